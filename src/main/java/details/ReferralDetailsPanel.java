/*
 * Shows one referral's name, level and expiry date. After those rows it shows either a claimed
 * notice or, once the referred level reaches 300, the bonus rows. The expiry is formatted in the
 * Clock's time zone, and the constructor that takes a Clock lets the caller choose it.
 */
package details;

import app.client.ActorTints;
import app.client.DateTimeFormats;
import app.client.LevelConverter;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import app.proto3.AppProto;
import app.resources4.ResourceManager;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class ReferralDetailsPanel extends DetailsTable<AppProto.Referral> {
    private final Clock clock;

    public ReferralDetailsPanel(ResourceManager resources, PlayerSettings settings, Callable<AppProto.Referral> callable) {
        // Uses a default Clock.
        this(resources, settings, callable, new Clock());
    }

    @Override
    void populate(AppProto.Referral referral) {
        Skin skin = resources.getSkin();
        BundleText l10n = new BundleText(resources, "ReferralDetails");

        // A referral without a name is shown as "?".
        String name = "?";
        if (referral.hasName()) {
            name = referral.getName();
        }

        Label nameLabel = new Label(name, skin, "small");
        nameLabel.setName("nameLabel");
        addLabeledRow(new Label(l10n.get("name"), skin, "small"), nameLabel);

        // The stored experience is converted to a level before display, so the level row shows a
        // level rather than raw experience.
        int exp = LevelConverter.toLevel(referral.getExperience());
        String expString = TextFormats.toGroupedString(exp).toString();
        Label expLabel = new Label(expString, skin, "small");
        expLabel.setName("levelLabel");
        addLabeledRow(new Label(l10n.get("level"), skin, "small"), expLabel);

        // A referral expires 180 days after its start date.
        long endUnixSeconds = referral.getStartDateUnixSeconds() + TimeUnit.DAYS.toSeconds(180);
        // A start of 1,000,000 seconds gives an end of 16,552,000, since 180 days are 15,552,000
        // seconds; the label shows this end rather than the start.
        String startDateFormat = DateTimeFormats.formatDateTimeFromSeconds(endUnixSeconds, this.clock.getTimeZone());
        Label referralExpiryDateFormat = new Label(startDateFormat, skin, "small");
        referralExpiryDateFormat.setName("expiryDateLabel");
        addLabeledRow(new Label(l10n.get("expiry"), skin, "small"), referralExpiryDateFormat);

        // A claimed referral shows an error-tinted notice and returns early, so the bonus rows
        // never appear for it, whatever its level.
        if (referral.getClaimed()) {
            Label claimedText = new Label(l10n.get("claimed"), skin, "small");
            claimedText = ActorTints.tintError(claimedText);
            claimedText.setName("claimedLabel");
            addFullWidthLabel(claimedText);
            return;
        }

        // The bonus is only shown once the referred player reaches level 300.
        int level = LevelConverter.toLevel(referral.getExperience());
        // Level 300 itself passes; anything below returns with no bonus rows.
        if (level < 300) {
            return;
        }

        addFullWidthLabel(new Label(l10n.get("bonus"), skin, "small"));
        Label claimOnceLabel = new Label(l10n.get("claimOnce"), skin, "small");
        claimOnceLabel = ActorTints.tintHighlight(claimOnceLabel);
        addFullWidthLabel(claimOnceLabel);

        Label premiumLabel = new Label(l10n.get("premiumBonus"), skin, "small");
        premiumLabel = ActorTints.tintGood(premiumLabel);
        // The premium and coin bonus amounts are the fixed values 7 and 500, not read from the
        // referral.
        Label premiumReward = new Label(TextFormats.toGroupedString(7L), skin, "small");
        premiumReward.setName("premiumBonusLabel");
        addLabeledRow(premiumLabel, premiumReward);

        Image coinsImage = new Image(skin.getRegion("icon_kakele_coins"));
        Label coinsReward = new Label(TextFormats.toGroupedString(500L), skin, "small");
        coinsReward.setName("coinsBonusLabel");
        addLabeledRow(coinsImage, coinsReward);
    }

    /**
     * Package-private so the Clock can be supplied; the public constructor passes a new one.
     */
    ReferralDetailsPanel(ResourceManager resources, PlayerSettings settings, Callable<AppProto.Referral> callable, Clock clock) {
        super(resources, settings, callable);
        this.clock = clock;
    }
}
