/*
 * Contract for the skill viewer calls that SkillViewerDomain sends through AppService: fetching
 * the skill catalogue, and saving, overwriting, listing, loading and deleting characters. Each
 * method returns nothing and reports its outcome through the listener it is given.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.skillviewer;

import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnDeleteCharacterListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnGetCharactersListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnGetSkillsForCharacterListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnGetSkillsListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnOverwriteCharacterListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnSaveCharacterListener;
import com.miravio.theelderscrollsonlinefree.data.models.ESOCharacter;
import com.miravio.theelderscrollsonlinefree.data.models.requests.OverwriteCharacterSkillsRequest;

public interface ISkillViewerDomain {
	/**
	 * etag is a tag kept from an earlier fetch. SkillViewerDomain reports an unchanged catalogue
	 * through onGetSkillsNotChanged instead of passing data.
	 */
	void getSkills(String etag, OnGetSkillsListener onGetSkillsListener);
	void saveCharacter(ESOCharacter character, OnSaveCharacterListener onSaveCharacterListener);
	/**
	 * id selects the saved character that the skills request is applied to.
	 */
	void overwriteCharacter(long id, OverwriteCharacterSkillsRequest skills, OnOverwriteCharacterListener onOverwriteCharacterListener);
	void getCharacters(OnGetCharactersListener onGetCharactersListener);
	void getSkillsForCharacter(long id, OnGetSkillsForCharacterListener onGetSkillsForCharacterListener);
	void deleteCharacter(long id, OnDeleteCharacterListener onDeleteCharacterListener);
}
