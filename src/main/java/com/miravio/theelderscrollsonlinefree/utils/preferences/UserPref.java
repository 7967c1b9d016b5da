package com.miravio.theelderscrollsonlinefree.utils.preferences;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * The StringPreference holding the signed-in user as JSON.
 */
@Qualifier
@Retention(RUNTIME)
public @interface UserPref {
}
