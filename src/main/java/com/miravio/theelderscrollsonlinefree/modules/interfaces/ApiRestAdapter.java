package com.miravio.theelderscrollsonlinefree.modules.interfaces;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * The RestAdapter the app's AppService is built from.
 */
@Qualifier
@Retention(RUNTIME)
public @interface ApiRestAdapter {
}
