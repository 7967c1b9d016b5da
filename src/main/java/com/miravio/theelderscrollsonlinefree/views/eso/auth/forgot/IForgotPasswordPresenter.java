/*
 * Actions the forgot-password dialog forwards to its presenter: cancel, and submit with the
 * entered email.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.forgot;

import com.miravio.theelderscrollsonlinefree.views.IBasePresenter;

public interface IForgotPasswordPresenter extends IBasePresenter
{
    void cancelClickedListener();
    void submitClickedListener(String email);
}
