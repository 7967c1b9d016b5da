/*
 * Calls the account view makes into its presenter: the handle methods answer row and button
 * clicks, and the update methods take dialog input for validation or storage.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.account;

import com.miravio.theelderscrollsonlinefree.views.IBasePresenter;

public interface IAccountPresenter extends IBasePresenter {
    void handleEmailClick();
    void handlePasswordClick();
    void handlePlatformClick();
    void handleUpdateClick(String email, String password, boolean pc, boolean playstation, boolean xbox);

    void updateEmail(String email);
    void updatePassword(String currentPassword, String newPassword, String confirmPassword);
    void updatePlatforms(boolean pc, boolean playstation, boolean xbox);

}
