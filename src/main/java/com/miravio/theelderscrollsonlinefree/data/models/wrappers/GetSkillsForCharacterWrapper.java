/*
 * Pairs the message handed to BaseWrapper with a single GetSkillsForCharacterResponse as data,
 * rather than a list.
 */
package com.miravio.theelderscrollsonlinefree.data.models.wrappers;

import com.miravio.theelderscrollsonlinefree.data.models.responses.GetSkillsForCharacterResponse;

public class GetSkillsForCharacterWrapper extends BaseWrapper {
	private GetSkillsForCharacterResponse data;

	public GetSkillsForCharacterWrapper(String message, GetSkillsForCharacterResponse data) {
		super(message);
		// Held by reference and may be null; the setter can replace it after construction.
		this.data = data;
	}

	public GetSkillsForCharacterResponse getData() {
		return data;
	}

	public void setData(GetSkillsForCharacterResponse data) {
		this.data = data;
	}
}
