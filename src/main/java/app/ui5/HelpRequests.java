/*
 * Sends a help request for a quest and checks whether a quest slot is free. requestHelp refuses
 * with an error banner if the player already has a help index set or a reset is already pending.
 * Otherwise it sends the reset request through the stage source, records it on the world, and
 * notifies storage with the HELP channel selector. Recording the reset right after sending makes a
 * repeated call fail the pending-reset check.
 */
package app.ui5;

import static app.gameplay.AlertBanner.Severity.ERROR;

import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.proto3.ChatProto.ChannelSelector;
import app.proto3.ChatProto.ChannelSelector.ChannelType;
import app.proto3.Messages;
import app.proto3.QuestOuterClass.Quest.QuestProgress;
import app.proto3.Envelope;
import app.ui.base.ConfigBuilder;

public class HelpRequests {

    public static void requestHelp(int questIndex, ConfigBuilder session) {
        BundleText status = new BundleText(session.getAssets(), "Status");
        GameWorld platform = session.getPlatform();
        // An index of -1 means no help request is active; any other value is refused.
        if (platform.getPlayer().getIndex() != -1) {
            platform.showAlert(new AlertBanner(status.get("alreadyLookingForHelp"), ERROR));
            return;
        }
        if (platform.getReset() != null) {
            platform.showAlert(new AlertBanner(status.get("notPossible"), ERROR));
            return;
        }
        // The quest index travels as the reset's value.
        Messages.Reset reset = Messages.Reset.newBuilder().setValue(questIndex).build();
        session.getStageSource().send(Envelope.Request.newBuilder()
                .setEnvelope(Messages.Envelope.newBuilder().setReset(reset))
                .build());
        platform.setReset(reset);
        session.getServices().getStorage().onPacket(ChannelSelector.newBuilder()
                .setType(ChannelType.HELP)
                .build());
    }

    /**
     * A quest with no progress entry falls back to the default instance, whose completion count is
     * zero, so it counts as free; any completion marks the slot taken.
     */
    public static boolean isSlotFree(int index, GameWorld player) {
        QuestProgress progress = player.getQuestProgress()
                .get(index, QuestProgress.getDefaultInstance());
        return progress.getCompletionTimes() == 0;
    }
}
