/*
 * Registers ApiModule's provider methods with Dagger's object graph under string keys, and wraps
 * each one as a Binding that calls back into a single ApiModule instance. getBindings contributes
 * five bindings. Those with inputs resolve them in attach, report them in getDependencies for
 * graph validation, and read them in get. The chain runs from Gson to GsonConverter, then from
 * Endpoint, Client, GsonConverter and HeaderRequestInterceptor to the qualified RestAdapter, and
 * from that RestAdapter to AppService. The linker must call attach before get, since the
 * dependency fields stay null until then.
 */
package com.miravio.theelderscrollsonlinefree.modules;

import com.google.gson.Gson;
import com.miravio.theelderscrollsonlinefree.data.AppService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.converter.GsonConverter;

public final class ApiModule$$ModuleAdapter extends ModuleAdapter<ApiModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ApiModule$$ModuleAdapter() {
    // Arguments in order are the module class, injected member keys (none), static injections
    // (none), overrides=false, includes (none), complete=false and library=true, matching
    // ApiModule's annotation. complete=false is what lets this module request Client and
    // HeaderRequestInterceptor, which getBindings does not contribute.
    super(ApiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }
  
  /**
   * Builds the module through its no-argument constructor when Dagger needs an instance it was not
   * handed.
   */
  @Override public ApiModule newModule() {
    return new ApiModule();
  }
  
  @Override public void getBindings(BindingsGroup map, ApiModule module) {
    // Each key is the fully qualified type name. A qualifier is prefixed as "@Annotation()/", so
    // the RestAdapter key stays distinct from any unqualified RestAdapter binding.
    map.contributeProvidesBinding("retrofit.Endpoint", new ProvideEndpointProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit.converter.GsonConverter", new ProvideGsonConverterProvidesAdapter(module));
    // This exact key string is requested again in ProvideAppServiceProvidesAdapter.attach, so
    // changing one copy without the other leaves AppService unable to link.
    map.contributeProvidesBinding("@com.miravio.theelderscrollsonlinefree.modules.interfaces.ApiRestAdapter()/retrofit.RestAdapter", new ProvideRestAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.miravio.theelderscrollsonlinefree.data.AppService", new ProvideAppServiceProvidesAdapter(module));
  }
  
  public static final class ProvideEndpointProvidesAdapter extends ProvidesBinding<Endpoint> implements Provider<Endpoint> {
    private final ApiModule module;
    
    public ProvideEndpointProvidesAdapter(ApiModule module) {
      // The true argument marks the binding as a singleton, mirroring @Singleton on
      // provideEndpoint. setLibrary(true) keeps the binding from being reported when nothing in
      // the graph uses it.
      super("retrofit.Endpoint", true, "com.miravio.theelderscrollsonlinefree.modules.ApiModule", "provideEndpoint");
      this.module = module;
      setLibrary(true);
    }
    
    @Override public Endpoint get() {
      return module.provideEndpoint();
    }
  }

  public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson> implements Provider<Gson> {
    private final ApiModule module;
    
    public ProvideGsonProvidesAdapter(ApiModule module) {
      super("com.google.gson.Gson", true, "com.miravio.theelderscrollsonlinefree.modules.ApiModule", "provideGson");
      this.module = module;
      setLibrary(true);
    }
    
    @Override public Gson get() {
      return module.provideGson();
    }
  }

  public static final class ProvideGsonConverterProvidesAdapter extends ProvidesBinding<GsonConverter> implements Provider<GsonConverter> {
    private final ApiModule module;
    /**
     * Null until attach runs; get dereferences it.
     */
    private Binding<Gson> gson;
    
    public ProvideGsonConverterProvidesAdapter(ApiModule module) {
      super("retrofit.converter.GsonConverter", true, "com.miravio.theelderscrollsonlinefree.modules.ApiModule", "provideGsonConverter");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Looks up the Gson binding by its key, passing the module class as the requester and this
      // class's loader for loading.
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ApiModule.class, getClass().getClassLoader());
    }
    
    /**
     * Reporting gson here lets graph validation see it as an input of the converter binding.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(gson);
    }
    
    @Override public GsonConverter get() {
      // gson.get() yields the singleton Gson, so the one converter built here shares it with every
      // other Gson consumer.
      return module.provideGsonConverter(gson.get());
    }
  }

  public static final class ProvideRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter> implements Provider<RestAdapter> {
    private final ApiModule module;
    private Binding<Endpoint> endpoint;
    private Binding<Client> client;
    private Binding<GsonConverter> gsonConverter;
    private Binding<HeaderRequestInterceptor> headerRequestInterceptor;
    
    public ProvideRestAdapterProvidesAdapter(ApiModule module) {
      super("@com.miravio.theelderscrollsonlinefree.modules.interfaces.ApiRestAdapter()/retrofit.RestAdapter", true, "com.miravio.theelderscrollsonlinefree.modules.ApiModule", "provideRestAdapter");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Client and HeaderRequestInterceptor keys have no binding in getBindings above, so the
      // linker must resolve them from other modules in the graph.
      endpoint = (Binding<Endpoint>) linker.requestBinding("retrofit.Endpoint", ApiModule.class, getClass().getClassLoader());
      client = (Binding<Client>) linker.requestBinding("retrofit.client.Client", ApiModule.class, getClass().getClassLoader());
      gsonConverter = (Binding<GsonConverter>) linker.requestBinding("retrofit.converter.GsonConverter", ApiModule.class, getClass().getClassLoader());
      headerRequestInterceptor = (Binding<HeaderRequestInterceptor>) linker.requestBinding("com.miravio.theelderscrollsonlinefree.modules.HeaderRequestInterceptor", ApiModule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(endpoint);
      getBindings.add(client);
      getBindings.add(gsonConverter);
      getBindings.add(headerRequestInterceptor);
    }
    
    @Override public RestAdapter get() {
      // Argument order must match provideRestAdapter's parameters: endpoint, client, converter,
      // then interceptor.
      return module.provideRestAdapter(endpoint.get(), client.get(), gsonConverter.get(), headerRequestInterceptor.get());
    }
  }

  public static final class ProvideAppServiceProvidesAdapter extends ProvidesBinding<AppService> implements Provider<AppService> {
    private final ApiModule module;
    private Binding<RestAdapter> restAdapter;
    
    public ProvideAppServiceProvidesAdapter(ApiModule module) {
      super("com.miravio.theelderscrollsonlinefree.data.AppService", true, "com.miravio.theelderscrollsonlinefree.modules.ApiModule", "provideAppService");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Requests the qualified RestAdapter key; an unqualified "retrofit.RestAdapter" key would
      // not match the binding contributed in getBindings.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("@com.miravio.theelderscrollsonlinefree.modules.interfaces.ApiRestAdapter()/retrofit.RestAdapter", ApiModule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }
    
    @Override public AppService get() {
      // Because this binding is a singleton, the AppService proxy is created once from the shared
      // RestAdapter.
      return module.provideAppService(restAdapter.get());
    }
  }
}
