/*
 * Carries one alchemy material for handlers of this event. The setter can swap the carried
 * material after construction.
 */
package com.miravio.theelderscrollsonlinefree.data.events;

import com.miravio.theelderscrollsonlinefree.data.models.crafting.alchemy.AlchemyMaterial;

public class MaterialCheckedEvent {

    /**
     * Not final, because setMaterial may replace it.
     */
    private AlchemyMaterial material;

    public MaterialCheckedEvent(AlchemyMaterial material) {
        this.material = material;
    }

    public AlchemyMaterial getMaterial() {
        return material;
    }

    public void setMaterial(AlchemyMaterial material) {
        this.material = material;
    }
}
