/*
 * Registers AccountModule's providers with the graph: getBindings adds two providers keyed by the
 * fully qualified names of IAccountView and IAccountPresenter, each calling the matching method on
 * the given module instance. The presenter provider resolves its two dependencies in attach and
 * then passes their instances to the module in get.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.account;

import com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class AccountModule$$ModuleAdapter extends ModuleAdapter<AccountModule> {
  /**
   * The fragment's members key, matching the injects list on AccountModule.
   */
  private static final String[] INJECTS = { "members/com.miravio.theelderscrollsonlinefree.views.eso.account.AccountFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };
  
  public AccountModule$$ModuleAdapter() {
    super(AccountModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }
  
  @Override
  public void getBindings(BindingsGroup map, AccountModule module) {
    map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.views.eso.account.IAccountView", new ProvideAccountViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.views.eso.account.IAccountPresenter", new ProvideAccountPresenterProvidesAdapter(module));
  }
  
  public static final class ProvideAccountPresenterProvidesAdapter extends ProvidesBinding<IAccountPresenter> implements Provider<IAccountPresenter> {
    private final AccountModule module;
    private Binding<IAccountView> view;
    private Binding<IAuthService> service;
    
    public ProvideAccountPresenterProvidesAdapter(AccountModule module) {
      // The true passed to super marks the binding as singleton, matching @Singleton on the module
      // method, so the graph reuses one presenter.
      super("com.miravio.theelderscrollsonlinefree.views.eso.account.IAccountPresenter", true, "com.miravio.theelderscrollsonlinefree.views.eso.account.AccountModule", "provideAccountPresenter");
      this.module = module;
      setLibrary(false);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // IAuthService is not contributed by this module, so its binding must come from the graph
      // this module is added to.
      view = (Binding<IAccountView>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.views.eso.account.IAccountView", AccountModule.class, getClass().getClassLoader());
      service = (Binding<IAuthService>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService", AccountModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both are listed as get-dependencies because get() reads them directly rather than
      // injecting members.
      getBindings.add(view);
      getBindings.add(service);
    }
    
    @Override
    public IAccountPresenter get() {
      // view.get() returns the fragment the module was built with, so the presenter talks back to
      // that fragment.
      return module.provideAccountPresenter(view.get(), service.get());
    }
  }
  
  public static final class ProvideAccountViewProvidesAdapter extends ProvidesBinding<IAccountView> implements Provider<IAccountView> {
    private final AccountModule module;
    
    public ProvideAccountViewProvidesAdapter(AccountModule module) {
      super("com.miravio.theelderscrollsonlinefree.views.eso.account.IAccountView", true, "com.miravio.theelderscrollsonlinefree.views.eso.account.AccountModule", "provideAccountView");
      this.module = module;
      setLibrary(false);
    }
    
    @Override
    public IAccountView get() {
      // Has no dependencies, so it needs no attach; it returns the view stored in the module.
      return module.provideAccountView();
    }
  }
}
