/*
 * Root module that exposes the ESOApp it was built with as the singleton Application and brings
 * the other four app modules into the graph.
 */
package com.miravio.theelderscrollsonlinefree.modules;

import android.app.Application;

import com.miravio.theelderscrollsonlinefree.ESOApp;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = {DataModule.class, UiModule.class, DomainModule.class, ServiceModule.class}, injects = ESOApp.class)
public class ApplicationModule {
    private ESOApp app;

    public ApplicationModule(ESOApp app) {
        this.app = app;
    }

    @Provides @Singleton
    public Application provideApplication() {
        return this.app;
    }
}
