/*
 * Carries the text of a failed registration. It sits in a field named message, where most failure
 * events here use error.
 */
package com.miravio.theelderscrollsonlinefree.data.events.auth;

public class RegisterFailureEvent {

    private String message;

    public RegisterFailureEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
