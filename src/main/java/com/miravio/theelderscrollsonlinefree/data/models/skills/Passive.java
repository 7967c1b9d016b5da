package com.miravio.theelderscrollsonlinefree.data.models.skills;

import com.google.gson.Gson;
import com.miravio.theelderscrollsonlinefree.data.interfaces.ISkill;
import com.miravio.theelderscrollsonlinefree.data.realmmodels.skills.RealmPassive;

/**
 * A passive skill of a skill line; skillLine is the line's id.
 */
public class Passive implements ISkill {
    private long id;
    private String name;
    private String description;
    private String imagePath;
    private int level;
    private long skillLine;

    /**
     * The values are copied once, so later changes to the RealmPassive are not seen.
     */
    public Passive(RealmPassive passive) {
        id = passive.getId();
        name = passive.getName();
        description = passive.getDescription();
        imagePath = passive.getImagePath();
        level = passive.getLevel();
        skillLine = passive.getSkillLine();
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String getImagePath() {
        return imagePath;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    /**
     * JSON keyed by field name, as Realm's createObjectFromJson reads it into a RealmPassive.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
