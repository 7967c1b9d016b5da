/*
 * Drives the login screen: it validates the typed credentials, stores them as a Basic auth value,
 * and starts the login through IAuthService. It opens registration or the forgot-password dialog
 * by posting to the default EventBus. Results come back as LoginSuccessfulEvent or
 * LoginFailureEvent, which EventBus delivers to the onEventMainThread methods on the main thread
 * once this presenter is registered.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.login;

import android.text.TextUtils;
import android.util.Base64;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.events.PopStackEvent;
import com.miravio.theelderscrollsonlinefree.data.events.StartActivityEvent;
import com.miravio.theelderscrollsonlinefree.data.events.StartDialogFragmentEvent;
import com.miravio.theelderscrollsonlinefree.data.events.auth.LoginFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.auth.LoginSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.models.User;
import com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService;
import com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference;
import com.miravio.theelderscrollsonlinefree.views.BasePresenter;
import com.miravio.theelderscrollsonlinefree.views.eso.auth.RegisterActivity;
import com.miravio.theelderscrollsonlinefree.views.eso.auth.changepassword.ChangePasswordDialogFragment;
import com.miravio.theelderscrollsonlinefree.views.eso.auth.forgot.ForgotPasswordDialogFragment;

import de.greenrobot.event.EventBus;

public class LoginPresenter extends BasePresenter implements ILoginPresenter
{
    private final ILoginView loginView;
    private final IAuthService loginService;
    private final StringPreference userPref;
    private final StringPreference basicAuthPref;

    public LoginPresenter(ILoginView loginView, IAuthService loginService, StringPreference userPref, StringPreference basicAuthPref)
    {
        this.loginView = loginView;
        this.loginService = loginService;
        this.userPref = userPref;
        this.basicAuthPref = basicAuthPref;
    }

    @Override
    public void login(String email, String password)
    {
        if (validateLogin(email, password))
        {
            // For email "a" and password "b", the string "a:b" becomes "YTpi". NO_WRAP keeps the
            // value on one line with no trailing newline. The value is stored before login()
            // starts, and login() is given no credentials of its own.
            String auth = email + ":" + password;
            basicAuthPref.set(Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP));
            loginView.showProgress();
            loginService.login();
        }
    }

    @Override
    public void registerClicked()
    {
        EventBus.getDefault().post(new StartActivityEvent(RegisterActivity.class));
    }

    @Override
    public void forgotPasswordClicked()
    {
        // A new dialog instance is created on each click.
        EventBus.getDefault().post(new StartDialogFragmentEvent(new ForgotPasswordDialogFragment()));
    }

    public void onEventMainThread(LoginSuccessfulEvent event)
    {
        // On success, the user is held in ESOApp and written to userPref before any navigation
        // event is posted.
        loginView.hideProgress();
        User user = event.getLoginResponse().getUser();
        ESOApp.setUser(user);
        User.putUserIntoPref(user, userPref);
        // A temporary password queues the change-password dialog ahead of the PopStackEvent, which
        // is posted in every case.
        if (user.isTempPassword())
            EventBus.getDefault().post(new StartDialogFragmentEvent(new ChangePasswordDialogFragment()));
        EventBus.getDefault().post(new PopStackEvent());
    }

    public void onEventMainThread(LoginFailureEvent event)
    {
        loginView.setNetworkMessage(event.getError());
    }

    private boolean validateLogin(String email, String password)
    {
        // The two fields are checked independently, so an empty email and an empty password show
        // two errors at once. The password is checked only for emptiness.
        loginView.clearErrors();

        boolean validCredentials = true;

        if (TextUtils.isEmpty(email))
        {
            loginView.setEmailError(ESOApp.getContext().getString(R.string.email_must_provide));
            validCredentials = false;
        }
        if (TextUtils.isEmpty(password))
        {
            loginView.setPasswordError(ESOApp.getContext().getString(R.string.password_must_provide));
            validCredentials = false;
        }

        return validCredentials;
    }
}
