/*
 * Wires the forgot-password dialog's email field and its cancel and submit buttons to the
 * fragment, and later undoes that wiring. The constructor fills target.etForgotPassword and
 * attaches click listeners that call the fragment's handler methods. unbind() may run only once
 * after that, and it nulls the field and detaches both listeners.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.forgot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miravio.theelderscrollsonlinefree.R;

public class ForgotPasswordDialogFragment_ViewBinding<T extends ForgotPasswordDialogFragment> implements Unbinder {
  protected T target;

  private View view2131689628;

  private View view2131689638;

  @UiThread
  public ForgotPasswordDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming this field when the id is missing from the
    // layout, so a layout change shows up here at bind time.
    target.etForgotPassword = Utils.findRequiredViewAsType(source, R.id.et_forgot_password, "field 'etForgotPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancelClickListener'");
    view2131689628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitClickListener'");
    view2131689638 = view;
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

    target.etForgotPassword = null;

    // Detaching the listeners drops the hold that the anonymous listener classes keep on target.
    view2131689628.setOnClickListener(null);
    view2131689628 = null;
    view2131689638.setOnClickListener(null);
    view2131689638 = null;

    this.target = null;
  }
}
