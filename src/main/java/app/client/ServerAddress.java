package app.client;

import app.common2.BaseConfig;

import java.net.InetSocketAddress;

/**
 * Server address JSON.
 *
 */
public class ServerAddress extends BaseConfig {

    /**
     * Fields are filled from config data, and there are no setters.
     */
    private InetSocketAddress address;
    private boolean useProxy;
    private String hostName;
    private boolean useSsl;

    public InetSocketAddress getAddress() {
        return address;
    }

    public boolean isUseProxy() {
        return useProxy;
    }

    public String getHostName() {
        return hostName;
    }

    public boolean isUseSsl() {
        return useSsl;
    }

}
