/*
 * Wraps the LoginResponse from a successful login, fixed at construction. Account updates reuse
 * this same response type in their own success event.
 */
package com.miravio.theelderscrollsonlinefree.data.events.auth;

import com.miravio.theelderscrollsonlinefree.data.models.responses.LoginResponse;

public class LoginSuccessfulEvent {

    private LoginResponse loginResponse;

    public LoginSuccessfulEvent(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }

    public LoginResponse getLoginResponse() {
        return loginResponse;
    }
}
