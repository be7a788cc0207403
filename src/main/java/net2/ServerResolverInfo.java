/*
 * An immutable host and port pair, set once in the constructor and only read afterwards.
 */
package net2;

/**
 * One "host:port" entry of a fetched host list.
 */
public class ServerResolverInfo {
  private final String host;
  private final int port;

  public ServerResolverInfo(String host, int port) {
    this.host = host;
    this.port = port;
  }

  public String getHost() {
    return host;
  }

  public int getPort() {
    return port;
  }
}
