/*
 * API client that sends an ItemList through a call carrying a TelemetryLogTask. The static block
 * builds one shared ApiSpec named "ClientTelemetry.API" from a client key and a ClientBuilderImpl
 * before any instance exists. The constructor passes that spec together with the default settings.
 */
package app.telemetry;

import L1.ApiSpec;
import L1.GoogleApi;

import app.common.ClientOptions;
import app.common.ItemList;
import app.common.TelemetryApi;

import Y1.Features;

import android.content.Context;

import j2.FirebaseTask;

/**
 * Client for the telemetry API.
 */
public final class TelemetryClient extends GoogleApi implements TelemetryApi {

    private static final ApiSpec.ClientKey CLIENT_KEY;
    private static final ApiSpec.ClientBuilder CLIENT_BUILDER;
    private static final ApiSpec API;
    public static final int API_VERSION;

    static {
        API_VERSION = 0;
        CLIENT_KEY = new ApiSpec.ClientKey();
        CLIENT_BUILDER = new ClientBuilderImpl();
        API = new ApiSpec<Object>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);
    }

    public TelemetryClient(Context context, ClientOptions clientOptions) {
        super(context, API, clientOptions, GoogleApi.Settings.DEFAULT);
    }

    @Override
    public final FirebaseTask<Void> b(final ItemList request) {
        com.google.android.gms.common.api.internal.c_2.a_2 options = com.google.android.gms.common.api.internal.c_2.a();
        options.d(Features.a);
        options.c(false);
        options.b(new TelemetryLogTask(request));
        return d(options.a());
    }
}
