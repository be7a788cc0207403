/*
 * Builds scene2d widgets that show an account's coin balance, premium status and email.
 * createAccountInfo lays coins and premium out in one row, while createEmailSection stacks email,
 * premium and coins in three rows and adds a toggle that hides or shows the email. Premium state
 * comes from PremiumHelper, which compares the tracker's limit with the Clock. That state picks
 * the label text, its tint and whether a tier animation appears. The email toggle saves the choice
 * to PlayerSettings and rewrites the email label in place, so the label and its toggle are built
 * together.
 */
package app.game;

import app.client.ActorTints;
import app.client.DateTimeFormats;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import app.progress.ProgressRecord;
import app.ui3.ButtonRow;
import app.ui3.CyclingImage;
import app.ui3.InteractiveClickListener;
import app.ui3.RainbowAnimation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import app.resources4.ResourceManager;
import java.util.concurrent.TimeUnit;

public class AccountInfoPanel {
    /**
     * The record title is what is shown as the email; a blank title shows as "?".
     */
    private static String emailText(ProgressRecord progressRecord) {
        return TextChecks.isBlank(progressRecord.getTitle()) ? "?" : progressRecord.getTitle();
    }

    private static Label createEmailLabel(ProgressRecord progressRecord, ResourceManager app, PlayerSettings playerSettings) {
        Skin skin = app.getSkin();
        // When the player hides the email, six dots are shown instead, so none of the title is
        // drawn.
        String emailText = playerSettings.isShowEmail() ? emailText(progressRecord) : "......";
        Label label = new Label(emailText, skin);
        // Style depends on text length, so it is set only after the text is chosen; the toggle
        // repeats this on every change.
        label.setStyle(styleFor(app, emailText));
        label.setName("emailLabel");
        return label;
    }

    private static Label.LabelStyle styleFor(ResourceManager app, String text) {
        // Text longer than 22 characters drops to the "tiny" style: a 23-character title gets
        // "tiny", while a 22-character one or the six-dot mask keeps "small".
        return app.getSkin().get(text.length() > 22 ? "tiny" : "small", Label.LabelStyle.class);
    }

    public static Actor createAccountInfo(ProgressRecord progressRecord, ResourceManager app, Clock clock) {
        BundleText bundleText = new BundleText(app, "AccountInfo");
        Skin skin = app.getSkin();
        Label label = new Label(bundleText.get("premium"), skin, "small");
        Label createPremiumLabel = createPremiumLabel(progressRecord, clock, app, bundleText);
        Actor createPremiumIcon = createPremiumIcon(progressRecord, clock, app);
        Image image = new Image(skin.getRegion("icon_kakele_coins"));
        Label createCoinsLabel = createCoinsLabel(progressRecord, app, bundleText);
        // Cells go left to right in one row: coin icon, coin count, premium caption pushed right
        // by expandX, expiry text, tier icon.
        Table table = new Table();
        table.add(image).left();
        table.add(createCoinsLabel).padLeft(4.0f).left();
        table.add(label).expandX().right().padRight(4.0f);
        table.add(createPremiumLabel);
        table.add(createPremiumIcon).row();
        return table;
    }

    private static Actor createPremiumIcon(ProgressRecord progressRecord, Clock clock, ResourceManager app) {
        // An empty Actor rather than null keeps the same number of cells whether premium is active
        // or not.
        if (!PremiumHelper.isPremiumActive(progressRecord, clock)) {
            return new Actor();
        }
        // Only the DEFAULT, BRONZE and GOLD tiers have an animation; any other kind also gets an
        // empty Actor.
        switch (progressRecord.getTracker().getKind()) {
            case DEFAULT:
                return new RainbowAnimation(app.getSkin().getRegions("default_premium"));
            case BRONZE:
                return new RainbowAnimation(app.getSkin().getRegions("bronze_premium"));
            case GOLD:
                return new RainbowAnimation(app.getSkin().getRegions("gold_premium"));
            default:
                return new Actor();
        }
    }

