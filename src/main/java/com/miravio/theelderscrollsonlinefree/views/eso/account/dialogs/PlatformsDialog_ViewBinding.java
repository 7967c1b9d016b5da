/*
 * Connects a PlatformsDialog to its views: the constructor finds the three checkboxes and both
 * buttons under the given root, stores the checkboxes into the dialog and routes clicks to its
 * save and cancel handlers. unbind reverses each step and may run only once; the two View fields
 * exist so the listeners can be detached later.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.account.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miravio.theelderscrollsonlinefree.R;

public class PlatformsDialog_ViewBinding<T extends PlatformsDialog> implements Unbinder {
  protected T target;

  private View view2131689629;

  private View view2131689628;

  @UiThread
  public PlatformsDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.cbPC = Utils.findRequiredViewAsType(source, R.id.cb_pc, "field 'cbPC'", CheckBox.class);
    target.cbPlaystation = Utils.findRequiredViewAsType(source, R.id.cb_playstation, "field 'cbPlaystation'", CheckBox.class);
    // Each lookup throws when the ID is absent or not a CheckBox, naming the field, so a broken
    // layout fails at bind time rather than on the first save.
    target.cbXbox = Utils.findRequiredViewAsType(source, R.id.cb_xbox, "field 'cbXbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveClickListener'");
    view2131689629 = view;
    // The debouncing listener ignores a repeat click arriving before the previous one is handled,
    // so one tap yields one presenter call.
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
    // Guards against a second unbind, which would otherwise hit the nulled View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbPC = null;
    target.cbPlaystation = null;
    target.cbXbox = null;

    // Removing the listeners releases the dialog that the anonymous classes captured.
    view2131689629.setOnClickListener(null);
    view2131689629 = null;
    view2131689628.setOnClickListener(null);
    view2131689628 = null;

    this.target = null;
  }
}
