package com.miravio.theelderscrollsonlinefree.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.data.events.PopStackEvent;
import com.miravio.theelderscrollsonlinefree.data.events.StartActivityEvent;
import com.miravio.theelderscrollsonlinefree.data.events.StartDialogFragmentEvent;

import de.greenrobot.event.EventBus;

/**
 * Injects the activity from the application graph and, while it is resumed, receives the
 * navigation events that presenters and views post: dialogs, activities and back stack pops.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * The view group the screen's layout is inflated into. Subclasses set it in onCreate.
     */
    protected ViewGroup container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ESOApp.get(this).inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        ESOApp.cleanLayout(container);

        super.onDestroy();
    }

    public void onEventMainThread(StartDialogFragmentEvent event) {
        event.getFragment().show(getSupportFragmentManager(), event.getFragment().getClass().getSimpleName());
    }

    public void onEventMainThread(StartActivityEvent event) {
        startActivity(new Intent(this, event.getActivity()));
    }

    public void onEventMainThread(PopStackEvent event) {
        popFragmentStack();
    }

    /**
     * Pops the top fragment off the back stack, or finishes the activity when the stack is empty.
     */
    protected void popFragmentStack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
