/*
 * Binds the login fragment's email and password fields and wires its login button and its
 * forgot-password and register text views to the fragment's handler methods. unbind() later undoes
 * all of this. The three View fields keep the clicked views so that unbind() can detach exactly
 * the listeners set here.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miravio.theelderscrollsonlinefree.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  private View view2131689682;

  private View view2131689681;

  private View view2131689683;

  @UiThread
  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'loginListener'");
    view2131689682 = view;
    // The debouncing listener ignores further clicks until a re-enable it posts to the main thread
    // has run, so a quick double tap calls loginListener only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'forgotPasswordListener'");
    view2131689681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPasswordListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'registerListener'");
    view2131689683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here rather than dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the fragment's references to the bound views.
    target.etEmail = null;
    target.etPassword = null;

    view2131689682.setOnClickListener(null);
    view2131689682 = null;
    view2131689681.setOnClickListener(null);
    view2131689681 = null;
    view2131689683.setOnClickListener(null);
    view2131689683 = null;

    this.target = null;
  }
}
