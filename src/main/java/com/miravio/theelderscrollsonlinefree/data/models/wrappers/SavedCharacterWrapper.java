/*
 * Pairs the message handed to BaseWrapper with one SavedCharacterResponse as its data.
 */
package com.miravio.theelderscrollsonlinefree.data.models.wrappers;

import com.miravio.theelderscrollsonlinefree.data.models.responses.SavedCharacterResponse;

public class SavedCharacterWrapper extends BaseWrapper {
	private SavedCharacterResponse data;

	public SavedCharacterWrapper(String message, SavedCharacterResponse data) {
		super(message);
		// Kept by reference; a null response is stored and returned unchanged.
		this.data = data;
	}

	public SavedCharacterResponse getData() {
		return data;
	}

	public void setData(SavedCharacterResponse data) {
		this.data = data;
	}
}
