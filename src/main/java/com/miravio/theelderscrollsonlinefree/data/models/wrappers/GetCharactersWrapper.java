/*
 * Pairs the message handed to BaseWrapper with a list of GetCharactersResponse items as data.
 */
package com.miravio.theelderscrollsonlinefree.data.models.wrappers;

import com.miravio.theelderscrollsonlinefree.data.models.responses.GetCharactersResponse;

import java.util.List;

public class GetCharactersWrapper extends BaseWrapper {
	private List<GetCharactersResponse> data;

	public GetCharactersWrapper(String message, List<GetCharactersResponse> data) {
		super(message);
		// The list is stored by reference, not copied, so changes made by the caller show through
		// getData.
		this.data = data;
	}

	public List<GetCharactersResponse> getData() {
		return data;
	}

	public void setData(List<GetCharactersResponse> data) {
		this.data = data;
	}
}
