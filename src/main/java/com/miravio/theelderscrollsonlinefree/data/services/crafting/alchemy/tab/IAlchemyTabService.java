/*
 * Starts an alchemy load whose outcome the implementation posts as an event.
 */
package com.miravio.theelderscrollsonlinefree.data.services.crafting.alchemy.tab;

public interface IAlchemyTabService {
    void getAlchemy();
}
