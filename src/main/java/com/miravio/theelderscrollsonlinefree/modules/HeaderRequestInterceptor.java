/*
 * Adds an HTTP Basic Authorization header to each Retrofit request, reading the stored value at
 * request time so a changed preference applies to the next request.
 */
package com.miravio.theelderscrollsonlinefree.modules;

import com.miravio.theelderscrollsonlinefree.modules.interfaces.BasicAuth;
import com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference;

import javax.inject.Inject;

import retrofit.RequestInterceptor;

public class HeaderRequestInterceptor implements RequestInterceptor {
    private StringPreference basicAuth;

    @Inject
    public HeaderRequestInterceptor(
            @BasicAuth StringPreference basicAuth
    ) {
        this.basicAuth = basicAuth;
    }

    @Override
    public void intercept(RequestFacade request) {
        // No encoding is done here, so the preference must already hold the credential in the form
        // the header expects.
        request.addHeader("Authorization", "Basic " + basicAuth.get());
    }
}
