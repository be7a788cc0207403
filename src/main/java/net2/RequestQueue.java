/*
 * Sends the requests one at a time, each through HttpRetry with the given retry count, and stops
 * at the first 200 response. That response goes to onSuccess with the errors gathered so far. Any
 * other status, failure or cancellation records a described error and moves on to the next
 * request. Once none remain, onFailure receives every error.
 */
package net2;

import com.badlogic.gdx.Net;
import com.badlogic.gdx.utils.Array;

/**
 * Generic queue to send and process HTTP requests in order.
 */
public class RequestQueue {
  private final Array<Net.HttpRequest> pendingRequests;
  /**
   * One list is shared across all requests and passed to the callbacks as it is.
   */
  private final Array<String> errors;
  private final ResultCallback callback;
  private final int retries;

  /**
   * Listener interface for results of ordered sequential requests.
   */
  public interface ResultCallback {
    void onSuccess(Net.HttpResponse response, Array<String> errors);

    void onFailure(Array<String> errors);
  }

  public RequestQueue(Array<Net.HttpRequest> pendingRequests,
      ResultCallback callback,
      int retries) {
    this.pendingRequests = pendingRequests;
    this.callback = callback;
    this.retries = retries;
    this.errors = new Array<>();
  }

  private String describeRequest(Net.HttpRequest request) {
    return "[" + request.getMethod() + " " + request.getUrl() + "]";
  }

  public void sendNext() {
    // If there is nothing left to process, resolve the result.
    if (pendingRequests.isEmpty()) {
      callback.onFailure(errors);
      return;
    }

    // Removes from the caller's array, so the queue consumes it and can run through it only once.
    Net.HttpRequest request = pendingRequests.removeIndex(0);
    var description = describeRequest(request);

    Net.HttpResponseListener responseListener =
        new Net.HttpResponseListener() {
          @Override
          public void handleHttpResponse(Net.HttpResponse httpResponse) {
            int statusCode = httpResponse.getStatus().getStatusCode();
            if (statusCode == 200) {
              callback.onSuccess(httpResponse, errors);
              return;
            }

            // For example, this records "[GET <url>] 503" followed by the response body.
            errors.add(description + " " + statusCode + " " + httpResponse.getResultAsString());
            sendNext();
          }

          @Override
          public void failed(Throwable t) {
            errors.add(description + " " + t.toString());
            sendNext();
          }

          @Override
          public void cancelled() {
            errors.add(description + " Cancelled.");
            sendNext();
          }
        };

    HttpRetry.sendWithRetry(request, responseListener, retries);
  }
}
