package com.miravio.theelderscrollsonlinefree.views.eso;

import android.support.v4.app.Fragment;

/**
 * A page shown in a tab strip. Each page gives the title its tab shows.
 */
public abstract class TabFragment extends Fragment {

    /**
     * Gets the title shown on this page's tab. The tab strip asks for it before the page is
     * attached, so it must not need the page's own context.
     *
     * @return the title
     */
    public abstract String getTitle();
}
