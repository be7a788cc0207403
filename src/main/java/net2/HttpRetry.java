package net2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;

/**
 * Sends HTTP requests, retrying on a separate thread after a short pause.
 */
public class HttpRetry {

  /**
   * The pause runs on its own thread, never on the caller's, and an interrupt cuts it short but
   * still retries.
   */
  private static void sleepAndRetry(Net.HttpRequest request,
      Net.HttpResponseListener listener,
      int retries) {
    try {
      Thread.sleep(1000L);
    } catch (InterruptedException ex) {
      // Retry anyway.
    }
    sendWithRetry(request, listener, retries - 1);
  }

  private static void scheduleRetry(Net.HttpRequest request,
      Net.HttpResponseListener listener,
      int retries) {
    new Thread(() -> sleepAndRetry(request, listener, retries)).start();
  }

  /**
   * Total attempts are retries + 1. The listener gets exactly one final callback: the first 200,
   * or the last attempt's outcome.
   */
  public static void sendWithRetry(Net.HttpRequest data,
      Net.HttpResponseListener listener,
      int retries) {
    Net.HttpResponseListener responseListener =
        new Net.HttpResponseListener() {
          @Override
          public void handleHttpResponse(Net.HttpResponse httpResponse) {
            // if this is successful or the last retry, then pass through
            if (httpResponse.getStatus().getStatusCode() == 200
                || retries == 0) {
              listener.handleHttpResponse(httpResponse);
            } else {
              // otherwise, start a new thread and retry the connection
              scheduleRetry(data, listener, retries);
            }
          }

          @Override
          public void failed(Throwable t) {
            // if this is the last retry, pass through the failure
            if (retries == 0) {
              listener.failed(t);
            } else {
              // start retry
              scheduleRetry(data, listener, retries);
            }
          }

          @Override
          public void cancelled() {
            // if this is the last retry, pass through the cancellation
            if (retries == 0) {
              listener.cancelled();
            } else {
              // start retry
              scheduleRetry(data, listener, retries);
            }
          }
        };

    Gdx.net.sendHttpRequest(data, responseListener);
  }
}
