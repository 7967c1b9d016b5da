/*
 * Registers five singleton service bindings with a Dagger 1 object graph, each built by one of
 * ServiceModule's provider methods. getBindings adds one adapter per service under a string key
 * that names the service interface. When the graph links, each adapter's attach asks the Linker
 * for the bindings its provider method takes: a domain, plus a local domain and a qualified string
 * preference for the skill viewer. getDependencies lists those bindings, and get reads their
 * values and passes them to the matching ServiceModule method. The module supplies none of those
 * dependencies itself, so other modules in the same graph must.
 */
package com.miravio.theelderscrollsonlinefree.modules;

import com.miravio.theelderscrollsonlinefree.data.domains.auth.IAuthDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.crafting.alchemy.tab.IAlchemyTabDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.mundusstones.tab.IMundusStonesTabDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.skillselection.ISkillSelectionDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.ISkillViewerDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.ISkillViewerLocalDomain;
import com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService;
import com.miravio.theelderscrollsonlinefree.data.services.crafting.alchemy.tab.IAlchemyTabService;
import com.miravio.theelderscrollsonlinefree.data.services.mundusstones.tab.IMundusStonesTabService;
import com.miravio.theelderscrollsonlinefree.data.services.skillselection.ISkillSelectionService;
import com.miravio.theelderscrollsonlinefree.data.services.skillviewer.ISkillViewerService;
import com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link ServiceModule} bindings.
 */
public final class ServiceModule$$ModuleAdapter extends ModuleAdapter<ServiceModule> {
  /**
   * Empty: this module declares no entry-point types of its own and only contributes bindings that
   * other modules' entry points use.
   */
  private static final String[] INJECTS = {
      
  };
  
  private static final Class<?>[] STATIC_INJECTIONS = {
      
  };
  
  private static final Class<?>[] INCLUDES = {
      
  };
  
  public ServiceModule$$ModuleAdapter() {
    super(ServiceModule.class, INJECTS, STATIC_INJECTIONS, 
        false /*overrides*/, 
        INCLUDES, 
        false /*complete*/,
        true /*library*/);
  }
  
  /**
   * Creates the module instance that getBindings then hands to each adapter, which keeps it and
   * calls its provider methods.
   */
  @Override public ServiceModule newModule() {
    return new ServiceModule();
  }
  
  /**
   * Each key is the fully qualified name of a service interface, held as a plain string. Renaming
   * or moving one of these interfaces without changing its key here leaves requests for it
   * unresolved. Registration order has no effect because lookups go by key.
   */
  @Override public void getBindings(BindingsGroup map, ServiceModule module) {
    map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService", new ProvideLoginServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.data.services.skillselection.ISkillSelectionService", new ProvideSkillSelectionServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.data.services.skillviewer.ISkillViewerService", new ProvideSkillViewerServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.data.services.crafting.alchemy.tab.IAlchemyTabService", new ProvideAlchemyTabServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.data.services.mundusstones.tab.IMundusStonesTabService", new ProvideMundusStonesTabServiceProvidesAdapter(module));
  }
  
  public static final class ProvideMundusStonesTabServiceProvidesAdapter extends ProvidesBinding<IMundusStonesTabService>   implements Provider<IMundusStonesTabService> {
    private final ServiceModule module;
    /**
     * Null until attach runs, so get depends on attach having been called during linking.
     */
    private Binding<IMundusStonesTabDomain> domain;
    
    public ProvideMundusStonesTabServiceProvidesAdapter(ServiceModule module) {
      super("com.miravio.theelderscrollsonlinefree.data.services.mundusstones.tab.IMundusStonesTabService", true, "com.miravio.theelderscrollsonlinefree.modules.ServiceModule", "provideMundusStonesTabService");
      this.module = module;
      // Marking the binding as library exempts it from the graph's check for unused bindings,
      // matching library = true on ServiceModule.
      setLibrary(true);
    }
    
    /**
     * Called while the graph links. The Binding returned may not be linked yet, so its value is
     * read only later, in get.
     */
    @Override public void attach(Linker linker) {
      domain = (Binding<IMundusStonesTabDomain>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.domains.mundusstones.tab.IMundusStonesTabDomain", ServiceModule.class, getClass().getClassLoader());
    }
    
    /**
     * Reports the domain as a dependency so graph validation can check that something provides it.
     * Nothing here needs members injection, so the second set is left untouched.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(domain);
    }
    
    /**
     * Runs only after linking has completed; with the singleton flag set, later requests get the
     * cached service instead of calling this again.
     */
    @Override public IMundusStonesTabService get() {
      return module.provideMundusStonesTabService(domain.get());
    }
  }
  
  
  /**
   * Follows the same pattern as the mundus stones adapter, building IAlchemyTabService from the
   * alchemy tab domain.
   */
  public static final class ProvideAlchemyTabServiceProvidesAdapter extends ProvidesBinding<IAlchemyTabService>   implements Provider<IAlchemyTabService> {
    private final ServiceModule module;
    private Binding<IAlchemyTabDomain> domain;
    
