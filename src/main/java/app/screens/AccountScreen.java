/*
 * Base for account screens that wait on server replies. Each frame, update2 flushes the tracker
 * counters to the analytics sink, sends any drained host errors as one string element, and then
 * polls pendingRequests. A failure from that poll opens a connection dialog that leads back to
 * EntranceScreen. Subclasses send a request, add a listener on pendingRequests for the matching
 * payload case, and get the reply through this per-frame polling.
 */
package app.screens;

import app.analytics.AnalyticsSink;

import app.client.StatusBatchFlusher;

import app.diagnostics.HostErrorReporter;

import app.game.ActionListenerRegistry;

import app.progress.ProgressRecord;

import app.proto3.StringValueProto;
import app.proto3.SyncProto;

import app.resources4.ResourceManager;

import app.viewport.ViewportSet;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;

import game.net.GameClientFactory;

public abstract class AccountScreen extends AccountActionScreen {
    private final AnalyticsSink sessionCache;
    private final ProgressRecord accountSettings;
    private final GameClientFactory account;
    protected final ActionListenerRegistry pendingRequests;

    AccountScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder) {
        super(resources, viewports, builder);
        sessionCache = builder.getAssets().getAnalytics();
        accountSettings = builder.getSettings().getCurrent();
        account = builder.getDialogSkin();
        // The registry wraps the factory's client; subclasses register their reply listeners here
        // and update2 polls it every frame.
        pendingRequests = new ActionListenerRegistry(account.getClient());
    }

    // Reports the collected host errors to the server, if there are any.
    private void sendPendingRequests() {
        Array<String> pendingErrors = account.getServerResolver().drainResults();
        // An empty drain means there is nothing to report, so no element goes out that frame.
        if (pendingErrors.isEmpty()) {
            return;
        }
        String errorMessage = HostErrorReporter.buildMessage(pendingErrors);
        account.getClient().send(SyncProto.Element.newBuilder().setStringValue(StringValueProto.StringValue.newBuilder().setValue(errorMessage)).build());
    }

    @Override
    public void update2() {
        super.update2();
        StatusBatchFlusher.flushTo(accountSettings.getTracker().getCounters(), sessionCache);
        sendPendingRequests();
        // A non-null result is treated as a failed connection. Otherwise the frame ends with any
        // due replies already passed to their listeners.
        Exception exception = pendingRequests.update();
        if (exception != null) {
            ConnectionStatusDialogs.showException(this, EntranceScreen.class, resources, exception);
        }
    }

    /**
     * False while a reply is awaited: the dialog's content takes no input until it is set true
     * again. The close button, in the title, stays usable.
     */
    void setReady(boolean ready) {
        dialog.getContentTable().setTouchable(ready ? Touchable.enabled : Touchable.disabled);
    }
}
