/*
 * Operations to log in, register, reset or change a password and update a user; none returns a
 * value, so results have to reach callers by another path.
 */
package com.miravio.theelderscrollsonlinefree.data.services.auth;

import com.miravio.theelderscrollsonlinefree.data.models.requests.CreateUserRequest;
import com.miravio.theelderscrollsonlinefree.data.models.requests.UpdateUserRequest;

public interface IAuthService {
	void login();

	void register(CreateUserRequest request);

	void forgotPassword(String email);

	void changePassword(String password);

	void updateUser(long id, UpdateUserRequest request);
}
