/*
 * A named placeholder that meets ISkill so a title can sit in the same list as skills; isHeader
 * returning true is what tells it apart from Skill and Morph.
 */
package com.miravio.theelderscrollsonlinefree.data.models.skills;

import com.miravio.theelderscrollsonlinefree.data.interfaces.ISkill;

public class Header implements ISkill {
	private String name;

	public Header(String name) {
		this.name = name;
	}

	@Override
	public long getId() {
		// No backing record, so the id and level are fixed at 0 and the image path is null.
		return 0;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getImagePath() {
		return null;
	}

	@Override
	public int getLevel() {
		return 0;
	}

	@Override
	public boolean isHeader() {
		return true;
	}
}
