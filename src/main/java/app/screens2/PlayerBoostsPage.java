/*
 * Shows the player's boosts as a selectable icon list, with the chosen boost's expiry time,
 * price-reset countdown, description and a buy button. Each isReady poll recomputes the price and
 * reset timer. It rebuilds the detail table and icon tints only when the selected boost's
 * remaining time has grown or the boost watchers report a change. Buying goes through a
 * confirmation dialog, then extendBoost, which sends one request and records it in the shape
 * data's sink table. While that record is non-null, further purchases are refused.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.Clock;
import app.common2.EnumNameResolver;
import app.common2.NameFormatter;
import app.gameplay.AlertBanner;
import app.model.ShapeData;
import app.proto3.BoostProto;
import app.proto3.Envelope;
import app.client.EnumLabelProvider;
import app.client.ActorTints;
import app.client.DateTimeFormats;
import app.state.watch.WatcherSet;
import app.ui.CoinsLabelFactory;
import app.ui.ParenthesizedLabels;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ImageListView;
import app.ui3.PressableButton;
import app.ui3.TimerLabel;
import app.ui3.AnimatedDialog;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui5.PerkCosts;
import widgets3.CoinLabel;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import java.util.concurrent.TimeUnit;

public class PlayerBoostsPage extends StageDialog {
    /**
     * 86,400 seconds, the ceiling that an extended boost duration must stay below.
     */
    private static final float SECONDS_PER_DAY = (float) TimeUnit.DAYS.toSeconds(1);

    /**
     * Watches the player-boost property. isReady asks it on every poll whether anything changed
     * since the last check.
     */
    private final WatcherSet boostStatus = new WatcherSet(manager, WatcherSet.Property.PLAYER_BOOSTS);

    // Remaining seconds of the selected boost at the last poll.
    private float lastRemainingSeconds;

    private final Clock clock;
    private ImageListView<String> boostList;
    private Table boostTable;
    private TimerLabel resetPriceLabel;
    private CoinLabel coinsLabel;
    private PressableButton buyButton;
    private AnimatedDialog confirmDialog;

    public PlayerBoostsPage(ConfigBuilder config) {
        this(config, new Clock());
    }

    /**
     * Takes the clock as a parameter so wall time and time zone come from one place. The public
     * constructor passes a new Clock.
     */
    PlayerBoostsPage(ConfigBuilder config, Clock clock) {
        super(config);
        this.clock = clock;
    }

    /**
     * Refuses with an error banner when a request is already recorded in the sink table, or when
     * one more hour would reach a full day. Otherwise it prices the extension from the boost type,
     * player level and stored amount, then sends it. Example: 83,000 s left plus 3,600 s gives
     * 86,600, which is at least 86,400, so it is rejected. With 82,799 s left the sum is 86,399,
     * so the request goes out.
     */
    private void extendBoost(BoostProto.PlayerBoostInfo.PlayerBoostType boostType) {
        BundleText status = new BundleText(resources, "Status");
        ShapeData shape = manager.getShapeData();
        if (shape.getSinkTable() != null) {
            manager.showAlert(new AlertBanner(status.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }

        float currentDuration = shape.getFloatsByKey().get(boostType, 0.0f);
        // Each purchase adds 60 minutes, which is 3,600 seconds.
        float extension = (float) TimeUnit.MINUTES.toSeconds(60);
        if (currentDuration + extension >= SECONDS_PER_DAY) {
            manager.showAlert(new AlertBanner(status.get("cannotExtendBoost"), AlertBanner.Severity.ERROR));
            return;
        }

        int amount = shape.getIntsByKey().get(boostType, 0);
        // Uses the same cost formula as refreshBoostPrice, so the price sent matches the price
        // shown on the button.
        long cost = PerkCosts.costOf(boostType, manager.getPlayer().getLevel(), amount);
        BoostProto.PlayerBoost request = BoostProto.PlayerBoost.newBuilder()
                .setBoostType(boostType)
                .setBoostValue(cost)
                .build();
        stageController.send(Envelope.Request.newBuilder()
                .setBoost(BoostProto.BoostConfig.newBuilder().setPlayerBoost(request))
                .build());
        // Records the sent request. While it stays set, the check at the top of this method blocks
        // another purchase.
        shape.setSinkTable(request);
    }

    private void confirmPurchase() {
        BundleText text = new BundleText(resources, "PlayerBoosts");
        BoostProto.PlayerBoostInfo.PlayerBoostType boostType = selectedBoostType();
        // The boost type is captured before the dialog opens. Changing the list selection while
        // the dialog is showing therefore does not change what gets bought.
        confirmDialog = DialogFactory.replaceWithMessage(confirmDialog, stage, resources,
                text.get("confirm"), () -> purchaseSelected(boostType));
    }

    /**
     * Returns true only when the selected boost's remaining seconds rose since the last call, and
     * always stores the new value. Example: last 100, now 99, gives false and stores 99. A
     * purchase raising it to 3,699 then gives true. Switching to a boost with more time also
     * counts as a rise.
     */
    private boolean isRemainingChanged() {
        ShapeData shape = manager.getShapeData();
        BoostProto.PlayerBoostInfo.PlayerBoostType boostType = selectedBoostType();
        float current = shape.getFloatsByKey().get(boostType, 0.0f);
        // Only an increase of the remaining time counts as a change.
        boolean changed = current > lastRemainingSeconds;
        lastRemainingSeconds = current;
        return changed;
    }

    /**
     * A positive resetTime shows the title with the live countdown label. Zero or a negative value
     * shows the error-tinted "reset now" text instead.
     */
    private Table buildResetPriceRow(BundleText text, long resetTime) {
        Skin skin = resources.getSkin();
        Table table = new Table();
        if (resetTime > 0L) {
            table.add(new Label(text.get("priceReset"), skin, "small")).left();
            table.add(resetPriceLabel).right().expandX().row();
        } else {
            Label label = new Label(text.get("priceResetNow"), skin, "small");
            label.setName("priceResetNowLabel");
            table.add(ActorTints.tintError(TextWrapper.wrap(label))).growX();
        }
        return table;
    }

    /**
     * Turns a remaining duration into an absolute epoch second for date formatting. The fractional
     * part of remainingSeconds is dropped.
     */
    private long secondsFromNow(float remainingSeconds) {
        long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());
        return nowSeconds + (long) remainingSeconds;
    }

    /**
     * List index 0 maps to enum number 1. This relies on the list holding every type except
     * UNKNOWN_PLAYER_BOOST_TYPE, in enum order, as buildContent and refreshBoostList build it.
     */
    private BoostProto.PlayerBoostInfo.PlayerBoostType selectedBoostType() {
        return BoostProto.PlayerBoostInfo.PlayerBoostType.forNumber(boostList.getSelectedIndex() + 1);
    }

    private void purchaseSelected(BoostProto.PlayerBoostInfo.PlayerBoostType boostType) {
        extendBoost(boostType);
    }

    /**
     * Clears the target table and refills it with three rows: the "active until" row, the optional
     * reset-price row, and the description. A remaining time of 0 or less shows the "not active"
     * text instead of a date.
     */
    private void updateActiveUntil(float remainingSeconds, long resetTime, long requestedResetTime,
                                   String description, Table target) {
        BundleText text = new BundleText(resources, "PlayerBoosts");
        Skin skin = resources.getSkin();
        boolean active = remainingSeconds > 0;
        Label titleLabel = ActorTints.tintHighlight(TextWrapper.wrap(new Label(description, skin, "small")));
        String untilText = active ? DateTimeFormats.formatDateTimeFromSeconds(secondsFromNow(remainingSeconds), clock.getTimeZone())
                : text.get("notActive");
        Label activeUntilLabel = new Label(untilText, skin, "small");
        activeUntilLabel.setName("activeUntilLabel");

        target.clearChildren();
        target.add(new Label(text.get("activeUntil"), skin, "small")).left();
        target.add(activeUntilLabel).right().expandX().row();
        // A resetTime of -1 is the default used when the boost has no stored reset time, so the
        // reset row is omitted.
        if (resetTime != -1L) {
            target.add(buildResetPriceRow(text, requestedResetTime)).prefWidth(302.0f).colspan(2).row();
        }
        target.add(titleLabel).prefWidth(302.0f).colspan(2).row();
    }

    private void refreshSelectedBoost() {
        BundleText text = new BundleText(resources, "PlayerBoosts");
        ShapeData shape = manager.getShapeData();
        BoostProto.PlayerBoostInfo.PlayerBoostType boostType = selectedBoostType();
        float remainingSeconds = shape.getFloatsByKey().get(boostType, 0.0f);
        // Defaults to -1 when absent, so updateActiveUntil can tell "no reset time" apart from a
        // stored one.
        long resetTime = shape.getLongsByKey().get(boostType, -1L);
        long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());
        // Seconds until 20 hours after the stored reset time. Example: resetTime = now − 72,000
        // gives 0, so the "reset now" text is shown.
        long forcedResetTime = TimeUnit.HOURS.toSeconds(20) + resetTime - nowSeconds;
        // The description text key is the formatted field name of the boost enum value followed by
        // "Description".
        String description = text.get(NameFormatter.formatFieldName(com.google.protobuf.q_2.f_2.of(boostType.getValueDescriptor())) + "Description");
        updateActiveUntil(remainingSeconds, resetTime, forcedResetTime, description, boostTable);
    }

    private void refreshBoostPrice() {
        ShapeData shape = manager.getShapeData();
        BoostProto.PlayerBoostInfo.PlayerBoostType boostType = selectedBoostType();
        int amount = shape.getIntsByKey().get(boostType, 0);
        long cost = PerkCosts.costOf(boostType, manager.getPlayer().getLevel(), amount);
        coinsLabel.setValue(cost);
        // The buy button is enabled only when the timeline end value covers the cost.
        buyButton.setEnabled(manager.getTimeline().getEnd() >= cost);
    }

    /**
     * Rebuilds only the icons, in the same order as the labels. A boost present in the float map
     * is drawn white, and one absent from it is drawn gray.
     */
    private void refreshBoostList() {
        Array<Image> images = new Array<>();
        for (BoostProto.PlayerBoostInfo.PlayerBoostType type : BoostProto.PlayerBoostInfo.PlayerBoostType.values()) {
            if (type == BoostProto.PlayerBoostInfo.PlayerBoostType.UNKNOWN_PLAYER_BOOST_TYPE) {
                continue;
            }
            Image image = new Image(resources.getSkin().getRegion("icon_player_boost"));
            image.setColor(manager.getShapeData().getFloatsByKey().containsKey(type) ? Color.WHITE : Color.GRAY);
            images.add(image);
        }
        boostList.setCellsFromImages(images);
    }

    private void refreshResetTimer() {
        ShapeData shape = manager.getShapeData();
        BoostProto.PlayerBoostInfo.PlayerBoostType boostType = selectedBoostType();
        long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());
        // Unlike refreshSelectedBoost, a missing entry defaults to 0 here. The result is clamped
        // at 0, so the timer never shows a negative count.
        long resetTime = shape.getLongsByKey().get(boostType, 0L);
        long forcedResetTime = TimeUnit.HOURS.toSeconds(20) + resetTime - nowSeconds;
        resetPriceLabel.setSeconds((int) Math.max(0L, forcedResetTime));
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        // A confirmation dialog left open is closed with the page.
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    @Override
    protected Actor buildContent() {
        BundleText text = new BundleText(resources, "PlayerBoosts");
        Skin skin = resources.getSkin();

        // The list, the boost table and resetPriceLabel must exist before refreshSelectedBoost
        // runs at the end of this method.
        boostList = new ImageListView<>(skin);
        boostList.setName("playerBoostList");
        EnumNameResolver enumNameResolver = new EnumLabelProvider(resources);
        Array<String> labels = new Array<>();
        Array<Image> images = new Array<>();
        for (BoostProto.PlayerBoostInfo.PlayerBoostType type : BoostProto.PlayerBoostInfo.PlayerBoostType.values()) {
            if (type == BoostProto.PlayerBoostInfo.PlayerBoostType.UNKNOWN_PLAYER_BOOST_TYPE) {
                continue;
            }
            labels.add(enumNameResolver.getFieldKey(type));
            // Empty placeholder images. refreshBoostList replaces them with tinted icons once the
            // labels are set.
            images.add(new Image());
        }
        boostList.setItems(labels);
        boostList.setCellsFromImages(images);

        ScrollPaneWrapper listWrapper = new ScrollPaneWrapper(boostList, skin, "semiTransparent");

        boostTable = new Table();
        boostTable.setName("playerBoostTable");

        resetPriceLabel = new TimerLabel(skin, "small");
        resetPriceLabel.setName("resetPriceTimeLabel");

        coinsLabel = new CoinLabel(skin, "small");
        coinsLabel.setName("coinsLabel");
        Actor coinsWidget = CoinsLabelFactory.wrapWithIcon(coinsLabel, resources, CoinsLabelFactory.CoinType.GOLD);
        Label buyLabel = new Label(text.get("buy"), skin, "small");
        buyButton = new PressableButton(skin);
        buyButton.setName("buyPlayerBoostButton");

        ParenthesizedLabels.addParenthesized(coinsWidget, buyLabel, buyButton, skin);

        Table panel = new Table();
        panel.add(listWrapper).prefWidth(302.0f).prefHeight(200.0f).row();
        panel.add(boostTable).prefWidth(302.0f).row();
        panel.add(buyButton).padTop(4.0f).row();

        // Changing the selection rebuilds the detail table straight away rather than waiting for
        // the next change-driven poll.
        boostList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshSelectedBoost();
                relayout();
            }
        });
        buyButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                confirmPurchase();
            }
        });

        refreshSelectedBoost();
        refreshBoostList();
        return panel;
    }

    @Override
    protected String getTitle() {
        return "boosts";
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "PlayerBoosts").get("title");
    }

    /**
     * Updates price and reset timer on every poll. The full rebuild runs only on a change, and
     * only then is true returned.
     */
    @Override
    protected boolean isReady() {
        refreshBoostPrice();
        refreshResetTimer();

        // Both checks are evaluated before the test. Combining them with a short-circuit || could
        // skip refreshChanged, leaving the watchers' state un-advanced.
        boolean remainingChanged = isRemainingChanged();
        boolean watchersTripped = boostStatus.refreshChanged();

        if (!remainingChanged && !watchersTripped) {
            return false;
        }

        refreshSelectedBoost();
        refreshBoostList();
        relayout();
        return true;
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_player_boost"));
    }
}
