/*
 * Binds ChangePasswordDialogFragment's two password fields and its submit button from the given
 * view, and sends submit taps to submitClickListener(). unbind() reverses this once, and a second
 * call throws.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.changepassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miravio.theelderscrollsonlinefree.R;

public class ChangePasswordDialogFragment_ViewBinding<T extends ChangePasswordDialogFragment> implements Unbinder {
  protected T target;

  private View viewSubmit;

  @UiThread
  public ChangePasswordDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws at once if the layout has no such view or if the view is not an EditText.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_password_confirm, "field 'etPasswordConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitClickListener'");
    viewSubmit = view;
    // The listener is debounced, so a fast double tap on submit reaches submitClickListener() only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPassword = null;
    target.etPasswordConfirm = null;

    // Dropping the listener releases its captured target, so the button no longer keeps the
    // fragment reachable.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    this.target = null;
  }
}
