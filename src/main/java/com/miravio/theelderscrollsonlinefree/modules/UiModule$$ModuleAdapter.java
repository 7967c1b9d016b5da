/*
 * Declares the graph's UI entry points and binds AppContainer to the value UiModule returns. The
 * INJECTS keys name the six activities, views and dialogs whose fields the graph may fill.
 * getBindings registers a single singleton adapter that needs no dependencies.
 */
package com.miravio.theelderscrollsonlinefree.modules;

import com.miravio.theelderscrollsonlinefree.views.AppContainer;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@link UiModule} bindings.
 */
public final class UiModule$$ModuleAdapter extends ModuleAdapter<UiModule> {
  /**
   * The members/ prefix marks members-injection keys: requests to fill a class's injected fields
   * rather than to provide an instance of it.
   */
  private static final String[] INJECTS = {
      "members/com.miravio.theelderscrollsonlinefree.views.eso.MainActivity",
      "members/com.miravio.theelderscrollsonlinefree.views.eso.auth.LoginActivity",
      "members/com.miravio.theelderscrollsonlinefree.views.eso.auth.RegisterActivity",
      "members/com.miravio.theelderscrollsonlinefree.views.custom.SkillImageView",
      "members/com.miravio.theelderscrollsonlinefree.views.custom.dialogs.MenuInfoDialog",
      "members/com.miravio.theelderscrollsonlinefree.views.custom.dialogs.FirstLoginDialog",
  };
  
  private static final Class<?>[] STATIC_INJECTIONS = {
      
  };
  
  private static final Class<?>[] INCLUDES = {
      
  };
  
  public UiModule$$ModuleAdapter() {
    super(UiModule.class, INJECTS, STATIC_INJECTIONS, 
        false /*overrides*/, 
        INCLUDES, 
        false /*complete*/,
        true /*library*/);
  }
  
  @Override public UiModule newModule() {
    return new UiModule();
  }
  
  @Override public void getBindings(BindingsGroup map, UiModule module) {
    map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.views.AppContainer", new ProvideAppContainerProvidesAdapter(module));
  }
  
  /**
   * Has no attach or getDependencies override because provideAppContainer takes no parameters, so
   * there is nothing to link.
   */
  public static final class ProvideAppContainerProvidesAdapter extends ProvidesBinding<AppContainer>   implements Provider<AppContainer> {
    private final UiModule module;
    
    public ProvideAppContainerProvidesAdapter(UiModule module) {
      super("com.miravio.theelderscrollsonlinefree.views.AppContainer", true, "com.miravio.theelderscrollsonlinefree.modules.UiModule", "provideAppContainer");
      this.module = module;
      setLibrary(true);
    }
    
    @Override public AppContainer get() {
      return module.provideAppContainer();
    }
  }
  
}
