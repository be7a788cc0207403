/*
 * Warns before a trade in which the received side is worth less than a tenth of the sent side.
 * checkLowValueTrade values each offer with estimateTransactionValue. It returns true to let the
 * trade proceed, or shows a critical alert and returns false. Clicking the alert's link writes a
 * mute deadline onto the GameWorld. Later calls compare that deadline with the wall clock and skip
 * the check while it lies in the future.
 */
package app.ui5;

import app.client.DamageScaling;
import app.client.ItemValuation;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.messages.ItemProto;
import app.proto3.UpgradeProto;
import app.resources4.ResourceManager;

import java.util.concurrent.TimeUnit;

public class LowValueTransactionDetector {
    private final ResourceManager game;
    private final GameWorld player;
    private final GameContext data;
    private final Clock clock;

    private static final long WARNING_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(30);

    public LowValueTransactionDetector(ResourceManager game,
                                       GameWorld player,
                                       GameContext data) {
        this.game = game;
        this.player = player;
        this.data = data;
        this.clock = new Clock();
    }

    /**
     * Equipment value adds level, total experience and the cumulative upgrade payoff; other items
     * count only their level. Either is then multiplied by getCount().
     */
    private long estimateItemValue(UpgradeProto.Entry item) {
        ItemProto.Item details = data.getData().getItems().get(item.getItemId());
        long marketValue;
        if (details.hasEquipment()) {
            long purchased = ItemValuation.totalExperienceNeeded(item);
            long payoff = DamageScaling.cumulativeValue(
                    details,
                    item.getAttributes().getEquipmentAttributes().getUpgradeLevel());
            marketValue = details.getLevel() + purchased + payoff;
        } else {
            marketValue = details.getLevel();
        }
        marketValue *= item.getCount();
        return marketValue;
    }

    private long estimateTransactionValue(OfferBuilder offer) {
        // each gem is weighed at a fixed 50000
        long marketValue = offer.getGoldAmount() + offer.getGemAmount() * 50000L;
        for (UpgradeProto.Entry item : offer.getItems()) {
            marketValue += estimateItemValue(item);
        }
        return marketValue;
    }

    private void suppressUntil(long timestamp) {
        player.setLowValueWarningMutedUntil(timestamp);
    }

    public boolean checkLowValueTrade(OfferBuilder sent,
                                      OfferBuilder received) {
        long now = clock.getWallClockMillis();
        // While muted, the check passes at once without valuing either offer.
        if (now < player.getLowValueWarningMutedUntil()) {
            return true;
        }
        long sentValue = estimateTransactionValue(sent);
        long receivedValue = estimateTransactionValue(received);
        // Multiplying the received value avoids integer division. Example: sent 1000 and received
        // 99 gives 990 < 1000, so the warning shows; received 100 gives 1000 >= 1000, so the trade
        // passes.
        if (10L * receivedValue >= sentValue) {
            return true;
        }
        BundleText texts = new BundleText(game, "Status");
        String message = TextFormats.format(
                texts.get("lowValueTransactionTemplate"),
                TextFormats.toGroupedString(receivedValue),
                TextFormats.toGroupedString(sentValue));
        // The link text shows the mute length in seconds, here 30.
        long duration = TimeUnit.MILLISECONDS.toSeconds(WARNING_DELAY_MILLIS);
        String linkText = TextFormats.format(
                texts.get("disableLowValueTransactionDetectorTemplate"),
                duration);
        // The deadline is fixed when the warning is built, not when the link is clicked, so a late
        // click mutes for less than 30 seconds.
        long until = now + WARNING_DELAY_MILLIS;
        Runnable onClick = () -> suppressUntil(until);
        AlertBanner warning = new AlertBanner(message, AlertBanner.Severity.CRITICAL, linkText, onClick);
        player.showAlert(warning);
        return false;
    }
}
