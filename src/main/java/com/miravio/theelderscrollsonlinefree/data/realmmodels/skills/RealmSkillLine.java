/*
 * Stores one skill line in Realm under the same four field names SkillLine serializes, so
 * SkillLine.toJson output reads straight into this class.
 */
package com.miravio.theelderscrollsonlinefree.data.realmmodels.skills;

import io.realm.RealmObject;

/**
 * A stored skill line. skillType is a SkillTypeEnum id; position orders the lines of one type.
 */
public class RealmSkillLine extends RealmObject {
    /**
     * The id that RealmActive.skillLine and RealmPassive.skillLine hold to point at this line.
     */
    private long id;
    private String name;
    private long skillType;
    private int position;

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

    public long getSkillType() {
        return skillType;
    }

    public void setSkillType(long skillType) {
        this.skillType = skillType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
