/*
 * Builds a dialog request whose URI is fixed when it is constructed. The nested builder puts the
 * URI on the dialog authority. The "oauth" action maps to the oauth/authorize path, and any other
 * action maps to a path prefix followed by /dialog/ and the action name.
 */
package app.login;

import android.net.Uri;
import android.os.Bundle;

import runtime.ArgumentChecks;
import sdk.AnalyticsInitializer;

/**
 * Request for a dialog whose URI is built from the action name and its parameters.
 */
public final class DialogRequest extends UriRequest {
    /**
     * Shared, stateless builder that every constructor call uses.
     */
    public static final UriBuilder builder = new UriBuilder();

    public DialogRequest(final String action,
                         Bundle parameters) {
        super(
            action,
            parameters);
        // A null bundle is replaced only for URI building; the superclass constructor has already
        // received the original argument.
        if (parameters == null) {
            parameters = new Bundle();
        }
        this.setUri(builder.buildUri(action, parameters));
    }

    public static final class UriBuilder {
        public Uri buildUri(
            final String action,
            final Bundle parameters) {
            // Rejects a null action before the "oauth" comparison.
            ArgumentChecks.checkParameterNotNull(action, "action");
            final Uri baseUrl;
            if (ArgumentChecks.areEqual(action, "oauth")) {
                baseUrl = UriUtils.buildUri(
                    SampleIndex.getDialogAuthority(), "oauth/authorize", parameters);
            } else {
                // Example: action "feed" yields the path prefix followed by "/dialog/feed", with
                // the parameters attached to the URI.
                baseUrl = UriUtils.buildUri(
                    SampleIndex.getDialogAuthority(), AnalyticsInitializer.getPathPrefix() + "/dialog/" + action, parameters);
            }
            return baseUrl;
        }
    }
}
