/*
 * Holds a host and port and opens TCP client sockets with Nagle's algorithm disabled and a connect
 * timeout given by the caller. The host name depends on the attempt number.
 */
package net2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.Socket;
import com.badlogic.gdx.net.SocketHints;

public class SocketEndpoint {
  private String host;
  private int port;

  public SocketEndpoint(String host, int port) {
    this.host = host;
    this.port = port;
  }

  /**
   * Attempt 1 already yields the "2." prefix, so no attempt ever uses a "1." prefix.
   */
  private String numberedHost(int attempts) {
    // The first attempt uses the plain host name.
    if (attempts == 0) {
      return host;
    }
    // Later attempts prefix the host with attempts + 1, e.g. "2.<host>".
    return (attempts + 1) + "." + host;
  }

  public String getHost() {
    return host;
  }

  public int getPort() {
    return port;
  }

  /**
   * A negative attempt takes the prefixed path too; for example, -1 gives "0.<host>".
   */
  public Socket openSocket(int attempts, int connectTimeoutMillis) {
    SocketHints hints = new SocketHints();
    hints.tcpNoDelay = true;
    hints.connectTimeout = connectTimeoutMillis;
    return Gdx.net.newClientSocket(Net.Protocol.TCP, numberedHost(attempts), port, hints);
  }
}
