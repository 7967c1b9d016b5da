/*
 * Stores one passive skill in Realm; Passive's constructor copies it field by field.
 * Passive.toJson writes these same field names, so that JSON can be read back into this class.
 */
package com.miravio.theelderscrollsonlinefree.data.realmmodels.skills;

import io.realm.RealmObject;

/**
 * A stored passive skill; skillLine is the id of its RealmSkillLine.
 */
public class RealmPassive extends RealmObject {
    private long id;
    private String name;
    private String description;
    private String imagePath;
    /**
     * Copied into Passive and returned there by getLevel.
     */
    private int level;
    /**
     * A plain id rather than a link, so the passives of one line are found by querying on this
     * value.
     */
    private long skillLine;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getSkillLine() {
        return skillLine;
    }

    public void setSkillLine(long skillLine) {
        this.skillLine = skillLine;
    }
}
