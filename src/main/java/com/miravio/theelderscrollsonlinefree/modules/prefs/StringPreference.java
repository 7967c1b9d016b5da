package com.miravio.theelderscrollsonlinefree.modules.prefs;

import android.content.SharedPreferences;

/**
 * A String kept in SharedPreferences under one key.
 */
public class StringPreference {
    private final SharedPreferences preferences;
    private final String key;

    public StringPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /**
     * The stored value, or null when none is stored.
     */
    public String get() {
        return preferences.getString(key, null);
    }

    public void set(String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }
}
