package com.miravio.theelderscrollsonlinefree.views.custom.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;

/**
 * Opened from the main menu's info item. It says what each menu of the app does.
 */
public class MenuInfoDialog extends Dialog {

    public MenuInfoDialog(Context context) {
        super(context);
        ESOApp.get(context).inject(this);

        init();
    }

    private void init() {
        setContentView(R.layout.dialog_menu_info);
        setTitle(R.string.menu_info_title);

        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
