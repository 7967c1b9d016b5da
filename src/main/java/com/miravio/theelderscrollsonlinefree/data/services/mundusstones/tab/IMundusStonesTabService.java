/*
 * Starts a mundus stones load whose outcome the implementation posts as an event.
 */
package com.miravio.theelderscrollsonlinefree.data.services.mundusstones.tab;

public interface IMundusStonesTabService {
    void getMundusStones();
}
