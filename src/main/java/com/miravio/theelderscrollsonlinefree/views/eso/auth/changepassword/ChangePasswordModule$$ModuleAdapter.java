/*
 * Registers the change-password module's two providers with Dagger, and getBindings adds one
 * binding for IChangePasswordView and one for IChangePasswordPresenter. Each binding forwards to
 * the matching ChangePasswordModule method. The view binding returns what the module holds. The
 * presenter binding first resolves the view, IAuthService and the @BasicAuth StringPreference
 * through the Linker and passes all three to the module. The constructor flags mark the module as
 * not overriding, complete and non-library, with ChangePasswordDialogFragment as its only
 * injection root.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.changepassword;

import com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService;
import com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ChangePasswordModule$$ModuleAdapter extends ModuleAdapter<ChangePasswordModule> {
  /**
   * The "members/" prefix means the fragment receives field injection from this graph rather than
   * being constructed by it.
   */
  private static final String[] INJECTS = { "members/com.miravio.theelderscrollsonlinefree.views.eso.auth.changepassword.ChangePasswordDialogFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ChangePasswordModule$$ModuleAdapter() {
    super(ChangePasswordModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, ChangePasswordModule module) {
    // Both keys are the plain interface names with no qualifier, so these bindings answer
    // unqualified requests for those interfaces in this graph.
    map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.views.eso.auth.changepassword.IChangePasswordView", new ProvideChangePasswordViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.views.eso.auth.changepassword.IChangePasswordPresenter", new ProvideChangePasswordPresenterProvidesAdapter(module));
  }

  public static final class ProvideChangePasswordPresenterProvidesAdapter extends ProvidesBinding<IChangePasswordPresenter> implements Provider<IChangePasswordPresenter> {
    private final ChangePasswordModule module;
    private Binding<IChangePasswordView> view;
    private Binding<IAuthService> service;
    private Binding<StringPreference> basicAuthPref;

    public ProvideChangePasswordPresenterProvidesAdapter(ChangePasswordModule module) {
      // true marks the binding as singleton, matching @Singleton on the module method; the last
      // two strings name the module class and method behind the binding.
      super("com.miravio.theelderscrollsonlinefree.views.eso.auth.changepassword.IChangePasswordPresenter", true, "com.miravio.theelderscrollsonlinefree.views.eso.auth.changepassword.ChangePasswordModule", "provideChangePasswordPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      view = (Binding<IChangePasswordView>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.views.eso.auth.changepassword.IChangePasswordView", ChangePasswordModule.class, getClass().getClassLoader());
      service = (Binding<IAuthService>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService", ChangePasswordModule.class, getClass().getClassLoader());
      // The key carries the BasicAuth qualifier, so only a StringPreference bound under @BasicAuth
      // elsewhere in the graph satisfies it.
      basicAuthPref = (Binding<StringPreference>) linker.requestBinding("@com.miravio.theelderscrollsonlinefree.modules.interfaces.BasicAuth()/com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference", ChangePasswordModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All three go into the provision set, not the member-injection set, because they are passed
      // as arguments to the module method.
      getBindings.add(view);
      getBindings.add(service);
      getBindings.add(basicAuthPref);
    }

    @Override
    public IChangePasswordPresenter get() {
      // This method resolves the three dependencies on every call; keeping one presenter per graph
      // rests on the singleton flag passed to the constructor.
      return module.provideChangePasswordPresenter(view.get(), service.get(), basicAuthPref.get());
    }
  }

  public static final class ProvideChangePasswordViewProvidesAdapter extends ProvidesBinding<IChangePasswordView> implements Provider<IChangePasswordView> {
    private final ChangePasswordModule module;

    public ProvideChangePasswordViewProvidesAdapter(ChangePasswordModule module) {
      super("com.miravio.theelderscrollsonlinefree.views.eso.auth.changepassword.IChangePasswordView", true, "com.miravio.theelderscrollsonlinefree.views.eso.auth.changepassword.ChangePasswordModule", "provideChangePasswordView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IChangePasswordView get() {
      // The view binding has no dependencies, so it needs no attach or getDependencies override.
      return module.provideChangePasswordView();
    }
  }
}