    private static Label createPremiumLabel(ProgressRecord progressRecord, Clock clock, ResourceManager app, BundleText bundleText) {
        Skin skin = app.getSkin();
        // The tracker limit is in seconds; it is converted to milliseconds for the date format,
        // matching the unit PremiumHelper compares against.
        long millis = TimeUnit.SECONDS.toMillis(progressRecord.getTracker().getLimit());
        boolean isPremiumActive = PremiumHelper.isPremiumActive(progressRecord, clock);
        // Active premium shows its end time to the minute in the clock's time zone; otherwise the
        // bundle's "premiumExpired" text is shown, and the tint below marks the two cases as good
        // or error.
        String text = isPremiumActive ? DateTimeFormats.formatDateMinutes(millis, clock.getTimeZone()) : bundleText.get("premiumExpired");
        Label label = new Label(text, skin, "small");
        label.setName("premiumLabel");
        if (isPremiumActive) {
            ActorTints.tintGood(label);
        } else {
            ActorTints.tintError(label);
        }
        return label;
    }

    private static Label createCoinsLabel(ProgressRecord progressRecord, ResourceManager app, BundleText bundleText) {
        Skin skin = app.getSkin();
        // The coin total is turned into a grouped number string and placed into the bundle's
        // "coins" pattern.
        Label label = new Label(TextFormats.format(bundleText.get("coins"), TextFormats.toGroupedString(progressRecord.getTracker().getTotal())), skin, "small");
        label.setName("shopCoinsLabel");
        return label;
    }

    private static Actor createEmailToggle(final ProgressRecord progressRecord, final ResourceManager app, final PlayerSettings playerSettings, final Label label) {
        Skin skin = app.getSkin();
        final CyclingImage cyclingImage = new CyclingImage(skin, "state_invisible", "state_visible");
        cyclingImage.setName("showEmailIconButton");
        // Index 1 is the visible state and index 0 the hidden one, matching the order of the two
        // region names above.
        cyclingImage.setIndex(playerSettings.isShowEmail() ? 1 : 0);
        cyclingImage.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // The image index at click time decides the new setting: index 1 means show, any
                // other index hides.
                boolean showEmail = true;
                if (cyclingImage.getIndex() != 1) {
                    showEmail = false;
                }
                playerSettings.setShowEmail(showEmail);
                String emailText = showEmail ? AccountInfoPanel.emailText(progressRecord) : "......";
                label.setText(emailText);
                // The style is set again because the new text may cross the 22-character
                // threshold.
                label.setStyle(AccountInfoPanel.styleFor(app, emailText));
            }
        });
        return cyclingImage;
    }

    public static Actor createEmailSection(ProgressRecord progressRecord, ResourceManager app, PlayerSettings playerSettings, Clock clock) {
        BundleText bundleText = new BundleText(app, "AccountInfo");
        Skin skin = app.getSkin();
        Label label = new Label(bundleText.get("email"), skin, "small");
        Label createEmailLabel = createEmailLabel(progressRecord, app, playerSettings);
        // The toggle keeps a reference to this label and rewrites it on click, so this same
        // instance must be the one placed in the table.
        Actor createEmailToggle = createEmailToggle(progressRecord, app, playerSettings, createEmailLabel);
        Label label2 = new Label(bundleText.get("premium"), skin, "small");
        ButtonRow premiumRow = new ButtonRow().addWidgets(Array.with(new Actor[]{createPremiumLabel(progressRecord, clock, app, bundleText), createPremiumIcon(progressRecord, clock, app)}));
        Image image = new Image(skin.getRegion("icon_kakele_coins"));
        Label createCoinsLabel = createCoinsLabel(progressRecord, app, bundleText);
        Table table = new Table();
        // Each of the three rows gets a default preferred width of 302.
        table.defaults().prefWidth(302.0f);
        table.add(createRow(label, createRow(createEmailLabel, createEmailToggle))).row();
        table.add(createRow(label2, premiumRow)).row();
        table.add(createRow(image, createCoinsLabel)).row();
        return table;
    }

    /**
     * The first actor is left-aligned and takes the spare width, which pushes the second actor to
     * the right edge.
     */
    private static Table createRow(Actor actor, Actor actor2) {
        Table table = new Table();
        table.add(actor).left().expandX();
        table.add(actor2);
        return table;
    }
}
