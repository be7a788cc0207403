/*
 * Measures round-trip time to a list of ping servers by sending one HTTP GET per server and timing
 * it with the injected Clock. measureLatencyAsync fires all requests from a new thread, and the
 * results arrive later through libGDX Net listeners. Each outcome is written into one map shared
 * by that call, under a synchronized method. Failures and cancellations are stored as
 * Long.MAX_VALUE, and the callback fires once the map holds as many entries as there are servers.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectLongMap;

import app.client.PingServer;
import app.common2.Clock;

public class PingMeasurer {
  public static interface LatencyCallback {
    void onResult(ObjectLongMap<PingServer> latencies);
  }

  private final Net net;
  private final Clock clock;

  public PingMeasurer(Clock clock) {
    this(clock, Gdx.net);
  }

  /**
   * This package-private constructor accepts any Net instead of Gdx.net.
   */
  PingMeasurer(Clock clock, Net net) {
    this.clock = clock;
    this.net = net;
  }

  void measureLatencies(Array<PingServer> servers, LatencyCallback callback) {
    // The map is created fresh for each call, and its size counts how many requests have finished.
    ObjectLongMap<PingServer> latencies = new ObjectLongMap<PingServer>();
    for (PingServer server : servers) {
      // The map is keyed by server, so with an empty array or a repeated server the map never
      // reaches servers.size and the callback is never invoked.
      requestLatency(server, latencies, servers.size, callback);
    }
  }

  private void requestLatency(
      final PingServer server,
      final ObjectLongMap<PingServer> latencies,
      final int size,
      final LatencyCallback callback) {
    Net.HttpRequest req = new Net.HttpRequest(Net.HttpMethods.GET);
    req.setUrl(server.getPingUrl());
    // The request times out after 4000 milliseconds.
    req.setTimeOut(4000);
    // The start time is captured just before sending, so the latency covers the whole request.
    final long start = clock.nanoTime();
    net.sendHttpRequest(
        req,
        new Net.HttpResponseListener() {
          @Override
          public void handleHttpResponse(Net.HttpResponse httpResponse) {
            // Any response counts as a success; the status code is not checked.
            long latency = clock.nanoTime() - start;
            recordLatency(server, latency, latencies, size, callback);
          }

          // Failed or cancelled requests are recorded as unreachable.
          @Override
          public void failed(Throwable t) {
            recordLatency(server, Long.MAX_VALUE, latencies, size, callback);
          }

          @Override
          public void cancelled() {
            recordLatency(server, Long.MAX_VALUE, latencies, size, callback);
          }
        });
  }

  // Reports once every server has a recorded latency.
  private synchronized void recordLatency(
      PingServer server,
      long latency,
      ObjectLongMap<PingServer> latencies,
      final int size,
      LatencyCallback callback) {
    // The method is synchronized on this measurer, so listener callbacks running on different
    // threads do not race on the shared map.
    latencies.put(server, latency);
    // The size check is an exact match, so the callback runs once, on whichever thread records the
    // last result.
    if (latencies.size == size) {
      callback.onResult(latencies);
    }
  }

  private void measureLatency(Array<PingServer> pingServers, LatencyCallback callback) {
    measureLatencies(pingServers, callback);
  }

  public void measureLatencyAsync(final Array<PingServer> pingServers,
                                  final LatencyCallback callback) {
    // Each call starts its own thread, and the caller returns immediately.
    new Thread(() -> measureLatency(pingServers, callback)).start();
  }
}
