/*
 * A dialog in which the user types a new password twice; the fragment only reads the fields and
 * draws what the injected presenter tells it through IChangePasswordView. A submit tap hands both
 * raw strings to the presenter. The presenter answers through clearErrors, the field error
 * setters, showProgress and hideProgress, setNetworkMessage and finally dismissDialog. The
 * presenter comes from ChangePasswordModule built with this view, and it gets onResume and onPause
 * in step with the fragment. The spinner is created in onViewCreated, so the progress calls need
 * the view to exist.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.changepassword;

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
import com.miravio.theelderscrollsonlinefree.data.events.auth.PasswordChangeEvent;
import com.miravio.theelderscrollsonlinefree.views.eso.BaseDialogFragment;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Opened after a login with a temporary password: the user picks a new password. Once it is
 * changed the dialog closes and PasswordChangeEvent tells the login screen that it is done.
 */
public class ChangePasswordDialogFragment extends BaseDialogFragment implements IChangePasswordView {

    @Inject
    IChangePasswordPresenter presenter;

    @BindView(R.id.et_password)
    EditText etPassword;

    @BindView(R.id.et_password_confirm)
    EditText etPasswordConfirm;

    private ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_change_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setTitle("Change Password");
        initDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    /**
     * The module is built with this fragment, so the presenter it provides reports back to this
     * view.
     */
    @Override
    protected List<Object> getModules() {
        return Arrays.<Object>asList(new ChangePasswordModule(this));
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
        // Hides the spinner before the toast, so a network reply never leaves the spinner covering
        // the dialog.
        hideProgress();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPasswordError(String message) {
        etPassword.setError(message);
    }

    @Override
    public void setPasswordConfirmError(String message) {
        etPasswordConfirm.setError(message);
    }

    @Override
    public void clearErrors() {
        // setError(null) removes both the error icon and its text from each field.
        etPassword.setError(null);
        etPasswordConfirm.setError(null);
    }

    @Override
    public void dismissDialog() {
        // Dismisses before posting, so any subscriber to PasswordChangeEvent acts while this
        // dialog is already closing.
        dismiss();
        EventBus.getDefault().post(new PasswordChangeEvent());
    }

    @OnClick(R.id.btn_submit)
    public void submitClickListener() {
        // No checks are made here: empty or mismatched passwords are passed exactly as typed, and
        // the presenter judges them.
        presenter.submitPasswordChangeClicked(etPassword.getText().toString(), etPasswordConfirm.getText().toString());
    }

    /**
     * Runs from onViewCreated; until then progressDialog is null, and showProgress or hideProgress
     * would fail.
     */
    private void initDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCustomTitle(null);
        progressDialog.setMessage("Changing password...");
    }
}
