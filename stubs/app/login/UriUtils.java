// Stand-in for the app events SDK's URI helper: an https URI from an authority, a path and the bundle's values as query parameters.
package app.login;

import android.net.Uri;
import android.os.Bundle;

public final class UriUtils {
    private UriUtils() {
    }

    public static Uri buildUri(String authority, String path, Bundle parameters) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                Object value = parameters.get(key);
                if (value != null) {
                    builder.appendQueryParameter(key, String.valueOf(value));
                }
            }
        }
        return builder.build();
    }
}
