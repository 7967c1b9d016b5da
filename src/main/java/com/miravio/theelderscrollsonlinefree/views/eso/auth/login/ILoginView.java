/*
 * Calls the login presenter makes on its screen: success, clearing errors, and per-field error
 * messages.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.login;

import com.miravio.theelderscrollsonlinefree.views.IBaseView;

public interface ILoginView extends IBaseView
{
    void loginSuccessful();
    void clearErrors();
    void setEmailError(String error);
    void setPasswordError(String error);
}
