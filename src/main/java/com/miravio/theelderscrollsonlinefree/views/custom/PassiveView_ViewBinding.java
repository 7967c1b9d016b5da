/*
 * Looks up PassiveView's name and description TextViews by id when constructed and clears them in
 * unbind, so the view must not use these fields after unbinding.
 */
package com.miravio.theelderscrollsonlinefree.views.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miravio.theelderscrollsonlinefree.R;

public class PassiveView_ViewBinding<T extends PassiveView> implements Unbinder {
  protected T target;

  @UiThread
  public PassiveView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from view_passive or has another view type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvDescription = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
