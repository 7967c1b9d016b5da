/*
 * Registers LoginModule with Dagger 1's runtime graph. It names LoginFragment as the type the
 * module may inject and contributes two bindings keyed by type name. The view binding returns the
 * module's stored view. The presenter binding resolves four dependencies through the Linker in
 * attach() and passes them to provideLoginPresenter on get(), so attach() has to run first. Only
 * the view comes from this module; the auth service and both preferences must be supplied by the
 * graph it is added to.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.login;

import com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService;
import com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class LoginModule$$ModuleAdapter extends ModuleAdapter<LoginModule> {
  private static final String[] INJECTS = { "members/com.miravio.theelderscrollsonlinefree.views.eso.auth.login.LoginFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public LoginModule$$ModuleAdapter() {
    // The trailing flags mean this module does not override others, is complete, and is not a
    // library module.
    super(com.miravio.theelderscrollsonlinefree.views.eso.auth.login.LoginModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, LoginModule module) {
    map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.views.eso.auth.login.ILoginView", new ProvideLoginViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.views.eso.auth.login.ILoginPresenter", new ProvideLoginPresenterProvidesAdapter(module));
  }

  public static final class ProvideLoginViewProvidesAdapter extends ProvidesBinding<ILoginView> implements Provider<ILoginView> {
    private final LoginModule module;

    public ProvideLoginViewProvidesAdapter(LoginModule module) {
      // Passing true marks this binding as a singleton, as @Singleton on provideLoginView asks.
      super("com.miravio.theelderscrollsonlinefree.views.eso.auth.login.ILoginView", true, "com.miravio.theelderscrollsonlinefree.views.eso.auth.login.LoginModule", "provideLoginView");
      this.module = module;
      setLibrary(false);
    }

    @Override 
    public ILoginView get() {
      return module.provideLoginView();
    }
  }

  public static final class ProvideLoginPresenterProvidesAdapter extends ProvidesBinding<ILoginPresenter> implements Provider<ILoginPresenter> {
    private final LoginModule module;

    private Binding<ILoginView> view;

    private Binding<IAuthService> service;

    private Binding<StringPreference> userPref;

    private Binding<StringPreference> basicAuthPref;

    public ProvideLoginPresenterProvidesAdapter(LoginModule module) {
      super("com.miravio.theelderscrollsonlinefree.views.eso.auth.login.ILoginPresenter", true, "com.miravio.theelderscrollsonlinefree.views.eso.auth.login.LoginModule", "provideLoginPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override 
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      view = (Binding<ILoginView>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.views.eso.auth.login.ILoginView", LoginModule.class, getClass().getClassLoader());
      service = (Binding<IAuthService>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService", LoginModule.class, getClass().getClassLoader());
      // Both preferences share the StringPreference type, so the qualifier annotation leads each
      // key in the form @Qualifier()/Type. The two keys differ only there, which keeps the user
      // record and the basic-auth value apart.
      userPref = (Binding<StringPreference>) linker.requestBinding("@com.miravio.theelderscrollsonlinefree.utils.preferences.UserPref()/com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference", LoginModule.class, getClass().getClassLoader());
      basicAuthPref = (Binding<StringPreference>) linker.requestBinding("@com.miravio.theelderscrollsonlinefree.modules.interfaces.BasicAuth()/com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference", LoginModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting all four bindings lets the graph fail validation if any of them is missing.
      getBindings.add(view);
      getBindings.add(service);
      getBindings.add(userPref);
      getBindings.add(basicAuthPref);
    }

    @Override 
    public ILoginPresenter get() {
      // Arguments follow the order of provideLoginPresenter's parameters: view, service, user
      // preference, then basic-auth preference.
      return module.provideLoginPresenter(view.get(), service.get(), userPref.get(), basicAuthPref.get());
    }
  }
}
