/*
 * ImageView that holds one skill slot: it shows the skill's image loaded by Glide and wires click
 * handlers for it. At construction it is injected through ESOApp, given the empty-slot background
 * and padding, and reads whether it is an action-bar slot from XML. setSkill then swaps the shown
 * skill or clears the slot, and getSkill returns whatever was set last.
 */
package com.miravio.theelderscrollsonlinefree.views.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.models.skills.BaseSkill;
import com.miravio.theelderscrollsonlinefree.utils.Beautifier;
import com.miravio.theelderscrollsonlinefree.utils.listeners.ActivePopupListener;
import com.miravio.theelderscrollsonlinefree.utils.listeners.SkillLongClickListener;

public class SkillImageView<T extends BaseSkill> extends ImageView {

    private T skill;
    private boolean isActionBar;

    public SkillImageView(Context context) {
        super(context);
        init(context, null);
    }

    public SkillImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SkillImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrset) {
        // Injection happens before the rest of init, so injected members are set by the time the
        // constructor returns.
        ESOApp.get(context).inject(this);

        setBackgroundResource(R.drawable.action_bar_empty);
        // Padding is in pixels, keeping the image 6 px inside the slot background on every side.
        setPadding(6, 6, 6, 6);

        // A null attribute set, as from the one-argument constructor, yields only defaults, so
        // isActionBar ends up false.
        TypedArray ta = context.obtainStyledAttributes(attrset, R.styleable.SkillImageView, 0, 0);
        // isActionBar is true only when skillSlotType is actionBar (2), and false when it is unset.
        isActionBar = ta.getInt(R.styleable.SkillImageView_skillSlotType, 0) == 2;
        ta.recycle();
    }

    /**
     * Passing null empties the slot: it cancels any pending image load, clears the drawable and
     * removes both listeners, and getSkill then returns null.
     */
    public void setSkill(final Activity activity, final T skill) {
        this.skill = skill;
        if (skill == null) {
            // A pending image load is cancelled, and resource id 0 clears the current drawable.
            Glide.clear(this);
            setImageResource(0);
            setOnClickListener(null);
            setOnLongClickListener(null);
        } else {
            // Loading through Glide.with(activity) ties the request to the activity's lifecycle;
            // the URL is built from the skill's image path.
            Glide.with(activity)
                    .load(Beautifier.getSkillImageUrl(skill.getImagePath()))
                    .into(this);

            // Each call installs new listeners, replacing those from the previous skill.
            setOnClickListener(new ActivePopupListener<>(activity, skill));
            setOnLongClickListener(new SkillLongClickListener(true));
        }
    }

    public T getSkill() {
        return skill;
    }

    /**
     * Fixed at construction from the skillSlotType attribute; setSkill does not change it.
     */
    public boolean isActionBarSlot() {
        return isActionBar;
    }
}
