/*
 * Holds either an error or a create-channel reply. Each constructor sets one field and leaves the
 * other null.
 */
package app.patch;

import app.protocol.ChannelProto;

public class PatchResult {
    private final Exception error;
    private final ChannelProto.Request2.CreateChannel response;

    public PatchResult(final Exception error) {
        this.error = error;
        this.response = null;
    }

    /**
     * Package-private, so only app.patch code builds successful results.
     */
    PatchResult(final ChannelProto.Request2.CreateChannel response) {
        this.response = response;
        this.error = null;
    }

    public Exception getError() {
        return error;
    }

    public ChannelProto.Request2.CreateChannel getResponse() {
        return response;
    }
}
