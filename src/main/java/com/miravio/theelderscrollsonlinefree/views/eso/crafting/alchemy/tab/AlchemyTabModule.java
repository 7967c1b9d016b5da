package com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab;

import com.miravio.theelderscrollsonlinefree.data.services.crafting.alchemy.tab.IAlchemyTabService;
import com.miravio.theelderscrollsonlinefree.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The Class AlchemyTabModule.
 */
@Module(
        addsTo = ApplicationModule.class,
        injects = AlchemyTabFragment.class
)
public class AlchemyTabModule {

    /**
     * The view
     */
    private final IAlchemyTabView view;

/**
 * Instantiates a new AlchemyTabModule.
 *
 * @param view the view
 */
    public AlchemyTabModule(IAlchemyTabView view) {

        // The module holds this one fragment instance, so each fragment needs its own module and
        // graph. @Singleton here means one per such graph.
        this.view = view;
    }

    /**
     * Provides the alchemy tab view.
     *
     * @return the IAlchemyTabView
     */
    @Provides
    @Singleton
    public IAlchemyTabView provideAlchemyView() {

        return view;
    }

    /**
     * Provides the alchemy tab presenter.
     *
     * @param view the IAlchemyTabView
     * @param service the IAlchemyTabService
     * @return the IAlchemyTabPresenter
     */
    @Provides
    @Singleton
    public IAlchemyTabPresenter provideAlchemyPresenter(IAlchemyTabView view, IAlchemyTabService service) {

        // The presenter receives the same view the module was built with, which ties its lifetime
        // to that fragment.
        return new AlchemyTabPresenter(view, service);
    }
}
