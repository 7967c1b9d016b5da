/*
 * Presenter contract for the change-password dialog: validate and submit a password with its
 * confirmation.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.changepassword;

import com.miravio.theelderscrollsonlinefree.views.IBasePresenter;

public interface IChangePasswordPresenter extends IBasePresenter {

    void submitPasswordChangeClicked(String password, String confirmPassword);

}
