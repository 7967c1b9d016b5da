/*
 * Receives a forgot-password request's outcome as a success or failure message.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners;

public interface OnForgotPasswordListener {
	void onForgotPasswordSuccessful(String message);

	void onForgotPasswordFailure(String message);
}
