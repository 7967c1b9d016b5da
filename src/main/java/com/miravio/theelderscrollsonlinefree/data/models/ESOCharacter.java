/*
 * Holds a character's identity, owner, class, race and action-bar skills as a mutable bean. Each
 * field has its own getter and setter, and no setter checks or changes any other field.
 */
package com.miravio.theelderscrollsonlinefree.data.models;

import com.miravio.theelderscrollsonlinefree.data.models.skills.CharacterSkill;

import java.util.List;

/**
 * The character being built. id is 0 until the character is saved; classId and raceId are
 * SkillTypeEnum ids; skills are the action-bar skills a save sends.
 */
public class ESOCharacter {
    private long id;
    /**
     * Starts at 0 and changes only through setUserId.
     */
    private long userId;
    private String name;
    /**
     * setClassId leaves className as it was, and setRaceId leaves raceName as it was, so a caller
     * that changes an id must also set the matching name to keep the pair in step.
     */
    private long classId;
    private String className;
    private long raceId;
    private String raceName;
    /**
     * Stored as given and returned as is, so a change to the list by the setter's caller or the
     * getter's caller is seen by both. It is null until setSkills is called.
     */
    private List<CharacterSkill> skills;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public long getRaceId() {
        return raceId;
    }

    public void setRaceId(long raceId) {
        this.raceId = raceId;
    }

    public String getRaceName() {
        return raceName;
    }

    public void setRaceName(String raceName) {
        this.raceName = raceName;
    }

    public List<CharacterSkill> getSkills() {
        return skills;
    }

    public void setSkills(List<CharacterSkill> skills) {
        this.skills = skills;
    }
}
