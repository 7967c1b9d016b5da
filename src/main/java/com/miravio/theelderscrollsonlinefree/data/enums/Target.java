/*
 * Maps each ability target kind to a numeric id and a display name, and finds the name for an id
 * with a linear scan.
 */
package com.miravio.theelderscrollsonlinefree.data.enums;

public enum Target {

    ENEMY(1, "Enemy"),
    AREA(2, "Area"),
    SELF(3, "Self"),
    GROUND(4, "Ground"),
    CONE(5, "Cone");

    /**
     * Cached once, because values() returns a new array on each call.
     */
    public static final Target[] values = Target.values();

    private int id;
    private String name;

    Target(int id, String name){
        this.id = id;
        this.name = name;
    }

    //If not in the dictionary, return null
    public static String getNameById(int id){
        // For example, id 4 returns "Ground". Ids outside 1 to 5 fall through to null.
        for (Target target : values) {
            if (target.id == id) {
                return target.name;
            }
        }

        return null;
    }
}
