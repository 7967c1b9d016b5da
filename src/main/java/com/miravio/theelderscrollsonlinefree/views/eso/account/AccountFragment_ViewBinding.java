/*
 * Connects AccountFragment to its inflated layout: the constructor looks up each required view,
 * stores the three text views in the fragment's fields, and attaches click listeners that forward
 * to the fragment's handler methods. It keeps each clicked view so unbind can detach the listeners
 * and clear the fragment's fields; unbind may run only once per binding.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miravio.theelderscrollsonlinefree.R;

public class AccountFragment_ViewBinding<T extends AccountFragment> implements Unbinder {
  protected T target;

  /**
   * Clicked views are held only so unbind can remove their listeners.
   */
  private View view2131689672;

  private View view2131689674;

  private View view2131689673;

  private View view2131689675;

  @UiThread
  public AccountFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted description when the layout lacks the id, so a
    // missing row shows up at binding time rather than as a null field.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_account_username, "field 'tvUsername'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_account_email, "field 'tvEmail' and method 'emailClickListener'");
    target.tvEmail = Utils.castView(view, R.id.tv_account_email, "field 'tvEmail'", TextView.class);
    view2131689672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_platforms, "field 'tvPlatforms' and method 'platformsClickListener'");
    target.tvPlatforms = Utils.castView(view, R.id.tv_account_platforms, "field 'tvPlatforms'", TextView.class);
    view2131689674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.platformsClickListener();
      }
    });
    // The password row has a click handler but no field in the fragment, so it is looked up
    // without a cast.
    view = Utils.findRequiredView(source, R.id.tv_account_password, "method 'passwordClickListener'");
    view2131689673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passwordClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_update, "method 'updateClickListener'");
    view2131689675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUsername = null;
    target.tvEmail = null;
    target.tvPlatforms = null;

    view2131689672.setOnClickListener(null);
    view2131689672 = null;
    view2131689674.setOnClickListener(null);
    view2131689674 = null;
    view2131689673.setOnClickListener(null);
    view2131689673 = null;
    view2131689675.setOnClickListener(null);
    view2131689675 = null;

    this.target = null;
  }
}
