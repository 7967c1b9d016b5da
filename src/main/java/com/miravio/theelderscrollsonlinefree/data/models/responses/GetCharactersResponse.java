package com.miravio.theelderscrollsonlinefree.data.models.responses;

/**
 * One saved character of the signed-in user, as the character list gives it; classId and raceId
 * are SkillTypeEnum ids.
 */
public class GetCharactersResponse {

    private long id;
    private String name;
    private long classId;
    private String className;
    private long raceId;
    private String raceName;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public long getRaceId() {
        return raceId;
    }

    public String getRaceName() {
        return raceName;
    }
}
