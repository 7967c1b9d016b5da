/*
 * Compound view that inflates the passive-skill layout into itself and shows a passive skill's
 * name and HTML description. Each constructor inflates and binds the two text fields, so
 * createFromObject can be called right after construction.
 */
package com.miravio.theelderscrollsonlinefree.views.custom;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Passive;

public class PassiveView extends LinearLayout {

    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_description) TextView tvDescription;

    public PassiveView(Context context) {
        super(context);
        createView(context);
    }

    public PassiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        createView(context);
    }

    public PassiveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        createView(context);
    }

    /**
     * Attaches view_passive to this view and binds tvName and tvDescription; this has to happen
     * before createFromObject.
     */
    public void createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_passive, this, true);
        ButterKnife.bind(this, view);
    }

    public void createFromObject(Passive passive) {
        tvName.setText(passive.getName());
        // The description is parsed as HTML so its markup renders as styled spans.
        tvDescription.setText(Html.fromHtml(passive.getDescription()), TextView.BufferType.SPANNABLE);
    }
}
