/*
 * Dagger adapter for LoadMenuModule. It declares that the module injects LoadMenuDialogFragment
 * and contributes two provides bindings. One hands out the view the module was built with, and the
 * other builds the presenter from that view and a skill viewer service. The presenter binding
 * links to its two inputs in attach, lists them in getDependencies, and calls the module in get.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog;

import com.miravio.theelderscrollsonlinefree.data.services.skillviewer.ISkillViewerService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.LoadMenuModule}.
 */
public final class LoadMenuModule$$ModuleAdapter extends ModuleAdapter<LoadMenuModule> {
  /**
   * The members/ prefix marks the fragment as a field-injection target rather than something the
   * module provides.
   */
  private static final String[] INJECTS = { "members/com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.LoadMenuDialogFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public LoadMenuModule$$ModuleAdapter() {
    // complete is true, so the graph must satisfy every binding these providers request, including
    // the service this module does not provide itself.
    super(LoadMenuModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES /*includes*/, true /*complete*/, false /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, LoadMenuModule module) {
    // Keys are the interface names, so any request for ILoadMenuView or ILoadMenuPresenter in this
    // graph resolves to these adapters.
    map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.ILoadMenuView", new ProvideLoadMenuViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.ILoadMenuPresenter", new ProvideLoadMenuPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<ILoadMenuView>} implementation which satisfies
   * Dagger's infrastructure requirements to inject and provide bindings.
   *
   * @see com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.LoadMenuModule#provideLoadMenuView()
   */
  public static final class ProvideLoadMenuViewProvidesAdapter extends ProvidesBinding<ILoadMenuView> implements Provider<ILoadMenuView> {
    private final LoadMenuModule module;

    public ProvideLoadMenuViewProvidesAdapter(LoadMenuModule module) {
      // The true argument marks the binding as a singleton, so within one graph later requests
      // reuse the same view.
      super("com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.ILoadMenuView", true, "com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.LoadMenuModule", "provideLoadMenuView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public ILoadMenuView get() {
      return module.provideLoadMenuView();
    }
  }

  /**
   * A {@code Binding<ILoadMenuPresenter>} implementation which satisfies
   * Dagger's infrastructure requirements to inject and provide bindings.
   *
   * @see com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.LoadMenuModule#provideLoadMenuPresenter(com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.ILoadMenuView, com.miravio.theelderscrollsonlinefree.data.services.skillviewer.ISkillViewerService)
   */
  public static final class ProvideLoadMenuPresenterProvidesAdapter extends ProvidesBinding<ILoadMenuPresenter> implements Provider<ILoadMenuPresenter> {
    private final LoadMenuModule module;
    private Binding<ILoadMenuView> view;
    /**
     * ISkillViewerService is not provided by LoadMenuModule, so this binding resolves from the
     * graph the module is added to.
     */
    private Binding<ISkillViewerService> service;

    public ProvideLoadMenuPresenterProvidesAdapter(LoadMenuModule module) {
      super("com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.ILoadMenuPresenter", true, "com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.LoadMenuModule", "provideLoadMenuPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      view = (Binding<ILoadMenuView>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.ILoadMenuView", LoadMenuModule.class, getClass().getClassLoader());
      service = (Binding<ISkillViewerService>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.services.skillviewer.ISkillViewerService", LoadMenuModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both go in getBindings because get calls them directly, unlike the fragment adapter's
      // field bindings, which are members dependencies.
      getBindings.add(view);
      getBindings.add(service);
    }

    @Override
    public ILoadMenuPresenter get() {
      // The view passed here is the same singleton returned by ProvideLoadMenuViewProvidesAdapter,
      // which is the fragment the module was built with.
      return module.provideLoadMenuPresenter(view.get(), service.get());
    }
  }
}
