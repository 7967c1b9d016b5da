/*
 * Builds and field-injects LoginActivity objects for Dagger's runtime linker. attach must run
 * first: it resolves four field dependencies and the BaseActivity member injector by key; get and
 * injectMembers then read those resolved bindings, so calling them earlier would meet null fields.
 * getDependencies reports every dependency as a member dependency, because the activity is made
 * with a no-argument constructor and receives everything through its fields.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth;

import com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService;
import com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference;
import com.miravio.theelderscrollsonlinefree.views.AppContainer;
import com.miravio.theelderscrollsonlinefree.views.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LoginActivity$$InjectAdapter extends Binding<LoginActivity> implements Provider<LoginActivity>, MembersInjector<LoginActivity> {
  private Binding<AppContainer> appContainer;

  private Binding<StringPreference> userPref;

  private Binding<StringPreference> basicAuthPref;

  private Binding<IAuthService> loginService;

  private Binding<BaseActivity> supertype;

  public LoginActivity$$InjectAdapter() {
    // The first key serves requests for instances, the second requests to inject an existing
    // object; false marks the binding as not a singleton.
    super("com.miravio.theelderscrollsonlinefree.views.eso.auth.LoginActivity", "members/com.miravio.theelderscrollsonlinefree.views.eso.auth.LoginActivity", false, LoginActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // LoginActivity.class is passed as the requester so the linker can say who needed a binding it
    // cannot supply.
    appContainer = (Binding<AppContainer>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.views.AppContainer", LoginActivity.class, getClass().getClassLoader());
    // A qualified key puts the qualifier annotation before the type, which keeps the two
    // StringPreference dependencies apart.
    userPref = (Binding<StringPreference>) linker.requestBinding("@com.miravio.theelderscrollsonlinefree.utils.preferences.UserPref()/com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference", LoginActivity.class, getClass().getClassLoader());
    basicAuthPref = (Binding<StringPreference>) linker.requestBinding("@com.miravio.theelderscrollsonlinefree.modules.interfaces.BasicAuth()/com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference", LoginActivity.class, getClass().getClassLoader());
    loginService = (Binding<IAuthService>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService", LoginActivity.class, getClass().getClassLoader());
    // The members key asks only for BaseActivity's field injector; the extra flags mark it as
    // allowed to have no injections and as library code.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.miravio.theelderscrollsonlinefree.views.BaseActivity", LoginActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into getBindings, since the constructor takes no arguments.
    injectMembersBindings.add(appContainer);
    injectMembersBindings.add(userPref);
    injectMembersBindings.add(basicAuthPref);
    injectMembersBindings.add(loginService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoginActivity get() {
    LoginActivity result = new LoginActivity();
    // A fresh activity is made on every call and its fields filled before it is returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoginActivity object) {
    object.appContainer = appContainer.get();
    object.userPref = userPref.get();
    object.basicAuthPref = basicAuthPref.get();
    object.loginService = loginService.get();
    // The subclass fields are set first, then BaseActivity's own injected fields are filled by the
    // supertype binding.
    supertype.injectMembers(object);
  }
}
