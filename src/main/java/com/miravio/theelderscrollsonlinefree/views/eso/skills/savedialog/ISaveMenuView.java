package com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog;

import com.miravio.theelderscrollsonlinefree.views.IBaseView;

/**
 * What the save dialog exposes to its presenter. The progress and network-message calls come from
 * IBaseView.
 */
public interface ISaveMenuView extends IBaseView {

    /**
     * Dismiss the dialog fragment
     */
    void dismissDialog();

    /**
     * Set the name error to given string
     *
     * @param error String error message
     */
    void setNameError(String error);

    /**
     * Set the visible layout to the new or overwrite layout
     *
     * @param shouldShowNew boolean - true if show the new layout. False otherwise.
     */
    void setVisibleLayout(boolean shouldShowNew);
}
