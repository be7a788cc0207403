/*
 * Builds one hosts URL per base URL for the resolved environment and tries them in order through a
 * RequestQueue. The first successful body is parsed into host:port entries. Both callbacks post
 * back to the Gdx application thread, and the host list and error list are changed there. The
 * loading flag blocks overlapping fetches until one finishes, either way.
 */
package net2;

import app.common2.TextFormats;
import server.ServerConfig;
import server.VersionInfo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.utils.Array;

/**
 * Fetches host lists from the base URLs and hands the hosts out in shuffled round-robin order.
 */
public class HostLoader {

  private final Array<String> baseUrls;
  /**
   * Holds error messages from the last fetch until drainResults takes them.
   */
  private final Array<String> results;
  private final Array<ServerResolverInfo> hosts;

  private final int retryCount;
  private int roundRobinIndex;
  private boolean loading;

  public HostLoader(Array<String> baseUrls) {
    this(baseUrls, 1);
  }

  HostLoader(Array<String> baseUrls, int retryCount) {
    this.baseUrls = baseUrls;
    this.retryCount = retryCount;
    this.results = new Array<>();
    this.hosts = new Array<>();
  }

  /**
   * The dev and test server flags take priority over the version's environment name.
   */
  private String resolveEnvironment(ServerConfig config, VersionInfo version) {
    if (config.isDevServer()) {
      return "dev";
    }
    if (config.isTestServer()) {
      return "test";
    }
    return version.getEnvironmentName();
  }

  /**
   * Each non-empty line must be host:port. A line without a colon, or with a non-numeric port,
   * throws. Entries are appended, so the caller clears the list first.
   */
  private void parseHosts(String hostsAsString) {
    for (var project : hostsAsString.split("\n")) {
      if (project.isEmpty()) {
        continue;
      }
      String[] fields = project.split(":");
      String hostname = fields[0];
      int port = Integer.parseInt(fields[1]);
      hosts.add(new ServerResolverInfo(hostname, port));
    }
  }

  private void fetchHosts(ServerConfig config, VersionInfo version) {
    var environment = resolveEnvironment(config, version);

    Array<String> urls = new Array<>();
    for (var baseUrl : baseUrls) {
      var hostsUrl =
          TextFormats.format("%s/host/%s/hosts", baseUrl, environment);
      urls.add(hostsUrl);
    }

    Array<Net.HttpRequest> requests = RequestFactory.buildRequests(urls);
    RequestQueue.ResultCallback onResolveResult =
        new RequestQueue.ResultCallback() {
          private void finishWithHosts(Array<String> errors, String hostsString) {
            results.addAll(errors);
            // On success, loading is reset so later refresh calls fetch again, and the new list
            // replaces the old one.
            loading = false;
            hosts.clear();
            parseHosts(hostsString);
          }

          private void finishLoading(Array<String> errors) {
            results.addAll(errors);
            // On failure the previous host list is kept, and only the errors are added.
            loading = false;
          }

          @Override
          public void onSuccess(Net.HttpResponse to, Array<String> errors) {
            String hostsString = to.getResultAsString();
            Gdx.app.postRunnable(() -> finishWithHosts(errors, hostsString));
          }

          @Override
          public void onFailure(Array<String> errors) {
            Gdx.app.postRunnable(() -> finishLoading(errors));
          }
        };
    RequestQueue q = new RequestQueue(requests, onResolveResult, retryCount);
    q.sendNext();
  }

  public Array<String> drainResults() {
    Array<String> errors = new Array<>(results);
    results.clear();
    return errors;
  }

  /**
   * Returns null while no hosts are loaded. Each pass over the list starts with a shuffle, so the
   * order changes every round. If a refresh shrank the list below the index, the index wraps to 0.
   */
  public ServerResolverInfo nextHost() {
    int numHosts = hosts.size;
    if (numHosts == 0) {
      return null;
    }

    if (roundRobinIndex >= numHosts) {
      roundRobinIndex = 0;
    }

    if (roundRobinIndex == 0) {
      hosts.shuffle();
    }

    return hosts.get(roundRobinIndex++);
  }

  /**
   * Clears the earlier errors and starts a fetch. A call made while a fetch is in flight is
   * ignored.
   */
  public void refresh(ServerConfig config, VersionInfo version) {
    if (loading) {
      return;
    }
    results.clear();
    loading = true;
    fetchHosts(config, version);
  }
}
