/*
 * Declares how each data-layer service interface is built: each provider method wraps its domain
 * in a concrete service class. The skill viewer's method also takes a local domain and a stored
 * string preference. The graph calls these methods through ServiceModule$$ModuleAdapter, which
 * names each method and passes its parameters in order, so any changed name or signature must be
 * matched there.
 */
package com.miravio.theelderscrollsonlinefree.modules;

import com.miravio.theelderscrollsonlinefree.data.domains.auth.IAuthDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.crafting.alchemy.tab.IAlchemyTabDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.mundusstones.tab.IMundusStonesTabDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.skillselection.ISkillSelectionDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.ISkillViewerDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.ISkillViewerLocalDomain;
import com.miravio.theelderscrollsonlinefree.data.services.auth.AuthService;
import com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService;
import com.miravio.theelderscrollsonlinefree.data.services.crafting.alchemy.tab.AlchemyTabService;
import com.miravio.theelderscrollsonlinefree.data.services.crafting.alchemy.tab.IAlchemyTabService;
import com.miravio.theelderscrollsonlinefree.data.services.mundusstones.tab.IMundusStonesTabService;
import com.miravio.theelderscrollsonlinefree.data.services.mundusstones.tab.MundusStonesTabService;
import com.miravio.theelderscrollsonlinefree.data.services.skillselection.ISkillSelectionService;
import com.miravio.theelderscrollsonlinefree.data.services.skillselection.SkillSelectionService;
import com.miravio.theelderscrollsonlinefree.data.services.skillviewer.ISkillViewerService;
import com.miravio.theelderscrollsonlinefree.data.services.skillviewer.SkillViewerService;
import com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference;
import com.miravio.theelderscrollsonlinefree.utils.preferences.SkillsEtagPref;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets the graph accept the domain and preference parameters below even though no
 * provider here supplies them. library = true keeps unused bindings from being reported.
 */
@Module(
        complete = false,
        library = true
)
public class ServiceModule {
    @Provides @Singleton
    public IAuthService provideLoginService(IAuthDomain authDomain) {
        return new AuthService(authDomain);
    }

    @Provides @Singleton
    public ISkillSelectionService provideSkillSelectionService(ISkillSelectionDomain skillSelectionDomain) {
        return new SkillSelectionService(skillSelectionDomain);
    }

    @Provides @Singleton
    public ISkillViewerService provideSkillViewerService(ISkillViewerDomain skillViewerDomain, ISkillViewerLocalDomain skillViewerLocalDomain, @SkillsEtagPref StringPreference skillsEtagPref) {
        return new SkillViewerService(skillViewerDomain, skillViewerLocalDomain, skillsEtagPref);
    }

    /**
     * Like the other providers, the concrete service only receives its domain here, so any further
     * setup must happen in its constructor.
     */
    @Provides @Singleton
    public IAlchemyTabService provideAlchemyTabService(IAlchemyTabDomain alchemyTabDomain) { return new AlchemyTabService(alchemyTabDomain); }

    @Provides @Singleton
    public IMundusStonesTabService provideMundusStonesTabService(IMundusStonesTabDomain mundusStonesTabDomain) { return new MundusStonesTabService(mundusStonesTabDomain); }
}
