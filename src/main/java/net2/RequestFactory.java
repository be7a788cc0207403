/*
 * Uses one HttpRequestBuilder for all the URLs, starting each request with newRequest. Every GET
 * request gets a 4000 ms timeout and keeps the input order.
 */
package net2;

import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpRequestBuilder;
import com.badlogic.gdx.utils.Array;

/**
 * Builds GET requests for a list of URLs.
 */
public class RequestFactory {

  public static Array<Net.HttpRequest> buildRequests(Array<String> urls) {
    HttpRequestBuilder builder = new HttpRequestBuilder();

    Array<Net.HttpRequest> requests = new Array<>();
    for (String url : urls) {
      requests.add(builder.newRequest()
          .timeout(4000)
          .method(Net.HttpMethods.GET)
          .url(url).build());
    }
    return requests;
  }
}
