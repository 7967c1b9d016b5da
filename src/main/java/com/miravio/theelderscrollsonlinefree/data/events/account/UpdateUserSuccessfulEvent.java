/*
 * Wraps the LoginResponse given for a successful user update, fixed at construction. This is the
 * same response type that login success carries.
 */
package com.miravio.theelderscrollsonlinefree.data.events.account;

import com.miravio.theelderscrollsonlinefree.data.models.responses.LoginResponse;

public class UpdateUserSuccessfulEvent {

    private LoginResponse response;

    public UpdateUserSuccessfulEvent(LoginResponse response) {
        this.response = response;
    }

    public LoginResponse getResponse() {
        return response;
    }
}
