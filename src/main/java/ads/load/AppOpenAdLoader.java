/*
 * Starts an app-open ad load when run. The constructor captures the context, ad unit id, request,
 * orientation and callback. run() converts the request with toRequestData(), builds an xa with
 * these values and calls its a(). An IllegalStateException raised there is passed to
 * Ll.c(context).a with the tag "AppOpenAd.load", so it does not propagate out of run().
 */
package ads.load;

import android.content.Context;

import com.google.android.gms.internal.ads.Ll;
import com.google.android.gms.internal.ads.xa;

import request.AdLoadRequest;

public final class AppOpenAdLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdLoadRequest request;
    public final int orientation;
    public final OpenAd.LoadCallback callback;

    public AppOpenAdLoader(Context context, String adUnitId, AdLoadRequest request, int orientation, OpenAd.LoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdLoadRequest request = this.request;
        int orientation = this.orientation;
        OpenAd.LoadCallback callback = this.callback;
        try {
            // toRequestData() is called inside the try block, so an IllegalStateException thrown
            // by the conversion is caught as well.
            new xa(context, adUnitId, request.toRequestData(), orientation, callback).a();
        } catch (IllegalStateException e) {
            Ll.c(context).a(e, "AppOpenAd.load");
        }
    }
}
