/*
 * Checks the current target and reacts with status alerts and a clear-target request, which is a
 * counter with value -1. runChecks runs a lost-target alert, then a linked-timeout alert that also
 * clears the target, then the protection zone check and finally the training check. The zone and
 * training checks also reset the world's start mark to -1 before clearing.
 */
package app.ui;

import app.cache.proto.EffectsProto;
import app.gameplay.AlertBanner;
import app.gameplay.PlayerEntry;
import app.proto3.Envelope;
import app.proto3.MetricsProto;
import app.dispatch.GameWorld;
import app.dispatch.WorldUpdater;
import app.resources4.ResourceManager;
import game.net.TimedClient;
import app.common2.BundleText;

public class TargetWatcher {
    private final WorldUpdater player;
    private final GameWorld session;
    private final TimedClient sender;
    private final ResourceManager assets;

    public TargetWatcher(WorldUpdater player, GameWorld session, TimedClient sender, ResourceManager assets) {
        this.player = player;
        this.session = session;
        this.sender = sender;
        this.assets = assets;
    }

    private void clearTarget() {
        MetricsProto.Counter counter = MetricsProto.Counter.newBuilder().setValue(-1L).build();
        sender.send(Envelope.Request.newBuilder().setMap(
                MetricsProto.PlayerAction.newBuilder().setCounter(counter).build()).build());
    }

    private void reportTargetLost() {
        // This path only alerts; it sends no request.
        if (player.checkPendingTimeout()) {
            BundleText texts = new BundleText(assets, "Status");
            session.showAlert(new AlertBanner(texts.get("targetLost")));
        }
    }

    private void reportAndClearTarget() {
        if (!player.checkLinkedTimeout()) return;
        BundleText texts = new BundleText(assets, "Status");
        session.showAlert(new AlertBanner(texts.get("targetLost")));
        clearTarget();
    }

    private void checkTrainingTarget() {
        // The start mark holds the target's id. If no base marker has that id, the lookup is not a
        // PlayerEntry, so the check does not fire.
        long targetId = session.getTimeRange().getStartMark();
        boolean isPlayer = session.getBaseMarkers().get(targetId) instanceof PlayerEntry;
        if (session.getCountdowns().containsKey(EffectsProto.Effect.Type.TRAINING) && isPlayer) {
            BundleText texts = new BundleText(assets, "Status");
            session.showAlert(new AlertBanner(texts.get("trainingAndTargetingPlayer"), AlertBanner.Severity.ERROR));
            session.getTimeRange().setStartMark(-1);
            clearTarget();
        }
    }

    private void checkProtectionZone() {
        // A mark of -1 means there is no target, so there is nothing to clear.
        if (session.getTimeRange().getStartMark() == -1) return;
        if (!session.getCountdowns().containsKey(EffectsProto.Effect.Type.PROTECTION_ZONE)) return;
        BundleText texts = new BundleText(assets, "Status");
        session.showAlert(new AlertBanner(texts.get("inProtectionZoneWithTarget"), AlertBanner.Severity.ERROR));
        session.getTimeRange().setStartMark(-1);
        clearTarget();
    }

    /**
     * The zone check runs before the training check. When it fires, it resets the mark to -1, and
     * the training check then looks up that reset value.
     */
    public void runChecks() {
        reportTargetLost();
        reportAndClearTarget();
        checkProtectionZone();
        checkTrainingTarget();
    }
}
