/*
 * Hands mundus stone loading to its domain and turns the domain's answer into an event.
 * getMundusStones gives the domain this object as its listener. A success delivers a
 * MundusStoneWrapper and a failure delivers an error string, and each is posted to the default
 * EventBus. Subscribers to GetMundusStonesSuccessfulEvent or GetMundusStonesFailureEvent receive
 * the outcome, since the call itself returns nothing.
 */
package com.miravio.theelderscrollsonlinefree.data.services.mundusstones.tab;

import com.miravio.theelderscrollsonlinefree.data.domains.mundusstones.tab.IMundusStonesTabDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.mundusstones.tab.OnGetStonesListener;
import com.miravio.theelderscrollsonlinefree.data.events.mundusstones.GetMundusStonesFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.mundusstones.GetMundusStonesSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.MundusStoneWrapper;

import de.greenrobot.event.EventBus;

public class MundusStonesTabService implements IMundusStonesTabService, OnGetStonesListener {
    private final IMundusStonesTabDomain domain;

    public MundusStonesTabService(IMundusStonesTabDomain domain) {
        this.domain = domain;
    }

    @Override
    public void getMundusStones() {
        // The answer comes back through onGetStonesSuccessful or onGetStonesFailure, both of which
        // post an event.
        domain.getMundusStones(this);
    }

    @Override
    public void onGetStonesSuccessful(MundusStoneWrapper wrapper) {
        EventBus.getDefault().post(new GetMundusStonesSuccessfulEvent(wrapper));
    }

    @Override
    public void onGetStonesFailure(String error) {
        EventBus.getDefault().post(new GetMundusStonesFailureEvent(error));
    }
}
