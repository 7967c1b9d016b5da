/*
 * Hosts the skill viewer: eight skill tree child fragments stacked in one frame, shown one at a
 * time, plus two action bars of skill slots that flip between each other. On view creation it
 * registers the slot views into the app-wide array returned by ESOApp.getActionBarSkills(), then
 * asks the injected presenter for either a saved character's skills or all skills. The presenter
 * answers through the ISkillViewerView methods. Saving walks that same shared array to build
 * CharacterSkill records, so array indices double as slot numbers.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.enums.SkillTypeEnum;
import com.miravio.theelderscrollsonlinefree.data.events.skills.SaveCharacterSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.models.responses.GetSkillsResponse;
import com.miravio.theelderscrollsonlinefree.data.models.skills.CharacterSkill;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Morph;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Skill;
import com.miravio.theelderscrollsonlinefree.utils.FlipAnimation;
import com.miravio.theelderscrollsonlinefree.utils.listeners.SkillDragListener;
import com.miravio.theelderscrollsonlinefree.utils.services.Analytics;
import com.miravio.theelderscrollsonlinefree.views.BaseFragment;
import com.miravio.theelderscrollsonlinefree.views.custom.SkillImageView;
import com.miravio.theelderscrollsonlinefree.views.custom.dialogs.SkillMenuDialog;
import com.miravio.theelderscrollsonlinefree.views.eso.skills.treecontainer.SkillTreeContainerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SkillViewerFragment extends BaseFragment implements ISkillViewerView {

    @BindView(R.id.frame_content) FrameLayout frameContent;
    @BindView(R.id.frame_action_bars) FrameLayout frameActionBars;
    @BindView(R.id.layout_action_bar_one) LinearLayout layoutActionBarOne;
    @BindView(R.id.layout_action_bar_two) LinearLayout layoutActionBarTwo;
    @BindView(R.id.pb_loading) ProgressBar pbLoading;
    @BindView(R.id.tv_error) TextView tvError;
    @BindView(R.id.layout_container) LinearLayout layoutContainer;

    /**
     * One container per skill category, created and added in onCreate and afterwards only toggled
     * with hide and show transactions.
     */
    private SkillTreeContainerFragment fragClass;
    private SkillTreeContainerFragment fragWeapons;
    private SkillTreeContainerFragment fragArmor;
    private SkillTreeContainerFragment fragAllianceWar;
    private SkillTreeContainerFragment fragGuild;
    private SkillTreeContainerFragment fragWorld;
    private SkillTreeContainerFragment fragRace;
    private SkillTreeContainerFragment fragCrafting;

    /**
     * Created in initListeners; setActionBarSkills attaches it to both rotate frames, so it must
     * exist first.
     */
    private View.OnClickListener flipCardListener;

    /**
     * Filled by injection from SkillViewerModule, which builds the presenter with this fragment as
     * its view.
     */
    @Inject ISkillViewerPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this the fragment's onCreateOptionsMenu is not called and the overflow item
        // never appears.
        setHasOptionsMenu(true);

        // The trees are created in onCreate, so the fields are non-null by the time a category
        // click or setSkills reaches them.
        initFragments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_skill_viewer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initListeners creates flipCardListener, which setActionBarSkills then
        // assigns; swapped, both rotate frames would get a null listener.
        initListeners();

        // Slots are registered and cleared before the skills are requested, so setSelectedSkills
        // has views to write into.
        setActionBarSkills();

        // A positive character id loads that character's skills; any other id, e.g. 0, loads the
        // full skill lists.
        if (ESOApp.getCharacter().getId() > 0) {
            presenter.getSkillsForCharacter();
        } else {
            presenter.getSkills();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_overflow, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Only the overflow item acts, but true is returned for every item, so each selection
            // counts as handled here.
            case R.id.menu_overflow:
                presenter.showMenu();
                break;
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.onResume();
        // The title is recomputed from the current ESOApp character on every resume.
        setTitle();
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.onPause();
    }

    @Override
    protected List<Object> getModules() {
        // Passing this fragment lets the module provide it as the ISkillViewerView the presenter
        // talks to.
        return Arrays.<Object>asList(
                new SkillViewerModule(this)
        );
    }

    //region - ISkillViewerView Methods

    @Override
    public void showProgress() {
        // The loader, error text and content container are kept exclusive: each of these three
        // methods leaves exactly one of them visible.
        pbLoading.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
        layoutContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        pbLoading.setVisibility(View.GONE);
        tvError.setVisibility(View.GONE);
        layoutContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNetworkMessage(String message) {
        pbLoading.setVisibility(View.GONE);
        layoutContainer.setVisibility(View.GONE);
        tvError.setVisibility(View.VISIBLE);

        tvError.setText(message);
    }

    @Override
    public void setSkills(GetSkillsResponse response) {
        // The class tree is shown first so a fresh load opens on the class category, then each
        // tree gets its list from the response.
        classClicked();

        fragClass.setSkills(response.getClassSkills());
        fragWeapons.setSkills(response.getWeaponSkills());
        fragArmor.setSkills(response.getArmorSkills());
        fragAllianceWar.setSkills(response.getAllianceWarSkills());
        fragGuild.setSkills(response.getGuildSkills());
        fragWorld.setSkills(response.getWorldSkills());
        fragRace.setSkills(response.getRacialSkills());
        fragCrafting.setSkills(response.getCraftingSkills());
    }

    @Override
    public void setSelectedSkills(List<Skill> skills, List<Morph> morphs) {
        // Each slot is used directly as an index into the shared array, so it must fall in the
        // registered range 0 to 11; skills are placed before morphs, so a morph with the same slot
        // replaces the skill.
        for (Skill skill : skills) {
            ESOApp.getActionBarSkills()[skill.getSlot()].setSkill(getActivity(), skill);
        }

        for (Morph morph : morphs) {
            ESOApp.getActionBarSkills()[morph.getSlot()].setSkill(getActivity(), morph);
        }
    }

    @Override
    public void showOverflowMenu() {
        new SkillMenuDialog(getActivity()).show();
    }

    @Override
    public void saveClicked() {
        populateSaveCharacter();
    }

    @Override
    public void classClicked() {
        // Every category handler hides all eight trees in one transaction and shows the chosen one
        // in a second; the class and race trees report the character's own class and race names as
        // their analytics screen name.
        hideFragments();
        showFragment(fragClass, ESOApp.getCharacter().getClassName());
    }

    @Override
    public void weaponClicked() {
        hideFragments();
        showFragment(fragWeapons, "Weapons");
    }

    @Override
    public void armorClicked() {
        hideFragments();
        showFragment(fragArmor, "Armor");
    }

    @Override
    public void guildClicked() {
        hideFragments();
        showFragment(fragGuild, "Guild");
    }

    @Override
    public void worldClicked() {
        hideFragments();
        showFragment(fragWorld, "World");
    }

    @Override
    public void allianceWarClicked() {
        hideFragments();
        showFragment(fragAllianceWar, "Alliance War");
    }

    @Override
    public void raceClicked() {
        hideFragments();
        showFragment(fragRace, ESOApp.getCharacter().getRaceName());
    }

    @Override
    public void craftingClicked() {
        hideFragments();
        showFragment(fragCrafting, "Crafting");
    }

    @Override
    public void setTitle() {
        // TextUtils.isEmpty treats null and an empty name alike; either falls back to the race and
        // class names looked up through SkillTypeEnum and joined by a space.
        if (!TextUtils.isEmpty(ESOApp.getCharacter().getName())) {
            getActivity().setTitle(ESOApp.getCharacter().getName());
        } else {
            getActivity().setTitle(SkillTypeEnum.getNameById(ESOApp.getCharacter().getRaceId()) + " " + SkillTypeEnum.getNameById(ESOApp.getCharacter().getClassId()));
        }
    }
    //endregion

    @OnClick(R.id.frame_rotate)
    public void actionBarsRotateListener() {
        // Bound to the rotate frame by the view binding; the presenter decides what the rotation
        // does.
        presenter.actionBarsRotateClicked();
    }

    /**
     * Refreshes the title from the character after a successful save.
     */
    public void onEventMainThread(SaveCharacterSuccessfulEvent event) {
        setTitle();
    }

    private void initFragments() {
        fragClass = new SkillTreeContainerFragment();
        fragWeapons = new SkillTreeContainerFragment();
        fragArmor = new SkillTreeContainerFragment();
        fragAllianceWar = new SkillTreeContainerFragment();
        fragGuild = new SkillTreeContainerFragment();
        fragWorld = new SkillTreeContainerFragment();
        fragRace = new SkillTreeContainerFragment();
        fragCrafting = new SkillTreeContainerFragment();

        // One transaction adds all eight trees to the same frame and hides all but the class tree,
        // leaving it the only visible one at start.
        getChildFragmentManager().beginTransaction()
                .add(R.id.frame_content, fragClass)
                .add(R.id.frame_content, fragWeapons)
                .add(R.id.frame_content, fragArmor)
                .add(R.id.frame_content, fragAllianceWar)
                .add(R.id.frame_content, fragGuild)
                .add(R.id.frame_content, fragWorld)
                .add(R.id.frame_content, fragRace)
                .add(R.id.frame_content, fragCrafting)
                .hide(fragWeapons)
                .hide(fragArmor)
                .hide(fragAllianceWar)
                .hide(fragGuild)
                .hide(fragWorld)
                .hide(fragRace)
                .hide(fragCrafting)
                .commit();
    }

    private void hideFragments() {
        getChildFragmentManager().beginTransaction()
                .hide(fragClass)
                .hide(fragWeapons)
                .hide(fragArmor)
                .hide(fragAllianceWar)
                .hide(fragGuild)
                .hide(fragWorld)
                .hide(fragRace)
                .hide(fragCrafting)
                .commit();
    }

    private void showFragment(SkillTreeContainerFragment fragment, String analyticName) {
        // Each shown category is reported as a screen view under the given name before the tree
        // appears.
        Analytics.trackerSendScreen(analyticName, getActivity());

        getChildFragmentManager().beginTransaction()
                .show(fragment)
                .commit();
    }

    private void setActionBarSkills() {
        // Indices 0 to 5 take bar one's five skills and ultimate, 6 to 11 the same views in bar
        // two; populateSaveCharacter saves these indices as slot numbers, so this order must stay
        // stable.
        ESOApp.getActionBarSkills()[0] = (SkillImageView) layoutActionBarOne.findViewById(R.id.iv_skill_one);
        ESOApp.getActionBarSkills()[1] = (SkillImageView) layoutActionBarOne.findViewById(R.id.iv_skill_two);
        ESOApp.getActionBarSkills()[2] = (SkillImageView) layoutActionBarOne.findViewById(R.id.iv_skill_three);
        ESOApp.getActionBarSkills()[3] = (SkillImageView) layoutActionBarOne.findViewById(R.id.iv_skill_four);
        ESOApp.getActionBarSkills()[4] = (SkillImageView) layoutActionBarOne.findViewById(R.id.iv_skill_five);
        ESOApp.getActionBarSkills()[5] = (SkillImageView) layoutActionBarOne.findViewById(R.id.iv_skill_ult);
        ESOApp.getActionBarSkills()[6] = (SkillImageView) layoutActionBarTwo.findViewById(R.id.iv_skill_one);
        ESOApp.getActionBarSkills()[7] = (SkillImageView) layoutActionBarTwo.findViewById(R.id.iv_skill_two);
        ESOApp.getActionBarSkills()[8] = (SkillImageView) layoutActionBarTwo.findViewById(R.id.iv_skill_three);
        ESOApp.getActionBarSkills()[9] = (SkillImageView) layoutActionBarTwo.findViewById(R.id.iv_skill_four);
        ESOApp.getActionBarSkills()[10] = (SkillImageView) layoutActionBarTwo.findViewById(R.id.iv_skill_five);
        ESOApp.getActionBarSkills()[11] = (SkillImageView) layoutActionBarTwo.findViewById(R.id.iv_skill_ult);

        // Every registered slot gets its own SkillDragListener and is cleared by setting a null
        // skill.
        for (SkillImageView skillImageView : ESOApp.getActionBarSkills()) {
            skillImageView.setOnDragListener(new SkillDragListener(getActivity()));
            skillImageView.setSkill(getActivity(), null);
        }

        ((TextView) layoutActionBarOne.findViewById(R.id.tv_rotate)).setText("1");
        ((TextView) layoutActionBarTwo.findViewById(R.id.tv_rotate)).setText("2");
        // Both rotate frames flip the bars, so whichever bar is showing can flip back.
        layoutActionBarOne.findViewById(R.id.frame_rotate).setOnClickListener(flipCardListener);
        layoutActionBarTwo.findViewById(R.id.frame_rotate).setOnClickListener(flipCardListener);
        // Bar one starts visible and bar two hidden; flipCard reads bar one's visibility to pick
        // the animation direction.
        layoutActionBarTwo.setVisibility(View.GONE);
    }

    private void flipCard() {
        // The animation is built from bar one to bar two and reversed when bar one is GONE, so its
        // direction follows which bar is currently showing.
        FlipAnimation flipAnimation = new FlipAnimation(layoutActionBarOne, layoutActionBarTwo);

        if (layoutActionBarOne.getVisibility() == View.GONE) {
            flipAnimation.reverse();
        }

        frameActionBars.startAnimation(flipAnimation);
        // The shared flag is toggled on every flip to track the current bar; this class never
        // reads it back.
        ESOApp.setCurrentActionBarOne(!ESOApp.isCurrentActionBarOne());
    }

    private void initListeners() {
        flipCardListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flipCard();
            }
        };
    }

    private void populateSaveCharacter() {
        List<CharacterSkill> characterSkills = new ArrayList<>();
        // Only filled slots are saved, each with its array index as the slot; e.g. skills only at
        // indices 2 and 7 give two records with slots 2 and 7. With no filled slot the empty list
        // is still sent.
        for (int x = 0; x < ESOApp.getActionBarSkills().length; x++) {
            if (ESOApp.getActionBarSkills()[x].getSkill() != null) {
                characterSkills.add(
                        new CharacterSkill(ESOApp.getCharacter().getId(),
                                ESOApp.getActionBarSkills()[x].getSkill().getId(),
                                x)
                );
            }
        }

        // The character is stamped with the current user's id before the presenter saves it.
        ESOApp.getCharacter().setUserId(ESOApp.getCurrentUser().getId());

        presenter.saveCharacter(characterSkills);
    }
}
