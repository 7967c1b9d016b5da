package com.miravio.theelderscrollsonlinefree.data.models;

import java.io.Serializable;

/**
 * A zone of one faction, listed with the mundus stones.
 */
public class Zone implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
