/*
 * Registers DomainModule's six provider methods with the Dagger 1 object graph by string key, so
 * each domain interface can be injected. getBindings creates one nested adapter per method and
 * files it under the interface's fully qualified name. The linker then calls each adapter's attach
 * to resolve its one dependency and collects that dependency through getDependencies. Later it
 * calls get, which passes the resolved value into the matching DomainModule method. Five adapters
 * depend on AppService and one on Realm, and all share the DomainModule instance handed to
 * getBindings.
 */
package com.miravio.theelderscrollsonlinefree.modules;

import com.miravio.theelderscrollsonlinefree.data.AppService;
import com.miravio.theelderscrollsonlinefree.data.domains.auth.IAuthDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.crafting.alchemy.tab.IAlchemyTabDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.mundusstones.tab.IMundusStonesTabDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.skillselection.ISkillSelectionDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.ISkillViewerDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.ISkillViewerLocalDomain;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import io.realm.Realm;

import java.util.Set;

import javax.inject.Provider;

public final class DomainModule$$ModuleAdapter extends ModuleAdapter<DomainModule> {
  /**
   * Empty because the module lists no injects entries, so it adds no entry points of its own to
   * the graph.
   */
  private static final String[] INJECTS = new String[] {
  };
  /**
   * Empty since the module asks for no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };
  /**
   * Empty: no other modules are pulled in, so AppService and Realm have to be bound by some other
   * module in the same graph.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public DomainModule$$ModuleAdapter() {
    // The booleans mirror the annotation: overrides is false; complete is false, so the unresolved
    // AppService and Realm keys are not reported against this module; library is true, so unused
    // bindings are not flagged.
    super(DomainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public DomainModule newModule() {
    // Used when the graph is built from the module class rather than from a supplied instance;
    // DomainModule has only the default constructor.
    return new DomainModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, DomainModule module) {
    // Keys carry no qualifier prefix, so an injection site asking for the plain interface type
    // resolves to the matching adapter below.
    bindings.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.data.domains.auth.IAuthDomain", new ProvideLoginDomainProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.data.domains.skillselection.ISkillSelectionDomain", new ProvideSkillSelectionDomainProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.ISkillViewerDomain", new ProvideSkillViewerDomainProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.ISkillViewerLocalDomain", new ProvideSkillViewerLocalDomainProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.data.domains.crafting.alchemy.tab.IAlchemyTabDomain", new ProvideAlchemyTabDomainProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.data.domains.mundusstones.tab.IMundusStonesTabDomain", new ProvideMundusStonesTabDomainProvidesAdapter(module));
  }

  /**
   * A {@code Binding<IAuthDomain>} used to inject the
   * {@link DomainModule#provideLoginDomain(AppService) provideLoginDomain}
   * method.
   *
   * @see DomainModule#provideLoginDomain(AppService)
   *      DomainModule.provideLoginDomain(AppService)
   */
  public static final class ProvideLoginDomainProvidesAdapter extends ProvidesBinding<IAuthDomain> implements Provider<IAuthDomain> {
    /**
     * The instance whose provider method get calls; the module holds the construction logic while
     * the adapter only wires the argument.
     */
    private final DomainModule module;
    /**
     * Null until attach runs, so the linker must call attach before getDependencies or get.
     */
    private Binding<AppService> appService;

    public ProvideLoginDomainProvidesAdapter(DomainModule module) {
      // Arguments are the provided key, the singleton flag, and the module and method names used
      // in error messages; true matches @Singleton, so the linker caches the first result of get.
      super("com.miravio.theelderscrollsonlinefree.data.domains.auth.IAuthDomain", true, "com.miravio.theelderscrollsonlinefree.modules.DomainModule", "provideLoginDomain");
      this.module = module;
      // Marks the binding as library so the graph does not report it when nothing injects
      // IAuthDomain.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // DomainModule is passed as the requiring class so a missing AppService binding is reported
      // against it; the cast is unchecked because the linker returns an untyped Binding.
      appService = (Binding<AppService>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.AppService", DomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only the first set is filled: AppService is a plain method argument, so there are no
      // members-injection dependencies.
      getBindings.add(appService);
    }

    @Override
    public IAuthDomain get() {
      // Runs once under the singleton flag, so every later IAuthDomain injection receives the same
      // object.
      return module.provideLoginDomain(appService.get());
    }
  }

  /**
   * A {@code Binding<ISkillSelectionDomain>} used to inject the
   * {@link DomainModule#provideSkillSelectionDomain(AppService) provideSkillSelectionDomain}
   * method.
   *
   * @see DomainModule#provideSkillSelectionDomain(AppService)
   *      DomainModule.provideSkillSelectionDomain(AppService)
   */
  public static final class ProvideSkillSelectionDomainProvidesAdapter extends ProvidesBinding<ISkillSelectionDomain> implements Provider<ISkillSelectionDomain> {
    private final DomainModule module;
    /**
     * Assigned in attach and read in get; it holds the binding, not the AppService value.
     */
    private Binding<AppService> appService;

    public ProvideSkillSelectionDomainProvidesAdapter(DomainModule module) {
      super("com.miravio.theelderscrollsonlinefree.data.domains.skillselection.ISkillSelectionDomain", true, "com.miravio.theelderscrollsonlinefree.modules.DomainModule", "provideSkillSelectionDomain");
      this.module = module;
      // Without this flag, full graph validation could report the binding when no class injects
      // ISkillSelectionDomain.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      appService = (Binding<AppService>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.AppService", DomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appService);
    }

