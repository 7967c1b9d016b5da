package com.miravio.theelderscrollsonlinefree.views.eso.account;

import com.miravio.theelderscrollsonlinefree.views.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies AccountFragment instances and injects the presenter field, then BaseFragment's members.
 */
public final class AccountFragment$$InjectAdapter extends Binding<AccountFragment> implements Provider<AccountFragment>, MembersInjector<AccountFragment> {
  private Binding<IAccountPresenter> presenter;
  private Binding<BaseFragment> supertype;

  public AccountFragment$$InjectAdapter() {
    // The first key is for building a fragment, and the "members/" key is for injecting an
    // existing one. With false, it is not a singleton, and get() always constructs a new fragment.
    super("com.miravio.theelderscrollsonlinefree.views.eso.account.AccountFragment", "members/com.miravio.theelderscrollsonlinefree.views.eso.account.AccountFragment", false, AccountFragment.class);
    
  }
  
  /**
   * Registers this binding and the bindings it depends on.
   *
   * @param linker the linker that manages the state for this binding.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presenter = (Binding<IAccountPresenter>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.views.eso.account.IAccountPresenter", AccountFragment.class, getClass().getClassLoader());
    // The supertype is requested by its members key only, to inject BaseFragment's fields after
    // this class's own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.miravio.theelderscrollsonlinefree.views.BaseFragment", AccountFragment.class, getClass().getClassLoader(), false, true);
  }
  
  /**
   * Appends the bindings on which this binding depends.
   *
   * @param getBindings a set which will receive bindings for injecting this class's constructor instances.
   * @param injectMembersBindings a set which will receive the bindings for injecting this class's fields and methods.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are member dependencies. The fragment is built with its no-argument constructor, so
    // nothing goes into getBindings.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }
  
  /**
   * Returns this binding's object for the Key that is the constructor injection.
   *
   * @return instance of the class, that represents this binding's root type, with all of the members injected.
   */
  @Override
  public AccountFragment get() {
    AccountFragment result = new AccountFragment();
    injectMembers(result);
    return result;
  }
  
  /**
   * Injects this class's members, then the members of its supertype.
   *
   * @param object instance of the class, that represents this binding's root type, on which inject all of the members and methods.
   */
  @Override
  public void injectMembers(AccountFragment object) {
    // The subclass field is set first and the supertype members second, as the method comment
    // states.
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }
  
}
