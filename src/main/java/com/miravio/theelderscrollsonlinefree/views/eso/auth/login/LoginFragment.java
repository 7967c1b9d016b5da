/*
 * A login screen fragment that reads the email and password and forwards the login,
 * forgot-password and register taps to the injected ILoginPresenter. The presenter answers through
 * ILoginView: field errors, a progress dialog, toasts for network replies and loginSuccessful.
 * loginSuccessful asks the presenter to pop the back stack so this screen goes away. The presenter
 * comes from LoginModule built with this fragment, and it gets onResume and onPause in step with
 * it. The progress dialog is built in onViewCreated, so the progress calls need the view to exist.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.login;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.views.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The login screen as a fragment over the same layout as LoginActivity; the checks and the
 * request are the presenter's.
 */
public class LoginFragment extends BaseFragment implements ILoginView {

    @Inject
    ILoginPresenter presenter;

    @BindView(R.id.et_email)
    EditText etEmail;

    @BindView(R.id.et_password)
    EditText etPassword;

    private ProgressDialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        // Set on every resume, so the activity's title reads Login again when this fragment comes
        // back into view.
        getActivity().setTitle("Login");
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected List<Object> getModules() {
        return Arrays.<Object>asList(new LoginModule(this));
    }

    @Override
    public void showProgress() {
        dialog.show();
    }

    @Override
    public void hideProgress() {
        dialog.dismiss();
    }

    @Override
    public void setNetworkMessage(String message) {
        // Hides the progress dialog before the toast, so a failed login does not leave it
        // spinning.
        hideProgress();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loginSuccessful() {
        // Leaving the screen is the presenter's job; the fragment does not remove itself.
        presenter.popBackStack();
    }

    @Override
    public void clearErrors() {
        etEmail.setError(null);
        etPassword.setError(null);
    }

    @Override
    public void setEmailError(String error) {
        etEmail.setError(error);
    }

    @Override
    public void setPasswordError(String error) {
        etPassword.setError(error);
    }

    @OnClick(R.id.btn_login)
    public void loginListener() {
        // Both fields are passed raw, including empty strings; the presenter does the checks.
        presenter.login(etEmail.getText().toString(), etPassword.getText().toString());
    }

    @OnClick(R.id.tv_forgot_password)
    public void forgotPasswordListener() {
        presenter.forgotPasswordClicked();
    }

    @OnClick(R.id.tv_register)
    public void registerListener() {
        presenter.registerClicked();
    }

    /**
     * Runs from onViewCreated, so dialog is null before the view exists.
     */
    private void initViews() {
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Logging in...");
    }
}
