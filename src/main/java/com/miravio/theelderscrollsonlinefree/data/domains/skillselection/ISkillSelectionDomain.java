/*
 * Declares no methods; it only names the type that SkillSelectionDomain implements.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.skillselection;

public interface ISkillSelectionDomain {
}
