/*
 * A GameClient with an empty host and port 0 that only carries a list of messages. When a request
 * factory is set, it turns the list into an exception on the session instead.
 */
package game.net;

import app.diagnostics.HostErrorReporter;
import app.patch.RequestFactory;
import com.badlogic.gdx.utils.Array;
import crypto2.CryptoHelper;

/**
 * 提交错误信息.
 */
public class ListSenderClient extends GameClient {
    private final Array<String> items;

    public ListSenderClient(Array<String> items, CryptoHelper cryptoHelper) {
        super(cryptoHelper, "", 0);
        this.items = items;
    }

    /**
     * super is not called, so no request factory is ever installed on this client.
     */
    @Override
    public void setRequestFactory(RequestFactory requestFactory) {
        getSession().setError(HostErrorReporter.toException(items));
    }
}