    public ProvideAlchemyTabServiceProvidesAdapter(ServiceModule module) {
      super("com.miravio.theelderscrollsonlinefree.data.services.crafting.alchemy.tab.IAlchemyTabService", true, "com.miravio.theelderscrollsonlinefree.modules.ServiceModule", "provideAlchemyTabService");
      this.module = module;
      setLibrary(true);
    }
    
    @Override public void attach(Linker linker) {
      domain = (Binding<IAlchemyTabDomain>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.domains.crafting.alchemy.tab.IAlchemyTabDomain", ServiceModule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(domain);
    }
    
    @Override public IAlchemyTabService get() {
      return module.provideAlchemyTabService(domain.get());
    }
  }
  
  
  /**
   * The only adapter here with three dependencies. Their order in get must match the parameter
   * order of provideSkillViewerService: domain, then local domain, then the etag preference.
   */
  public static final class ProvideSkillViewerServiceProvidesAdapter extends ProvidesBinding<ISkillViewerService>   implements Provider<ISkillViewerService> {
    private final ServiceModule module;
    private Binding<ISkillViewerDomain> domain;
    private Binding<ISkillViewerLocalDomain> localDomain;
    private Binding<StringPreference> skillsEtagPref;
    
    public ProvideSkillViewerServiceProvidesAdapter(ServiceModule module) {
      super("com.miravio.theelderscrollsonlinefree.data.services.skillviewer.ISkillViewerService", true, "com.miravio.theelderscrollsonlinefree.modules.ServiceModule", "provideSkillViewerService");
      this.module = module;
      setLibrary(true);
    }
    
    @Override public void attach(Linker linker) {
      domain = (Binding<ISkillViewerDomain>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.ISkillViewerDomain", ServiceModule.class, getClass().getClassLoader());
      localDomain = (Binding<ISkillViewerLocalDomain>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.ISkillViewerLocalDomain", ServiceModule.class, getClass().getClassLoader());
      // A qualified key joins the qualifier and the type with a slash: "@", the qualifier's full
      // name and "()", then "/" and the full StringPreference name. It matches the @SkillsEtagPref
      // on the provider's parameter, so an unqualified StringPreference binding would not satisfy
      // this request.
      skillsEtagPref = (Binding<StringPreference>) linker.requestBinding("@com.miravio.theelderscrollsonlinefree.utils.preferences.SkillsEtagPref()/com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference", ServiceModule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(domain);
      getBindings.add(localDomain);
      getBindings.add(skillsEtagPref);
    }
    
    @Override public ISkillViewerService get() {
      return module.provideSkillViewerService(domain.get(), localDomain.get(), skillsEtagPref.get());
    }
  }
  
  
  /**
   * Builds ISkillSelectionService from the skill selection domain, the same way as the
   * single-dependency adapters above.
   */
  public static final class ProvideSkillSelectionServiceProvidesAdapter extends ProvidesBinding<ISkillSelectionService>   implements Provider<ISkillSelectionService> {
    private final ServiceModule module;
    private Binding<ISkillSelectionDomain> domain;
    
    public ProvideSkillSelectionServiceProvidesAdapter(ServiceModule module) {
      super("com.miravio.theelderscrollsonlinefree.data.services.skillselection.ISkillSelectionService", true, "com.miravio.theelderscrollsonlinefree.modules.ServiceModule", "provideSkillSelectionService");
      this.module = module;
      setLibrary(true);
    }
    
    @Override public void attach(Linker linker) {
      domain = (Binding<ISkillSelectionDomain>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.domains.skillselection.ISkillSelectionDomain", ServiceModule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(domain);
    }
    
    @Override public ISkillSelectionService get() {
      return module.provideSkillSelectionService(domain.get());
    }
  }
  
  
  /**
   * Keyed by IAuthService but calls provideLoginService, the method name also recorded in the
   * super call.
   */
  public static final class ProvideLoginServiceProvidesAdapter extends ProvidesBinding<IAuthService>   implements Provider<IAuthService> {
    private final ServiceModule module;
    private Binding<IAuthDomain> domain;
    
    public ProvideLoginServiceProvidesAdapter(ServiceModule module) {
      super("com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService", true, "com.miravio.theelderscrollsonlinefree.modules.ServiceModule", "provideLoginService");
      this.module = module;
      setLibrary(true);
    }
    
    @Override public void attach(Linker linker) {
      domain = (Binding<IAuthDomain>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.domains.auth.IAuthDomain", ServiceModule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(domain);
    }
    
    @Override public IAuthService get() {
      return module.provideLoginService(domain.get());
    }
  }
  
}
