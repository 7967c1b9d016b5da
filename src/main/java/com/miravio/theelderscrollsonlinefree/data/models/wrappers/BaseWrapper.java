package com.miravio.theelderscrollsonlinefree.data.models.wrappers;

/**
 * The part every server reply shares: a message for the user. Subclasses add the reply's data.
 */
public class BaseWrapper {
	protected String message;

	public BaseWrapper() {
	}

	public BaseWrapper(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
