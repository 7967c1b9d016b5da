/*
 * Calls the forgot-password presenter makes on its dialog, beyond the base view's progress and
 * message methods.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.forgot;

import com.miravio.theelderscrollsonlinefree.views.IBaseView;

public interface IForgotPasswordView extends IBaseView
{
    void dismissDialog();
    void clearErrors();
    void setEmailError(String error);
}
