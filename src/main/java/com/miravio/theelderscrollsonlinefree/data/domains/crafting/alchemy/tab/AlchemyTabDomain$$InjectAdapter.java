/*
 * Dagger binding that builds AlchemyTabDomain from an AppService binding. attach looks that
 * binding up by its key, getDependencies reports it to the graph, and get passes its value to the
 * constructor. get needs attach to have run first, because appService stays null until then.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.crafting.alchemy.tab;

import com.miravio.theelderscrollsonlinefree.data.AppService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AlchemyTabDomain$$InjectAdapter extends Binding<AlchemyTabDomain> implements Provider<AlchemyTabDomain> {
  private Binding<AppService> appService;

  public AlchemyTabDomain$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, and get builds a fresh AlchemyTabDomain
    // on every call.
    super("com.miravio.theelderscrollsonlinefree.data.domains.crafting.alchemy.tab.AlchemyTabDomain", "members/com.miravio.theelderscrollsonlinefree.data.domains.crafting.alchemy.tab.AlchemyTabDomain", false, AlchemyTabDomain.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    appService = (Binding<AppService>)linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.AppService", AlchemyTabDomain.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(appService);
  }

  @Override public AlchemyTabDomain get() {
    AlchemyTabDomain result = new AlchemyTabDomain(appService.get());
    return result;
  }
}
