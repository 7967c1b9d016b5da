/*
 * Holds the account screen's logic: row clicks open dialogs, dialog input is validated before
 * being handed back to the view, and the update click sends the view's stored values to the auth
 * service. The outcome arrives later through the two event handlers, which store the returned user
 * on success and show a message either way.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.account;

import android.text.TextUtils;
import android.util.Patterns;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.events.account.UpdateUserFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.account.UpdateUserSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.models.requests.UpdateUserRequest;
import com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService;
import com.miravio.theelderscrollsonlinefree.views.BasePresenter;

public class AccountPresenter extends BasePresenter implements IAccountPresenter {

    private final IAccountView accountView;
    private final IAuthService authService;

    public AccountPresenter(IAccountView accountView, IAuthService authService) {
        this.accountView = accountView;
        this.authService = authService;
    }

    @Override
    public void handleEmailClick() {
        accountView.showEmailDialog();
    }

    @Override
    public void handlePasswordClick() {
        accountView.showPasswordDialog();
    }

    @Override
    public void handlePlatformClick() {
        accountView.showPlatformDialog();
    }

    @Override
    public void handleUpdateClick(String email, String password, boolean pc, boolean playstation, boolean xbox) {
        accountView.showProgress();
        // The user id comes from ESOApp.getCurrentUser(), not from the arguments. Email and password
        // may be null if no dialog accepted them.
        authService.updateUser(ESOApp.getCurrentUser().getId(), new UpdateUserRequest(email, password, pc, playstation, xbox));
    }

    @Override
    public void updateEmail(String email) {
        // Empty input is checked before the format, so "" gets the must-provide message and "abc"
        // the invalid-format one; only a passing address reaches setEmail.
        if(TextUtils.isEmpty(email)) {
            accountView.setEmailError(ESOApp.getContext().getString(R.string.email_must_provide));
        } else if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            accountView.setEmailError(ESOApp.getContext().getString(R.string.email_invalid_format));
        } else {
            accountView.setEmail(email);
        }
    }

    @Override
    public void updatePassword(String currentPassword, String newPassword, String confirmPassword) {
        // Both empty fields are reported at once: with current "a" and new "", only the
        // new-password error is set. The match with confirmPassword is checked only when both are
        // filled, and a null confirmPassword counts as a mismatch.
        if (TextUtils.isEmpty(currentPassword) || TextUtils.isEmpty(newPassword)) {
            if (TextUtils.isEmpty(currentPassword)) accountView.setCurrentPasswordError(ESOApp.getContext().getString(R.string.password_must_provide));
            if (TextUtils.isEmpty(newPassword)) accountView.setNewPasswordError(ESOApp.getContext().getString(R.string.password_must_provide));
        } else {
            if (!newPassword.equals(confirmPassword)) {
                accountView.setConfirmPasswordError(ESOApp.getContext().getString(R.string.passwords_do_not_match));
            } else {
                // Only the new password goes to the view; the current password is checked for
                // presence here and not passed on.
                accountView.setPassword(newPassword);
            }
        }

    }

    @Override
    public void updatePlatforms(boolean pc, boolean playstation, boolean xbox) {
        accountView.setPlatforms(pc, playstation, xbox);
    }


    /**
     * Replacing the app's current user means the fragment's init shows the updated values the next
     * time its view is created.
     */
    public void onEventMainThread(UpdateUserSuccessfulEvent event) {
        ESOApp.setUser(event.getResponse().getUser());
        accountView.setNetworkMessage(event.getResponse().getMessage());
    }

    public void onEventMainThread(UpdateUserFailureEvent event) {
        accountView.setNetworkMessage(event.getError());
    }

}
