/*
 * Receives a login's outcome: the LoginResponse on success, or a message string on failure.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners;

import com.miravio.theelderscrollsonlinefree.data.models.responses.LoginResponse;

public interface OnLoginListener {
	void onLoginSuccessful(LoginResponse loginResponse);

	void onLoginFailure(String message);
}
