/*
 * Stores one morph in Realm. It has the same fields as RealmActive without level, skillLine or the
 * morph ids, and adds newEffect. It holds no id of the active it belongs to, so the link runs only
 * from RealmActive's morphOne or morphTwo to this id.
 */
package com.miravio.theelderscrollsonlinefree.data.realmmodels.skills;

import io.realm.RealmObject;

/**
 * A stored morph of an active skill, in the same units as RealmActive; newEffect tells what the
 * morph adds to its skill.
 */
public class RealmMorph extends RealmObject {
    /**
     * The value that RealmActive.morphOne or morphTwo holds to point at this morph.
     */
    private long id;
    private String name;
    private String description;
    private String imagePath;
    private int castTime;
    private int isChanneled;
    private int channelTime;
    /**
     * Raw Target and CostType ids, as in RealmActive; BaseSkill maps them to names and gives null
     * for an id it does not know.
     */
    private int target;
    private int costType;
    private int maxRange;
    private int radius;
    private int duration;
    private int cost;
    /**
     * BaseSkill copies this field and every field above it when built from a morph, so a morph
     * reports its own 0 or 1 here instead of its active's.
     */
    private int isUltimate;
    /**
     * BaseSkill's constructor does not copy this field, so a BaseSkill built from a morph carries
     * no newEffect and the text is read only from this stored object.
     */
    private String newEffect;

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

    public int getCastTime() {
        return castTime;
    }

    public void setCastTime(int castTime) {
        this.castTime = castTime;
    }

    public int getIsChanneled() {
        return isChanneled;
    }

    public void setIsChanneled(int isChanneled) {
        this.isChanneled = isChanneled;
    }

    public int getChannelTime() {
        return channelTime;
    }

    public void setChannelTime(int channelTime) {
        this.channelTime = channelTime;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public int getCostType() {
        return costType;
    }

    public void setCostType(int costType) {
        this.costType = costType;
    }

    public int getMaxRange() {
        return maxRange;
    }

    public void setMaxRange(int maxRange) {
        this.maxRange = maxRange;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getIsUltimate() {
        return isUltimate;
    }

    public void setIsUltimate(int isUltimate) {
        this.isUltimate = isUltimate;
    }

    public String getNewEffect() {
        return newEffect;
    }

    public void setNewEffect(String newEffect) {
        this.newEffect = newEffect;
    }
}
