/*
 * Presenter for the load dialog. It forwards list and delete requests to the skill viewer service
 * and turns the resulting bus events into view updates. Loading a character copies its fields into
 * the app-wide current character and asks for the skill viewer screen. Handlers named
 * onEventMainThread receive their events on the main thread under EventBus naming rules.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.data.events.StartFragmentEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.DeleteCharacterFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.DeleteCharacterSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.GetCharactersFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.GetCharactersSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.models.responses.GetCharactersResponse;
import com.miravio.theelderscrollsonlinefree.data.services.skillviewer.ISkillViewerService;
import com.miravio.theelderscrollsonlinefree.views.BasePresenter;
import com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer.SkillViewerFragment;

import de.greenrobot.event.EventBus;

public class LoadMenuPresenter extends BasePresenter implements ILoadMenuPresenter {

    private final ILoadMenuView loadMenuView;
    private final ISkillViewerService skillViewerService;

    public LoadMenuPresenter(ILoadMenuView loadMenuView, ISkillViewerService skillViewerService) {
        this.loadMenuView = loadMenuView;
        this.skillViewerService = skillViewerService;
    }

    @Override
    public void getCharacters() {
        loadMenuView.showProgress();
        // Returns nothing; the view leaves its loading state only through the success or failure
        // handlers below.
        skillViewerService.getCharacters();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(GetCharactersSuccessfulEvent event) {
        loadMenuView.hideProgress();
        loadMenuView.gotCharacters(event.getWrapper().getData());
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(GetCharactersFailureEvent event) {
        // setNetworkMessage also hides the spinner, so no separate hideProgress call is needed.
        loadMenuView.setNetworkMessage(event.getError());
    }

    @Override
    public void deleteCharacter(long id) {
        loadMenuView.showProgressDialog("Deleting...");
        skillViewerService.deleteCharacter(id);

    }

    @SuppressWarnings("unused")
    public void onEventMainThread(DeleteCharacterSuccessfulEvent event) {
        // On success the dialog closes instead of refreshing; the list is reloaded only when the
        // dialog is opened and resumed again.
        loadMenuView.showToast(event.getWrapper().getMessage());
        loadMenuView.hideProgressDialog();
        loadMenuView.dismissDialog();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(DeleteCharacterFailureEvent event) {
        // On failure the dialog stays open with the selection unchanged, so the user can try
        // again.
        loadMenuView.showToast(event.getError());
        loadMenuView.hideProgressDialog();
    }

    @Override
    public void loadCharacter(GetCharactersResponse character) {
        // All six fields are copied before the event is posted, so whatever handles
        // StartFragmentEvent sees the selected character.
        ESOApp.getCharacter().setId(character.getId());
        ESOApp.getCharacter().setName(character.getName());
        ESOApp.getCharacter().setClassId(character.getClassId());
        ESOApp.getCharacter().setClassName(character.getClassName());
        ESOApp.getCharacter().setRaceId(character.getRaceId());
        ESOApp.getCharacter().setRaceName(character.getRaceName());
        EventBus.getDefault().post(new StartFragmentEvent(new SkillViewerFragment()));
        loadMenuView.dismissDialog();
    }
}
