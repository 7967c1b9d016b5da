/*
 * Exposes SkillViewerModule to Dagger's runtime graph: it declares the fragment as the injection
 * target and contributes two bindings, one returning the module's stored view and one building the
 * presenter. The presenter binding resolves the view and service bindings by their string keys in
 * attach, reports them as dependencies, and feeds both to provideSkillViewerPresenter in get.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer;

import com.miravio.theelderscrollsonlinefree.data.services.skillviewer.ISkillViewerService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class SkillViewerModule$$ModuleAdapter extends ModuleAdapter<SkillViewerModule> {
    /**
     * This members key must match the one the fragment's adapter registers for injection.
     */
    private static final String[] INJECTS = {"members/com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer.SkillViewerFragment",};
    private static final Class<?>[] STATIC_INJECTIONS = {};
    private static final Class<?>[] INCLUDES = {};

    public SkillViewerModule$$ModuleAdapter() {
        super(com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer.SkillViewerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
    }

    @Override
    public void getBindings(BindingsGroup bindings, SkillViewerModule module) {
        // Keys are fully qualified interface names; a request under either name resolves to these
        // adapters.
        bindings.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer.ISkillViewerView", new ProvideSkillViewerViewProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer.ISkillViewerPresenter", new ProvideSkillViewerPresenterProvidesAdapter(module));
    }

    public static final class ProvideSkillViewerPresenterProvidesAdapter extends ProvidesBinding<ISkillViewerPresenter> implements Provider<ISkillViewerPresenter> {
        private final SkillViewerModule module;
        private Binding<ISkillViewerView> view;
        private Binding<ISkillViewerService> service;

        public ProvideSkillViewerPresenterProvidesAdapter(SkillViewerModule module) {
            // The true flag together with the module and method names marks this as a singleton
            // binding coming from provideSkillViewerPresenter.
            super("com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer.ISkillViewerPresenter", true, "com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer.SkillViewerModule", "provideSkillViewerPresenter");
            this.module = module;
            setLibrary(false);
        }

        @Override
        public void attach(Linker linker) {
            view = (Binding<ISkillViewerView>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer.ISkillViewerView", SkillViewerModule.class, getClass().getClassLoader());
            // ISkillViewerService has no binding in this module, so it must come from the graph
            // this module is added to.
            service = (Binding<ISkillViewerService>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.services.skillviewer.ISkillViewerService", SkillViewerModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Both are listed as get bindings because their values are needed to construct the
            // presenter, not to inject fields.
            getBindings.add(view);
            getBindings.add(service);
        }

        @Override
        public ISkillViewerPresenter get() {
            // Resolves the current view and service and calls the module method; as a singleton
            // binding, one presenter is kept per graph.
            return module.provideSkillViewerPresenter(view.get(), service.get());
        }

    }

    public static final class ProvideSkillViewerViewProvidesAdapter extends ProvidesBinding<ISkillViewerView> implements Provider<ISkillViewerView> {
        private final SkillViewerModule module;

        public ProvideSkillViewerViewProvidesAdapter(SkillViewerModule module) {
            super("com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer.ISkillViewerView", true, "com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer.SkillViewerModule", "provideSkillViewerView");
            this.module = module;
            setLibrary(false);
        }

        @Override
        public ISkillViewerView get() {
            // Returns the same view instance the module was constructed with.
            return module.provideSkillViewerView();
        }

    }
}
