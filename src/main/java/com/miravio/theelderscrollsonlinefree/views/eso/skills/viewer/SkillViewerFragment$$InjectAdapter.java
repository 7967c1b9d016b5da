/*
 * Builds SkillViewerFragment instances and fills their injected fields through Dagger's linker.
 * attach resolves the presenter binding and the BaseFragment members binding by their string keys,
 * and injectMembers uses both.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer;

import com.miravio.theelderscrollsonlinefree.views.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SkillViewerFragment$$InjectAdapter extends Binding<SkillViewerFragment> implements Provider<SkillViewerFragment>, MembersInjector<SkillViewerFragment> {
    private Binding<ISkillViewerPresenter> presenter;
    private Binding<BaseFragment> supertype;

    public SkillViewerFragment$$InjectAdapter() {
        // The first key names the fragment as a provided type and the second as a
        // members-injection target; both must match the keys other bindings request.
        super("com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer.SkillViewerFragment", "members/com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer.SkillViewerFragment", false, SkillViewerFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        presenter = (Binding<ISkillViewerPresenter>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer.ISkillViewerPresenter", SkillViewerFragment.class, getClass().getClassLoader());
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.miravio.theelderscrollsonlinefree.views.BaseFragment", SkillViewerFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(presenter);
        injectMembersBindings.add(supertype);
    }

    @Override
    public SkillViewerFragment get() {
        SkillViewerFragment result = new SkillViewerFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SkillViewerFragment object) {
        // This class's own field is set first, then the supertype binding injects the fields
        // declared on BaseFragment.
        object.presenter = presenter.get();
        supertype.injectMembers(object);
    }

}
