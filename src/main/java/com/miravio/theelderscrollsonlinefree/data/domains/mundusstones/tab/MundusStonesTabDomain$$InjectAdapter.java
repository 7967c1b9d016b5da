/*
 * Dagger binding that builds MundusStonesTabDomain from an AppService binding. attach resolves
 * that binding by its key through the linker, getDependencies lists it so the graph links it, and
 * get hands its value to the constructor. Calling get before attach would fail, because appService
 * is still null.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.mundusstones.tab;

import com.miravio.theelderscrollsonlinefree.data.AppService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MundusStonesTabDomain$$InjectAdapter extends Binding<MundusStonesTabDomain> implements Provider<MundusStonesTabDomain> {
  private Binding<AppService> appService;

  public MundusStonesTabDomain$$InjectAdapter() {
    // The false flag makes this a non-singleton binding, so each get call returns a new
    // MundusStonesTabDomain.
    super("com.miravio.theelderscrollsonlinefree.data.domains.mundusstones.tab.MundusStonesTabDomain", "members/com.miravio.theelderscrollsonlinefree.data.domains.mundusstones.tab.MundusStonesTabDomain", false, MundusStonesTabDomain.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    appService = (Binding<AppService>)linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.AppService", MundusStonesTabDomain.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(appService);
  }

  @Override public MundusStonesTabDomain get() {
    MundusStonesTabDomain result = new MundusStonesTabDomain(appService.get());
    return result;
  }
}
