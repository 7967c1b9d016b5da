/*
 * Shows an email and password login screen and starts an authentication request through the
 * injected auth service. A login click is validated locally; if it passes, the credentials are
 * stored Base64-encoded in the BasicAuth preference, a progress dialog appears and the service is
 * called. The outcome returns as EventBus events: success hides progress, saves the user globally
 * and in preferences, then either asks for a password change or pops the fragment stack; failure
 * shows a toast. Forgot-password and change-password dialogs are requested by posting events, not
 * by opening them here.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.events.StartDialogFragmentEvent;
import com.miravio.theelderscrollsonlinefree.data.events.auth.LoginFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.auth.LoginSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.events.auth.PasswordChangeEvent;
import com.miravio.theelderscrollsonlinefree.data.models.User;
import com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService;
import com.miravio.theelderscrollsonlinefree.modules.interfaces.BasicAuth;
import com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference;
import com.miravio.theelderscrollsonlinefree.utils.preferences.UserPref;
import com.miravio.theelderscrollsonlinefree.views.AppContainer;
import com.miravio.theelderscrollsonlinefree.views.BaseActivity;
import com.miravio.theelderscrollsonlinefree.views.eso.auth.changepassword.ChangePasswordDialogFragment;
import com.miravio.theelderscrollsonlinefree.views.eso.auth.forgot.ForgotPasswordDialogFragment;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.et_email)
    EditText etEmail;

    @BindView(R.id.et_password)
    EditText etPassword;

    @Inject
    IAuthService loginService;
    @Inject
    AppContainer appContainer;
    @UserPref
    @Inject
    StringPreference userPref;
    @BasicAuth
    @Inject
    StringPreference basicAuthPref;

    /**
     * Created once in initViews and reused for every attempt; show and hide both go through it.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout is inflated into the view group returned by the app container, not set as the
        // content view directly.
        container = appContainer.get(this);
        getLayoutInflater().inflate(R.layout.fragment_login, container);

        // Binding must follow the inflate call so both EditText fields exist.
        ButterKnife.bind(this);
        setTitle("Login");
        initViews();
    }

    public void showProgress(){
        dialog.show();
    }

    public void hideProgress(){
        dialog.dismiss();
    }

    /**
     * Hides the progress dialog before the toast, so a failed request leaves no spinner behind.
     */
    public void setNetworkMessage(String message){
        hideProgress();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void setEmailError(String error){
        etEmail.setError(error);
    }

    public void setPasswordError(String error){
        etPassword.setError(error);
    }

    public void clearErrors(){
        etEmail.setError(null);
        etPassword.setError(null);
    }

    public void loginSuccessful(){
        finish();
    }

    @OnClick(R.id.btn_login)
    public void loginListener(){
        login(etEmail.getText().toString(), etPassword.getText().toString());
    }

    @OnClick(R.id.tv_forgot_password)
    public void forgotPasswordListener(){
        // The dialog is posted as an event, so whichever subscriber handles
        // StartDialogFragmentEvent decides how to show it.
        EventBus.getDefault().post(new StartDialogFragmentEvent(new ForgotPasswordDialogFragment()));
    }

    @OnClick(R.id.tv_register)
    public void registerListener(){
        startActivity(new Intent(this, RegisterActivity.class));
    }

    /**
     * EventBus invokes onEventMainThread methods on the main thread, so the views can be touched
     * directly here.
     */
    public void onEventMainThread(LoginSuccessfulEvent event){
        hideProgress();

        User user = event.getLoginResponse().getUser();
        ESOApp.setUser(user);
        // The user is kept both in memory and in the user preference before deciding where to go
        // next.
        User.putUserIntoPref(user, userPref);

        // A temporary password keeps the user here and requests a change-password dialog;
        // otherwise the fragment stack is popped.
        if(user.isTempPassword()){
            EventBus.getDefault().post(new StartDialogFragmentEvent(new ChangePasswordDialogFragment()));
        }
        else{
            popFragmentStack();
        }
    }

    public void onEventMainThread(LoginFailureEvent event){
        setNetworkMessage(event.getError());
    }

    /**
     * Once the password is changed, the same stack pop as a normal successful login follows.
     */
    public void onEventMainThread(PasswordChangeEvent event){

            popFragmentStack();

    }

    private void initViews(){
        dialog = new ProgressDialog(this);
        dialog.setMessage("Logging in...");
    }

    private void login(String email, String password){
        if(validateLogin(email, password)){
            // Example: email a and password b give "a:b", whose bytes encode to YTpi; NO_WRAP
            // keeps the result on one line with no newline added.
            String authString = email + ":" + password;
            // login() receives no credentials; this method supplies them only through
            // basicAuthPref, which is set before the call.
            basicAuthPref.set(Base64.encodeToString(authString.getBytes(), Base64.NO_WRAP));
            showProgress();
            loginService.login();
        }
    }

    /**
     * Both checks always run, so empty email and empty password show both errors at once; text of
     * spaces only passes, because isEmpty tests length only.
     */
    private boolean validateLogin(String email, String password){
        boolean valid = true;
        clearErrors();

        if(TextUtils.isEmpty(email)){
            setEmailError(ESOApp.getContext().getString(R.string.email_must_provide));
            valid = false;
        }

        if(TextUtils.isEmpty(password)){
            setPasswordError(ESOApp.getContext().getString(R.string.password_must_provide));
            valid = false;
        }

        return valid;
    }
}
