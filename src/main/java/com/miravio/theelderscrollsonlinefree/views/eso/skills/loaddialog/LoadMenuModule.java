/*
 * Dagger module, added to the application graph, that binds the dialog as its own ILoadMenuView
 * and builds one LoadMenuPresenter per graph from that view and the skill viewer service.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog;

import com.miravio.theelderscrollsonlinefree.data.services.skillviewer.ISkillViewerService;
import com.miravio.theelderscrollsonlinefree.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = ApplicationModule.class,
        injects = {
                LoadMenuDialogFragment.class
        }
)
public class LoadMenuModule {

    // Held so provideLoadMenuView returns the same object the module was built with.
    private final ILoadMenuView view;

    public LoadMenuModule(ILoadMenuView view) {
        this.view = view;
    }

    @Provides
    @Singleton
    public ILoadMenuView provideLoadMenuView() {
        return this.view;
    }

    @Provides
    @Singleton
    public ILoadMenuPresenter provideLoadMenuPresenter(ILoadMenuView view, ISkillViewerService skillViewerService) {
        return new LoadMenuPresenter(view, skillViewerService);
    }


}
