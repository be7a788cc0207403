/*
 * Works out how much of the player's current premium time counts as credit toward an upgrade to a
 * target tier, and renders it as a colored, localized message. getRemainingSeconds takes the
 * seconds left until the tracker's limit at the clock's wall time and lets TierRules convert them
 * for the current and target tiers. formatCreditText reuses that result and builds the text from
 * the UpgradingPremium bundle.
 */
package app.game;

import app.common2.BundleText;
import app.common2.Clock;
import app.common2.EnumNameResolver;
import app.common2.TextFormats;
import app.progress.ProgressRecord;
import app.client.ColorPalette2;
import app.client.DateTimeFormats;
import app.client.EnumLabelProvider;
import app.client.TierRules;
import app.proto3.AppProto.Partnership.Tier;
import app.proto3.AuthProto;
import app.resources4.ResourceManager;
import com.badlogic.gdx.graphics.Color;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PremiumCreditFormatter {

    private final ResourceManager context;
    private final ProgressRecord account;
    private final Tier tier;
    private final Clock clock;
    private final BundleText strings;

    public PremiumCreditFormatter(ResourceManager context,
                               ProgressRecord account,
                               Tier tier,
                               Clock clock) {
        this.context = context;
        this.account = account;
        this.tier = tier;
        this.clock = clock;
        this.strings = new BundleText(context, "UpgradingPremium");
    }

    /**
     * Tiers other than DEFAULT, BRONZE and GOLD are shown in white.
     */
    private Color getTierColor(Tier tier) {
        switch (tier) {
            case DEFAULT:
                return ColorPalette2.blueColor;
            case BRONZE:
                return ColorPalette2.orangeColor;
            case GOLD:
                return Color.YELLOW;
            default:
                return Color.WHITE;
        }
    }

    public long getRemainingSeconds() {
        long epochSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());

        // Example: a limit of 5000 with the clock at 2000 seconds leaves 3000 seconds, which
        // TierRules turns into the credit returned. A limit already past gives a negative count,
        // which is passed on unchanged.
        long remainingSeconds = account.getTracker().getLimit() - epochSeconds;
        return TierRules.getUpgradeCredit(
                account.getTracker().getKind(),
                tier,
                remainingSeconds);
    }

    public String formatCreditText(AuthProto.CacheSettings.Period period) {
        long remainingSeconds = getRemainingSeconds();

        // Zero or negative credit yields an empty string instead of a message.
        if (remainingSeconds <= 0) {
            return "";
        }

        EnumNameResolver provider = new EnumLabelProvider(context);

        Color playerTierColor = getTierColor(account.getTracker().getKind());
        Color targetTierColor = getTierColor(tier);
        String playerTierColorHex = playerTierColor.toString();
        String targetTierColorHex = targetTierColor.toString();
        String playerTierName = provider.getFieldKey(account.getTracker().getKind()).toLowerCase(Locale.ROOT);
        String targetTierName = provider.getFieldKey(tier).toLowerCase(Locale.ROOT);

        long epochSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());
        long playerTierRemainingSeconds = account.getTracker().getLimit() - epochSeconds;
        long daysToRemainingSeconds = TimeUnit.DAYS.toSeconds(TierRules.getDurationDays(period));

        String playerTierRemainingTime = DateTimeFormats.formatDuration(playerTierRemainingSeconds, context);
        String remainingTime = DateTimeFormats.formatDuration(remainingSeconds, context);
        // Wraps each tier name in color markup of the form [#RRGGBBAA]name[], using the hex text
        // of the tier color.
        playerTierName = TextFormats.format("[#%s]%s[]",
                playerTierColorHex,
                playerTierName);
        targetTierName = TextFormats.format("[#%s]%s[]",
                targetTierColorHex,
                targetTierName);
        // The shown date is now plus the credit plus the chosen period's days in seconds, in the
        // clock's time zone. For example, 3000 credit seconds and a 30-day period end 3000 +
        // 2592000 seconds from now.
        String dateTimeText = DateTimeFormats.formatDateTimeFromSeconds(epochSeconds + remainingSeconds + daysToRemainingSeconds,
                clock.getTimeZone());

        // The argument order must match creditTemplate: the current tier name appears twice and
        // the target name three times.
        return TextFormats.format(strings.get("creditTemplate"),
                playerTierName,
                targetTierName,
                playerTierName,
                playerTierRemainingTime,
                remainingTime,
                targetTierName,
                targetTierName,
                dateTimeText);
    }
}
