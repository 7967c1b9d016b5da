package com.miravio.theelderscrollsonlinefree.data.models.skills;

import com.google.gson.Gson;
import com.miravio.theelderscrollsonlinefree.data.enums.CostType;
import com.miravio.theelderscrollsonlinefree.data.enums.Target;
import com.miravio.theelderscrollsonlinefree.data.realmmodels.skills.RealmActive;
import com.miravio.theelderscrollsonlinefree.data.realmmodels.skills.RealmMorph;

/**
 * What actives, ultimates and morphs share. Times are in milliseconds, range and radius in
 * hundredths of a meter; isChanneled and isUltimate are 0 or 1. slot is the action-bar slot a
 * saved character put the skill in.
 */
public class BaseSkill {
    private long id;
    private String name;
    private String description;
    private String imagePath;
    private int castTime;
    private int isChanneled;
    private int channelTime;
    private int target;
    private int costType;
    private int maxRange;
    private int radius;
    private int duration;
    private int cost;
    private int isUltimate;
    private int slot;

    /**
     * The values are copied once, so later changes to the RealmActive are not seen.
     */
    public BaseSkill(RealmActive skill) {
        id = skill.getId();
        name = skill.getName();
        description = skill.getDescription();
        imagePath = skill.getImagePath();
        castTime = skill.getCastTime();
        isChanneled = skill.getIsChanneled();
        channelTime = skill.getChannelTime();
        target = skill.getTarget();
        costType = skill.getCostType();
        maxRange = skill.getMaxRange();
        radius = skill.getRadius();
        duration = skill.getDuration();
        cost = skill.getCost();
        isUltimate = skill.getIsUltimate();
    }

    /**
     * The values are copied once, so later changes to the RealmMorph are not seen.
     */
    public BaseSkill(RealmMorph skill) {
        id = skill.getId();
        name = skill.getName();
        description = skill.getDescription();
        imagePath = skill.getImagePath();
        castTime = skill.getCastTime();
        isChanneled = skill.getIsChanneled();
        channelTime = skill.getChannelTime();
        target = skill.getTarget();
        costType = skill.getCostType();
        maxRange = skill.getMaxRange();
        radius = skill.getRadius();
        duration = skill.getDuration();
        cost = skill.getCost();
        isUltimate = skill.getIsUltimate();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getCastTime() {
        return castTime;
    }

    public int getIsChanneled() {
        return isChanneled;
    }

    public int getChannelTime() {
        return channelTime;
    }

    /**
     * The target's name, or null for an unknown target id.
     */
    public String getTarget() {
        return Target.getNameById(target);
    }

    /**
     * The cost type's name, or null for an unknown cost type id.
     */
    public String getCostType() {
        return CostType.getNameById(costType);
    }

    public int getMaxRange() {
        return maxRange;
    }

    public int getRadius() {
        return radius;
    }

    public int getDuration() {
        return duration;
    }

    public int getCost() {
        return cost;
    }

    public int getIsUltimate() {
        return isUltimate;
    }

    public int getSlot() {
        return slot;
    }

    /**
     * JSON of every field, the subclass's too, keyed by field name, as Realm's createObjectFromJson
     * reads it. Null fields are left out.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
