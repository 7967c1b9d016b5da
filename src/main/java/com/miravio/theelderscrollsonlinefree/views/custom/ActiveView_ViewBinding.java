/*
 * Connects each @BindView field of an ActiveView to the view found under its id in a source view,
 * and later clears those fields again. ButterKnife.bind in ActiveView.createView reaches this
 * class by its name. The constructor fills the fields, and unbind nulls them and drops the target,
 * so one instance can be unbound only once.
 */
package com.miravio.theelderscrollsonlinefree.views.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miravio.theelderscrollsonlinefree.R;

public class ActiveView_ViewBinding<T extends ActiveView> implements Unbinder {
  protected T target;

  @UiThread
  public ActiveView_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.frameCastTime = Utils.findRequiredViewAsType(source, R.id.frame_cast_time, "field 'frameCastTime'", FrameLayout.class);
    target.frameTarget = Utils.findRequiredViewAsType(source, R.id.frame_target, "field 'frameTarget'", FrameLayout.class);
    target.frameRange = Utils.findRequiredViewAsType(source, R.id.frame_range, "field 'frameRange'", FrameLayout.class);
    target.frameRadius = Utils.findRequiredViewAsType(source, R.id.frame_radius, "field 'frameRadius'", FrameLayout.class);
    target.frameDuration = Utils.findRequiredViewAsType(source, R.id.frame_duration, "field 'frameDuration'", FrameLayout.class);
    target.frameCost = Utils.findRequiredViewAsType(source, R.id.frame_cost, "field 'frameCost'", FrameLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.layoutNewText = Utils.findRequiredViewAsType(source, R.id.layout_new_text, "field 'layoutNewText'", LinearLayout.class);
    target.tvNewText = Utils.findRequiredViewAsType(source, R.id.tv_new_text, "field 'tvNewText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.frameCastTime = null;
    target.frameTarget = null;
    target.frameRange = null;
    target.frameRadius = null;
    target.frameDuration = null;
    target.frameCost = null;
    target.tvDescription = null;
    target.layoutNewText = null;
    target.tvNewText = null;

    // Clearing the target is what makes the guard above reject any later unbind.
    this.target = null;
  }
}