    @Override
    public ISkillSelectionDomain get() {
      // The AppService value is fetched from its binding on this call, not at attach time.
      return module.provideSkillSelectionDomain(appService.get());
    }
  }

  /**
   * A {@code Binding<ISkillViewerDomain>} used to inject the
   * {@link DomainModule#provideSkillViewerDomain(AppService) provideSkillViewerDomain}
   * method.
   *
   * @see DomainModule#provideSkillViewerDomain(AppService)
   *      DomainModule.provideSkillViewerDomain(AppService)
   */
  public static final class ProvideSkillViewerDomainProvidesAdapter extends ProvidesBinding<ISkillViewerDomain> implements Provider<ISkillViewerDomain> {
    private final DomainModule module;
    private Binding<AppService> appService;

    public ProvideSkillViewerDomainProvidesAdapter(DomainModule module) {
      super("com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.ISkillViewerDomain", true, "com.miravio.theelderscrollsonlinefree.modules.DomainModule", "provideSkillViewerDomain");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The linker keeps one binding per key, so this request and the other AppService requests
      // share a single AppService binding.
      appService = (Binding<AppService>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.AppService", DomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appService);
    }

    @Override
    public ISkillViewerDomain get() {
      // The result is cached by the singleton wrapper, so provideSkillViewerDomain is not called
      // again for this graph.
      return module.provideSkillViewerDomain(appService.get());
    }
  }

  /**
   * A {@code Binding<ISkillViewerLocalDomain>} used to inject the
   * {@link DomainModule#provideSkillViewerLocalDomain(Realm) provideSkillViewerLocalDomain}
   * method.
   *
   * @see DomainModule#provideSkillViewerLocalDomain(Realm)
   *      DomainModule.provideSkillViewerLocalDomain(Realm)
   */
  public static final class ProvideSkillViewerLocalDomainProvidesAdapter extends ProvidesBinding<ISkillViewerLocalDomain> implements Provider<ISkillViewerLocalDomain> {
    private final DomainModule module;
    /**
     * Unlike its siblings, this adapter depends on the Realm binding rather than AppService.
     */
    private Binding<Realm> realm;

    public ProvideSkillViewerLocalDomainProvidesAdapter(DomainModule module) {
      super("com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.ISkillViewerLocalDomain", true, "com.miravio.theelderscrollsonlinefree.modules.DomainModule", "provideSkillViewerLocalDomain");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key io.realm.Realm has no qualifier, so whichever module binds Realm supplies it; with
      // complete false that module need not be DomainModule.
      realm = (Binding<Realm>) linker.requestBinding("io.realm.Realm", DomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(realm);
    }

    @Override
    public ISkillViewerLocalDomain get() {
      // The Realm passed here is whatever the Realm binding returns at the first request; later
      // requests reuse the domain built then.
      return module.provideSkillViewerLocalDomain(realm.get());
    }
  }

  /**
   * A {@code Binding<IAlchemyTabDomain>} used to inject the
   * {@link DomainModule#provideAlchemyTabDomain(AppService) provideAlchemyTabDomain}
   * method.
   *
   * @see DomainModule#provideAlchemyTabDomain(AppService)
   *      DomainModule.provideAlchemyTabDomain(AppService)
   */
  public static final class ProvideAlchemyTabDomainProvidesAdapter extends ProvidesBinding<IAlchemyTabDomain> implements Provider<IAlchemyTabDomain> {
    private final DomainModule module;
    private Binding<AppService> appService;

    public ProvideAlchemyTabDomainProvidesAdapter(DomainModule module) {
      super("com.miravio.theelderscrollsonlinefree.data.domains.crafting.alchemy.tab.IAlchemyTabDomain", true, "com.miravio.theelderscrollsonlinefree.modules.DomainModule", "provideAlchemyTabDomain");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // If no module in the graph binds AppService, linking fails here.
      appService = (Binding<AppService>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.AppService", DomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appService);
    }

    @Override
    public IAlchemyTabDomain get() {
      // Builds IAlchemyTabDomain from the AppService value resolved on this first call.
      return module.provideAlchemyTabDomain(appService.get());
    }
  }

  /**
   * A {@code Binding<IMundusStonesTabDomain>} used to inject the
   * {@link DomainModule#provideMundusStonesTabDomain(AppService) provideMundusStonesTabDomain}
   * method.
   *
   * @see DomainModule#provideMundusStonesTabDomain(AppService)
   *      DomainModule.provideMundusStonesTabDomain(AppService)
   */
  public static final class ProvideMundusStonesTabDomainProvidesAdapter extends ProvidesBinding<IMundusStonesTabDomain> implements Provider<IMundusStonesTabDomain> {
    private final DomainModule module;
    private Binding<AppService> appService;

    public ProvideMundusStonesTabDomainProvidesAdapter(DomainModule module) {
      super("com.miravio.theelderscrollsonlinefree.data.domains.mundusstones.tab.IMundusStonesTabDomain", true, "com.miravio.theelderscrollsonlinefree.modules.DomainModule", "provideMundusStonesTabDomain");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same key as the other AppService requests, so all five AppService-based domains are built
      // on one binding.
      appService = (Binding<AppService>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.AppService", DomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appService);
    }

    @Override
    public IMundusStonesTabDomain get() {
      // Produces IMundusStonesTabDomain once per graph; later injections receive the cached
      // instance.
      return module.provideMundusStonesTabDomain(appService.get());
    }
  }
}
