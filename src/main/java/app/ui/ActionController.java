/*
 * Opens an interaction with an NPC marker, then shows the matching screen on a later call.
 * startAction refuses while a latency record is still stored in the world. Otherwise it pops the
 * dialog stack back to the current screen, records the marker and stores a latency record built
 * from the marker's creation time. It then clears the heartbeat and sends the request.
 * updateAction dismisses an open screen, or builds one through ActionFactory once both heartbeat
 * and marker are set.
 */
package app.ui;

import app.gameplay.AlertBanner;
import app.gameplay.EggMarker;
import app.proto3.Envelope;
import app.proto3.EventProto;
import app.screens2.BaseSpellScreen;
import app.ui.base.ConfigBuilder;
import app.dispatch.GameWorld;
import java.util.Random;
import app.common2.BundleText;
import app.common2.Clock;

public class ActionController {
    private BaseSpellScreen currentAction;
    private final ConfigBuilder context;
    private final Clock helper;
    private final Random random;

    public ActionController(ConfigBuilder context) {
    this.context = context;
    this.helper = new Clock();
    this.random = new Random();
    }

    public void startAction(EggMarker egg) {
        GameWorld world = context.getPlatform();
        // A stored latency record means an earlier request is still outstanding, so a second start
        // is refused with an error alert.
        if (world.getLatency() != null) {
            BundleText texts = new BundleText(context.getAssets(), "Status");
            world.showAlert(new AlertBanner(texts.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        context.getDialogStack().popTo(currentAction);
        currentAction = null;
        world.setEggMarker(egg);
        EventProto.Latency metrics = EventProto.Latency.newBuilder().setCount(world.getEggMarker().getCreatedAt()).build();
        world.setLatency(metrics);
        // Clearing the heartbeat makes updateAction wait until the heartbeat is set again before
        // it builds a screen for the new marker.
        world.setHeartbeat(null);
        context.getStageSource().send(Envelope.Request.newBuilder().setNpc(
            EventProto.Envelope2.newBuilder().setLatency(metrics)).build());
    }

    public void updateAction() {
        // Only startAction resets currentAction, so every call made while a screen is tracked just
        // dismisses it again.
        if (currentAction != null) {
            currentAction.dismiss();
            return;
        }
        GameWorld world = context.getPlatform();
        if (world.getHeartbeat() != null && world.getEggMarker() != null) {
            currentAction = ActionFactory.createAction(context, helper, random);
            context.getDialogStack().replaceWith(currentAction);
        }
    }
}
