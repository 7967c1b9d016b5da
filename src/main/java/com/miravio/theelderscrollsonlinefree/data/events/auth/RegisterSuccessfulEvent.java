/*
 * Wraps a BaseWrapper, fixed at construction, rather than the LoginResponse that the login success
 * event carries.
 */
package com.miravio.theelderscrollsonlinefree.data.events.auth;

import com.miravio.theelderscrollsonlinefree.data.models.wrappers.BaseWrapper;

public class RegisterSuccessfulEvent {

    private BaseWrapper wrapper;

    public RegisterSuccessfulEvent(BaseWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public BaseWrapper getWrapper() {
        return wrapper;
    }
}
