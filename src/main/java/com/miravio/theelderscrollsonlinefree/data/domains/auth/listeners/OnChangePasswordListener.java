/*
 * Receives a password change's outcome as a failure or success message.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners;

public interface OnChangePasswordListener {
	void onChangePasswordFailure(String message);

	void onChangePasswordSuccessful(String message);
}
