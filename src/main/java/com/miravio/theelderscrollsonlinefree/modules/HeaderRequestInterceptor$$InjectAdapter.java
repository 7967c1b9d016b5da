/*
 * Builds HeaderRequestInterceptor for the Dagger 1 graph: attach resolves the StringPreference
 * qualified with @BasicAuth, and get passes it to the constructor.
 */
package com.miravio.theelderscrollsonlinefree.modules;

import com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class HeaderRequestInterceptor$$InjectAdapter extends Binding<HeaderRequestInterceptor> implements Provider<HeaderRequestInterceptor> {
  private Binding<StringPreference> basicAuth;

  public HeaderRequestInterceptor$$InjectAdapter() {
    // The false flag leaves the binding unscoped, so each get call creates a new interceptor over
    // the same preference binding.
    super("com.miravio.theelderscrollsonlinefree.modules.HeaderRequestInterceptor", "members/com.miravio.theelderscrollsonlinefree.modules.HeaderRequestInterceptor", false, HeaderRequestInterceptor.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key's prefix carries the @BasicAuth qualifier, so an unqualified StringPreference
    // binding does not satisfy it.
    basicAuth = (Binding<StringPreference>) linker.requestBinding("@com.miravio.theelderscrollsonlinefree.modules.interfaces.BasicAuth()/com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference", HeaderRequestInterceptor.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(basicAuth);
  }

  @Override
  public HeaderRequestInterceptor get() {
    HeaderRequestInterceptor result = new HeaderRequestInterceptor(basicAuth.get());
    return result;
  }

}
