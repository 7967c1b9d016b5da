/*
 * Groups the traits and materials of one alchemy potion as two lists with no link between their
 * entries.
 */
package com.miravio.theelderscrollsonlinefree.data.models.crafting.alchemy;

import java.util.ArrayList;
import java.util.List;

public class AlchemyPotion {

    private List<AlchemyTrait> traits;
    private List<AlchemyMaterial> materials;

    /**
     * Starts with two empty ArrayLists so callers can add entries straight away without a null
     * check.
     */
    public AlchemyPotion() {
        this.traits = new ArrayList<>();
        this.materials = new ArrayList<>();
    }

    /**
     * Keeps the given lists by reference, so later changes through either side are seen by both;
     * null is stored as is.
     */
    public AlchemyPotion(List<AlchemyTrait> traits, List<AlchemyMaterial> materials) {
        this.traits = traits;
        this.materials = materials;
    }

    public List<AlchemyTrait> getTraits() {
        return traits;
    }

    public void setTraits(List<AlchemyTrait> traits) {
        this.traits = traits;
    }

    public List<AlchemyMaterial> getMaterials() {
        return materials;
    }

    public void setMaterials(List<AlchemyMaterial> materials) {
        this.materials = materials;
    }

}
