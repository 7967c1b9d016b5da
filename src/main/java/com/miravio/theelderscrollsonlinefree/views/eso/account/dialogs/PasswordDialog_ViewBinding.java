/*
 * Connects a PasswordDialog to its views: the constructor finds the three password fields and the
 * save and cancel buttons under the given root, assigns the fields into the dialog and routes
 * button clicks to its handlers. unbind nulls those fields and detaches both listeners, and may
 * run only once per binding.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.account.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miravio.theelderscrollsonlinefree.R;

public class PasswordDialog_ViewBinding<T extends PasswordDialog> implements Unbinder {
  protected T target;

  private View view2131689629;

  private View view2131689628;

  @UiThread
  public PasswordDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etCurrentPassword = Utils.findRequiredViewAsType(source, R.id.et_current_password, "field 'etCurrentPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    // Each lookup throws if the ID is absent or of the wrong type, naming the field in the
    // message, so a layout missing any field fails here instead of later in clearErrors.
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_new_password, "field 'etConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveClickListener'");
    view2131689629 = view;
    // Debouncing lets one click through per burst, so a double tap does not send the passwords
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancelClickListener'");
    view2131689628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClickListener();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Stops a repeated unbind from dereferencing the already nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etCurrentPassword = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;

    // Listeners are removed before the references are dropped, which frees the dialog captured by
    // the anonymous classes.
    view2131689629.setOnClickListener(null);
    view2131689629 = null;
    view2131689628.setOnClickListener(null);
    view2131689628 = null;

    this.target = null;
  }
}
