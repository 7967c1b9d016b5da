/*
 * Collects the current, new and confirmation passwords in a dialog and passes all three to the
 * account presenter on save; cancel just dismisses it. Checking them is left to the presenter,
 * which reports problems back through the three error setters, one per field, so each field can be
 * flagged on its own.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.account.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.views.eso.account.IAccountPresenter;

public class PasswordDialog extends Dialog {

    @BindView(R.id.et_current_password)
    EditText etCurrentPassword;

    @BindView(R.id.et_new_password)
    EditText etNewPassword;

    @BindView(R.id.et_confirm_new_password)
    EditText etConfirmPassword;

    private final IAccountPresenter presenter;

    public PasswordDialog(Context context, IAccountPresenter presenter) {
        super(context);

        this.presenter = presenter;
        init();
    }

    public void setCurrentPasswordError(String error){
        etCurrentPassword.setError(error);
    }

    public void setNewPasswordError(String error){
        etNewPassword.setError(error);
    }

    public void setConfirmPasswordError(String error){
        etConfirmPassword.setError(error);
    }

    /**
     * Runs before every save, so errors from an earlier attempt disappear and only the presenter's
     * new verdict shows.
     */
    private void clearErrors(){
        etCurrentPassword.setError(null);
        etNewPassword.setError(null);
        etConfirmPassword.setError(null);
    }

    private void init(){
        setContentView(R.layout.dialog_account_password);

        setTitle("Change Password");
        // Binding has to follow setContentView, since the three fields exist only after inflation;
        // the title call between them has no bearing on that.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_save)
    public void saveClickListener(){
        clearErrors();
        // Sends the raw text of all three fields with no check here, so comparing the confirmation
        // with the new password is up to the presenter.
        presenter.updatePassword(etCurrentPassword.getText().toString(), etNewPassword.getText().toString(), etConfirmPassword.getText().toString());
    }

    @OnClick(R.id.btn_cancel)
    public void cancelClickListener(){
        dismiss();
    }

}
