/*
 * probeIfDue sends a GET, and the listener stores the elapsed nanoTime converted to milliseconds,
 * or -1 on failure or cancellation. Any HTTP response counts as a sample, whatever its status.
 * getLatency reads 0 until the first response arrives. The first probe goes out only after a full
 * period has passed since construction.
 */
package net2;

import app.common2.Clock;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;

import java.util.concurrent.TimeUnit;

/**
 * Measures the roundtrip of an HTTP request sent at most once per sample period.
 */
public class LatencyProbe implements LatencySource {

  private static final long SAMPLE_PERIOD_MILLIS = 10000L;
  private final Clock clock;
  private long lastProbeTime;
  private long latencyMs;

  public LatencyProbe() {
    this(new Clock());
  }

  LatencyProbe(Clock clock) {
    this.clock = clock;
    this.lastProbeTime = clock.getWallClockMillis();
  }

  private void sendProbe() {
    var httpRequest =
        new Net.HttpRequest(Net.HttpMethods.GET);

    httpRequest.setUrl("http://www.google.com");
    httpRequest.setTimeOut(10_000);

    final long start = clock.nanoTime();
    Net.HttpResponseListener responseListener =
        new Net.HttpResponseListener() {
          @Override
          public void handleHttpResponse(Net.HttpResponse httpResponse) {
            var latencyNs = clock.nanoTime() - start;
            latencyMs = TimeUnit.NANOSECONDS.toMillis(latencyNs);
          }

          @Override
          public void failed(Throwable t) {
            latencyMs = -1;
          }

          @Override
          public void cancelled() {
            latencyMs = -1;
          }
        };
    Gdx.net.sendHttpRequest(httpRequest, responseListener);
  }

  @Override
  public long getLatency() {
    return latencyMs;
  }

  public void probeIfDue() {
    long currentTime = clock.getWallClockMillis();
    long deltaMillis = currentTime - lastProbeTime;
    if (deltaMillis < SAMPLE_PERIOD_MILLIS) {
      return;
    }
    sendProbe();
    // The timestamp is taken at send time, not at completion, so the ten-second period counts from
    // each send.
    lastProbeTime = currentTime;
  }
}
