/*
 * Supplies the skill selection view and presenter to the fragment's graph, which extends the
 * application graph and can therefore reach ISkillSelectionService. The view is fixed at
 * construction and returned unchanged, while the presenter is built once per graph from that view
 * and the service.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.selection;

import com.miravio.theelderscrollsonlinefree.data.services.skillselection.ISkillSelectionService;
import com.miravio.theelderscrollsonlinefree.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        injects = SkillSelectionFragment.class,
        addsTo = ApplicationModule.class
)
public class SkillSelectionModule {

    private final ISkillSelectionView view;

    public SkillSelectionModule(ISkillSelectionView view){ this.view = view;}

    @Provides
    @Singleton
    public ISkillSelectionView provideSkillSelectionView(){ return this.view;}

    @Provides
    @Singleton
    public ISkillSelectionPresenter provideSkillSelectionPresenter(ISkillSelectionView view, ISkillSelectionService service){
        return new SkillSelectionPresenter(view, service);}


}
