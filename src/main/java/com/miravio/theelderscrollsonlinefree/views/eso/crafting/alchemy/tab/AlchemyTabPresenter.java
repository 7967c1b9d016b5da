/*
 * Drives the alchemy tab screen. getAlchemy shows the spinner and asks the service to load. The
 * result arrives later as a success or failure event, handled by the two onEventMainThread
 * methods. On success the presenter builds the tab pages from the loaded data and hands them to
 * the view. On failure it passes the error text to the view.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab;

import com.miravio.theelderscrollsonlinefree.data.events.crafting.alchemy.GetAlchemyFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.crafting.alchemy.GetAlchemySuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.AlchemyWrapper;
import com.miravio.theelderscrollsonlinefree.data.services.crafting.alchemy.tab.IAlchemyTabService;
import com.miravio.theelderscrollsonlinefree.views.BasePresenter;
import com.miravio.theelderscrollsonlinefree.views.eso.TabFragment;
import com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.materials.AlchemyMaterialsFragment;
import com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.potions.AlchemyPotionsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class AlchemyTabPresenter.
 */
public class AlchemyTabPresenter extends BasePresenter implements IAlchemyTabPresenter {

    /**
     * The view
     */
    private final IAlchemyTabView view;

    /**
     * The service
     */
    private final IAlchemyTabService service;

/**
 * Instantiates a new AlchemyTabPresenter.
 *
 * @param view the IAlchemyTabView
 * @param service the IAlchemyTabService
 */
    public AlchemyTabPresenter(IAlchemyTabView view, IAlchemyTabService service) {

        this.view = view;
        this.service = service;
    }

    /*
    (non-Javadoc)
    @see com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab.IAlchemyTabPresenter#getAlchemy()
     */
    @Override
    public void getAlchemy() {
        
        view.showProgress();

        // Nothing is returned here, and the outcome reaches the view only through the event
        // handlers below.
        service.getAlchemy();
    }

    /**
     * Handles a GetAlchemySuccessfulEvent
     *
     * @param event the GetAlchemySuccessfulEvent
     */
    public void onEventMainThread(GetAlchemySuccessfulEvent event) {

        view.hideProgress();

        // hideProgress runs first, so the content layout is already visible when the pager is
        // filled.
        view.getAlchemySuccessful(getFragments(event.getWrapper()));
    }

    /**
     * Handles a GetAlchemyFailureEvent
     *
     * @param event the GetAlchemyFailureEvent
     */
    public void onEventMainThread(GetAlchemyFailureEvent event) {

        // No hideProgress call is needed, because setNetworkMessage itself hides the spinner.
        view.setNetworkMessage(event.getError());
    }

    /**
     * Gets the tab fragments
     *
     * @param wrapper the AlchemyWrapper
     * @return the fragments
     */
    private List<TabFragment> getFragments(AlchemyWrapper wrapper) {

        // List order sets tab order, with materials first and potions second. Only the materials
        // page receives the loaded wrapper.
        List<TabFragment> fragments = new ArrayList<>();
        fragments.add(AlchemyMaterialsFragment.newInstance(wrapper));
        fragments.add(AlchemyPotionsFragment.newInstance());

        return fragments;
    }
}
