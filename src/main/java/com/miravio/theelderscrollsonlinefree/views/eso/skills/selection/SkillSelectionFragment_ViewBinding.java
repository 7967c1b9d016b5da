/*
 * Wires click handling for a skill selection fragment, starting from its root view. The
 * constructor looks up ten race image views, each routed to the target's raceListener, and five
 * class image views, each routed to classListener, and keeps every view in a field. unbind must
 * follow, exactly once, to remove those listeners and drop the references. The target field
 * doubles as the flag showing that unbind has not yet run.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.selection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miravio.theelderscrollsonlinefree.R;

/**
 * T is bound to the concrete fragment type, so the click handlers can call its listener methods
 * directly.
 */
public class SkillSelectionFragment_ViewBinding<T extends SkillSelectionFragment> implements Unbinder {
  protected T target;

  /**
   * Each view field holds one looked-up view so that unbind can reach it later and detach its
   * listener.
   */
  private View view2131689698;

  private View view2131689696;

  private View view2131689701;

  private View view2131689703;

  private View view2131689699;

  private View view2131689697;

  private View view2131689702;

  private View view2131689704;

  private View view2131689705;

  private View view2131689700;

  private View view2131689691;

  private View view2131689692;

  private View view2131689693;

  private View view2131689694;

  private View view2131689695;

  /**
   * Must run on the UI thread. Each lookup throws if source has no view with that id, and the
   * quoted method name only feeds that error message, so a missing race or class image fails here
   * rather than on a click.
   */
  @UiThread
  public SkillSelectionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The same local is reused for every lookup, and its value is copied into the matching field
    // before the listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_argonian, "method 'raceListener'");
    view2131689698 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession and forwards
    // the clicked view itself, so raceListener can tell from its argument which race was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.raceListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_breton, "method 'raceListener'");
    view2131689696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.raceListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wood_elf, "method 'raceListener'");
    view2131689701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.raceListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_redguard, "method 'raceListener'");
    view2131689703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.raceListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_imperial, "method 'raceListener'");
    view2131689699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.raceListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_high_elf, "method 'raceListener'");
    view2131689697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.raceListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dark_elf, "method 'raceListener'");
    view2131689702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.raceListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_khajit, "method 'raceListener'");
    view2131689704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.raceListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nord, "method 'raceListener'");
    view2131689705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.raceListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_orc, "method 'raceListener'");
    view2131689700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.raceListener(p0);
      }
    });
    // From here on, the five class images all share classListener, mirroring the race block above.
    view = Utils.findRequiredView(source, R.id.iv_dragonknight, "method 'classListener'");
    view2131689691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sorcerer, "method 'classListener'");
    view2131689692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nightblade, "method 'classListener'");
    view2131689693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_templar, "method 'classListener'");
    view2131689694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_warden, "method 'classListener'");
    view2131689695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classListener(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it. A second call finds target already null and throws
   * instead of touching the cleared fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing each listener first breaks the link from the view back to target through the
    // anonymous class; then the field is cleared.
    view2131689698.setOnClickListener(null);
    view2131689698 = null;
    view2131689696.setOnClickListener(null);
    view2131689696 = null;
    view2131689701.setOnClickListener(null);
    view2131689701 = null;
    view2131689703.setOnClickListener(null);
    view2131689703 = null;
    view2131689699.setOnClickListener(null);
    view2131689699 = null;
    view2131689697.setOnClickListener(null);
    view2131689697 = null;
    view2131689702.setOnClickListener(null);
    view2131689702 = null;
    view2131689704.setOnClickListener(null);
    view2131689704 = null;
    view2131689705.setOnClickListener(null);
    view2131689705 = null;
    view2131689700.setOnClickListener(null);
    view2131689700 = null;
    view2131689691.setOnClickListener(null);
    view2131689691 = null;
    view2131689692.setOnClickListener(null);
    view2131689692 = null;
    view2131689693.setOnClickListener(null);
    view2131689693 = null;
    view2131689694.setOnClickListener(null);
    view2131689694 = null;
    view2131689695.setOnClickListener(null);
    view2131689695 = null;

    // Clearing target last marks the binding as spent for the guard at the top.
    this.target = null;
  }
}
