/*
 * Declares how each domain interface is built: every provider method takes one dependency from the
 * graph and wraps it in the concrete domain class, returned as the interface. Five domains are
 * built on AppService and one on Realm. @Singleton on each method means the graph calls it once
 * and shares the result.
 */
package com.miravio.theelderscrollsonlinefree.modules;

import com.miravio.theelderscrollsonlinefree.data.AppService;
import com.miravio.theelderscrollsonlinefree.data.domains.auth.AuthDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.auth.IAuthDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.crafting.alchemy.tab.AlchemyTabDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.crafting.alchemy.tab.IAlchemyTabDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.mundusstones.tab.IMundusStonesTabDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.mundusstones.tab.MundusStonesTabDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.skillselection.ISkillSelectionDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.skillselection.SkillSelectionDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.ISkillViewerDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.ISkillViewerLocalDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.SkillViewerDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.SkillViewerLocalDomain;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import javax.inject.Singleton;

/**
 * complete = false lets the module refer to AppService and Realm without providing them, so it has
 * to be combined with a module that does; library = true keeps unused providers from failing
 * validation.
 */
@Module(
        library = true,
        complete = false
)
public class DomainModule {
    @Provides
    @Singleton
    public IAuthDomain provideLoginDomain(AppService appService) {
        // The binding is keyed by IAuthDomain, so a request for AuthDomain itself is not served by
        // this method.
        return new AuthDomain(appService);
    }

    @Provides
    @Singleton
    public ISkillSelectionDomain provideSkillSelectionDomain(AppService appService) {
        return new SkillSelectionDomain(appService);
    }

    @Provides
    @Singleton
    public ISkillViewerDomain provideSkillViewerDomain(AppService appService) {
        return new SkillViewerDomain(appService);
    }

    @Provides
    @Singleton
    public ISkillViewerLocalDomain provideSkillViewerLocalDomain(Realm realm) {
        // The only provider not built on AppService; its Realm comes from the graph's Realm
        // binding.
        return new SkillViewerLocalDomain(realm);
    }

    @Provides
    @Singleton
    public IAlchemyTabDomain provideAlchemyTabDomain(AppService appService) {
        return new AlchemyTabDomain(appService);
    }

    @Provides
    @Singleton
    public IMundusStonesTabDomain provideMundusStonesTabDomain(AppService appService) {
        return new MundusStonesTabDomain(appService);
    }
}
