package com.miravio.theelderscrollsonlinefree.modules.interfaces;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * The StringPreference holding the Base64 "email:password" sent as Basic auth on every request.
 */
@Qualifier
@Retention(RUNTIME)
public @interface BasicAuth {
}
