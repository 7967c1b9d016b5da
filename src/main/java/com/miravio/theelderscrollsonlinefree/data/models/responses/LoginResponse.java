/*
 * Login result pairing a User with the message field inherited from BaseWrapper.
 */
package com.miravio.theelderscrollsonlinefree.data.models.responses;

import com.miravio.theelderscrollsonlinefree.data.models.User;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.BaseWrapper;

public class LoginResponse extends BaseWrapper {

    /**
     * The field is named data but is exposed only as getUser and setUser.
     */
    private User data;

    public LoginResponse(User user, String message) {
        this.data = user;
        // The message field is declared in BaseWrapper and is assigned directly here.
        this.message = message;
    }

    public User getUser() {
        return data;
    }

    public void setUser(User user) {
        this.data = user;
    }
}
