/*
 * Skill selection service contract; it declares no methods.
 */
package com.miravio.theelderscrollsonlinefree.data.services.skillselection;

public interface ISkillSelectionService {
}
