/*
 * Registers the two providers of SkillSelectionModule with the injection graph, keyed by their
 * interface names as strings. getBindings contributes a view binding, which simply returns the
 * module's view, and a presenter binding, which needs two other bindings. The presenter binding
 * resolves those in attach and reports them through getDependencies so the graph can check and
 * prepare them; only after that does get call the module's provider. The constructor arguments
 * describe the module: it injects the fragment's members, includes nothing, overrides nothing, is
 * complete and is not a library.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.selection;

import com.miravio.theelderscrollsonlinefree.data.services.skillselection.ISkillSelectionService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class SkillSelectionModule$$ModuleAdapter extends ModuleAdapter<SkillSelectionModule> {
    /**
     * The members/ prefix keys injection into the fragment's fields, as opposed to providing a
     * fragment instance.
     */
    private static final String[] INJECTS = { "members/com.miravio.theelderscrollsonlinefree.views.eso.skills.selection.SkillSelectionFragment" };
    private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[0];
    private static final Class<?>[] INCLUDES = new Class<?>[0];

    public SkillSelectionModule$$ModuleAdapter() {
        super(SkillSelectionModule.class, INJECTS, STATIC_INJECTIONS,
                false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
    }

    @Override public void getBindings(BindingsGroup map, SkillSelectionModule module) {
        map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.views.eso.skills.selection.ISkillSelectionView", new ProvideSkillSelectionViewProvidesAdapter(module));
        map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.views.eso.skills.selection.ISkillSelectionPresenter", new ProvideSkillSelectionPresenterProvidesAdapter(module));
    }

    /**
     * Binding for the provider method "provideSkillSelectionView" of module "com.miravio.theelderscrollsonlinefree.views.eso.skills.selection.SkillSelectionModule"
     */
    public static final class ProvideSkillSelectionViewProvidesAdapter extends ProvidesBinding<ISkillSelectionView> implements Provider<ISkillSelectionView> {
        private final SkillSelectionModule module;

        public ProvideSkillSelectionViewProvidesAdapter(SkillSelectionModule module) {
            // The true argument marks the binding as a singleton, matching @Singleton on the
            // provider method; the last two strings name the module class and the provider method.
            super("com.miravio.theelderscrollsonlinefree.views.eso.skills.selection.ISkillSelectionView", true, "com.miravio.theelderscrollsonlinefree.views.eso.skills.selection.SkillSelectionModule", "provideSkillSelectionView");
            this.module = module;
            setLibrary(false);
        }

        @Override public ISkillSelectionView get() {
            return module.provideSkillSelectionView();
        }
    }

    /**
     * Binding for the provider method "provideSkillSelectionPresenter" of module "com.miravio.theelderscrollsonlinefree.views.eso.skills.selection.SkillSelectionModule"
     */
    public static final class ProvideSkillSelectionPresenterProvidesAdapter extends ProvidesBinding<ISkillSelectionPresenter> implements Provider<ISkillSelectionPresenter> {
        private final SkillSelectionModule module;
        private Binding<ISkillSelectionView> view;
        private Binding<ISkillSelectionService> service;

        public ProvideSkillSelectionPresenterProvidesAdapter(SkillSelectionModule module) {
            super("com.miravio.theelderscrollsonlinefree.views.eso.skills.selection.ISkillSelectionPresenter", true, "com.miravio.theelderscrollsonlinefree.views.eso.skills.selection.SkillSelectionModule", "provideSkillSelectionPresenter");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            view = (Binding<ISkillSelectionView>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.views.eso.skills.selection.ISkillSelectionView", SkillSelectionModule.class, getClass().getClassLoader());
            service = (Binding<ISkillSelectionService>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.data.services.skillselection.ISkillSelectionService", SkillSelectionModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(view);
            getBindings.add(service);
        }

        /**
         * Each call asks both dependency bindings for instances and passes them, in parameter
         * order, to provideSkillSelectionPresenter.
         */
        @Override public ISkillSelectionPresenter get() {
            return module.provideSkillSelectionPresenter(view.get(), service.get());
        }
    }
}
