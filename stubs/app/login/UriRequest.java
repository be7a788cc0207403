// Stand-in for the app events SDK's request base: keeps the action, its parameters and the URI built for them.
package app.login;

import android.net.Uri;
import android.os.Bundle;

public class UriRequest {
    private final String action;
    private final Bundle parameters;
    private Uri uri;

    public UriRequest(String action, Bundle parameters) {
        this.action = action;
        this.parameters = parameters;
    }

    public String getAction() {
        return action;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public Uri getUri() {
        return uri;
    }

    protected void setUri(Uri uri) {
        this.uri = uri;
    }
}
