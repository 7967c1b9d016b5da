/*
 * Presents the skill viewer: it starts skill loads through the service and turns the results and
 * menu choices into calls on the view. Each request shows progress and then calls the service with
 * ids read from the shared current character. Results come back as EventBus events, which the
 * onEventMainThread handlers receive on the main thread. Menu taps arrive as a SkillMenuEvent and
 * are routed to view callbacks or dialog and activity launch events.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.events.SkillMenuEvent;
import com.miravio.theelderscrollsonlinefree.data.events.StartActivityEvent;
import com.miravio.theelderscrollsonlinefree.data.events.StartDialogFragmentEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.GetSkillsFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.GetSkillsForCharacterFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.GetSkillsForCharacterSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.GetSkillsSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.SaveCharacterSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.models.skills.CharacterSkill;
import com.miravio.theelderscrollsonlinefree.data.services.skillviewer.ISkillViewerService;
import com.miravio.theelderscrollsonlinefree.views.BasePresenter;
import com.miravio.theelderscrollsonlinefree.views.eso.auth.LoginActivity;
import com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.LoadMenuDialogFragment;
import com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog.SaveMenuDialogFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SkillViewerPresenter extends BasePresenter implements ISkillViewerPresenter {
    /**
     * Passed in through the constructor and never replaced, so every event handler updates the
     * same view.
     */
    private final ISkillViewerView view;
    private final ISkillViewerService service;

    public SkillViewerPresenter(ISkillViewerView view, ISkillViewerService service) {
        this.view = view;
        this.service = service;
    }

    @Override
    public void getSkillsForCharacter() {
        view.showProgress();
        // Sends the character id along with race and class, so the reply also carries the
        // character's saved selections; ESOApp.getCharacter() must already be set, or the three
        // getters fail.
        service.getSkillsForCharacter(ESOApp.getCharacter().getId(), ESOApp.getCharacter().getRaceId(), ESOApp.getCharacter().getClassId());
    }

    @Override
    public void getSkills() {
        view.showProgress();
        // Sends no character id, so the reply carries only the skill list and is handled by the
        // GetSkillsSuccessfulEvent handler, not the one that restores selections.
        service.getSkills(ESOApp.getCharacter().getRaceId(), ESOApp.getCharacter().getClassId());
    }

    @Override
    public void showMenu() {
        view.showOverflowMenu();
    }

    /**
     * Left empty, so a rotate click has no effect.
     */
    @Override
    public void actionBarsRotateClicked() {
    }

    @Override
    public void saveCharacter(List<CharacterSkill> skills) {
        // Stores the skills on the shared character before posting the dialog event, so the save
        // dialog opens with the current list already in place.
        ESOApp.getCharacter().setSkills(skills);
        EventBus.getDefault().post(new StartDialogFragmentEvent(new SaveMenuDialogFragment()));
    }

    // Loading and saving require a signed-in user; otherwise the login screen is opened
    public void onEventMainThread(SkillMenuEvent event) {
        // The event id is the resource id of the tapped menu item; an id matching no case is
        // ignored.
        switch (event.getId()) {
            case R.id.tv_menu_load:
                if (ESOApp.getCurrentUser() == null) {
                    EventBus.getDefault().post(new StartActivityEvent(LoginActivity.class));
                    // Breaking here skips the dialog post below, so an anonymous user sees only
                    // the login screen.
                    break;
                }
                EventBus.getDefault().post(new StartDialogFragmentEvent(new LoadMenuDialogFragment()));
                break;
            case R.id.tv_menu_save:
                if (ESOApp.getCurrentUser() == null) {
                    EventBus.getDefault().post(new StartActivityEvent(LoginActivity.class));
                    break;
                }
                // Hands the save to the view instead of posting the save dialog directly.
                view.saveClicked();
                break;
            case R.id.tv_menu_class:
                view.classClicked();
                break;
            case R.id.tv_menu_weapon:
                view.weaponClicked();
                break;
            case R.id.tv_menu_armor:
                view.armorClicked();
                break;
            case R.id.tv_menu_world:
                view.worldClicked();
                break;
            case R.id.tv_menu_guild:
                view.guildClicked();
                break;
            case R.id.tv_menu_alliance_war:
                view.allianceWarClicked();
                break;
            case R.id.tv_menu_racial:
                view.raceClicked();
                break;
            case R.id.tv_menu_crafting:
                view.craftingClicked();
                break;
        }
    }

    public void onEventMainThread(GetSkillsSuccessfulEvent event) {
        view.hideProgress();
        view.setSkills(event.getResponse());
    }

    public void onEventMainThread(GetSkillsFailureEvent event) {
        view.setNetworkMessage(event.getMessage());
    }

    public void onEventMainThread(GetSkillsForCharacterSuccessfulEvent event) {
        view.hideProgress();
        view.setSkills(event.getSkills());
        // Runs after setSkills, so the saved skills and morphs are applied to the list that was
        // just set.
        view.setSelectedSkills(event.getWrapper().getData().getSelectedSkills() ,event.getWrapper().getData().getSelectedMorphs());
    }

    public void onEventMainThread(GetSkillsForCharacterFailureEvent event) {
        view.setNetworkMessage(event.getError());
    }

    public void onEventMainThread(SaveCharacterSuccessfulEvent event) {
        // A successful save changes only the title; the view chooses the title text itself.
        view.setTitle();
    }

}
