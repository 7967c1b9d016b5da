/*
 * Pairs the message handed to BaseWrapper with one LoadCharacterResponse as its data.
 */
package com.miravio.theelderscrollsonlinefree.data.models.wrappers;

import com.miravio.theelderscrollsonlinefree.data.models.responses.LoadCharacterResponse;

public class LoadCharacterWrapper extends BaseWrapper {
	private LoadCharacterResponse data;

	public LoadCharacterWrapper(String message, LoadCharacterResponse data) {
		super(message);
		// Kept by reference and may be null; setData can swap it later.
		this.data = data;
	}

	public LoadCharacterResponse getData() {
		return data;
	}

	public void setData(LoadCharacterResponse data) {
		this.data = data;
	}
}
