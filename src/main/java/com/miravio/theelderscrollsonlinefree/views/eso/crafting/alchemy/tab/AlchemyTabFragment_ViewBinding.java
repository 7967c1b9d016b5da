/*
 * Copies five views of the alchemy tab layout into AlchemyTabFragment's fields in the constructor
 * and nulls them in unbind(). After unbind() the fragment must not use those fields, and a second
 * unbind() throws.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.miravio.theelderscrollsonlinefree.R;

/**
 * Binds the pager, its tab strip, the content layout, the spinner and the error text. It has no
 * click handlers, so unbind() only clears the fields.
 */
public class AlchemyTabFragment_ViewBinding<T extends AlchemyTabFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AlchemyTabFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view has another class, so a
    // broken layout fails at once rather than as a null later on.
    target.pager = Utils.findRequiredViewAsType(source, R.id.vp_alchemy, "field 'pager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.psts_alchemy, "field 'tabs'", PagerSlidingTabStrip.class);
    target.layoutAlchemy = Utils.findRequiredViewAsType(source, R.id.layout_alchemy, "field 'layoutAlchemy'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these references lets the view tree be freed even while the fragment object itself
    // stays alive.
    target.pager = null;
    target.tabs = null;
    target.layoutAlchemy = null;
    target.pbLoading = null;
    target.tvError = null;

    this.target = null;
  }
}
