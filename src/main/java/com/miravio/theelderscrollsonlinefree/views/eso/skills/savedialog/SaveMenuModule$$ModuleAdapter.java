/*
 * Describes SaveMenuModule's provider methods to the dependency graph. getBindings registers one
 * binding for ISaveMenuView and one for ISaveMenuPresenter, each keyed by the interface's full
 * name. The presenter binding depends on the view binding and on ISkillViewerService. This module
 * does not provide that service, so the linker must resolve it from elsewhere in the graph.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog;

import com.miravio.theelderscrollsonlinefree.data.services.skillviewer.ISkillViewerService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link SaveMenuModule}.
 */
public final class SaveMenuModule$$ModuleAdapter extends ModuleAdapter<SaveMenuModule> {
  /**
   * Only the fragment's members key is listed, matching the injects entry of the module
   * annotation; there are no static injections or included modules.
   */
  private static final String[] INJECTS = { "members/com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog.SaveMenuDialogFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SaveMenuModule$$ModuleAdapter() {
    // The false before INCLUDES is the overrides flag, so these bindings do not replace ones
    // already in the graph.
    super(SaveMenuModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true /* complete */, false /* library */);
  }

  @Override public void getBindings(BindingsGroup bindings, SaveMenuModule module) {
    bindings.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog.ISaveMenuView", new ProvideSaveMenuViewProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog.ISaveMenuPresenter", new ProvideSaveMenuPresenterProvidesAdapter(module));
  }

  /**
   * A {@code javax.inject.Provider} implementation that returns the
   * value from the {@code SaveMenuModule.provideSaveMenuView} method.
   */
  public static final class ProvideSaveMenuViewProvidesAdapter extends ProvidesBinding<ISaveMenuView>
      implements Provider<ISaveMenuView> {
    private final SaveMenuModule module;

    public ProvideSaveMenuViewProvidesAdapter(SaveMenuModule module) {
      // The true flag makes the binding a singleton, matching @Singleton on provideSaveMenuView;
      // the last two arguments name the module and the method it wraps.
      super("com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog.ISaveMenuView", true, "com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog.SaveMenuModule", "provideSaveMenuView");
      this.module = module;
      setLibrary(false);
    }

    @Override public ISaveMenuView get() {
      // Returns the view the module was constructed with, which is the fragment that built the
      // module.
      return module.provideSaveMenuView();
    }
  }

  /**
   * A {@code javax.inject.Provider} implementation that returns the
   * value from {@code SaveMenuModule.provideSaveMenuPresenter} on each call to {@code get()}.
   */
  public static final class ProvideSaveMenuPresenterProvidesAdapter extends ProvidesBinding<ISaveMenuPresenter>
      implements Provider<ISaveMenuPresenter> {
    private final SaveMenuModule module;
    private Binding<ISaveMenuView> view;
    private Binding<ISkillViewerService> service;

    public ProvideSaveMenuPresenterProvidesAdapter(SaveMenuModule module) {
      super("com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog.ISaveMenuPresenter", true, "com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog.SaveMenuModule", "provideSaveMenuPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Both lookups name SaveMenuModule as the requester, so a failed link is reported against
      // this module.
      view = (Binding<ISaveMenuView>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog.ISaveMenuView", SaveMenuModule.class, getClass().getClassLoader());
      service = (Binding<ISkillViewerService>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.services.skillviewer.ISkillViewerService", SaveMenuModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // These go into getBindings rather than injectMembersBindings because both values are passed
      // as method arguments, not injected into fields.
      getBindings.add(view);
      getBindings.add(service);
    }

    @Override public ISaveMenuPresenter get() {
      // Pulls the view and the service from their bindings and hands them to
      // provideSaveMenuPresenter, which builds a new SaveMenuPresenter from them.
      return module.provideSaveMenuPresenter(view.get(), service.get());
    }
  }
}
