/*
 * Declares the account operations that AuthDomain implements. Each method returns nothing and
 * reports its outcome later through the given listener, so any work that needs the result belongs
 * in the listener's methods and not after the call.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.auth;

import com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners.OnChangePasswordListener;
import com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners.OnForgotPasswordListener;
import com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners.OnLoginListener;
import com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners.OnRegisterListener;
import com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners.OnUpdateUserListener;
import com.miravio.theelderscrollsonlinefree.data.models.requests.CreateUserRequest;
import com.miravio.theelderscrollsonlinefree.data.models.requests.UpdateUserRequest;

public interface IAuthDomain {

    void login(OnLoginListener onLoginListener);

    void register(CreateUserRequest request, OnRegisterListener onRegisterListener);

    void forgotPassword(String email, OnForgotPasswordListener listener);

    /**
     * Takes no user id, so the implementation must find the current user itself; updateUser
     * instead takes the id as an argument.
     */
    void changePassword(String password, OnChangePasswordListener listener);

    void updateUser(long id, UpdateUserRequest request, OnUpdateUserListener listener);
}
