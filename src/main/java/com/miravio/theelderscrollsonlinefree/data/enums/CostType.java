/*
 * Maps each ability cost type to a numeric id and display name, and finds the name for an id by
 * scanning every constant.
 */
package com.miravio.theelderscrollsonlinefree.data.enums;

public enum CostType {

    MAGICKA(1, "Magicka"),
    STAMINA(2, "Stamina"),
    ULTIMATE(3, "Ultimate");

    /**
     * Cached once, because values() returns a new array on each call.
     */
    public static final CostType[] values = CostType.values();

    private int id;
    private String name;

    CostType(int id, String name){
        this.id = id;
        this.name = name;
    }

    //If not in the dictionary, return null
    public static String getNameById(int id){
        for (CostType type : values) {
            if (type.id == id) {
                return type.name;
            }
        }

        return null;
    }
}
