/*
 * Binds RegisterActivity's registration form (four text fields and three platform check boxes) to
 * the views of the given layout, and routes taps on the register button to registerClicked(). The
 * constructor does all the binding at once. unbind() undoes it and may run only once: afterwards
 * the activity's view fields are null and the button no longer calls into the activity.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miravio.theelderscrollsonlinefree.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can detach the click listener, since the activity has no field of its
   * own for this button.
   */
  private View viewCtaRegister;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the view is missing or has another class; the quoted text
    // names the field in that error.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_password_confirm, "field 'etPasswordConfirm'", EditText.class);
    target.cbPc = Utils.findRequiredViewAsType(source, R.id.cb_pc, "field 'cbPc'", CheckBox.class);
    target.cbPlaystation = Utils.findRequiredViewAsType(source, R.id.cb_playstation, "field 'cbPlaystation'", CheckBox.class);
    target.cbXbox = Utils.findRequiredViewAsType(source, R.id.cb_xbox, "field 'cbXbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cta_register, "method 'registerClicked'");
    viewCtaRegister = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so a
    // fast double tap calls registerClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUsername = null;
    target.etEmail = null;
    target.etPassword = null;
    target.etPasswordConfirm = null;
    target.cbPc = null;
    target.cbPlaystation = null;
    target.cbXbox = null;

    // The anonymous listener captures target, so removing it stops the button from keeping the
    // activity reachable.
    viewCtaRegister.setOnClickListener(null);
    viewCtaRegister = null;

    this.target = null;
  }
}
