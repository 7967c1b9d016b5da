/*
 * Carries an error string for a failed login, fixed at construction. No accessor can change it.
 */
package com.miravio.theelderscrollsonlinefree.data.events.auth;

public class LoginFailureEvent {

    private String error;

    public LoginFailureEvent(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
