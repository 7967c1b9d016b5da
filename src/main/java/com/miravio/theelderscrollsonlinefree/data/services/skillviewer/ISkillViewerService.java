/*
 * Skill viewer operations, all returning void; the implementation posts each outcome as a success
 * or failure event.
 */
package com.miravio.theelderscrollsonlinefree.data.services.skillviewer;

import com.miravio.theelderscrollsonlinefree.data.models.ESOCharacter;
import com.miravio.theelderscrollsonlinefree.data.models.requests.OverwriteCharacterSkillsRequest;

public interface ISkillViewerService {

    void getSkills(long raceId, long classId);

    void saveCharacter(ESOCharacter character);

    void overwriteCharacter(long id, OverwriteCharacterSkillsRequest skills);

    void getCharacters();

    void deleteCharacter(long characterId);

    /**
     * Loads a character together with the skills for its race and class, and answers with one
     * combined event.
     */
    void getSkillsForCharacter(long characterId, long raceId, long classId);
}
