/*
 * Supplies the save dialog's view and presenter to a graph that extends ApplicationModule, with
 * the view fixed to the instance passed into the constructor.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog;

import com.miravio.theelderscrollsonlinefree.data.services.skillviewer.ISkillViewerService;
import com.miravio.theelderscrollsonlinefree.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = ApplicationModule.class,
        injects = SaveMenuDialogFragment.class
)
public class SaveMenuModule {

    private final ISaveMenuView view;

    public SaveMenuModule(ISaveMenuView view) {
        this.view = view;
    }

    @Provides
    @Singleton
    public ISaveMenuView provideSaveMenuView() {
        return view;
    }

    @Provides
    @Singleton
    public ISaveMenuPresenter provideSaveMenuPresenter(ISaveMenuView view, ISkillViewerService service) {
        return new SaveMenuPresenter(view, service);
    }
}
