package com.miravio.theelderscrollsonlinefree.data.models.skills;

import com.google.gson.Gson;

/**
 * A skill line as the server sends it. skillType is a SkillTypeEnum id; position orders the lines
 * of one type.
 */
public class SkillLine {
    private long id;
    private String name;
    private long skillType;
    private int position;

    /**
     * JSON keyed by field name, as Realm's createObjectFromJson reads it into a RealmSkillLine.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
