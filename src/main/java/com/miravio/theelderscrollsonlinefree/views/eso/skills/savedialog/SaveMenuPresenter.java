package com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog;

import android.text.TextUtils;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.events.skills.OverwriteCharacterFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.OverwriteCharacterSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.SaveCharacterFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.SaveCharacterSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.models.requests.OverwriteCharacterSkillsRequest;
import com.miravio.theelderscrollsonlinefree.data.services.skillviewer.ISkillViewerService;
import com.miravio.theelderscrollsonlinefree.views.BasePresenter;

/**
 * Validates the name, calls the skill viewer service, and reacts to its result events through the
 * onEventMainThread overloads.
 */
public class SaveMenuPresenter extends BasePresenter implements ISaveMenuPresenter {

    private final ISaveMenuView saveMenuView;
    private final ISkillViewerService skillViewerService;

    public SaveMenuPresenter(ISaveMenuView saveMenuView, ISkillViewerService skillViewerService) {
        this.saveMenuView = saveMenuView;
        this.skillViewerService = skillViewerService;
    }

    /**
     * Event fired when the cancel button is clicked
     */
    @Override
    public void cancelClicked() {
        saveMenuView.dismissDialog();
    }

    /**
     * Save button was clicked with the new character name given
     *
     * @param name String character name
     */
    @Override
    public void saveClicked(String name) {
        // A null or empty name shows an error and sends nothing. Whitespace-only names pass.
        if (TextUtils.isEmpty(name)) {
            saveMenuView.setNameError(ESOApp.getContext().getString(R.string.character_name_must_provide));
        } else {
            saveMenuView.showProgress();
            // The name is set on the shared character before the call, so it stays even if the
            // save fails.
            ESOApp.getCharacter().setName(name);
            skillViewerService.saveCharacter(ESOApp.getCharacter());
        }
    }

    /**
     * Event fired when the overwrite button is clicked
     */
    @Override
    public void overwriteClicked() {
        saveMenuView.showProgress();
        // Sends only the skills under the existing id. The name is not part of the request.
        skillViewerService.overwriteCharacter(ESOApp.getCharacter().getId(), new OverwriteCharacterSkillsRequest(ESOApp.getCharacter().getSkills()));
    }

    /**
     * Event fired when the new button is clicked
     */
    @Override
    public void newClicked() {
        // Only switches the layout. Saving still goes through saveClicked.
        saveMenuView.setVisibleLayout(true);
    }

    /**
     * Event fired when the save character was successful
     *
     * @param event SaveCharacterSuccessfulEvent
     */
    public void onEventMainThread(SaveCharacterSuccessfulEvent event) {
        // Storing the returned id makes the next opening of the dialog show the overwrite layout.
        saveMenuView.setNetworkMessage(event.getWrapper().getMessage());
        ESOApp.getCharacter().setId(event.getWrapper().getData().getId());
        saveMenuView.dismissDialog();
    }

    /**
     * Event fired when the save character was unsuccessful
     *
     * @param event SaveCharacterFailureEvent
     */
    public void onEventMainThread(SaveCharacterFailureEvent event) {
        // On failure the dialog stays open for another try. setNetworkMessage already hides the
        // progress.
        saveMenuView.setNetworkMessage(event.getError());
    }

    /**
     * Event fired when the overwrite character was successful
     *
     * @param event OverwriteCharacterSuccessfulEvent
     */
    public void onEventMainThread(OverwriteCharacterSuccessfulEvent event) {
        saveMenuView.setNetworkMessage(event.getWrapper().getMessage());
        // The id is unchanged by an overwrite, so only the message and dismissal are needed.
        saveMenuView.dismissDialog();
    }

    /**
     * Event fired when the overwrite character was unsuccessful
     *
     * @param event OverwriteCharacterFailureEvent
     */
    public void onEventMainThread(OverwriteCharacterFailureEvent event) {
        saveMenuView.setNetworkMessage(event.getError());
    }
}
