/*
 * Holds two flags with getters only; both stay false unless the code that reads the asset assigns
 * them.
 */
package server;

/**
 * Server settings read from the "server" asset; a live server has both flags off.
 */
public class ServerConfig {
    private boolean testServer;
    private boolean devServer;

    public boolean isTestServer() {
        return testServer;
    }

    public boolean isDevServer() {
        return devServer;
    }
}
