/*
 * Compound view that inflates the active-skill layout into itself and fills it from a skill
 * object. Every constructor inflates and binds the child views, so the bound fields exist before
 * createFromObject runs. createFromObject then writes the name, timing, target, range, radius,
 * duration and cost rows through setupFrame, which fills a row's two labels and makes the row
 * visible. Rows whose value is empty or not positive are not touched, so they keep whatever
 * visibility the layout gives them.
 */
package com.miravio.theelderscrollsonlinefree.views.custom;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.models.skills.BaseSkill;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Morph;

public class ActiveView extends LinearLayout {

    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.frame_cast_time) FrameLayout frameCastTime;
    @BindView(R.id.frame_target) FrameLayout frameTarget;
    @BindView(R.id.frame_range) FrameLayout frameRange;
    @BindView(R.id.frame_radius) FrameLayout frameRadius;
    @BindView(R.id.frame_duration) FrameLayout frameDuration;
    @BindView(R.id.frame_cost) FrameLayout frameCost;
    @BindView(R.id.tv_description) TextView tvDescription;
    @BindView(R.id.layout_new_text) LinearLayout layoutNewText;
    @BindView(R.id.tv_new_text) TextView tvNewText;

    public ActiveView(Context context) {
        super(context);
        createView(context);
    }

    public ActiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        createView(context);
    }

    public ActiveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        createView(context);
    }

    /**
     * Inflates view_active with this view as parent and attaches it, then binds the annotated
     * fields to children of the inflated tree. It must run before createFromObject, or the fields
     * are still null.
     */
    public void createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_active, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Generic so that any BaseSkill subtype, including Morph, can be passed; the name is shown in
     * upper case.
     */
    public <T extends BaseSkill> void createFromObject(T skill) {
        tvName.setText(skill.getName().toUpperCase());
        // A channelled skill (flag equal to 1) shows its channel time instead of a cast time.
        // Otherwise a cast time of 0 or less shows "Instant", so the cast-time row is filled on
        // every call. Times are divided by 1000 before " seconds" is appended, so 3000 shows as 3.
        if (skill.getIsChanneled() == 1)
            setupFrame(frameCastTime, getResources().getString(R.string.skill_channel_time), skill.getChannelTime() / 1000 + " seconds");
        else
            if (skill.getCastTime() > 0)
                setupFrame(frameCastTime, getResources().getString(R.string.skill_cast_time), skill.getCastTime() / 1000 + " seconds");
            else
                setupFrame(frameCastTime, getResources().getString(R.string.skill_cast_time), "Instant");
        if (!TextUtils.isEmpty(skill.getTarget()))
            setupFrame(frameTarget, getResources().getString(R.string.skill_target), skill.getTarget());
        // Distances are divided by 100 before " meters" is appended, so a range of 2800 shows as
        // 28 meters.
        if (skill.getMaxRange() > 0)
            setupFrame(frameRange, getResources().getString(R.string.skill_range), skill.getMaxRange() / 100 + " meters");
        if (skill.getRadius() > 0)
            setupFrame(frameRadius, getResources().getString(R.string.skill_radius), skill.getRadius() / 100 + " meters");
        if (skill.getDuration() > 0)
            setupFrame(frameDuration, getResources().getString(R.string.skill_duration), skill.getDuration() / 1000 + " seconds");
        if (skill.getCost() > 0)
            setupFrame(frameCost, getResources().getString(R.string.skill_cost), skill.getCost() + " " + skill.getCostType());
        // Only Morph instances carry new-effect text; for any other skill the new-text section is
        // left as the layout set it.
        if (skill instanceof Morph) {
            tvNewText.setText(((Morph) skill).getNewEffect());
            layoutNewText.setVisibility(VISIBLE);
        }
        // The description is parsed as HTML, so any markup it holds renders as styled spans.
        tvDescription.setText(Html.fromHtml(skill.getDescription()), TextView.BufferType.SPANNABLE);
    }

    /**
     * Each frame must contain TextViews with ids tv_field_name and tv_field_amount; the label goes
     * to the first and the value to the second.
     */
    private void setupFrame(FrameLayout frame, String fieldName, String fieldAmount) {
        ((TextView)frame.findViewById(R.id.tv_field_name)).setText(fieldName);
        ((TextView)frame.findViewById(R.id.tv_field_amount)).setText(fieldAmount);
        frame.setVisibility(VISIBLE);
    }
}
