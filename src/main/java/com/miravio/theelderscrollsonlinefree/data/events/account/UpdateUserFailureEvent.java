/*
 * Carries an error string for a failed user update, fixed at construction. It is not checked for
 * null.
 */
package com.miravio.theelderscrollsonlinefree.data.events.account;

public class UpdateUserFailureEvent {

    private String error;

    public UpdateUserFailureEvent(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
