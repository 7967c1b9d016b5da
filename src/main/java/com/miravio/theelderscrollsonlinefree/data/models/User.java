package com.miravio.theelderscrollsonlinefree.data.models;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference;

/**
 * The signed-in user. pc, playstation and xbox are the platforms the user plays on; tempPassword
 * is set while the user signs in with a password sent by forgot-password.
 */
public class User {
    private long id;
    private String username;
    private String email;
    private boolean pc;
    private boolean playstation;
    private boolean xbox;
    private boolean tempPassword;

    /**
     * Stores the user as JSON, so getUserFromPref can restore it when the app starts again.
     */
    public static void putUserIntoPref(User user, StringPreference userPref) {
        userPref.set(new Gson().toJson(user));
    }

    /**
     * The user putUserIntoPref stored, or null when none is stored.
     */
    public static User getUserFromPref(StringPreference userPref) {
        String json = userPref.get();

        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, User.class);
    }

    public long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public boolean isPc() {
        return pc;
    }

    public boolean isPlaystation() {
        return playstation;
    }

    public boolean isXbox() {
        return xbox;
    }

    public boolean isTempPassword() {
        return tempPassword;
    }
}
