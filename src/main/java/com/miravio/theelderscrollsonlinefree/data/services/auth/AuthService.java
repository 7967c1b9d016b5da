/*
 * Turns the callback-based IAuthDomain into event-bus messages: each public request method passes
 * the call to the domain with this object as the listener, and each success or failure callback
 * posts one matching event on the default greenrobot EventBus. Nothing is returned to the caller,
 * so results reach only subscribers registered on that bus when the event is posted. The only
 * state is the domain reference given at construction.
 */
package com.miravio.theelderscrollsonlinefree.data.services.auth;

import com.miravio.theelderscrollsonlinefree.data.domains.auth.IAuthDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners.OnChangePasswordListener;
import com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners.OnForgotPasswordListener;
import com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners.OnLoginListener;
import com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners.OnRegisterListener;
import com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners.OnUpdateUserListener;
import com.miravio.theelderscrollsonlinefree.data.events.account.UpdateUserFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.account.UpdateUserSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.events.auth.ChangePasswordFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.auth.ChangePasswordSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.events.auth.ForgotPasswordFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.auth.ForgotPasswordSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.events.auth.LoginFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.auth.LoginSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.events.auth.RegisterFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.auth.RegisterSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.models.requests.CreateUserRequest;
import com.miravio.theelderscrollsonlinefree.data.models.requests.UpdateUserRequest;
import com.miravio.theelderscrollsonlinefree.data.models.responses.LoginResponse;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.BaseWrapper;

import de.greenrobot.event.EventBus;

/**
 * Implementing all five listener interfaces lets one instance receive the callbacks for every
 * request it starts.
 */
public class AuthService implements IAuthService, OnLoginListener, OnRegisterListener, OnForgotPasswordListener, OnChangePasswordListener, OnUpdateUserListener {
	/**
	 * Set once and final; a null domain is accepted here and only fails when the first request is
	 * made.
	 */
	private final IAuthDomain authDomain;

	public AuthService(IAuthDomain authDomain) {
		this.authDomain = authDomain;
	}

	@Override
	public void login() {
		// Returns at once; the outcome arrives later through onLoginSuccessful or onLoginFailure,
		// on whatever thread the domain calls back on.
		authDomain.login(this);
	}

	@Override
	public void onLoginSuccessful(LoginResponse response) {
		// The default bus is shared across the process, so every subscriber registered for
		// LoginSuccessfulEvent receives the response; one that registers after this post does not.
		EventBus.getDefault().post(new LoginSuccessfulEvent(response));
	}

	@Override
	public void onLoginFailure(String error) {
		EventBus.getDefault().post(new LoginFailureEvent(error));
	}

	@Override
	public void register(CreateUserRequest request) {
		// The request is forwarded unchanged; no check is done here.
		authDomain.register(request, this);
	}

	@Override
	public void onRegisterSuccessful(BaseWrapper wrapper) {
		// The register success event carries a BaseWrapper, not the LoginResponse that login and
		// update deliver.
		EventBus.getDefault().post(new RegisterSuccessfulEvent(wrapper));
	}

	@Override
	public void onRegisterFailure(String error) {
		EventBus.getDefault().post(new RegisterFailureEvent(error));
	}

	@Override
	public void forgotPassword(String email) {
		// The email is passed through as given, with no format or null check.
		authDomain.forgotPassword(email, this);
	}

	@Override
	public void onForgotPasswordSuccessful(String message) {
		EventBus.getDefault().post(new ForgotPasswordSuccessfulEvent(message));
	}

	@Override
	public void onForgotPasswordFailure(String error) {
		EventBus.getDefault().post(new ForgotPasswordFailureEvent(error));
	}

	@Override
	public void changePassword(String password) {
		authDomain.changePassword(password, this);
	}

	@Override
	public void onChangePasswordSuccessful(String message) {
		EventBus.getDefault().post(new ChangePasswordSuccessfulEvent(message));
	}

	@Override
	public void onChangePasswordFailure(String error) {
		EventBus.getDefault().post(new ChangePasswordFailureEvent(error));
	}

	@Override
	public void updateUser(long id, UpdateUserRequest request) {
		// Success and failure come back through onUpdateUserSuccessfully and onUpdateUserFailure.
		authDomain.updateUser(id, request, this);
	}

	@Override
	public void onUpdateUserSuccessfully(LoginResponse response) {
		// Update success reuses LoginResponse, so subscribers get the same response type as after
		// a login.
		EventBus.getDefault().post(new UpdateUserSuccessfulEvent(response));
	}

	@Override
	public void onUpdateUserFailure(String error) {
		EventBus.getDefault().post(new UpdateUserFailureEvent(error));
	}
}
