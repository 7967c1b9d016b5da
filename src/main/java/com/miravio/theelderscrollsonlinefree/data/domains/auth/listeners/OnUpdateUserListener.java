/*
 * Receives a user update's outcome: a LoginResponse on success, or a message string on failure.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners;

import com.miravio.theelderscrollsonlinefree.data.models.responses.LoginResponse;

public interface OnUpdateUserListener {
	void onUpdateUserSuccessfully(LoginResponse loginResponse);

	void onUpdateUserFailure(String message);
}
