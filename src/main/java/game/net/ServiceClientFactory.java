/*
 * Creates ServiceClient instances for a session slot, building a new CryptoHelper from the stored
 * cipher provider and username for each client. Host and port are supplied on each call.
 */
package game.net;

import app.session.SessionSlot;
import crypto2.CipherProvider;
import crypto2.CryptoHelper;

public class ServiceClientFactory extends SessionSlot<ServiceClient> {
    protected CipherProvider session;
    private final String username;

    public ServiceClientFactory(CipherProvider session, String username) {
        this.session = session;
        this.username = username;
    }

    public ServiceClient createClient(String registeredHost, int registeredPort) {
        CryptoHelper config = new CryptoHelper(session, username);
        return new ServiceClient(config, registeredHost, registeredPort);
    }
}
