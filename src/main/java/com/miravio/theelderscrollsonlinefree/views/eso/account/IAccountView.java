/*
 * Calls the presenter makes back into the account screen: opening the three dialogs, accepting
 * validated email, password and platforms, and showing field errors inside the dialogs.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.account;

import com.miravio.theelderscrollsonlinefree.views.IBaseView;

public interface IAccountView extends IBaseView {
    void showEmailDialog();
    void showPasswordDialog();
    void showPlatformDialog();

    void setEmail(String email);
    void setPassword(String password);
    void setPlatforms(boolean pc, boolean playstation, boolean xbox);

    void setEmailError(String error);
    void setCurrentPasswordError(String error);
    void setNewPasswordError(String error);
    void setConfirmPasswordError(String error);
}
