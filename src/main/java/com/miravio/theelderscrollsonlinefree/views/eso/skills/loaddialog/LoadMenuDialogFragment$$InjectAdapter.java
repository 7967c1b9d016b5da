/*
 * Dagger binding that builds and injects LoadMenuDialogFragment. attach resolves the presenter
 * binding and the members binding of BaseDialogFragment, and getDependencies reports both so the
 * graph can check them. injectMembers fills the presenter field, then hands the same object to the
 * superclass injector.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog;

import com.miravio.theelderscrollsonlinefree.views.eso.BaseDialogFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<InjectionTarget>} implementation which satisfies
 * Dagger's infrastructure requirements, including:
 * <ul>
 * <li>Injecting the annotated fields of {@link com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.LoadMenuDialogFragment}.
 * </ul>
 */
public final class LoadMenuDialogFragment$$InjectAdapter extends Binding<LoadMenuDialogFragment>
    implements Provider<LoadMenuDialogFragment>, MembersInjector<LoadMenuDialogFragment> {
  private Binding<ILoadMenuPresenter> presenter;
  private Binding<BaseDialogFragment> supertype;

  public LoadMenuDialogFragment$$InjectAdapter() {
    // Registers the fragment's class name as the provide key and its members/ key for field
    // injection; false marks it as not a singleton, so each get builds a new fragment.
    super("com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.LoadMenuDialogFragment", "members/com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.LoadMenuDialogFragment", false, com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.LoadMenuDialogFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<ILoadMenuPresenter>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.ILoadMenuPresenter", LoadMenuDialogFragment.class, getClass().getClassLoader());
    // The trailing false and true let BaseDialogFragment resolve even when it has no injectable
    // members of its own.
    supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/com.miravio.theelderscrollsonlinefree.views.eso.BaseDialogFragment", LoadMenuDialogFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoadMenuDialogFragment get() {
    LoadMenuDialogFragment result = new LoadMenuDialogFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoadMenuDialogFragment object) {
    // The presenter comes from the module's singleton provider, so repeated injection within one
    // graph gives the same instance.
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }

}
