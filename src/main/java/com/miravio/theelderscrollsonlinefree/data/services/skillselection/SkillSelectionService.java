/*
 * Keeps a skill selection domain passed to the constructor, under an interface that declares no
 * methods.
 */
package com.miravio.theelderscrollsonlinefree.data.services.skillselection;

import com.miravio.theelderscrollsonlinefree.data.domains.skillselection.ISkillSelectionDomain;

public class SkillSelectionService implements ISkillSelectionService {
    private final ISkillSelectionDomain selectionDomain;

    public SkillSelectionService(ISkillSelectionDomain selectionDomain) {
        this.selectionDomain = selectionDomain;
    }
}
