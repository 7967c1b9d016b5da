/*
 * Keeps the AppService given to its constructor and declares no other members that use it.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.skillselection;

import com.miravio.theelderscrollsonlinefree.data.AppService;

public class SkillSelectionDomain implements ISkillSelectionDomain {

	private final AppService appService;

	public SkillSelectionDomain(AppService appService) {
		this.appService = appService;
	}
}
