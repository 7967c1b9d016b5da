/*
 * Adapts ForgotPasswordModule to Dagger 1's runtime graph. It names the fragment the module may
 * inject and contributes two bindings, keyed by type name, that call the module's provider
 * methods. The view binding just returns whatever the module holds. The presenter binding must be
 * attached to a Linker before get() is called, because attach() resolves the view and IAuthService
 * bindings that get() reads. IAuthService is not provided here, so it has to come from the graph
 * this module is added to.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.forgot;

import com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ForgotPasswordModule$$ModuleAdapter extends ModuleAdapter<ForgotPasswordModule> {
  /**
   * The members/ prefix marks a key for injecting the fields of ForgotPasswordDialogFragment
   * rather than for constructing it.
   */
  private static final String[] INJECTS = { "members/com.miravio.theelderscrollsonlinefree.views.eso.auth.forgot.ForgotPasswordDialogFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public ForgotPasswordModule$$ModuleAdapter() {
    // The flags after the arrays mean this module does not override others, is complete, and is
    // not a library module.
    super(com.miravio.theelderscrollsonlinefree.views.eso.auth.forgot.ForgotPasswordModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, ForgotPasswordModule module) {
    map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.views.eso.auth.forgot.IForgotPasswordView", new ProvideForgotPasswordViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.views.eso.auth.forgot.IForgotPasswordPresenter", new ProvideForgotPasswordPresenterProvidesAdapter(module));
  }

  public static final class ProvideForgotPasswordViewProvidesAdapter extends ProvidesBinding<IForgotPasswordView> implements Provider<IForgotPasswordView> {
    private final ForgotPasswordModule module;

    public ProvideForgotPasswordViewProvidesAdapter(ForgotPasswordModule module) {
      // The true flag makes this binding a singleton, matching @Singleton on
      // provideForgotPasswordView.
      super("com.miravio.theelderscrollsonlinefree.views.eso.auth.forgot.IForgotPasswordView", true, "com.miravio.theelderscrollsonlinefree.views.eso.auth.forgot.ForgotPasswordModule", "provideForgotPasswordView");
      this.module = module;
      setLibrary(false);
    }

    @Override 
    public IForgotPasswordView get() {
      return module.provideForgotPasswordView();
    }
  }

  public static final class ProvideForgotPasswordPresenterProvidesAdapter extends ProvidesBinding<IForgotPasswordPresenter> implements Provider<IForgotPasswordPresenter> {
    private final ForgotPasswordModule module;

    private Binding<IForgotPasswordView> view;

    private Binding<IAuthService> service;

    public ProvideForgotPasswordPresenterProvidesAdapter(ForgotPasswordModule module) {
      super("com.miravio.theelderscrollsonlinefree.views.eso.auth.forgot.IForgotPasswordPresenter", true, "com.miravio.theelderscrollsonlinefree.views.eso.auth.forgot.ForgotPasswordModule", "provideForgotPasswordPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override 
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Both keys are fully qualified type names with no qualifier, so they must match the keys
      // other modules contribute character for character.
      view = (Binding<IForgotPasswordView>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.views.eso.auth.forgot.IForgotPasswordView", ForgotPasswordModule.class, getClass().getClassLoader());
      service = (Binding<IAuthService>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService", ForgotPasswordModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing both bindings lets the graph check that they exist when it validates the module.
      getBindings.add(view);
      getBindings.add(service);
    }

    @Override 
    public IForgotPasswordPresenter get() {
      return module.provideForgotPasswordPresenter(view.get(), service.get());
    }
  }
}
