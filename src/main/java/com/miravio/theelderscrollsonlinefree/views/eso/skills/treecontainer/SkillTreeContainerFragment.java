package com.miravio.theelderscrollsonlinefree.views.eso.skills.treecontainer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.interfaces.ISkill;
import com.miravio.theelderscrollsonlinefree.data.models.responses.SkillsResponse;
import com.miravio.theelderscrollsonlinefree.data.models.skills.BaseSkill;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Header;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Morph;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Passive;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Skill;
import com.miravio.theelderscrollsonlinefree.views.custom.PassiveView;
import com.miravio.theelderscrollsonlinefree.views.custom.SkillImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * One skill category of the viewer (class, weapon, armor...). Lists every skill line of the
 * category: its name as a header, then its actives and ultimates, each followed by its two
 * morphs, then its passives.
 */
public class SkillTreeContainerFragment extends Fragment {

    private LinearLayout layoutSkillTree;

    /**
     * Kept so the list can be drawn when the view is created after the skills arrive.
     */
    private List<SkillsResponse> skills;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_skill_tree_container, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layoutSkillTree = (LinearLayout) view.findViewById(R.id.layout_skill_tree);

        if (skills != null) {
            showSkills();
        }
    }

    @Override
    public void onDestroyView() {
        layoutSkillTree = null;

        super.onDestroyView();
    }

    /**
     * Replaces the shown skill lines with the given ones.
     */
    public void setSkills(List<SkillsResponse> skills) {
        this.skills = skills;

        if (layoutSkillTree != null) {
            showSkills();
        }
    }

    private void showSkills() {
        layoutSkillTree.removeAllViews();

        for (ISkill item : getItems()) {
            if (item.isHeader()) {
                addHeader(item);
            } else if (item instanceof Passive) {
                addPassive((Passive) item);
            } else {
                addSkill((BaseSkill) item);
            }
        }
    }

    /**
     * Flattens the skill lines into one list in the order they are shown.
     */
    private List<ISkill> getItems() {
        List<ISkill> items = new ArrayList<>();

        for (SkillsResponse skillLine : skills) {
            items.add(new Header(skillLine.getName()));
            addWithMorphs(items, skillLine.getActives());
            addWithMorphs(items, skillLine.getUltimates());
            items.addAll(skillLine.getPassives());
        }

        return items;
    }

    private void addWithMorphs(List<ISkill> items, List<Skill> skills) {
        for (Skill skill : skills) {
            items.add(skill);
            items.addAll(skill.getMorphs());
        }
    }

    private void addHeader(ISkill header) {
        TextView tvHeader = (TextView) LayoutInflater.from(getActivity())
                .inflate(R.layout.view_skill_header, layoutSkillTree, false);
        tvHeader.setText(header.getName());
        layoutSkillTree.addView(tvHeader);
    }

    private void addPassive(Passive passive) {
        PassiveView passiveView = new PassiveView(getActivity());
        passiveView.createFromObject(passive);
        layoutSkillTree.addView(passiveView);
    }

    /**
     * An icon, which opens the skill's details and can be dragged to the action bar, and its name.
     * Morphs are indented under their skill.
     */
    @SuppressWarnings("unchecked")
    private void addSkill(BaseSkill skill) {
        View row = LayoutInflater.from(getActivity()).inflate(R.layout.view_skill_row, layoutSkillTree, false);
        ((SkillImageView<BaseSkill>) row.findViewById(R.id.iv_skill)).setSkill(getActivity(), skill);
        ((TextView) row.findViewById(R.id.tv_skill_name)).setText(skill.getName());

        if (skill instanceof Morph) {
            int indent = (int) (getResources().getDisplayMetrics().density * 32);
            row.setPadding(row.getPaddingLeft() + indent, row.getPaddingTop(), row.getPaddingRight(), row.getPaddingBottom());
        }

        layoutSkillTree.addView(row);
    }
}
