/*
 * A dialog that asks for an account email and hands it to the injected presenter. The presenter
 * answers through IForgotPasswordView: clearErrors and setEmailError for the field, showProgress
 * and hideProgress for the spinner, setNetworkMessage for replies and dismissDialog to close. Both
 * buttons only notify the presenter. The presenter comes from ForgotPasswordModule built with this
 * view. The spinner is created in onViewCreated, so the progress calls need the view to exist.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.forgot;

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
import com.miravio.theelderscrollsonlinefree.views.eso.BaseDialogFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Asks for the account's email and requests a temporary password for it.
 */
public class ForgotPasswordDialogFragment extends BaseDialogFragment implements IForgotPasswordView {

    @Inject
    IForgotPasswordPresenter presenter;

    @BindView(R.id.et_forgot_password)
    EditText etForgotPassword;

    private ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_forgot_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setTitle("Forgot Password");
        initDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, so the presenter sees the same resume and pause sequence as the
        // fragment.
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected List<Object> getModules() {
        return Arrays.<Object>asList(new ForgotPasswordModule(this));
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void setNetworkMessage(String message) {
        // Hides the spinner first, so a reply is never left behind a spinning dialog.
        hideProgress();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Unlike the change-password dialog, closing here posts no event.
     */
    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void clearErrors() {
        etForgotPassword.setError(null);
    }

    @Override
    public void setEmailError(String error) {
        etForgotPassword.setError(error);
    }

    /**
     * Cancel only tells the presenter; this dialog closes only when the presenter calls
     * dismissDialog.
     */
    @OnClick(R.id.btn_cancel)
    public void cancelClickListener() {
        presenter.cancelClickedListener();
    }

    @OnClick(R.id.btn_submit)
    public void submitClickListener() {
        // The email is passed as typed, empty or not, and checking it is left to the presenter.
        presenter.submitClickedListener(etForgotPassword.getText().toString());
    }

    private void initDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCustomTitle(null);
        progressDialog.setMessage("Sending...");
    }
}
