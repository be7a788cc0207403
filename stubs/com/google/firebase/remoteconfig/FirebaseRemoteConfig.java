// Stand-in for Firebase Remote Config: there is no config server here, so every fetch fails and only defaults are read.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.FetchException;
import remoteconfig.RemoteConfigSettings;
import tasks.FirebaseTask;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> activeValues = new HashMap<>();
    private RemoteConfigSettings settings = new RemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Sets the config settings. */
    public FirebaseTask<Void> t(RemoteConfigSettings settings) {
        this.settings = settings;
        return FirebaseTask.forResult(null);
    }

    /** Fetches the config from the server. */
    public FirebaseTask<Void> h() {
        return FirebaseTask.forException(new FetchException("No remote config server available."));
    }

    /** Activates the last fetched config; nothing was fetched, so nothing changes. */
    public FirebaseTask<Boolean> f() {
        return FirebaseTask.forResult(false);
    }

    public boolean getBoolean(String key) {
        // Nothing ever fills activeValues here, so every key reads false, while Firebase returns a
        // set default or a fetched value.
        return Boolean.parseBoolean(activeValues.get(key));
    }

    public RemoteConfigSettings getSettings() {
        return settings;
    }
}
