/*
 * Turns a selected marker into changes to the player's time range and, when equipping, a request
 * to the server. Monster-team markers always go to equipItem. Other markers go to handleSlotItem,
 * which compares their creation mark with the range's start and end marks. equipItem toggles the
 * start mark, sends it, then shows alerts for stacking or for PvP conditions.
 */
package app.ui2;

import app.common2.BundleText;
import app.common3.ClanOuterClass.ClanInfo.Clan;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.gameplay.BaseMarker;
import app.gameplay.CreatureEntry;
import app.gameplay.PlayerEntry;
import app.gameplay.RaidMarker;
import app.model.TimeRange;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.proto3.MetricsProto;
import app.resources4.ResourceManager;
import game.net.TimedClient;

/**
 * Handles equipment selection and application to the player.
 */
public class EquipHandler {
    private final GameWorld player;
    private final ResourceManager assets;
    private final TimedClient connection;

    public EquipHandler(GameWorld player, ResourceManager assets, TimedClient connection) {
        this.player = player;
        this.assets = assets;
        this.connection = connection;
    }

    private void handleSlotItem(BaseMarker item) {
        // Captured before selectSlot runs, because selectSlot may change the end mark.
        boolean wasEnd = item.getCreatedAt() == player.getTimeRange().getEndMark();
        // A marker that already holds the start mark goes straight to equipItem, which clears it.
        if (item.getCreatedAt() == player.getTimeRange().getStartMark()) {
            equipItem(item);
            return;
        }
        // Otherwise the end mark is toggled. If the marker already held the end mark, the same
        // selection also equips it.
        selectSlot(item);
        if (wasEnd) {
            equipItem(item);
        }
    }

    private boolean isPvpAllowed(BaseMarker item) {
        // Any marker that is not a raid or creature is cast to PlayerEntry and must be at least
        // level 20.
        return item instanceof RaidMarker ||
                item instanceof CreatureEntry ||
                ((PlayerEntry) item).getLevel() >= 20;
    }

    private boolean isStacked() {
        int lCount = 0;
        for (BaseMarker item : player.getBaseMarkers().values()) {
            if (item.getCategory().equals(player.getPlayer().getCategory())) {
                lCount++;
            }
        }
        // Stacked means at least 10 markers share the player's category.
        return lCount >= 10;
    }

    private void equipItem(BaseMarker item) {
        long startMark = player.getTimeRange().getStartMark();
        // Toggles the start mark: choosing the current start clears it to -1, and anything else
        // stores the creation mark. With start 42 and a marker created at 42, the result is -1.
        long newMark = (item.getCreatedAt() == startMark) ? -1 : item.getCreatedAt();
        player.getTimeRange().setStartMark(newMark);

        MetricsProto.PlayerAction.Builder action = MetricsProto.PlayerAction.newBuilder()
                .setCounter(MetricsProto.Counter.newBuilder().setValue(newMark));
        Envelope.Request req = Envelope.Request.newBuilder()
                .setMap(action)
                .build();
        // The request is sent before any alert, so the alerts never hold back the update.
        connection.send(req);

        boolean attacking = newMark != -1;
        if (attacking && isStacked()) {
            BundleText bundle = new BundleText(assets, "Status");
            player.showAlert(new AlertBanner(bundle.get("attackingWhileStacked")));
        }

        // The PvP warning applies only when a non-monster target is being set. It shows if the
        // player is below level 20, the target fails isPvpAllowed, or the lease mode is PEACEFUL.
        if (item.getTeam() != Clan.MONSTER && attacking) {
            boolean missingPvp = player.getPlayer().getLevel() < 20 || !isPvpAllowed(item);
            boolean missingPvpMulti = player.getLease().getMode() == Messages.Attitude.AttitudeKind.PEACEFUL;
            if (missingPvp || missingPvpMulti) {
                BundleText bundle = new BundleText(assets, "Status");
                player.showAlert(new AlertBanner(bundle.get("notInPvpOrLowLevel")));
            }
        }
    }

    private void selectSlot(BaseMarker item) {
        TimeRange worn = player.getTimeRange();
        // The same toggle as the start mark, applied to the end mark: a repeat selection clears it
        // to -1.
        worn.setEndMark(item.getCreatedAt() == worn.getEndMark() ? -1 : item.getCreatedAt());
    }

    public void onItemSelected(BaseMarker item) {
        // A null selection is ignored.
        if (item == null) return;
        if (item.getTeam() == Clan.MONSTER) {
            equipItem(item);
        } else {
            handleSlotItem(item);
        }
    }
}
