/*
 * Looks up string resources by name at runtime, within the package that owns a known resource id.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;

import app.di.Preconditions;
import app.resources3.ResourceIds;

public class ResourceStrings {
    private final Resources resources;
    private final String packageName;

    public ResourceStrings(Context context) {
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        // Names resolve in the package that owns ResourceIds.firstResourceId.
        this.packageName = this.resources.getResourcePackageName(ResourceIds.firstResourceId);
    }

    public String getStringByName(String stringResource) {
        String string;
        int identifier = this.resources.getIdentifier(stringResource, "string", this.packageName);
        // getIdentifier returns 0 when no string has that name, and that case returns null instead
        // of throwing.
        if (identifier == 0) {
            string = null;
        } else {
            string = this.resources.getString(identifier);
        }
        return string;
    }
}
