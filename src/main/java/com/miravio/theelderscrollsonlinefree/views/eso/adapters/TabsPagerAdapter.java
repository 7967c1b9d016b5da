package com.miravio.theelderscrollsonlinefree.views.eso.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.miravio.theelderscrollsonlinefree.views.eso.TabFragment;

import java.util.List;

/**
 * The Class TabsPagerAdapter. Gives a pager its pages, in list order, and the tab strip their
 * titles.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

    /**
     * The fragments
     */
    private final List<TabFragment> fragments;

    /**
     * Instantiates a new TabsPagerAdapter.
     *
     * @param fragmentManager the FragmentManager that holds the pages
     * @param fragments the pages, in tab order
     */
    public TabsPagerAdapter(FragmentManager fragmentManager, List<TabFragment> fragments) {

        super(fragmentManager);

        this.fragments = fragments;
    }

    /*
    (non-Javadoc)
    @see android.support.v4.app.FragmentPagerAdapter#getItem(int)
     */
    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

    /*
    (non-Javadoc)
    @see android.support.v4.view.PagerAdapter#getCount()
     */
    @Override
    public int getCount() {

        return fragments.size();
    }

    /*
    (non-Javadoc)
    @see android.support.v4.view.PagerAdapter#getPageTitle(int)
     */
    @Override
    public CharSequence getPageTitle(int position) {

        return fragments.get(position).getTitle();
    }
}
