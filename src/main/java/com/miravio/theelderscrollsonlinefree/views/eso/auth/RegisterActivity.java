/*
 * A registration screen. onCreate inflates the form into the container returned by AppContainer
 * and binds its fields with ButterKnife. Tapping the register button passes the four text fields
 * and three platform check boxes to registerClicked. validation clears old errors and marks every
 * failing field, and only when all pass does the activity show a non-cancelable progress dialog
 * and send a CreateUserRequest to IAuthService. The two onEventMainThread handlers report the
 * outcome by hiding the dialog and toasting the message, and a success also pops the fragment
 * stack.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.events.auth.RegisterFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.auth.RegisterSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.models.requests.CreateUserRequest;
import com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService;
import com.miravio.theelderscrollsonlinefree.views.AppContainer;
import com.miravio.theelderscrollsonlinefree.views.BaseActivity;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity {

    @Inject
    AppContainer appContainer;

    @Inject
    IAuthService service;

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_confirm)
    EditText etPasswordConfirm;

    @BindView(R.id.cb_pc)
    CheckBox cbPc;
    @BindView(R.id.cb_playstation)
    CheckBox cbPlaystation;
    @BindView(R.id.cb_xbox)
    CheckBox cbXbox;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The form is inflated into the container rather than set as the content view, and
        // ButterKnife.bind must follow the inflation so the @BindView lookups find the inflated
        // views.
        container = appContainer.get(this);
        getLayoutInflater().inflate(R.layout.fragment_register, container);
        ButterKnife.bind(this);

        setTitle("Register");

        // initDialog must run before any call to showProgress or hideProgress, which use
        // progressDialog directly.
        initDialog();
    }

    public void showProgress() {
        progressDialog.show();
    }

    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Serves both network outcomes: the progress dialog is dismissed first, then the message
     * appears as a short toast.
     */
    public void setNetworkMessage(String networkMessage) {
        hideProgress();
        Toast.makeText(this, networkMessage, Toast.LENGTH_SHORT).show();
    }

    public void setUsernameError(String message) {
        etUsername.setError(message);
    }

    public void setEmailError(String message) {
        etEmail.setError(message);
    }

    public void setPasswordError(String message) {
        etPassword.setError(message);
    }

    public void setPasswordConfirmError(String message) {
        etPasswordConfirm.setError(message);
    }

    @OnClick(R.id.cta_register)
    public void registerClicked() {
        // Reads every input at tap time and delegates, so the overload below can also be driven
        // with plain values.
        registerClicked(
                etUsername.getText().toString(),
                etEmail.getText().toString(),
                etPassword.getText().toString(),
                etPasswordConfirm.getText().toString(),
                cbPc.isChecked(),
                cbPlaystation.isChecked(),
                cbXbox.isChecked()
        );
    }

    public void clearErrors() {
        // Passing null removes each field's error marker, so a new validation run starts with no
        // stale errors.
        etUsername.setError(null);
        etEmail.setError(null);
        etPassword.setError(null);
        etPasswordConfirm.setError(null);
    }

    private void initDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCustomTitle(null);
        progressDialog.setMessage("Creating user...");
        // Not cancelable, so the user cannot dismiss it while the request is pending; only
        // hideProgress closes it.
        progressDialog.setCancelable(false);
    }

    public void onEventMainThread(RegisterSuccessfulEvent event) {
        setNetworkMessage(event.getWrapper().getMessage());
        // The message is shown before the fragment stack is popped.
        popFragmentStack();
    }

    public void onEventMainThread(RegisterFailureEvent event) {
        setNetworkMessage(event.getMessage());
    }

    public void registerClicked(String username, String email, String password, String confirmPassword, boolean pc, boolean playstation, boolean xbox) {
        // Invalid input leaves the dialog hidden and sends no request; the per-field errors set
        // during validation are the only feedback.
        if (validation(username, email, password, confirmPassword)) {
            showProgress();
            service.register(new CreateUserRequest(username, email, password, pc, playstation, xbox));
        }
    }

    private boolean validation(String username, String email, String password, String confirmPassword) {
        clearErrors();
        boolean validRegistration = true;
        if (TextUtils.isEmpty(username)) {
            setUsernameError(ESOApp.getContext().getString(R.string.username_cannot_be_empty));
            validRegistration = false;
        } else if (username.length() < 6) {
            setUsernameError(ESOApp.getContext().getString(R.string.username_digits));
            validRegistration = false;
        }

        if (TextUtils.isEmpty(email)) {
            setEmailError(ESOApp.getContext().getString(R.string.email_cannot_be_empty));
            validRegistration = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
           setEmailError(ESOApp.getContext().getString(R.string.email_invalid_format));
            validRegistration = false;
        }

        if (TextUtils.isEmpty(password)) {
            setPasswordError(ESOApp.getContext().getString(R.string.password_cannot_be_empty));
            validRegistration = false;
        } else if (password.length() < 6) {
            setPasswordError(ESOApp.getContext().getString(R.string.password_digits));
            validRegistration = false;
        } else if (!password.equals(confirmPassword)) {
            setPasswordConfirmError(ESOApp.getContext().getString(R.string.passwords_do_not_match));
            validRegistration = false;
        }

        return validRegistration;
    }

}
