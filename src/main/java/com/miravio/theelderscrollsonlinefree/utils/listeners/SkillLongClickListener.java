package com.miravio.theelderscrollsonlinefree.utils.listeners;

import android.content.ClipData;
import android.view.View;

import com.miravio.theelderscrollsonlinefree.data.models.skills.BaseSkill;
import com.miravio.theelderscrollsonlinefree.views.custom.SkillImageView;

/**
 * Starts dragging a SkillImageView's skill on a long click. The skill travels as the drag's local
 * state, which SkillDragListener reads on the drop.
 */
public class SkillLongClickListener implements View.OnLongClickListener {

    /**
     * Returned from onLongClick: true consumes the long click, so no tap follows it.
     */
    private final boolean consume;

    public SkillLongClickListener(boolean consume) {
        this.consume = consume;
    }

    @Override
    public boolean onLongClick(View view) {
        BaseSkill skill = ((SkillImageView<?>) view).getSkill();

        ClipData data = ClipData.newPlainText("skill", String.valueOf(skill.getId()));
        view.startDrag(data, new View.DragShadowBuilder(view), skill, 0);

        return consume;
    }
}
