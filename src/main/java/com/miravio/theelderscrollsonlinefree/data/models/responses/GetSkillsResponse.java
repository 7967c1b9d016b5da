/*
 * Groups skill entries into eight categories: class, weapon, armor, world, guild, alliance war,
 * racial and crafting. Each category is a list of SkillsResponse with a plain getter and setter
 * pair. With no declared constructor, all eight start null until set. It is the payload carried by
 * GetSkillsSuccessfulEvent, and by GetSkillsForCharacterSuccessfulEvent next to a wrapper.
 */
package com.miravio.theelderscrollsonlinefree.data.models.responses;

import java.util.List;

public class GetSkillsResponse {

    /**
     * Setting one category never touches another, so callers reading a category must expect null
     * when it was not filled.
     */
    private List<SkillsResponse> classSkills;
    private List<SkillsResponse> weaponSkills;
    private List<SkillsResponse> armorSkills;
    private List<SkillsResponse> worldSkills;
    private List<SkillsResponse> guildSkills;
    private List<SkillsResponse> allianceWarSkills;
    private List<SkillsResponse> racialSkills;
    private List<SkillsResponse> craftingSkills;

    public List<SkillsResponse> getClassSkills() {
        return classSkills;
    }

    public void setClassSkills(List<SkillsResponse> classSkills) {
        this.classSkills = classSkills;
    }

    public List<SkillsResponse> getWeaponSkills() {
        return weaponSkills;
    }

    public void setWeaponSkills(List<SkillsResponse> weaponSkills) {
        this.weaponSkills = weaponSkills;
    }

    public List<SkillsResponse> getArmorSkills() {
        return armorSkills;
    }

    public void setArmorSkills(List<SkillsResponse> armorSkills) {
        this.armorSkills = armorSkills;
    }

    public List<SkillsResponse> getWorldSkills() {
        return worldSkills;
    }

    public void setWorldSkills(List<SkillsResponse> worldSkills) {
        this.worldSkills = worldSkills;
    }

    public List<SkillsResponse> getGuildSkills() {
        return guildSkills;
    }

    public void setGuildSkills(List<SkillsResponse> guildSkills) {
        this.guildSkills = guildSkills;
    }

    public List<SkillsResponse> getAllianceWarSkills() {
        return allianceWarSkills;
    }

    public void setAllianceWarSkills(List<SkillsResponse> allianceWarSkills) {
        this.allianceWarSkills = allianceWarSkills;
    }

    public List<SkillsResponse> getRacialSkills() {
        return racialSkills;
    }

    public void setRacialSkills(List<SkillsResponse> racialSkills) {
        this.racialSkills = racialSkills;
    }

    public List<SkillsResponse> getCraftingSkills() {
        return craftingSkills;
    }

    public void setCraftingSkills(List<SkillsResponse> craftingSkills) {
        this.craftingSkills = craftingSkills;
    }
}
