/*
 * Creates TimedClient instances, each with a new CryptoHelper built from the stored cipher
 * provider and username.
 */
package game.net;

import app.session.SessionSlot;
import crypto2.CipherProvider;
import crypto2.CryptoHelper;

/**
 * 区分于GameClientFactory, 有超时功能的信道工厂.
 */
public class TimedClientFactory extends SessionSlot<TimedClient> {
    protected CipherProvider session;
    private final String username;

    public TimedClientFactory(CipherProvider session, String username) {
        this.session = session;
        this.username = username;
    }

    /**
     * twoChannels true gives the client a channel count of 2; false gives 1.
     */
    public TimedClient createClient(String region, int minor, boolean twoChannels) {
        CryptoHelper config = new CryptoHelper(session, username);
        return new TimedClient(config, region, minor, twoChannels ? 2 : 1);
    }
}
