package com.miravio.theelderscrollsonlinefree.utils.listeners;

import android.app.Activity;
import android.view.DragEvent;
import android.view.View;

import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.models.skills.BaseSkill;
import com.miravio.theelderscrollsonlinefree.views.custom.SkillImageView;

/**
 * Set on each action-bar slot. A skill dropped on the slot is put into it: the ultimate slot takes
 * only ultimates, the other five only non-ultimate actives and morphs.
 */
public class SkillDragListener implements View.OnDragListener {

    private final Activity activity;

    public SkillDragListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onDrag(View view, DragEvent event) {
        BaseSkill skill = (BaseSkill) event.getLocalState();

        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Returning false here means this slot gets no further events of this drag, so
                // only slots that fit the skill can receive it.
                return fits(view, skill);
            case DragEvent.ACTION_DROP:
                ((SkillImageView<BaseSkill>) view).setSkill(activity, skill);
                return true;
        }

        return true;
    }

    private boolean fits(View slot, BaseSkill skill) {
        boolean isUltimateSlot = slot.getId() == R.id.iv_skill_ult;
        boolean isUltimate = skill.getIsUltimate() == 1;

        return ((SkillImageView<?>) slot).isActionBarSlot() && isUltimateSlot == isUltimate;
    }
}
