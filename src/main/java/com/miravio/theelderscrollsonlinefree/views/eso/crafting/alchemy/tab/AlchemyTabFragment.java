/*
 * Shows alchemy data as two swipeable tabs and switches between a loading spinner, the tab content
 * and an error text. Its getModules hands Dagger an AlchemyTabModule that wraps this fragment as
 * the IAlchemyTabView, so the injected presenter calls straight back into the methods below. Views
 * are bound in onViewCreated, and the load starts there. onResume and onPause forward to the
 * presenter. The presenter first calls showProgress, then either hideProgress followed by
 * getAlchemySuccessful, or setNetworkMessage.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.views.BaseFragment;
import com.miravio.theelderscrollsonlinefree.views.eso.TabFragment;
import com.miravio.theelderscrollsonlinefree.views.eso.adapters.TabsPagerAdapter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The Class AlchemyTabFragment.
 */
public class AlchemyTabFragment extends BaseFragment implements IAlchemyTabView {

    /**
     * The presenter
     */
    @Inject IAlchemyTabPresenter presenter;

    /**
     * The vp_alchemy
     */
    @BindView(R.id.vp_alchemy) ViewPager pager;

    /**
     * The psts_alchemy
     */
    @BindView(R.id.psts_alchemy) PagerSlidingTabStrip tabs;

    /**
     * The layout_alchemy
     */
    @BindView(R.id.layout_alchemy) LinearLayout layoutAlchemy;

    /**
     * The pb_loading
     */
    @BindView(R.id.pb_loading) ProgressBar pbLoading;

    /**
     * The tv_error
     */
    @BindView(R.id.tv_error) TextView tvError;

    /*
    (non-Javadoc)
    @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        // Passing false leaves attaching the inflated view to the fragment machinery.
        return inflater.inflate(R.layout.fragment_alchemy_tab, container, false);
    }

    /*
   (non-Javadoc)
   @see android.support.v4.app.Fragment#onViewCreated(android.view.View, android.os.Bundle)
    */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before the load below, because getAlchemy calls showProgress at once
        // and the bound view fields stay null until this line.
        ButterKnife.bind(this, view);

        presenter.getAlchemy();
    }

    /*
   (non-Javadoc)
   @see android.support.v4.app.Fragment#onResume()
    */
    @Override
    public void onResume() {

        super.onResume();
        
        presenter.onResume();

        // The title is set again on each resume, so it comes back whenever this screen returns to
        // the front.
        getActivity().setTitle(getString(R.string.title_alchemy));
    }

    /*
    (non-Javadoc)
    @see android.support.v4.app.Fragment#onPause()
     */
    @Override
    public void onPause() {

        super.onPause();
        
        presenter.onPause();
    }

    /*
   (non-Javadoc)
   @see com.miravio.theelderscrollsonlinefree.views.BaseFragment#getModules()
    */
    @Override
    protected List<Object> getModules() {

        // The module captures this fragment as the view, which ties the presenter it builds to
        // this instance.
        return Arrays.<Object>asList(new AlchemyTabModule(this));
    }

    /*
    (non-Javadoc)
    @see com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab.IAlchemyTabView#showProgress()
     */
    @Override
    public void showProgress() {

        // Each of the three state methods leaves exactly one of the spinner, the content and the
        // error text visible.
        pbLoading.setVisibility(View.VISIBLE);
        layoutAlchemy.setVisibility(View.GONE);
        tvError.setVisibility(View.GONE);
    }

    /*
    (non-Javadoc)
    @see com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab.IAlchemyTabView#hideProgress()
     */
    @Override
    public void hideProgress() {

        layoutAlchemy.setVisibility(View.VISIBLE);
        pbLoading.setVisibility(View.GONE);
        tvError.setVisibility(View.GONE);
    }

    /*
    (non-Javadoc)
    @see com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab.IAlchemyTabView#setNetworkMessage(java.lang.String)
     */
    @Override
    public void setNetworkMessage(String message) {

        layoutAlchemy.setVisibility(View.GONE);
        pbLoading.setVisibility(View.GONE);
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(message);
    }

    /*
    (non-Javadoc)
    @see com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab.IAlchemyTabView#getAlchemySuccessful(java.util.List)
     */
    @Override
    public void getAlchemySuccessful(List<TabFragment> fragments) {
        
        // The child fragment manager is used because the tab pages are fragments nested inside
        // this one.
        pager.setAdapter(new TabsPagerAdapter(getChildFragmentManager(), fragments));

        // A limit equal to the page count keeps every page alive off screen, so with the two tabs
        // from the presenter both stay loaded.
        pager.setOffscreenPageLimit(fragments.size());

        tabs.setShouldExpand(true);
        // The strip is linked after the adapter is set, since it builds its tabs from the pager's
        // adapter. setShouldExpand spreads the tabs across the full width.
        tabs.setViewPager(pager);
    }
}
