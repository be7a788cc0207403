/*
 * Opens the libGDX Preferences file for the logged-in player and wraps it in PlayerSettings. The
 * file comes from a PreferencesSource, which the public constructor binds to
 * Gdx.app.getPreferences and the package-private constructor lets callers replace.
 */
package app.client;

import session.Session;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import server.ServerConfig;

public class SettingsLoader {
    private final PreferencesSource loader;

    public SettingsLoader() {
        this(SettingsLoader::openPreferences);
    }

    private String serverSuffix(ServerConfig cfg) {
        // The test server is checked before the dev server, so a config reporting both gets
        // "-test-server".
        if (cfg.isTestServer()) {
            return "-test-server";
        } else if (cfg.isDevServer()) {
            return "-dev-server";
        }
        return "";
    }

    private static Preferences openPreferences(String key) {
        return Gdx.app.getPreferences(key);
    }

    public PlayerSettings loadProfile(Session authInfo, ServerConfig cfg) {
        String keyName = authInfo.getProfile().getPreferencesName();
        String defaultName = "kakele" + serverSuffix(cfg);
        // A null profile name falls back to the server-specific default, for example
        // "kakele-dev-server" on a dev server or plain "kakele" on neither.
        keyName = keyName == null ? defaultName : keyName;
        return new PlayerSettings(
                this.loader.load(keyName)
        );
    }

    interface PreferencesSource {
        /**
         * Opens the preferences at the given file.
         *
         * @param path the filename
         */
        Preferences load(String path);
    }

    SettingsLoader(PreferencesSource loader) {
        this.loader = loader;
    }
}
