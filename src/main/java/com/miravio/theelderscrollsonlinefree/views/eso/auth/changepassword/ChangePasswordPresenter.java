/*
 * Validates a new password from the change-password view and, if it passes, shows progress, keeps
 * the value and asks IAuthService to change it. On ChangePasswordSuccessfulEvent it builds the
 * basic-auth credential from the current user's email and the kept password, saves it, shows the
 * message and dismisses the dialog. On failure it only shows the error. The success handler relies
 * on submitPasswordChangeClicked having stored a password first.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.changepassword;

import android.text.TextUtils;
import android.util.Base64;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.events.auth.ChangePasswordFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.auth.ChangePasswordSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService;
import com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference;
import com.miravio.theelderscrollsonlinefree.views.BasePresenter;

public class ChangePasswordPresenter extends BasePresenter implements IChangePasswordPresenter {

    private final IChangePasswordView changePasswordView;
    private final IAuthService authService;
    private final StringPreference basicAuthPref;

    /**
     * Kept between submit and the success event so that the saved credential uses the password
     * that was sent.
     */
    private String password;

    public ChangePasswordPresenter(IChangePasswordView changePasswordView, IAuthService authService, StringPreference basicAuthPref) {
        this.changePasswordView = changePasswordView;
        this.authService = authService;
        this.basicAuthPref = basicAuthPref;
    }

    @Override
    public void submitPasswordChangeClicked(String password, String confirmPassword) {
        changePasswordView.clearErrors();

        boolean validPasswords = true;
        // Only the first failing rule is reported: "abc" gets the length error even if the
        // confirmation differs, because the match is only checked for non-empty passwords of six
        // or more characters.
        if (TextUtils.isEmpty(password)) {
            changePasswordView.setPasswordError(ESOApp.getContext().getString(R.string.password_must_provide));
            validPasswords = false;
        } else if (password.length() < 6) {
            changePasswordView.setPasswordError(ESOApp.getContext().getString(R.string.password_digits));
            validPasswords = false;
        } else if (!password.equals(confirmPassword)) {
            changePasswordView.setPasswordConfirmError(ESOApp.getContext().getString(R.string.passwords_do_not_match));
            validPasswords = false;
        }

        if (validPasswords) {
            this.password = password;
            changePasswordView.showProgress();
            authService.changePassword(password);
        }
    }

    public void onEventMainThread(ChangePasswordSuccessfulEvent event) {
        // Store the updated "email:password" credentials for basic auth
        String auth = ESOApp.getCurrentUser().getEmail() + ":" + password;
        // NO_WRAP keeps the Base64 text on one line with no trailing newline, so the whole
        // "email:password" string is stored as one unbroken value.
        basicAuthPref.set(Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP));
        changePasswordView.setNetworkMessage(event.getMessage());
        changePasswordView.dismissDialog();
    }

    public void onEventMainThread(ChangePasswordFailureEvent event) {
        // Unlike the success path, dismissDialog is not called, so the dialog stays open and the
        // user can correct the input and resubmit.
        changePasswordView.setNetworkMessage(event.getError());
    }

}
