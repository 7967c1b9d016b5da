package com.miravio.theelderscrollsonlinefree.utils.preferences;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * The StringPreference holding the ETag of the last downloaded skill set.
 */
@Qualifier
@Retention(RUNTIME)
public @interface SkillsEtagPref {
}
