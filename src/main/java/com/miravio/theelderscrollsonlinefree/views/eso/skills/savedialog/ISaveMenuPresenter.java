package com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog;

import com.miravio.theelderscrollsonlinefree.views.IBasePresenter;

/**
 * Receives the save dialog's button events. SaveMenuPresenter implements it and answers through
 * ISaveMenuView.
 */
public interface ISaveMenuPresenter extends IBasePresenter {

    /**
     * Event fired when the cancel button is clicked
     */
    void cancelClicked();

    /**
     * Save button was clicked with the new character name given
     *
     * @param name String character name
     */
    void saveClicked(String name);

    /**
     * Event fired when the overwrite button is clicked
     */
    void overwriteClicked();

    /**
     * Event fired when the new button is clicked
     */
    void newClicked();
}
