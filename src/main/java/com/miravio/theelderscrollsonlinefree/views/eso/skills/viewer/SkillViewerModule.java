/*
 * Supplies the skill viewer's view and presenter to an object graph extended from
 * ApplicationModule, with the fragment passed in as the view.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer;

import com.miravio.theelderscrollsonlinefree.data.services.skillviewer.ISkillViewerService;
import com.miravio.theelderscrollsonlinefree.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = ApplicationModule.class,
        injects = SkillViewerFragment.class
)
public class SkillViewerModule {
    private final ISkillViewerView view;

    public SkillViewerModule(ISkillViewerView view) {
        this.view = view;
    }

    @Provides
    @Singleton
    public ISkillViewerView provideSkillViewerView() {
        return view;
    }

    @Provides
    @Singleton
    public ISkillViewerPresenter provideSkillViewerPresenter(ISkillViewerView view, ISkillViewerService service) {
        return new SkillViewerPresenter(view, service);
    }
}
