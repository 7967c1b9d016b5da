/*
 * Butter Knife binding that, on construction, looks up the dialog's four views and assigns them to
 * its fields. It also wires the cancel, delete and load buttons to the matching listener methods.
 * unbind reverses this and may run only once.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miravio.theelderscrollsonlinefree.R;

public class LoadMenuDialogFragment_ViewBinding<T extends LoadMenuDialogFragment> implements Unbinder {
  protected T target;

  private View view2131689628;

  private View view2131689642;

  private View view2131689643;

  @UiThread
  public LoadMenuDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails at bind time.
    target.rvCharacters = Utils.findRequiredViewAsType(source, R.id.rv_characters, "field 'rvCharacters'", RecyclerView.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_load_content, "field 'frameContent'", FrameLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancelListener'");
    view2131689628 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not send two
    // delete or load requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'deleteListener'");
    view2131689642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_load, "method 'loadListener'");
    view2131689643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCharacters = null;
    target.frameContent = null;
    target.pbLoading = null;
    target.tvError = null;

    // The button views are kept in fields only so their listeners can be removed here, dropping
    // the anonymous listeners' hold on target.
    view2131689628.setOnClickListener(null);
    view2131689628 = null;
    view2131689642.setOnClickListener(null);
    view2131689642 = null;
    view2131689643.setOnClickListener(null);
    view2131689643 = null;

    this.target = null;
  }
}
