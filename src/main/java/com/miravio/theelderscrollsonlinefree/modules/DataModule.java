/*
 * Supplies, as Dagger singletons, the app's one SharedPreferences file, three StringPreference
 * wrappers over it, the HTTP client and the Realm database. The SharedPreferences provider feeds
 * each StringPreference provider, and the three wrappers are told apart at injection sites only by
 * their qualifier annotations. The Application these providers need is bound elsewhere, which
 * complete = false allows.
 */
package com.miravio.theelderscrollsonlinefree.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.miravio.theelderscrollsonlinefree.modules.interfaces.BasicAuth;
import com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference;
import com.miravio.theelderscrollsonlinefree.utils.preferences.SkillsEtagPref;
import com.miravio.theelderscrollsonlinefree.utils.preferences.UserPref;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import javax.inject.Singleton;

import retrofit.client.Client;
import retrofit.client.OkClient;

/**
 * Module for providing the stored preferences, the HTTP client and the local skill store
 */
@Module(
        includes = ApiModule.class,
        complete = false,
        library = true
)
public class DataModule {
    /**
     * Renaming this file name or any key below means values stored by earlier runs, such as the
     * signed-in user, are no longer found.
     */
    static final String PREFS_NAME = "eso";

    /**
     * Each preference has its own key in the one preferences file.
     */
    static final String PREF_BASIC_AUTH = "basic_auth";
    static final String PREF_USER = "user";
    static final String PREF_SKILLS_ETAG = "skills_etag";

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Application app) {
        // MODE_PRIVATE keeps the file to this app; as a singleton, every StringPreference below
        // reads and writes through this same instance.
        return app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    @BasicAuth
    StringPreference provideBasicAuthPref(SharedPreferences preferences) {
        return new StringPreference(preferences, PREF_BASIC_AUTH);
    }

    @Provides
    @Singleton
    @UserPref
    StringPreference provideUserPref(SharedPreferences preferences) {
        return new StringPreference(preferences, PREF_USER);
    }

    @Provides
    @Singleton
    @SkillsEtagPref
    StringPreference provideSkillsEtagPref(SharedPreferences preferences) {
        return new StringPreference(preferences, PREF_SKILLS_ETAG);
    }

    @Provides
    @Singleton
    Client provideClient() {
        // One client is shared by everything that injects Client.
        return new OkClient();
    }

    @Provides
    @Singleton
    Realm provideRealm(Application app) {
        // Realm.getInstance(Context) opens the default Realm; as a singleton, every caller gets
        // the same instance, and nothing here closes it.
        return Realm.getInstance(app);
    }
}
