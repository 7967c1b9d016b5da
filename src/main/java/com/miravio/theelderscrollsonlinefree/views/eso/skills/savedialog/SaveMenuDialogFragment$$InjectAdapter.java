/*
 * Builds SaveMenuDialogFragment instances and fills their injected fields for the dependency
 * graph. attach looks up the presenter binding and the members binding of BaseDialogFragment.
 * getDependencies reports both as members-injection needs. get and injectMembers then use them, so
 * attach must run before either.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog;

import com.miravio.theelderscrollsonlinefree.views.eso.BaseDialogFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code javax.inject.Provider} implementation that returns a
 * fully-injected instance of {@link SaveMenuDialogFragment} on each
 * {@code Provider.get} invocation.
 */
public final class SaveMenuDialogFragment$$InjectAdapter
extends Binding<SaveMenuDialogFragment>
implements Provider<SaveMenuDialogFragment>, MembersInjector<SaveMenuDialogFragment> {
  private Binding<ISaveMenuPresenter> presenter;
  private Binding<BaseDialogFragment> supertype;

  /**
   * Registers under two keys: the plain class name for provision and the members/ prefixed name
   * for field injection. The false flag marks the binding as not a singleton, so each get builds a
   * new fragment.
   */
  public SaveMenuDialogFragment$$InjectAdapter() {
    super("com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog.SaveMenuDialogFragment", "members/com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog.SaveMenuDialogFragment", false, SaveMenuDialogFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presenter = (Binding<ISaveMenuPresenter>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog.ISaveMenuPresenter", SaveMenuDialogFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/com.miravio.theelderscrollsonlinefree.views.eso.BaseDialogFragment", SaveMenuDialogFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SaveMenuDialogFragment get() {
    SaveMenuDialogFragment result = new SaveMenuDialogFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SaveMenuDialogFragment object) {
    // The presenter field is set first, and then the BaseDialogFragment members binding fills the
    // superclass's own injected fields.
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }
}
