package com.miravio.theelderscrollsonlinefree.views;

import com.miravio.theelderscrollsonlinefree.data.events.PopStackEvent;

import de.greenrobot.event.EventBus;

/**
 * Presenters receive their service results as EventBus events, so each one is registered on the
 * default bus while its view is resumed. A subclass must declare at least one onEvent method,
 * otherwise register throws.
 */
public abstract class BasePresenter implements IBasePresenter {

    @Override
    public void onResume() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The activity that is showing the screen pops its fragment back stack.
     */
    @Override
    public void popBackStack() {
        EventBus.getDefault().post(new PopStackEvent());
    }
}
