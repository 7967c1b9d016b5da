/*
 * Pairs the message handed to BaseWrapper with one MundusStoneResponse as its data.
 */
package com.miravio.theelderscrollsonlinefree.data.models.wrappers;

import com.miravio.theelderscrollsonlinefree.data.models.responses.MundusStoneResponse;

public class MundusStoneWrapper extends BaseWrapper {
	private MundusStoneResponse data;

	public MundusStoneWrapper(String message, MundusStoneResponse data) {
		super(message);
		// Stored by reference with no null check.
		this.data = data;
	}

	public MundusStoneResponse getData() {
		return data;
	}

	public void setData(MundusStoneResponse data) {
		this.data = data;
	}
}
