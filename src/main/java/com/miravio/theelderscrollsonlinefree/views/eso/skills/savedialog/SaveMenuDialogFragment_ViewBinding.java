/*
 * Binds the dialog's layout views and button clicks onto a SaveMenuDialogFragment and can later
 * undo that binding. The constructor looks up the two layouts and the name field into the target's
 * fields. It also attaches a click handler to each of the five buttons and keeps each button in
 * its own field. unbind clears those fields and listeners and drops the target, so it may be
 * called only once.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miravio.theelderscrollsonlinefree.R;

public class SaveMenuDialogFragment_ViewBinding<T extends SaveMenuDialogFragment> implements Unbinder {
  protected T target;

  private View view2131689646;

  private View view2131689648;

  private View view2131689629;

  private View view2131689650;

  private View view2131689649;

  @UiThread
  public SaveMenuDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is absent from source or the view has the wrong
    // type, so the layout must contain all three views.
    target.layoutSaveNew = Utils.findRequiredViewAsType(source, R.id.layout_dialog_save_new, "field 'layoutSaveNew'", LinearLayout.class);
    target.layoutSaveOverwrite = Utils.findRequiredViewAsType(source, R.id.layout_dialog_save_overwrite, "field 'layoutSaveOverwrite'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_character_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_new, "method 'cancelListener'");
    view2131689646 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap reaches the listener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelListener();
      }
    });
    // Both cancel buttons, one in each layout, lead to the same cancelListener.
    view = Utils.findRequiredView(source, R.id.btn_cancel_overwrite, "method 'cancelListener'");
    view2131689648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveListener'");
    view2131689629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_overwrite, "method 'overwriteListener'");
    view2131689650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.overwriteListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new, "method 'newListener'");
    view2131689649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutSaveNew = null;
    target.layoutSaveOverwrite = null;
    target.etName = null;

    // Listeners are removed so the buttons stop holding the fragment through the anonymous
    // handlers, which each capture target.
    view2131689646.setOnClickListener(null);
    view2131689646 = null;
    view2131689648.setOnClickListener(null);
    view2131689648 = null;
    view2131689629.setOnClickListener(null);
    view2131689629 = null;
    view2131689650.setOnClickListener(null);
    view2131689650 = null;
    view2131689649.setOnClickListener(null);
    view2131689649 = null;

    this.target = null;
  }
}
