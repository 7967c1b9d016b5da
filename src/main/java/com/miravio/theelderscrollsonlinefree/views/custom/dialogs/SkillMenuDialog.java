package com.miravio.theelderscrollsonlinefree.views.custom.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.events.SkillMenuEvent;

import de.greenrobot.event.EventBus;

/**
 * The skill viewer's overflow menu. A tapped item is posted as a SkillMenuEvent carrying its view
 * id, which SkillViewerPresenter maps to an action.
 */
public class SkillMenuDialog extends Dialog {

    public SkillMenuDialog(Activity activity) {
        super(activity);

        init();
    }

    private void init() {
        setContentView(R.layout.dialog_skill_menu);
        ButterKnife.bind(this);

        setTitle(R.string.skill_menu_title);
    }

    @OnClick({R.id.tv_menu_load, R.id.tv_menu_save, R.id.tv_menu_class, R.id.tv_menu_weapon,
            R.id.tv_menu_armor, R.id.tv_menu_world, R.id.tv_menu_guild, R.id.tv_menu_alliance_war,
            R.id.tv_menu_racial, R.id.tv_menu_crafting})
    public void menuClickListener(View view) {
        EventBus.getDefault().post(new SkillMenuEvent(view.getId()));
        dismiss();
    }
}
