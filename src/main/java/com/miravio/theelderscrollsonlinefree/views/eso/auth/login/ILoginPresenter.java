/*
 * User actions the login screen forwards to its presenter: login with credentials, register, and
 * forgot password.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.login;

import com.miravio.theelderscrollsonlinefree.views.IBasePresenter;

public interface ILoginPresenter extends IBasePresenter
{
    void login(String email, String password);
    void registerClicked();
    void forgotPasswordClicked();
}
