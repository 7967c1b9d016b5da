/*
 * Supplies the networking objects for the backend API: a fixed Endpoint, a Gson set up for
 * underscore-separated JSON names, a GsonConverter wrapping it, an @ApiRestAdapter RestAdapter,
 * and the AppService built from that adapter. Each provider is a singleton, so one instance of
 * each is shared across the graph.
 */
package com.miravio.theelderscrollsonlinefree.modules;

import android.content.pm.ApplicationInfo;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.data.AppService;
import com.miravio.theelderscrollsonlinefree.modules.interfaces.ApiRestAdapter;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit.Endpoint;
import retrofit.Endpoints;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.converter.GsonConverter;

/**
 * Module for providing the various api service & endpoint classes
 *
 */
@dagger.Module(
        complete = false,
        library = true
)
public class ApiModule {

    /**
     * App backend API end-point.
     */
    public static final String PROD_API_URL = "http://www.appbackend.example/eso";
    public static final String BASE_API_URL = "http://www.appbackend.example";

    @Provides
    @Singleton
    Endpoint provideEndpoint() {
        // A set "api.url" system property overrides PROD_API_URL. Being a singleton, the endpoint
        // keeps whichever value was read first.
        return Endpoints.newFixedEndpoint(System.getProperty("api.url", PROD_API_URL));
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // For example, a Java field itemCount is read from and written to the JSON key item_count.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();
    }

    @Provides
    @Singleton
    GsonConverter provideGsonConverter(Gson gson) {
        return new GsonConverter(gson);
    }

    @Provides
    @Singleton
    @ApiRestAdapter
    RestAdapter provideRestAdapter(Endpoint endpoint, Client client, GsonConverter converter, HeaderRequestInterceptor headerRequestInterceptor) {
        // ESOApp.getContext() is called here, so the application context must be available by the
        // time the first RestAdapter is requested. The log level is fixed at that point.
        return new RestAdapter.Builder()
                .setClient(client)
                .setEndpoint(endpoint)
                .setConverter(converter)
                .setRequestInterceptor(headerRequestInterceptor)
                // Headers and bodies, credentials among them, are logged only by a debuggable build.
                .setLogLevel((ESOApp.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                        ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
                .build();
    }

    @Provides
    @Singleton
    AppService provideAppService(@ApiRestAdapter RestAdapter restAdapter) {
        // Retrofit builds an implementation of the AppService interface whose calls go through
        // this adapter's client, endpoint and converter.
        return restAdapter.create(AppService.class);
    }
}
