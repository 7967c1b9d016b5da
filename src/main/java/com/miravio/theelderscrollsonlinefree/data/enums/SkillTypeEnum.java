/*
 * Pairs each skill line with a long id and a display name. getNameById turns a stored id back into
 * its name, and getId reads the id of a given constant.
 */
package com.miravio.theelderscrollsonlinefree.data.enums;

public enum SkillTypeEnum {

    DRAGONKNIGHT(1, "Dragonknight"),
    SORCERER(2, "Sorcerer"),
    NIGHTBLADE(3, "Nightblade"),
    TEMPLAR(4, "Templar"),
    WEAPON(5, "Weapon"),
    ARMOR(6, "Armor"),
    WORLD(7, "World"),
    GUILD(8, "Guild"),
    ALLIANCE_WAR(9, "Alliance War"),
    HIGH_ELF(10, "High Elf"),
    ARGONIAN(11, "Argonian"),
    WOOD_ELF(12, "Wood Elf"),
    BRETON(13, "Breton"),
    DARK_ELF(14, "Dark Elf"),
    IMPERIAL(15, "Imperial"),
    KHAJIIT(16, "Khajiit"),
    NORD(17, "Nord"),
    ORC(18, "Orc"),
    REDGUARD(19, "Redguard"),
    CRAFTING(20, "Crafting"),
    WARDEN(21, "Warden");

    /**
     * Built once from values(), so each lookup avoids copying the array again.
     */
    public static final SkillTypeEnum[] values = SkillTypeEnum.values();

    private long id;
    private String name;

    SkillTypeEnum(long id, String name){
        this.id = id;
        this.name = name;
    }

    public static String getNameById(long id){
        // The scan runs in declaration order over all 21 constants. For example, id 21 returns
        // "Warden", while ids such as 0 or 22 match nothing and reach the null below.
        for (SkillTypeEnum cat : values) {
            if (cat.id == id) {
                return cat.name;
            }
        }

        // No constant matched, so callers must handle null.
        return null;
    }

    /**
     * Reads the field directly, so a null argument throws NullPointerException.
     */
    public static long getId(SkillTypeEnum skillTypeEnum){
        return skillTypeEnum.id;
    }
}
