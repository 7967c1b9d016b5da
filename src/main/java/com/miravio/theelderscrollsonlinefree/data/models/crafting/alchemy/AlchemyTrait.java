package com.miravio.theelderscrollsonlinefree.data.models.crafting.alchemy;

import java.io.Serializable;

/**
 * An effect an alchemy material has. Two traits are equal when their ids are, so a trait read with
 * one material matches the same trait read with another.
 */
public class AlchemyTrait implements Serializable {

    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AlchemyTrait && ((AlchemyTrait) o).id == id;
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }
}
