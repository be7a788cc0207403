package app.ui;

import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.gameplay.CreatureEntry;
import app.proto3.CaptchaRequest;
import app.proto3.Envelope;
import app.resources4.ResourceManager;
import com.badlogic.gdx.utils.Array;
import game.net.TimedClient;

/**
 * Sends a status change request to the server.
 */
public class StatusSender {

    /**
     * Returns {@code true} if the player already has an entry
     * with the given ID.
     *
     * @param capeId the ID to look for
     * @return {@code true} if such an entry exists
     */
    private static boolean hasItemWithId(int capeId,
                                         GameWorld requester,
                                         ItemCollector collector) {
        // The collector reuses one list, so the result is only valid until its next call.
        Array<CreatureEntry> items = collector.collectItemsFor(requester);
        for (CreatureEntry item : items) {
            // The requested ID is matched against each entry's skill level, not against the
            // entry's own ID.
            if (item.getSkillLevel() == capeId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a new status change request to the server, or shows an
     * error banner if no change is possible right now.
     *
     * @param  capeId      the ID to change
     * @param  requester   the player making the request
     * @param  assets      the resource manager used by the player
     * @param  timedClient the client that sends the request to the server
     * @param  collector   the item collector
     * @return {@code true} if the request was sent
     */
    public static boolean sendStatus(int capeId,
                                     GameWorld requester,
                                     ResourceManager assets,
                                     TimedClient timedClient,
                                     ItemCollector collector) {
        // While any action is active, nothing is sent and the player only sees the localized error
        // banner.
        if (requester.getActiveAbility() != null) {
            BundleText bundle = new BundleText(assets, "Status");
            String message = bundle.get("notPossible");
            requester.showAlert(new AlertBanner(message, AlertBanner.Severity.ERROR));
            return false;
        }

        // Enable when no entry with this ID exists yet, otherwise disable.
        boolean hasAll = !hasItemWithId(capeId, requester, collector);
        // The flag toggles: true when no matching entry exists yet, false when one already does.
        CaptchaRequest.StatusChange data = CaptchaRequest.StatusChange.newBuilder()
            .setId(capeId)
            .setEnabled(hasAll)
            .build();

        // The request goes to the server before the local state is changed, and the local change
        // is applied whether or not the send succeeds.
        timedClient.send(Envelope.Request.newBuilder()
            .setInventory(CaptchaRequest.CosmeticUpdate.newBuilder()
                .setStatusChange(data))
            .build());
        // Applying the same data object keeps the local view in step with what was just sent.
        requester.applyStatusChange(data);
        return true;
    }
}
