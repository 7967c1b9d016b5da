/*
 * Handles the forgot-password dialog's buttons: cancel closes the dialog, and submit validates the
 * email and asks IAuthService to send a reset. The outcome arrives later as one of two events,
 * whose handlers update the view.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.forgot;

import android.text.TextUtils;
import android.util.Patterns;

import com.miravio.theelderscrollsonlinefree.data.events.auth.ForgotPasswordFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.auth.ForgotPasswordSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService;
import com.miravio.theelderscrollsonlinefree.views.BasePresenter;

public class ForgotPasswordPresenter extends BasePresenter implements IForgotPasswordPresenter
{
    private final IForgotPasswordView forgotPasswordView;
    private final IAuthService authService;

    public ForgotPasswordPresenter(IForgotPasswordView forgotPasswordView, IAuthService authService)
    {
        this.forgotPasswordView = forgotPasswordView;
        this.authService = authService;
    }

    @Override
    public void cancelClickedListener()
    {
        forgotPasswordView.dismissDialog();
    }

    @Override
    public void submitClickedListener(String email)
    {
        // Errors from a previous attempt are cleared first, so only the current error shows.
        forgotPasswordView.clearErrors();

        boolean validEmail = true;

        // check email
        if (TextUtils.isEmpty(email)) {
            // This branch is reached for null or zero-length input; a blank string such as " "
            // skips it and fails the pattern check with "Invalid email address".
            forgotPasswordView.setEmailError("Must enter email");
            validEmail = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            forgotPasswordView.setEmailError("Invalid email address");
            validEmail = false;
        }

        if (validEmail)
        {
            forgotPasswordView.showProgress();
            authService.forgotPassword(email);
        }
    }

    public void onEventMainThread(ForgotPasswordSuccessfulEvent event) {
        forgotPasswordView.setNetworkMessage(event.getMessage());
        forgotPasswordView.dismissDialog();
    }

    public void onEventMainThread(ForgotPasswordFailureEvent event) {
        // The dialog stays open on failure, so the user can edit the email and submit again.
        forgotPasswordView.setNetworkMessage(event.getError());
    }
}
