/*
 * Callbacks the change-password presenter uses to mark field errors, clear them and close the
 * dialog.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.changepassword;

import com.miravio.theelderscrollsonlinefree.views.IBaseView;

public interface IChangePasswordView extends IBaseView {

    void setPasswordError(String message);
    void setPasswordConfirmError(String message);
    void clearErrors();
    void dismissDialog();

}
