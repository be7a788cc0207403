/*
 * Wraps every HTTP request sent through the libGDX Android network backend in a Firebase
 * Performance HTTP metric. The metric starts before the request reaches the superclass. Whichever
 * listener callback fires stops it, then the call is passed unchanged to the caller's listener.
 */
package app.client;

import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.android.AndroidApplicationBase;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidNet;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.HttpMetric;

/**
 * Proxy for {@link AndroidNet} used to perform and report HTTP requests to {@link FirebasePerformance}.
 *
 */
public class FirebaseHttpNet extends AndroidNet {

    /**
     * @param activity - See {@link AndroidNet#AndroidNet(AndroidApplicationBase, AndroidApplicationConfiguration)}.
     * @param config - See {@link AndroidNet#AndroidNet(AndroidApplicationBase, AndroidApplicationConfiguration)}.
     */
    public FirebaseHttpNet(AndroidApplicationBase activity, AndroidApplicationConfiguration config) {
        super(activity, config);
    }

    @Override
    public void sendHttpRequest(Net.HttpRequest httpRequest, Net.HttpResponseListener httpResponseListener) {
        // One metric is made per request, named by the request URL and method.
        HttpMetric metric = FirebasePerformance.getInstance().newHttpMetric(httpRequest.getUrl(), httpRequest.getMethod());
        metric.start();
        super.sendHttpRequest(httpRequest, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                // Only a response records a status code; failure and cancellation stop the metric
                // without one. The code is set before stop so it belongs to the recorded metric.
                metric.setHttpResponseCode(httpResponse.getStatus().getStatusCode());
                metric.stop();
                // The caller's listener runs after the metric stops, so its handling time is not
                // measured.
                httpResponseListener.handleHttpResponse(httpResponse);
            }

            @Override
            public void failed(Throwable t) {
                metric.stop();
                httpResponseListener.failed(t);
            }

            @Override
            public void cancelled() {
                metric.stop();
                httpResponseListener.cancelled();
            }
        });
    }
}
