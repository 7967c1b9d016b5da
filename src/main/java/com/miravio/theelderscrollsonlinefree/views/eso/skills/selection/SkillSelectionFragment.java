package com.miravio.theelderscrollsonlinefree.views.eso.skills.selection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.OnClick;

import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.views.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Race and class picker. Each image's tag holds its SkillTypeEnum id; the presenter reads it and
 * opens the skill viewer once one race and one class are chosen.
 */
public class SkillSelectionFragment extends BaseFragment implements ISkillSelectionView {

    @Inject ISkillSelectionPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_skill_selection, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_overflow, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_overflow:
                presenter.showMenu();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter clears both choices on resume, so the screen starts with nothing chosen.
        presenter.onResume();

        getActivity().setTitle(getString(R.string.title_skill_selection));
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.onPause();
    }

    @Override
    protected List<Object> getModules() {
        return Arrays.<Object>asList(new SkillSelectionModule(this));
    }

    //region - ISkillSelectionView Methods

    /**
     * The picker loads nothing, so there is no progress to show.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void setNetworkMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
    //endregion

    /**
     * Bound to the ten race images.
     */
    @OnClick({R.id.iv_argonian, R.id.iv_breton, R.id.iv_wood_elf, R.id.iv_redguard, R.id.iv_imperial,
            R.id.iv_high_elf, R.id.iv_dark_elf, R.id.iv_khajit, R.id.iv_nord, R.id.iv_orc})
    public void raceListener(View view) {
        presenter.raceClicked(view);
    }

    /**
     * Bound to the five class images.
     */
    @OnClick({R.id.iv_dragonknight, R.id.iv_sorcerer, R.id.iv_nightblade, R.id.iv_templar, R.id.iv_warden})
    public void classListener(View view) {
        presenter.classClicked(view);
    }
}
