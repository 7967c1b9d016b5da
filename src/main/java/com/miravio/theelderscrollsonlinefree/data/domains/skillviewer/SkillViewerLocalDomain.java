/*
 * Keeps the skill catalogue in a local Realm database and rebuilds it into grouped, ordered lists
 * for display. storeSkills replaces the four skill tables in one transaction from a server
 * response, checkForSkills reports whether the active, morph and passive tables hold rows, and
 * getSkills reads everything back. Reading goes from getSkills through getSkillLineSkills, which
 * picks the skill lines of one type with their actives, ultimates and passives, to
 * getActiveSkills, which attaches two morphs to each active. Every method uses the one Realm given
 * to the constructor, and the public methods report through listener callbacks rather than return
 * values.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.skillviewer;

import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnHasSkillsListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnLoadSkillsListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnStoreSkillsListener;
import com.miravio.theelderscrollsonlinefree.data.enums.SkillTypeEnum;
import com.miravio.theelderscrollsonlinefree.data.models.responses.GetSkillsFromServerResponse;
import com.miravio.theelderscrollsonlinefree.data.models.responses.GetSkillsResponse;
import com.miravio.theelderscrollsonlinefree.data.models.responses.SkillsResponse;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Morph;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Passive;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Skill;
import com.miravio.theelderscrollsonlinefree.data.models.skills.SkillLine;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.GetSkillsWrapper;
import com.miravio.theelderscrollsonlinefree.data.realmmodels.skills.RealmActive;
import com.miravio.theelderscrollsonlinefree.data.realmmodels.skills.RealmMorph;
import com.miravio.theelderscrollsonlinefree.data.realmmodels.skills.RealmPassive;
import com.miravio.theelderscrollsonlinefree.data.realmmodels.skills.RealmSkillLine;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SkillViewerLocalDomain implements ISkillViewerLocalDomain {

    /**
     * This class never opens or closes the Realm, so its lifetime belongs to whoever passes it in.
     */
    private final Realm realm;

    public SkillViewerLocalDomain(Realm realm) {
        this.realm = realm;
    }

    @Override
    public void checkForSkills(OnHasSkillsListener checkForSkillsListener) {
        // True only when the active, morph and passive tables are each valid and hold at least one
        // row; the skill-line table is not checked, so it can be empty while this reports true.
        checkForSkillsListener.hasSkills(realm.getTable(RealmActive.class).isValid() && !realm.getTable(RealmActive.class).isEmpty()
                && realm.getTable(RealmMorph.class).isValid() && !realm.getTable(RealmMorph.class).isEmpty()
                && realm.getTable(RealmPassive.class).isValid() && !realm.getTable(RealmPassive.class).isEmpty());
    }

    @Override
    public void storeSkills(GetSkillsWrapper getSkillsWrapper, OnStoreSkillsListener storeSkillsListener) {
        try {
            // The clearing and the inserts share one transaction, so they commit together or not
            // at all.
            realm.beginTransaction();
            // All four tables are emptied first so rows from an earlier download cannot mix with
            // the new data.
            realm.clear(RealmSkillLine.class);
            realm.clear(RealmActive.class);
            realm.clear(RealmMorph.class);
            realm.clear(RealmPassive.class);

            GetSkillsFromServerResponse skillsResponse = getSkillsWrapper.getData();

            // Each model is serialised with toJson and inserted as a new row; an exception here,
            // such as a null list in the response, rolls back every table, including the cleared
            // ones.
            for (SkillLine skillLine : skillsResponse.getSkillLines()) {
                realm.createObjectFromJson(RealmSkillLine.class, skillLine.toJson());
            }
            for (Skill skill : skillsResponse.getActives()) {
                realm.createObjectFromJson(RealmActive.class, skill.toJson());
            }
            for (Morph morph : skillsResponse.getMorphs()) {
                realm.createObjectFromJson(RealmMorph.class, morph.toJson());
            }
            for (Passive passive : skillsResponse.getPassives()) {
                realm.createObjectFromJson(RealmPassive.class, passive.toJson());
            }

            realm.commitTransaction();

            // Called only after the commit, so success is never reported for data that was not
            // saved.
            storeSkillsListener.onStoreSkillsSuccessful();
        } catch (Exception e) {
            // The partial changes are dropped, so the previous skill set stays.
            realm.cancelTransaction();
            storeSkillsListener.onStoreSkillsFailure(e.getMessage());
        }
    }

    @Override
    public void getSkills(long raceTypeId, long classTypeId, OnLoadSkillsListener onLoadSkillsListener) {
        try {
            GetSkillsResponse skillResponse = new GetSkillsResponse();
            // Class and racial lines are looked up by the ids passed in and the other six by fixed
            // type ids, so all eight share the skillType column of the skill-line table.
            List<SkillsResponse> classSkills = getSkillLineSkills(classTypeId);
            List<SkillsResponse> weaponSkills = getSkillLineSkills(SkillTypeEnum.getId(SkillTypeEnum.WEAPON));
            List<SkillsResponse> armorSkills = getSkillLineSkills(SkillTypeEnum.getId(SkillTypeEnum.ARMOR));
            List<SkillsResponse> worldSkills = getSkillLineSkills(SkillTypeEnum.getId(SkillTypeEnum.WORLD));
            List<SkillsResponse> guildSkills = getSkillLineSkills(SkillTypeEnum.getId(SkillTypeEnum.GUILD));
            List<SkillsResponse> allianceWarSkills = getSkillLineSkills(SkillTypeEnum.getId(SkillTypeEnum.ALLIANCE_WAR));
            List<SkillsResponse> racialSkills = getSkillLineSkills(raceTypeId);
            List<SkillsResponse> craftingSkills = getSkillLineSkills(SkillTypeEnum.getId(SkillTypeEnum.CRAFTING));

            skillResponse.setClassSkills(classSkills);
            skillResponse.setWeaponSkills(weaponSkills);
            skillResponse.setArmorSkills(armorSkills);
            skillResponse.setWorldSkills(worldSkills);
            skillResponse.setGuildSkills(guildSkills);
            skillResponse.setAllianceWarSkills(allianceWarSkills);
            skillResponse.setRacialSkills(racialSkills);
            skillResponse.setCraftingSkills(craftingSkills);

            onLoadSkillsListener.onLoadSkillsSuccessful(skillResponse);
        } catch (Exception e) {
            // Any Realm or mapping error ends here; the message comes from Throwable.getMessage
            // and can be null.
            onLoadSkillsListener.onLoadSkillsFailure(e.getMessage());
        }
    }

    private List<SkillsResponse> getSkillLineSkills(long skillTypeId) {
        List<SkillsResponse> skillsResponses = new ArrayList<>();

        // Skill lines of the given type, ordered by position; if none match, an empty list is
        // returned.
        List<RealmSkillLine> realmSkillLines = realm.where(RealmSkillLine.class)
                .equalTo("skillType", skillTypeId)
                .findAllSorted("position");
        for (RealmSkillLine skillLine : realmSkillLines) {
            // Actives are split by isUltimate, 0 into actives and 1 into ultimates, each ordered
            // by level; a row with any other value lands in neither list.
            List<RealmActive> realmActives = realm.where(RealmActive.class)
                    .equalTo("skillLine", skillLine.getId())
                    .equalTo("isUltimate", 0)
                    .findAllSorted("level");
            List<RealmActive> realmUltimates = realm.where(RealmActive.class)
                    .equalTo("skillLine", skillLine.getId())
                    .equalTo("isUltimate", 1)
                    .findAllSorted("level");
            List<RealmPassive> realmPassives = realm.where(RealmPassive.class)
                    .equalTo("skillLine", skillLine.getId())
                    .findAllSorted("level");

            // For example, a line with non-ultimates at levels 3 and 1 and one ultimate yields
            // actives ordered level 1 then level 3, and an ultimates list of one.
            List<Skill> actives = getActiveSkills(realmActives);
            List<Skill> ultimates = getActiveSkills(realmUltimates);
            List<Passive> passives = getPassiveSkills(realmPassives);

            SkillsResponse skillsResponse = new SkillsResponse();
            skillsResponse.setName(skillLine.getName());
            skillsResponse.setActives(actives);
            skillsResponse.setUltimates(ultimates);
            skillsResponse.setPassives(passives);
            skillsResponses.add(skillsResponse);
        }

        return skillsResponses;
    }

    private List<Skill> getActiveSkills(List<RealmActive> realmSkills) {
        List<Skill> skills = new ArrayList<>();

        for (RealmActive realmSkill : realmSkills) {
            Skill skill = new Skill(realmSkill);
            List<Morph> morphs = new ArrayList<>();
            // Each skill gets exactly two morphs, morphOne then morphTwo, each found by id;
            // findFirst gives null when no morph has that id, and that null goes straight to the
            // Morph constructor.
            morphs.add(new Morph(realm.where(RealmMorph.class).equalTo("id", realmSkill.getMorphOne()).findFirst()));
            morphs.add(new Morph(realm.where(RealmMorph.class).equalTo("id", realmSkill.getMorphTwo()).findFirst()));
            skill.setMorphs(morphs);
            skills.add(skill);
        }

        return skills;
    }

    private List<Passive> getPassiveSkills(List<RealmPassive> realmPassives) {
        List<Passive> passives = new ArrayList<>();

        for (RealmPassive realmPassive : realmPassives) {
            // No further lookups are needed for passives; the level order from the query is kept.
            passives.add(new Passive(realmPassive));
        }

        return passives;
    }
}
