// Stand-in for the ads SDK's internal ad request, as the app open loader hands it on.
package request;

import android.os.Bundle;

public class AdLoadRequest {
    private final Bundle extras = new Bundle();

    public Bundle toRequestData() {
        return new Bundle(extras);
    }
}
