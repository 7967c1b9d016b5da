/*
 * Adapts the two provider methods of AlchemyTabModule into Dagger bindings. getBindings
 * contributes one binding for each provided key. The view binding returns the fragment stored in
 * the module. The presenter binding first has attach resolve its view and service dependencies,
 * then passes them to provideAlchemyPresenter. The view key resolves through the same graph, so
 * the presenter receives the module's own view. Both bindings are marked singleton, so each value
 * is built once per graph.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab;

import com.miravio.theelderscrollsonlinefree.data.services.crafting.alchemy.tab.IAlchemyTabService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * The Class AlchemyTabModule$$ModuleAdapter.
 */
public final class AlchemyTabModule$$ModuleAdapter extends ModuleAdapter<AlchemyTabModule> {
  /**
   * Lists AlchemyTabFragment's members key as the only type this module may inject into.
   */
  private static final String[] INJECTS = { "members/com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab.AlchemyTabFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  /**
   * Instantiates a new AlchemyTabModule module adapter.
   */
public AlchemyTabModule$$ModuleAdapter() {
    // There are no static injections and no included modules. The flags mark the module as
    // non-overriding, complete and not a library.
    super(AlchemyTabModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  /*
  (non-Javadoc)
  @see dagger.internal.ModuleAdapter#getBindings(dagger.internal.BindingsGroup, java.lang.Object)
   */
  @Override
  public void getBindings(BindingsGroup map, AlchemyTabModule module) {
    // The keys are fully qualified interface names. They must match the strings passed to
    // requestBinding elsewhere, for example in the presenter adapter's attach.
    map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab.IAlchemyTabView", new ProvideAlchemyViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab.IAlchemyTabPresenter", new ProvideAlchemyPresenterProvidesAdapter(module));
  }

  /**
   * The Class ProvideAlchemyPresenterProvidesAdapter.
   */
public static final class ProvideAlchemyPresenterProvidesAdapter extends ProvidesBinding<IAlchemyTabPresenter> implements Provider<IAlchemyTabPresenter> {
    private final AlchemyTabModule module;
    private Binding<IAlchemyTabView> view;
    private Binding<IAlchemyTabService> service;

    /**
     * Instantiates a new IAlchemyTabPresenter provides adapter.
     *
     * @param module the AlchemyTabModule
     */
    public ProvideAlchemyPresenterProvidesAdapter(AlchemyTabModule module) {
      // True marks the binding as a singleton, matching @Singleton on the module method. The last
      // two strings identify the module and the method that supply the value.
      super("com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab.IAlchemyTabPresenter", true, "com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab.AlchemyTabModule", "provideAlchemyPresenter");
      this.module = module;
      setLibrary(false);
    }

    /*
    (non-Javadoc)
    @see dagger.internal.Binding#attach(dagger.internal.Linker)
     */
    @Override
    public void attach(Linker linker) {
      // The view request resolves to the ProvideAlchemyViewProvidesAdapter contributed above. The
      // service has to come from elsewhere in the graph, because this module provides none.
      view = (Binding<IAlchemyTabView>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab.IAlchemyTabView", AlchemyTabModule.class, getClass().getClassLoader());
      service = (Binding<IAlchemyTabService>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.services.crafting.alchemy.tab.IAlchemyTabService", AlchemyTabModule.class, getClass().getClassLoader());
    }

    /*
    (non-Javadoc)
    @see dagger.internal.Binding#getDependencies(java.util.Set, java.util.Set)
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both are added to getBindings rather than injectMembersBindings because their instances
      // are passed as method arguments, not injected into fields.
      getBindings.add(view);
      getBindings.add(service);
    }

    /*
    (non-Javadoc)
    @see dagger.internal.ProvidesBinding#get()
     */
    @Override
    public IAlchemyTabPresenter get() {
      // view.get returns the singleton view, so the presenter and the module share one fragment.
      return module.provideAlchemyPresenter(view.get(), service.get());
    }
  }

  /**
   * The Class ProvideAlchemyViewProvidesAdapter.
   */
public static final class ProvideAlchemyViewProvidesAdapter extends ProvidesBinding<IAlchemyTabView> implements Provider<IAlchemyTabView> {
    private final AlchemyTabModule module;

    /**
     * Instantiates a new IAlchemyTabView provides adapter.
     *
     * @param module the AlchemyTabModule
     */
    public ProvideAlchemyViewProvidesAdapter(AlchemyTabModule module) {
      super("com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab.IAlchemyTabView", true, "com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab.AlchemyTabModule", "provideAlchemyView");
      this.module = module;
      setLibrary(false);
    }

    /*
    (non-Javadoc)
    @see dagger.internal.ProvidesBinding#get()
     */
    @Override
    public IAlchemyTabView get() {
      // This adapter needs no attach, because the method takes no parameters and only returns the
      // stored view.
      return module.provideAlchemyView();
    }
  }
}
