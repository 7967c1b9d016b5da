package com.miravio.theelderscrollsonlinefree.utils.listeners;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.miravio.theelderscrollsonlinefree.data.models.skills.BaseSkill;
import com.miravio.theelderscrollsonlinefree.views.custom.ActiveView;
import com.miravio.theelderscrollsonlinefree.views.custom.CustomPopup;

/**
 * Shows the details of one active skill or morph in a popup when its view is tapped.
 */
public class ActivePopupListener<T extends BaseSkill> implements View.OnClickListener {

    private final Activity activity;
    private final T skill;

    public ActivePopupListener(Activity activity, T skill) {
        this.activity = activity;
        this.skill = skill;
    }

    @Override
    public void onClick(View view) {
        ActiveView activeView = new ActiveView(activity);
        activeView.createFromObject(skill);

        // This constructor shows the popup at once; any touch closes it.
        new CustomPopup(activeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }
}
