/*
 * Receives a registration's outcome: a BaseWrapper on success, or a message string on failure.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners;

import com.miravio.theelderscrollsonlinefree.data.models.wrappers.BaseWrapper;

public interface OnRegisterListener {
	void onRegisterSuccessful(BaseWrapper baseWrapper);

	void onRegisterFailure(String message);
}
