/*
 * Tells a Dagger object graph which objects DataModule provides and how each is built. getBindings
 * registers one binding per provider method under a string key made of an optional qualifier and a
 * type name. When linked, each binding asks the Linker for the bindings its method needs and
 * reports them through getDependencies so the graph can check them. Its get then calls the
 * matching DataModule method with their values. The Application binding feeds SharedPreferences
 * and Realm, and SharedPreferences feeds the three StringPreference bindings.
 */
package com.miravio.theelderscrollsonlinefree.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import io.realm.Realm;

import java.util.Set;

import javax.inject.Provider;

import retrofit.client.Client;

/**
 * A manifest of {@link DataModule} bindings. Listing ApiModule in INCLUDES is what brings its
 * bindings into any graph that includes DataModule.
 */
public final class DataModule$$ModuleAdapter extends ModuleAdapter<DataModule> {
  /**
   * Both are empty: the module names no classes to inject and asks for no static injection.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { ApiModule.class };

  public DataModule$$ModuleAdapter() {
    // complete false lets the graph accept bindings this module uses but does not itself provide,
    // such as Application. library true keeps the graph from flagging bindings that nothing
    // consumes.
    super(DataModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  /**
   * Used when the graph is given the module class instead of an instance; it calls the no-argument
   * constructor.
   */
  @Override public DataModule newModule() {
    return new DataModule();
  }

  /**
   * The three preferences share one type, so only their qualifier prefix tells their keys apart.
   */
  @Override public void getBindings(BindingsGroup map, DataModule module) {
    // Each key must match, character for character, the key its binding passes to its super
    // constructor and the key other bindings request. A key that differs is never resolved.
    map.contributeProvidesBinding("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("@com.miravio.theelderscrollsonlinefree.modules.interfaces.BasicAuth()/com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference", new ProvideBasicAuthPrefProvidesAdapter(module));
    map.contributeProvidesBinding("@com.miravio.theelderscrollsonlinefree.utils.preferences.UserPref()/com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference", new ProvideUserPrefProvidesAdapter(module));
    map.contributeProvidesBinding("@com.miravio.theelderscrollsonlinefree.utils.preferences.SkillsEtagPref()/com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference", new ProvideSkillsEtagPrefProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit.client.Client", new ProvideClientProvidesAdapter(module));
    map.contributeProvidesBinding("io.realm.Realm", new ProvideRealmProvidesAdapter(module));
  }

  public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final DataModule module;
    /**
     * Null until attach runs, so the graph must link this binding before get is called.
     */
    private Binding<Application> app;

    public ProvideSharedPreferencesProvidesAdapter(DataModule module) {
      // true marks the binding singleton, so the graph hands out one SharedPreferences and does
      // not repeat the provider call.
      super("android.content.SharedPreferences", true, "com.miravio.theelderscrollsonlinefree.modules.DataModule", "provideSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Application is bound by ApplicationModule, which includes this module.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
    }

    /**
     * Reports app as needed by get, so the graph links and checks it before this binding is used.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public SharedPreferences get() {
      return module.provideSharedPreferences(app.get());
    }
  }

  /**
   * Has the same shape as the user and etag adapters below. Each differs only in its key and in
   * the DataModule method get calls, so a new StringPreference binding follows this pattern with
   * its own qualifier.
   */
  public static final class ProvideBasicAuthPrefProvidesAdapter extends ProvidesBinding<StringPreference> implements Provider<StringPreference> {
    private final DataModule module;
    private Binding<SharedPreferences> preferences;

    public ProvideBasicAuthPrefProvidesAdapter(DataModule module) {
      super("@com.miravio.theelderscrollsonlinefree.modules.interfaces.BasicAuth()/com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference", true, "com.miravio.theelderscrollsonlinefree.modules.DataModule", "provideBasicAuthPref");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Requested by the unqualified key, so all three preference adapters share the single
      // SharedPreferences binding.
      preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override public StringPreference get() {
      return module.provideBasicAuthPref(preferences.get());
    }
  }

  public static final class ProvideUserPrefProvidesAdapter extends ProvidesBinding<StringPreference> implements Provider<StringPreference> {
    private final DataModule module;
    private Binding<SharedPreferences> preferences;

    public ProvideUserPrefProvidesAdapter(DataModule module) {
      super("@com.miravio.theelderscrollsonlinefree.utils.preferences.UserPref()/com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference", true, "com.miravio.theelderscrollsonlinefree.modules.DataModule", "provideUserPref");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override public StringPreference get() {
      return module.provideUserPref(preferences.get());
    }
  }

  public static final class ProvideSkillsEtagPrefProvidesAdapter extends ProvidesBinding<StringPreference> implements Provider<StringPreference> {
    private final DataModule module;
    private Binding<SharedPreferences> preferences;

    public ProvideSkillsEtagPrefProvidesAdapter(DataModule module) {
      super("@com.miravio.theelderscrollsonlinefree.utils.preferences.SkillsEtagPref()/com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference", true, "com.miravio.theelderscrollsonlinefree.modules.DataModule", "provideSkillsEtagPref");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override public StringPreference get() {
      return module.provideSkillsEtagPref(preferences.get());
    }
  }

  /**
   * Has no attach or getDependencies because provideClient takes no arguments, so this binding
   * needs nothing linked before get.
   */
  public static final class ProvideClientProvidesAdapter extends ProvidesBinding<Client> implements Provider<Client> {
    private final DataModule module;

    public ProvideClientProvidesAdapter(DataModule module) {
      super("retrofit.client.Client", true, "com.miravio.theelderscrollsonlinefree.modules.DataModule", "provideClient");
      this.module = module;
      setLibrary(true);
    }

    @Override public Client get() {
      return module.provideClient();
    }
  }

  /**
   * Builds the Realm from the Application, in the same way as the SharedPreferences binding.
   */
  public static final class ProvideRealmProvidesAdapter extends ProvidesBinding<Realm> implements Provider<Realm> {
    private final DataModule module;
    private Binding<Application> app;

    public ProvideRealmProvidesAdapter(DataModule module) {
      // Marked singleton like the other bindings, so every injection point in this graph gets the
      // same Realm.
      super("io.realm.Realm", true, "com.miravio.theelderscrollsonlinefree.modules.DataModule", "provideRealm");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Realm get() {
      return module.provideRealm(app.get());
    }
  }
}
