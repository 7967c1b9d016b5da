/*
 * Registers ApplicationModule with Dagger. It declares ESOApp for members injection, pulls in
 * DataModule, UiModule, DomainModule and ServiceModule, and contributes one singleton Application
 * binding that returns the module's stored app.
 */
package com.miravio.theelderscrollsonlinefree.modules;

import android.app.Application;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  private static final String[] INJECTS = { "members/com.miravio.theelderscrollsonlinefree.ESOApp"};
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { DataModule.class, UiModule.class, DomainModule.class, ServiceModule.class };

  public ApplicationModule$$ModuleAdapter() {
    // complete=true requires the combined graph to satisfy every dependency, and library=false
    // leaves unused bindings open to being reported.
    super(ApplicationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }
  
  /**
   * There is no newModule override because ApplicationModule has no no-argument constructor. An
   * instance carrying the ESOApp has to be supplied when the graph is built.
   */
  @Override public void getBindings(BindingsGroup map, ApplicationModule module) {
    map.contributeProvidesBinding("android.app.Application", new ProvideApplicationProvidesAdapter(module));
  }
  
  public static final class ProvideApplicationProvidesAdapter extends ProvidesBinding<Application> implements Provider<Application> {
    private final ApplicationModule module;
    
    public ProvideApplicationProvidesAdapter(ApplicationModule module) {
      super("android.app.Application", true, "com.miravio.theelderscrollsonlinefree.modules.ApplicationModule", "provideApplication");
      this.module = module;
      setLibrary(false);
    }
    
    @Override public Application get() {
      return module.provideApplication();
    }
  }
}
