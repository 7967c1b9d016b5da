/*
 * Sets one debouncing click listener on each item view of the skill menu, and every listener
 * forwards the tapped view to the dialog's menuClickListener, which posts its id. The constructor
 * does all the lookups at once, so a layout missing any of these ids fails while binding rather
 * than on the first tap. unbind undoes the constructor: it detaches each listener and drops each
 * view, then the target, after which a further unbind throws.
 */
package com.miravio.theelderscrollsonlinefree.views.custom.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miravio.theelderscrollsonlinefree.R;

/**
 * Wires the ten menu items to menuClickListener. It keeps each view so unbind can detach its
 * listener.
 */
public class SkillMenuDialog_ViewBinding<T extends SkillMenuDialog> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  protected T target;

  private View viewMenuLoad;

  private View viewMenuSave;

  private View viewMenuClass;

  private View viewMenuWeapon;

  private View viewMenuArmor;

  private View viewMenuWorld;

  private View viewMenuGuild;

  private View viewMenuAllianceWar;

  private View viewMenuRacial;

  private View viewMenuCrafting;

  /**
   * source is the view tree the dialog's layout was set into, so SkillMenuDialog must call
   * setContentView before binding.
   */
  @UiThread
  public SkillMenuDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every lookup, so each view is also copied into its own field before
    // the next lookup overwrites it.
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names menuClickListener
    // as the binding that needed it.
    view = Utils.findRequiredView(source, R.id.tv_menu_load, "method 'menuClickListener'");
    viewMenuLoad = view;
    // The debouncing listener ignores further clicks on any view that uses it until the main
    // thread runs its next queued message, so a fast double tap posts one SkillMenuEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and menuClickListener reads its id, so all ten handlers can
        // share one method.
        target.menuClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_save, "method 'menuClickListener'");
    viewMenuSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_class, "method 'menuClickListener'");
    viewMenuClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_weapon, "method 'menuClickListener'");
    viewMenuWeapon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_armor, "method 'menuClickListener'");
    viewMenuArmor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_world, "method 'menuClickListener'");
    viewMenuWorld = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_guild, "method 'menuClickListener'");
    viewMenuGuild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_alliance_war, "method 'menuClickListener'");
    viewMenuAllianceWar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_racial, "method 'menuClickListener'");
    viewMenuRacial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_crafting, "method 'menuClickListener'");
    viewMenuCrafting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, which would otherwise fail on the fields already nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener holds target, so clearing it stops a view that outlives the binding from
    // keeping the dialog reachable.
    viewMenuLoad.setOnClickListener(null);
    viewMenuLoad = null;
    viewMenuSave.setOnClickListener(null);
    viewMenuSave = null;
    viewMenuClass.setOnClickListener(null);
    viewMenuClass = null;
    viewMenuWeapon.setOnClickListener(null);
    viewMenuWeapon = null;
    viewMenuArmor.setOnClickListener(null);
    viewMenuArmor = null;
    viewMenuWorld.setOnClickListener(null);
    viewMenuWorld = null;
    viewMenuGuild.setOnClickListener(null);
    viewMenuGuild = null;
    viewMenuAllianceWar.setOnClickListener(null);
    viewMenuAllianceWar = null;
    viewMenuRacial.setOnClickListener(null);
    viewMenuRacial = null;
    viewMenuCrafting.setOnClickListener(null);
    viewMenuCrafting = null;

    // Nulled only after every view, so a call made after a full unbind is caught by the guard
    // above.
    this.target = null;
  }
}
