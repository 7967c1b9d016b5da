package com.miravio.theelderscrollsonlinefree.data.models.crafting.alchemy;

import java.io.Serializable;
import java.util.List;

/**
 * An alchemy material and its traits. checked is the user's choice on the materials tab; it is
 * not sent by the server.
 */
public class AlchemyMaterial implements Serializable {

    private long id;
    private String name;
    private List<AlchemyTrait> traits;
    private boolean checked;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<AlchemyTrait> getTraits() {
        return traits;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
