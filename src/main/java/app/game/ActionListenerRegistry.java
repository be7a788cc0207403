/*
 * Delivers requests from a GameClient to one-shot listeners chosen by payload type. update is
 * polled repeatedly. Each call peeks at the client's head request and either hands it to the
 * matching listeners, consuming it, or holds it back for one call. Listeners are removed once they
 * fire, so each one receives at most one request.
 */
package app.game;

import app.proto3.SyncProto;
import game.net.GameClient;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ActionListenerRegistry {
    /**
     * The last head request that had no listener; null when nothing is being held back.
     */
    private SyncProto.Request currentState;
    /**
     * Latched once the client reports an error; after that update returns null without touching
     * the client.
     */
    private boolean failed;
    private final List<ActionListener> listeners;
    private final GameClient source;

    public abstract static class ActionListener {
        private final SyncProto.Request.PayloadCase expectedType;

        protected abstract void apply(SyncProto.Request request);

        public ActionListener(SyncProto.Request.PayloadCase payloadCase) {
            this.expectedType = payloadCase;
        }

        /**
         * The default match is by payload case alone; subclasses can narrow it further.
         */
        protected boolean matches(SyncProto.Request request) {
            return request.getPayloadCase() == this.expectedType;
        }
    }

    public ActionListenerRegistry(GameClient gameClient) {
        this.source = gameClient;
        this.listeners = new LinkedList<>();
    }

    private List<ActionListener> matchingListeners(SyncProto.Request request) {
        List<ActionListener> arrayList = new ArrayList<>();
        for (ActionListener actionListener : this.listeners) {
            if (actionListener.matches(request)) {
                arrayList.add(actionListener);
            }
        }
        return arrayList;
    }

    private void fireListeners(List<ActionListener> list) {
        this.currentState = null;
        // The request is taken off the client here, so it is consumed even when the list of
        // listeners is empty.
        SyncProto.Request request = this.source.pollDecoded();
        for (ActionListener listener : list) {
            listener.apply(request);
        }
        // Removing the fired listeners makes every listener one-shot; removeAll matches entries by
        // equals.
        this.listeners.removeAll(list);
    }

    public void addListener(ActionListener actionListener) {
        this.listeners.add(actionListener);
    }

    // Hands the pending request to matching listeners; reports the client's error only once.
    public Exception update() {
        boolean fire = true;
        if (this.failed) {
            return null;
        }
        Exception error = this.source.getError();
        if (error != null) {
            this.failed = true;
            return error;
        }
        SyncProto.Request request = this.source.peek();
        if (request == null) {
            this.currentState = null;
            return null;
        }
        // A request with no listener is not consumed at once. The first update that sees it stores
        // it in currentState; if the next update finds the same request still at the head, it
        // fires with an empty list, which polls and drops it. Example: update 1 sees R with no
        // listener and keeps it, update 2 sees R again and consumes it.
        boolean equals = request.equals(this.currentState);
        List<ActionListener> matchingListeners = matchingListeners(request);
        if (matchingListeners.isEmpty() && !equals) {
            fire = false;
        }
        this.currentState = fire ? null : request;
        if (fire) {
            fireListeners(matchingListeners);
        }
        return null;
    }
}
