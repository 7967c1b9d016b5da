/*
 * Supplies RegisterActivity to Dagger's object graph. attach resolves the AppContainer,
 * IAuthService and BaseActivity bindings through the Linker, and getDependencies reports all three
 * as member-injection dependencies. injectMembers fills the activity's two fields and then hands
 * the same object to the BaseActivity binding for the superclass's members. get() builds a new
 * instance and runs that same injection.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth;

import com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService;
import com.miravio.theelderscrollsonlinefree.views.AppContainer;
import com.miravio.theelderscrollsonlinefree.views.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RegisterActivity$$InjectAdapter extends Binding<RegisterActivity> implements Provider<RegisterActivity>, MembersInjector<RegisterActivity> {
  private Binding<AppContainer> appContainer;
  private Binding<IAuthService> service;
  private Binding<BaseActivity> supertype;

  public RegisterActivity$$InjectAdapter() {
    // The first key serves provider lookups and the "members/" key serves member injection; false
    // marks the binding as not singleton.
    super("com.miravio.theelderscrollsonlinefree.views.eso.auth.RegisterActivity", "members/com.miravio.theelderscrollsonlinefree.views.eso.auth.RegisterActivity", false, RegisterActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    appContainer = (Binding<AppContainer>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.views.AppContainer", RegisterActivity.class, getClass().getClassLoader());
    service = (Binding<IAuthService>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService", RegisterActivity.class, getClass().getClassLoader());
    // The two extra flags request a members-only binding of the superclass that need not have
    // injections (mustHaveInjections false, library true), so linking succeeds even if
    // BaseActivity has no @Inject fields.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.miravio.theelderscrollsonlinefree.views.BaseActivity", RegisterActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(appContainer);
    injectMembersBindings.add(service);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RegisterActivity get() {
    RegisterActivity result = new RegisterActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RegisterActivity object) {
    object.appContainer = appContainer.get();
    object.service = service.get();
    // Superclass fields are injected after this class's own, on the same object.
    supertype.injectMembers(object);
  }

}
