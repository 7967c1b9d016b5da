/*
 * Joins a remote skill and character source to a local skill store and posts each outcome to the
 * default EventBus. A skills request first asks the local store whether skills exist, then fetches
 * remotely with the saved etag. An unchanged answer, a download that is then stored, or a failed
 * fetch that has a local copy to fall back on all end in one local read for the remembered race
 * and class. getSkillsForCharacter runs that chain next to a character fetch and merges both
 * halves. The chain's state lives in instance fields, so overlapping requests share and overwrite
 * it.
 */
package com.miravio.theelderscrollsonlinefree.data.services.skillviewer;

import android.util.Log;

import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.ISkillViewerDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.ISkillViewerLocalDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnDeleteCharacterListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnGetCharactersListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnGetSkillsForCharacterListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnGetSkillsListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnHasSkillsListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnLoadSkillsListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnOverwriteCharacterListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnSaveCharacterListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnStoreSkillsListener;
import com.miravio.theelderscrollsonlinefree.data.events.skills.DeleteCharacterFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.DeleteCharacterSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.GetCharactersFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.GetCharactersSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.GetSkillsFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.GetSkillsForCharacterFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.GetSkillsForCharacterSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.GetSkillsSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.OverwriteCharacterFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.OverwriteCharacterSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.SaveCharacterFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.SaveCharacterSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.models.ESOCharacter;
import com.miravio.theelderscrollsonlinefree.data.models.requests.OverwriteCharacterSkillsRequest;
import com.miravio.theelderscrollsonlinefree.data.models.responses.GetSkillsResponse;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.BaseWrapper;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.GetCharactersWrapper;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.GetSkillsForCharacterWrapper;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.GetSkillsWrapper;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.SavedCharacterWrapper;
import com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference;

import de.greenrobot.event.EventBus;

