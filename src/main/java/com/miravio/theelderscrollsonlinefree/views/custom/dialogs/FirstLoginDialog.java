/*
 * A dialog with two buttons: login dismisses it and opens LoginActivity, and cancel only dismisses
 * it. The layout and both listeners are set during construction, so show can be called right after
 * new.
 */
package com.miravio.theelderscrollsonlinefree.views.custom.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.views.eso.auth.LoginActivity;

/**
 * Shown at start when nobody is signed in. It offers the login screen, or can be dismissed to use
 * the app without an account.
 */
public class FirstLoginDialog extends Dialog {

    public FirstLoginDialog(Context context) {
        super(context);
        ESOApp.get(context).inject(this);

        init();
    }

    private void init() {
        // This must come before the findViewById calls below, which find nothing until the content
        // view is set.
        setContentView(R.layout.dialog_first_login);
        setTitle(R.string.first_login_title);

        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginClickListener();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void loginClickListener() {
        // Dismissing first means the dialog is not left showing over the activity when the user
        // comes back from the login screen.
        dismiss();
        getContext().startActivity(new Intent(getContext(), LoginActivity.class));
    }
}
