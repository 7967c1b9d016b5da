package com.miravio.theelderscrollsonlinefree.data.interfaces;

/**
 * Common view of a skill list entry, either a header or a skill.
 */
public interface ISkill {
    /**
     * ID of the ISkill object
     * @return id
     */
    long getId();

    /**
     * Name of the ISkill object
     * @return string name
     */
    String getName();

    /**
     * Flag to mark if this object is a header
     * @return bool if this is a Header object
     */
    boolean isHeader();

    /**
     * Image path of the ISkill object
     * @return image path
     */
    String getImagePath();

    /**
     * Level of the skill object
     * @return level
     */
    int getLevel();
}
