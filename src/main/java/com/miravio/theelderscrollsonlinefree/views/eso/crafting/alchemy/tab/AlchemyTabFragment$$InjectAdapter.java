/*
 * Supplies and fills AlchemyTabFragment instances for Dagger. attach looks up the presenter
 * binding and the members-injection binding of BaseFragment, and getDependencies reports both as
 * members-injection dependencies. injectMembers sets the presenter field, then lets the
 * BaseFragment binding fill the inherited fields. get builds a fresh fragment on each call,
 * because the binding is registered as not a singleton. attach must run before get or
 * injectMembers, since both fields start out null.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab;

import com.miravio.theelderscrollsonlinefree.views.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * The Class AlchemyTabFragment$$InjectAdapter.
 */
public final class AlchemyTabFragment$$InjectAdapter extends Binding<AlchemyTabFragment> implements Provider<AlchemyTabFragment>, MembersInjector<AlchemyTabFragment> {
  /** The presenter. */
private Binding<IAlchemyTabPresenter> presenter;
  /** The supertype. */
private Binding<BaseFragment> supertype;

  /**
   * Instantiates a new AlchemyTabFragment binding.
   */
public AlchemyTabFragment$$InjectAdapter() {
    // The first key provides the type, and the "members/" key injects into an instance that
    // already exists.
    super("com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab.AlchemyTabFragment", "members/com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab.AlchemyTabFragment", NOT_SINGLETON, AlchemyTabFragment.class);
  }

  /*
  (non-Javadoc)
  @see dagger.internal.Binding#attach(dagger.internal.Linker)
   */
  @Override
  public void attach(Linker linker) {
    presenter = (Binding<IAlchemyTabPresenter>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab.IAlchemyTabPresenter", AlchemyTabFragment.class, getClass().getClassLoader());
    // The trailing false means BaseFragment need not declare injectable members of its own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.miravio.theelderscrollsonlinefree.views.BaseFragment", AlchemyTabFragment.class, getClass().getClassLoader(), false, true);
  }

  /*
  (non-Javadoc)
  @see dagger.internal.Binding#getDependencies(java.util.Set, java.util.Set)
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  /*
  (non-Javadoc)
  @see javax.inject.Provider#get()
   */
  @Override
  public AlchemyTabFragment get() {
    AlchemyTabFragment result = new AlchemyTabFragment();
    injectMembers(result);
    return result;
  }

  /*
  (non-Javadoc)
  @see dagger.MembersInjector#injectMembers(java.lang.Object)
   */
  @Override
  public void injectMembers(AlchemyTabFragment object) {
    object.presenter = presenter.get();
    // Superclass members are injected after the presenter field, and both calls work on the same
    // object.
    supertype.injectMembers(object);
  }

}
