/*
 * Pairs the message handed to BaseWrapper with one GetSkillsFromServerResponse as its data.
 */
package com.miravio.theelderscrollsonlinefree.data.models.wrappers;

import com.miravio.theelderscrollsonlinefree.data.models.responses.GetSkillsFromServerResponse;

public class GetSkillsWrapper extends BaseWrapper {
	private GetSkillsFromServerResponse data;

	public GetSkillsWrapper(String message, GetSkillsFromServerResponse data) {
		super(message);
		// No null check: a null response is stored and returned as null by getData.
		this.data = data;
	}

	public GetSkillsFromServerResponse getData() {
		return data;
	}

	public void setData(GetSkillsFromServerResponse data) {
		this.data = data;
	}
}
