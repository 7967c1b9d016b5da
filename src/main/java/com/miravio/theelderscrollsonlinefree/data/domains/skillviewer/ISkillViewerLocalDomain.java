/*
 * Contract for loading skills by race and class id, storing a GetSkillsWrapper such as the one
 * SkillViewerDomain.getSkills yields, and checking whether skills are held. Each method reports
 * through its own listener.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.skillviewer;

import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnHasSkillsListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnLoadSkillsListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnStoreSkillsListener;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.GetSkillsWrapper;

public interface ISkillViewerLocalDomain {
	void getSkills(long raceId, long classId, OnLoadSkillsListener onLoadSkillsListener);
	void storeSkills(GetSkillsWrapper getSkillsWrapper, OnStoreSkillsListener onStoreSkillsListener);
	void checkForSkills(OnHasSkillsListener onHasSkillsListener);
}
