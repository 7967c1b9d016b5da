/*
 * Collects a new email address in a dialog and sends it to the account presenter when save is
 * tapped; cancel only closes the dialog. The constructor inflates the layout and binds the field
 * straight away, so the presenter can call setEmailError at any point after construction to show
 * its verdict on the field.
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

public class EmailDialog extends Dialog {

    @BindView(R.id.et_change_email)
    EditText etEmail;

    private final IAccountPresenter presenter;

    public EmailDialog(Context context, IAccountPresenter presenter) {
        super(context);
        this.presenter = presenter;

        init();
    }

    public void setEmailError(String error){
        etEmail.setError(error);
    }

    private void init(){
        setContentView(R.layout.dialog_account_email);
        // Binding must come after setContentView, because the EditText exists only once the layout
        // is inflated.
        ButterKnife.bind(this);

        setTitle("Change Email");
    }

    private void clearErrors(){
        etEmail.setError(null);
    }

    @OnClick(R.id.btn_save)
    public void saveClickListener(){
        clearErrors();
        // The dialog stays open after save; nothing here dismisses it, so closing it or showing an
        // error is left to the presenter.
        presenter.updateEmail(etEmail.getText().toString());
    }

    @OnClick(R.id.btn_cancel)
    public void cancelClickListener(){
        dismiss();
    }

}
