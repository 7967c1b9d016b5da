/*
 * Shows PC, PlayStation and Xbox checkboxes in a dialog and sends their checked states to the
 * account presenter as three booleans when save is tapped; cancel dismisses it. Unlike the other
 * account dialogs, it offers no error setters.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.account.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.views.eso.account.IAccountPresenter;

public class PlatformsDialog extends Dialog {

    @BindView(R.id.cb_pc)
    CheckBox cbPC;

    @BindView(R.id.cb_playstation)
    CheckBox cbPlaystation;

    @BindView(R.id.cb_xbox)
    CheckBox cbXbox;

    private final IAccountPresenter presenter;

    public PlatformsDialog(Context context, IAccountPresenter presenter) {
        super(context);

        this.presenter = presenter;
        init();
    }


    private void init(){
        setContentView(R.layout.dialog_account_platforms);

        setTitle("Change Platforms");
        // Binding follows setContentView so the checkboxes exist when they are looked up.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_save)
    public void saveClickListener(){
        // Any combination, including all unchecked, is forwarded, and the dialog stays open
        // afterwards.
        presenter.updatePlatforms(cbPC.isChecked(), cbPlaystation.isChecked(), cbXbox.isChecked());
    }

    @OnClick(R.id.btn_cancel)
    public void cancelClickListener(){
        dismiss();
    }

}
