/*
 * Tracks which class and race the user has tapped and, once both are chosen, records them as the
 * current character and opens the skill viewer. Each tap arrives with the tapped view, whose tag
 * carries the id; the presenter highlights that view, clears the old highlight and remembers the
 * new view. Navigation and menu actions are posted as events on the default EventBus rather than
 * performed here. onResume resets the choice, so each return to the screen starts over.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.selection;

import android.view.View;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.data.enums.SkillTypeEnum;
import com.miravio.theelderscrollsonlinefree.data.events.StartActivityEvent;
import com.miravio.theelderscrollsonlinefree.data.events.StartDialogFragmentEvent;
import com.miravio.theelderscrollsonlinefree.data.events.StartFragmentEvent;
import com.miravio.theelderscrollsonlinefree.data.models.ESOCharacter;
import com.miravio.theelderscrollsonlinefree.data.services.skillselection.ISkillSelectionService;
import com.miravio.theelderscrollsonlinefree.views.BasePresenter;
import com.miravio.theelderscrollsonlinefree.views.eso.auth.LoginActivity;
import com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.LoadMenuDialogFragment;
import com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer.SkillViewerFragment;

import de.greenrobot.event.EventBus;

public class SkillSelectionPresenter extends BasePresenter implements ISkillSelectionPresenter{

    private final ISkillSelectionView selectionView;
    private final ISkillSelectionService selectionService;
    private long classId;
    private long raceId;
    /**
     * Both fields always hold a view, a detached placeholder until the first tap, so the
     * comparison and setSelected(false) below never meet null.
     */
    private View previousRace;
    private View previousClass;

    public SkillSelectionPresenter(ISkillSelectionView selectionView, ISkillSelectionService selectionService){
        super();
        this.selectionView = selectionView;
        this.selectionService = selectionService;
        this.previousClass = new View(ESOApp.getContext());
        this.previousRace = new View(ESOApp.getContext());
    }

    @Override
    public void onResume(){
        super.onResume();
        // Zero means "not chosen". Each resume clears both ids, and with them the highlighted
        // choices, so either can be chosen again.
        raceId = 0;
        classId = 0;
        previousRace.setSelected(false);
        previousClass.setSelected(false);
        // Both fields may share one placeholder, but a tapped view never equals it, so the next
        // tap on any class or race registers.
        previousRace = previousClass = new View(ESOApp.getContext());
    }

    @Override
    public void showMenu() {
        // The load menu dialog is offered only to a signed-in user; anyone else is sent to login.
        if(ESOApp.getCurrentUser() == null){
            EventBus.getDefault().post(new StartActivityEvent(LoginActivity.class));
        }else{
            EventBus.getDefault().post(new StartDialogFragmentEvent(new LoadMenuDialogFragment()));
        }
    }

    @Override
    public void classClicked(View view) {

        // Tapping the class that is already selected does nothing. The tag must read as a decimal
        // long, so tag "3" gives classId 3, while a missing tag becomes the string "null" and
        // parseLong throws.
        if(view != previousClass){
            this.classId = Long.parseLong(String.valueOf(view.getTag()));
            view.setSelected(true);
            this.previousClass.setSelected(false);
            this.previousClass = view;
            checkRaceAndClassSelections();
        }

    }

    @Override
    public void raceClicked(View view) {

        if(view != previousRace){
            this.raceId = Long.parseLong(String.valueOf(view.getTag()));
            view.setSelected(true);
            this.previousRace.setSelected(false);
            this.previousRace = view;
            checkRaceAndClassSelections();
        }
    }

    private void checkRaceAndClassSelections(){
        // Runs after every changed tap, so with class 3 and race 5 chosen, switching the race to 6
        // opens the viewer again with the new pair. Both names are looked up in SkillTypeEnum by
        // id.
        if(this.classId > 0 && this.raceId > 0){
            ESOCharacter character = new ESOCharacter();
            character.setClassId(this.classId);
            character.setClassName(SkillTypeEnum.getNameById(classId));
            character.setRaceId(raceId);
            character.setRaceName(SkillTypeEnum.getNameById(raceId));
            ESOApp.setCharacter(character);

            EventBus.getDefault().post(new StartFragmentEvent(new SkillViewerFragment()));
        }
    }

    // EventBus subscriber hook, looked up by name; no events are handled here.
    public void onEventMainThread(Object object) {}
}
