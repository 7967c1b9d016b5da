/*
 * Connects SkillViewerFragment's view fields and its rotate click to an inflated layout: the
 * constructor looks up each view by id and assigns it to the target, and unbind undoes every
 * assignment and detaches the click listener.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miravio.theelderscrollsonlinefree.R;

public class SkillViewerFragment_ViewBinding<T extends SkillViewerFragment> implements Unbinder {
  protected T target;

  private View frameRotateView;

  @UiThread
  public SkillViewerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the description string
    // names the field in that message.
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    target.frameActionBars = Utils.findRequiredViewAsType(source, R.id.frame_action_bars, "field 'frameActionBars'", FrameLayout.class);
    target.layoutActionBarOne = Utils.findRequiredViewAsType(source, R.id.layout_action_bar_one, "field 'layoutActionBarOne'", LinearLayout.class);
    target.layoutActionBarTwo = Utils.findRequiredViewAsType(source, R.id.layout_action_bar_two, "field 'layoutActionBarTwo'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    View view;
    // The click goes through DebouncingOnClickListener, which drops rapid repeat clicks, before
    // calling actionBarsRotateListener.
    view = Utils.findRequiredView(source, R.id.frame_rotate, "method 'actionBarsRotateListener'");
    frameRotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionBarsRotateListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frameContent = null;
    target.frameActionBars = null;
    target.layoutActionBarOne = null;
    target.layoutActionBarTwo = null;
    target.pbLoading = null;
    target.tvError = null;
    target.layoutContainer = null;

    // Detaching the listener drops the anonymous class's reference to the target.
    frameRotateView.setOnClickListener(null);
    frameRotateView = null;

    this.target = null;
  }
}
