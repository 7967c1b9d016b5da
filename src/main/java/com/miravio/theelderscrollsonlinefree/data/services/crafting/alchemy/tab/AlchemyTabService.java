/*
 * Hands alchemy loading to the alchemy domain and turns its answer into an event. getAlchemy gives
 * the domain this object as its listener. The domain then calls back with a wrapper or an error
 * string, and either one is posted to the default EventBus. Callers get the outcome by subscribing
 * to GetAlchemySuccessfulEvent or GetAlchemyFailureEvent, not from a return value.
 */
package com.miravio.theelderscrollsonlinefree.data.services.crafting.alchemy.tab;

import com.miravio.theelderscrollsonlinefree.data.domains.crafting.alchemy.tab.IAlchemyTabDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.crafting.alchemy.tab.listeners.OnGetAlchemyListener;
import com.miravio.theelderscrollsonlinefree.data.events.crafting.alchemy.GetAlchemyFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.crafting.alchemy.GetAlchemySuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.AlchemyWrapper;

import de.greenrobot.event.EventBus;

public class AlchemyTabService implements IAlchemyTabService, OnGetAlchemyListener {

    private final IAlchemyTabDomain alchemyDomain;

    public AlchemyTabService(IAlchemyTabDomain alchemyDomain) {
        this.alchemyDomain = alchemyDomain;
    }

    @Override
    public void getAlchemy() {
        // Passes itself as the listener, so the result arrives through one of the two callbacks
        // below, not here.
        alchemyDomain.getAlchemy(this);
    }

    @Override
    public void onGetAlchemySuccessful(AlchemyWrapper response) {
        EventBus.getDefault().post(new GetAlchemySuccessfulEvent(response));
    }

    @Override
    public void onGetAlchemyFailure(String error) {
        EventBus.getDefault().post(new GetAlchemyFailureEvent(error));
    }
}