public class SkillViewerService implements ISkillViewerService, OnGetSkillsListener, OnSaveCharacterListener,
        OnOverwriteCharacterListener, OnGetCharactersListener, OnDeleteCharacterListener, OnGetSkillsForCharacterListener,
        OnLoadSkillsListener, OnStoreSkillsListener, OnHasSkillsListener {

    /**
     * viewerDomain makes every remote call; localDomain checks for, writes and reads the stored
     * skills.
     */
    private final ISkillViewerDomain viewerDomain;
    private final ISkillViewerLocalDomain localDomain;

    /**
     * Sent with each skills fetch and replaced after a download. It is deleted when nothing is
     * stored locally or when a write fails.
     */
    private final StringPreference skillsEtagPref;

    /**
     * Kept because the local read happens several callbacks after getSkills. A second call before
     * the chain ends replaces them for both loads.
     */
    private long raceId;
    private long classId;

    /**
     * The two halves of a combined character result. Null means that half has not arrived yet.
     */
    private GetSkillsForCharacterWrapper characterWrapper;
    private GetSkillsResponse skillsResponse;

    /**
     * While true, loaded skills go into skillsResponse for the combined event instead of being
     * posted on their own. It is cleared when skills load or fail.
     */
    private boolean loadCharacter;

    /**
     * Whether the local store held skills when this fetch began. onGetSkillsFailure uses it to
     * choose between falling back and failing.
     */
    private boolean hasSkills;

    public SkillViewerService(ISkillViewerDomain viewerDomain, ISkillViewerLocalDomain localDomain,
                              StringPreference skillsEtagPref) {
        this.viewerDomain = viewerDomain;
        this.localDomain = localDomain;

        this.skillsEtagPref = skillsEtagPref;
    }

    @Override
    public void getSkills(long raceId, long classId) {
        this.raceId = raceId;
        this.classId = classId;

        // The remote fetch waits for this check and continues in hasSkills.
        localDomain.checkForSkills(this);
    }

    @Override
    public void hasSkills(boolean hasSkills) {
        this.hasSkills = hasSkills;

        if (!hasSkills) {
            // With nothing stored locally, the saved etag no longer describes anything that can be
            // read, so it is dropped before the fetch.
            skillsEtagPref.delete();
        }

        viewerDomain.getSkills(skillsEtagPref.get(), this);
    }

    @Override
    public void onGetSkillsNotChanged() {
        // No new skills came back, so the stored copy is read.
        loadSkills();
    }

    @Override
    public void onGetSkillsSuccessful(GetSkillsWrapper response, String etag) {
        // The etag is saved before the write. If the write fails, onStoreSkillsFailure deletes it
        // again, so the etag never outlives a failed store.
        skillsEtagPref.set(etag);

        storeSkills(response);
    }

    @Override
    public void onGetSkillsFailure(String error) {
        Log.e("Getting Skills", "Failed");

        // Example: if the check found stored skills, the fetch failure just reads them and the
        // caller still gets GetSkillsSuccessfulEvent. If the store was empty, there is nothing to
        // read and the failure event is posted.
        if (!hasSkills) {
            loadCharacter = false;
            EventBus.getDefault().post(new GetSkillsFailureEvent(error));
        } else {
            loadSkills();
        }
    }

    @Override
    public void getSkillsForCharacter(long characterId, long raceId, long classId) {
        // Both requests run at once. checkLoadedCharacter posts the combined result once both have
        // arrived, whichever comes first. A half left by an earlier request that failed is dropped.
        characterWrapper = null;
        skillsResponse = null;
        // Starts the skills chain with the character's race and class; its result lands in
        // skillsResponse.
        getSkills(raceId, classId);

        viewerDomain.getSkillsForCharacter(characterId, this);

        loadCharacter = true;
    }

    @Override
    public void onGetSkillsForCharacterSuccessful(GetSkillsForCharacterWrapper wrapper) {
        characterWrapper = wrapper;

        checkLoadedCharacter();
    }

    @Override
    public void onGetSkillsForCharacterFailure(String error) {
        EventBus.getDefault().post(new GetSkillsForCharacterFailureEvent(error));
    }

    /**
     * Save, overwrite, list and delete each go straight to the remote domain. Each outcome becomes
     * exactly one success or failure event.
     */
    @Override
    public void saveCharacter(ESOCharacter character) {
        viewerDomain.saveCharacter(character, this);
    }

    @Override
    public void onSaveCharacterListenerSuccessful(SavedCharacterWrapper wrapper) {
        EventBus.getDefault().post(new SaveCharacterSuccessfulEvent(wrapper));
    }

    @Override
    public void onSaveCharacterListenerFailure(String error) {
        EventBus.getDefault().post(new SaveCharacterFailureEvent(error));
    }

    @Override
    public void overwriteCharacter(long characterId, OverwriteCharacterSkillsRequest skills) {
        viewerDomain.overwriteCharacter(characterId, skills, this);
    }

    @Override
    public void onOverwriteCharacterSuccessful(SavedCharacterWrapper wrapper) {
        EventBus.getDefault().post(new OverwriteCharacterSuccessfulEvent(wrapper));
    }

    @Override
    public void onOverwriteCharacterFailure(String error) {
        EventBus.getDefault().post(new OverwriteCharacterFailureEvent(error));
    }

    @Override
    public void getCharacters() {
        viewerDomain.getCharacters(this);
    }

    @Override
    public void onGetCharactersSuccessful(GetCharactersWrapper wrapper) {
        EventBus.getDefault().post(new GetCharactersSuccessfulEvent(wrapper));
    }

    @Override
    public void onGetCharactersFailure(String error) {
        EventBus.getDefault().post(new GetCharactersFailureEvent(error));
    }

    @Override
    public void deleteCharacter(long characterId) {
        viewerDomain.deleteCharacter(characterId, this);
    }

    @Override
    public void onDeleteCharacterSuccessful(BaseWrapper wrapper) {
        EventBus.getDefault().post(new DeleteCharacterSuccessfulEvent(wrapper));
    }

    @Override
    public void onDeleteCharacterFailure(String error) {
        EventBus.getDefault().post(new DeleteCharacterFailureEvent(error));
    }

    /**
     * The write's outcome returns in onStoreSkillsSuccessful or onStoreSkillsFailure.
     */
    private void storeSkills(GetSkillsWrapper response) {
        localDomain.storeSkills(response, this);
    }

    @Override
    public void onStoreSkillsSuccessful() {
        // The event carries what the local read returns for the remembered race and class, not the
        // raw download.
        loadSkills();
    }

    @Override
    public void onStoreSkillsFailure(String error) {
        // Loads whatever is already stored, so a failed write still yields a result if an earlier
        // copy exists. The etag goes, so the next fetch downloads the skills again.
        skillsEtagPref.delete();
        loadSkills();

        Log.e("Storing Skills", error);
    }

    /**
     * The common end of every path that yields skills: unchanged, stored, store failed, or fetch
     * failed with a local copy.
     */
    private void loadSkills() {
        localDomain.getSkills(raceId, classId, this);
    }

    @Override
    public void onLoadSkillsSuccessful(GetSkillsResponse response) {
        // Clearing the flag first means a later plain getSkills posts its own event.
        if (loadCharacter) {
            loadCharacter = false;

            skillsResponse = response;

            checkLoadedCharacter();
        } else {
            EventBus.getDefault().post(new GetSkillsSuccessfulEvent(response));
        }
    }

    @Override
    public void onLoadSkillsFailure(String error) {
        // A plain GetSkillsFailureEvent is posted even during getSkillsForCharacter, so callers of
        // that method must also handle this event.
        loadCharacter = false;

        EventBus.getDefault().post(new GetSkillsFailureEvent(error));
    }

    // Posts the combined result once both the character and the skills have arrived
    private void checkLoadedCharacter() {
        if (skillsResponse != null && characterWrapper != null) {
            EventBus.getDefault().post(new GetSkillsForCharacterSuccessfulEvent(characterWrapper, skillsResponse));

            // Both halves are reset so that a later callback cannot be paired with part of this
            // result.
            skillsResponse = null;
            characterWrapper = null;
        }
    }
}
