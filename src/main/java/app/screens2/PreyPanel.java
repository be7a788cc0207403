/*
 * Dialog for prey: it shows the monster for the current interval, the bonuses, a countdown to the
 * next cycle, and reroll and rollback buttons priced in gold. Both costs come from the player's
 * level and the interval's reroll level. Each button sends a boost request only after checking a
 * pending marker in shape data and the player's gold. isReady drives the dialog: it ticks the
 * countdown against the wall clock and swaps in an arrival message once the cycle end has passed.
 * When the watched prey or level properties change, it redraws the monster, the costs and the
 * button state.
 */
package app.screens2;

import app.card.NpcOuterClass;
import app.client.ActorTints;
import app.client.FrameSelector;
import app.client.GrowthCalc;
import app.client.ItemNames;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.Language;
import app.gameplay.AlertBanner;
import app.messages2.CompassProto;
import app.proto3.BoostProto;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.state.watch.WatcherSet;
import app.ui.CoinsLabelFactory;
import app.ui.ParenthesizedLabels;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.InteractiveClickListener;
import app.ui3.PressableButton;
import app.ui3.RainbowAnimation;
import app.ui3.RuleWidget;
import app.ui3.TimerLabel;
import widgets3.CoinLabel;
import widgets3.TextWrapper;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.concurrent.TimeUnit;

public class PreyPanel extends StageDialog {
    // Components
    private CoinLabel rerollGoldCounter;
    private CoinLabel rollbackGoldCounter;
    /**
     * Removed from its parent once the cycle ends; isReady checks for the missing parent to stop
     * ticking.
     */
    private TimerLabel nextCycleTimer;
    /**
     * Holds the countdown table, which the arrival message replaces when the cycle ends.
     */
    private Container<Actor> nextCyclePanel;
    private Container<Actor> preyInfoContainer;
    /**
     * Holds the small rollback monster animation inside the rollback button; emptied when the
     * interval has no rollback monster.
     */
    private Container<Actor> rollbackContainer;
    private PressableButton rollbackButton;

    // Clock
    private final Clock clock;

    // State
    private final WatcherSet preyState;

    public PreyPanel(ConfigBuilder config) {
        this(config, new Clock());
    }

    /**
     * The public constructor passes a new Clock; this one accepts any Clock for the countdown to
     * read.
     */
    PreyPanel(ConfigBuilder config, Clock clock) {
        super(config);
        this.clock = clock;
        // Watches the PREY and LEVEL properties; isReady calls refreshChanged on it to decide
        // whether to redraw.
        preyState = new WatcherSet(manager, WatcherSet.Property.PREY, WatcherSet.Property.LEVEL);
    }

    private Table createBonusRow(String text, String iconName) {
        Table table = new Table();
        table.add(new Image(resources.getSkin().getRegion(iconName))).padRight(2);
        table.add(new Label(text, resources.getSkin(), "small"));
        return table;
    }

    /**
     * Gold needed to reroll, from the player's level scaled by the interval's reroll level;
     * refreshAll shows it and doReroll compares gold against it.
     */
    private long getRerollCost() {
        return GrowthCalc.scaledValue(manager.getPlayer().getLevel(), manager.getInterval().getRerollLevel());
    }

    /**
     * Rollback price from GrowthCalc.previousLevelValue, with the same inputs as the reroll cost.
     */
    private long getRollbackCost() {
        return GrowthCalc.previousLevelValue(manager.getPlayer().getLevel(), manager.getInterval().getRerollLevel());
    }

    private void doReroll() {
        BundleText text = new BundleText(resources, "Status");
        // A non-null layer table marks a reroll already sent; it is set right after sending, so
        // taps are refused with an alert while it stays set.
        if (manager.getShapeData().getLayerTable() != null) {
            manager.showAlert(new AlertBanner(text.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        // Gold below the cost is refused locally with the same message, and no request is sent.
        if (manager.getGold() < getRerollCost()) {
            manager.showAlert(new AlertBanner(text.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        BoostProto.EmptyReply reroll = BoostProto.EmptyReply.getDefaultInstance();
        stageController.send(
                Envelope.Request.newBuilder()
                        .setBoost(BoostProto.BoostConfig.newBuilder()
                                .setRerollPrey(reroll))
                        .build());
        // Stored only after the send, as the marker checked at the top of this method.
        manager.getShapeData().setLayerTable(reroll);
    }

    private void doRollback() {
        BundleText text = new BundleText(resources, "Status");
        // Same pattern as doReroll, with the shape table marking a rollback already sent.
        if (manager.getShapeData().getShapeTable() != null) {
            manager.showAlert(new AlertBanner(text.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        if (manager.getGold() < getRollbackCost()) {
            manager.showAlert(new AlertBanner(text.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        BoostProto.EmptyRequest rollback = BoostProto.EmptyRequest.getDefaultInstance();
        stageController.send(
                Envelope.Request.newBuilder()
                        .setBoost(BoostProto.BoostConfig.newBuilder()
                                .setRollbackPrey(rollback))
                        .build());
        manager.getShapeData().setShapeTable(rollback);
    }

    /**
     * Replaces the countdown table, so the reroll and rollback buttons inside it leave the view
     * with it.
     */
    private void showNextCycleArrived() {
        BundleText text = new BundleText(resources, "Prey");
        Skin skin = resources.getSkin();
        Label label = new Label(text.get("nextCycleArrived"), skin, "small");
        Table table = new Table();
        table.add(TextWrapper.wrap(ActorTints.tintHighlight(label))).prefWidth(302).row();
        nextCyclePanel.setActor(table);
        relayout();
    }

    private void refreshReroll() {
        Skin skin = resources.getSkin();
        Language language = settings.getLanguage();
        Messages.Interval interval = manager.getInterval();
        // Looks up the interval's monster in the loaded monster data for its localized name; the
        // same id selects its sprite frames.
        NpcOuterClass.Npc npc = tracker.getData().getMonsters().get(interval.getMonsterId());
        Label label = new Label(ItemNames.localize(language, npc.getName()), skin);
        label.setName("nameLabel");
        Array<TextureRegion> frames = tracker.getAssets()
                .getMonsters()
                .getFrames(interval.getMonsterId());
        // Animates all south-facing frames of the monster at size 96; the rollback preview uses
        // 32.
        Actor rainbow = new RainbowAnimation(
                FrameSelector.getAllFrames(frames, CompassProto.Compass.Direction.SOUTH));

        Table table = new Table();
        table.add(ActorTints.tintHighlight(TextWrapper.wrap(label))).prefWidth(302).row();
        table.add(rainbow).size(96).row();
        preyInfoContainer.setActor(table);
    }

    private void refreshRollback() {
        Messages.Interval interval = manager.getInterval();
        // Without a rollback monster the container is emptied, leaving the button with only its
        // price and label.
        if (!interval.hasRollbackMonsterId()) {
            rollbackContainer.setActor(null);
            return;
        }
        Array<TextureRegion> frames = tracker.getAssets()
                .getMonsters()
                .getFrames(interval.getRollbackMonsterId());
        Actor rainbow = new RainbowAnimation(
                FrameSelector.getAllFrames(frames, CompassProto.Compass.Direction.SOUTH));
        Table table = new Table();
        table.add(rainbow).size(32).row();
        rollbackContainer.setActor(table);
    }

    private void refreshAll() {
        refreshReroll();
        rerollGoldCounter.setValue(getRerollCost());
        refreshRollback();
        rollbackGoldCounter.setValue(getRollbackCost());
        Messages.Interval interval = manager.getInterval();
        // Enabled only when a rollback monster exists and differs from the current one; e.g.
        // monster 7 with rollback 7 stays disabled.
        boolean differentMonster = interval.getRollbackMonsterId() != interval.getMonsterId();
        rollbackButton.setEnabled(interval.hasRollbackMonsterId() && differentMonster);
        relayout();
    }

    @Override
    protected Actor buildContent() {
        BundleText text = new BundleText(resources, "Prey");
        Skin skin = resources.getSkin();

        // Created before refreshReroll, which fills it; the counters and the rollback container
        // are filled by refreshAll when isReady sees a watched change.
        preyInfoContainer = new Container<>();
        refreshReroll();
        final Table table = new Table();

        // Table for bonus descriptions.
        table.add(createBonusRow(text.get("attackDefenseBonus"), "icon_attack")).row();
        table.add(createBonusRow(text.get("experienceBonus"), "icon_experience")).row();
        table.add(createBonusRow(text.get("lootBonus"), "icon_gold"));

        // Reroll
        rerollGoldCounter = new CoinLabel(skin, "small");
        rerollGoldCounter.setName("rerollGoldLabel");
        Actor rerollValue = CoinsLabelFactory.wrapWithIcon(rerollGoldCounter, resources, CoinsLabelFactory.CoinType.GOLD);
        final PressableButton rerollButton = new PressableButton(skin);
        rerollButton.setName("rerollButton");
        ParenthesizedLabels.addParenthesized(
                rerollValue,
                new Label(text.get("reroll"), skin, "small"),
                rerollButton,
                skin);

        // Rollback
        rollbackGoldCounter = new CoinLabel(skin, "small");
        rollbackGoldCounter.setName("rollbackGoldLabel");
        rollbackContainer = new Container<>();
        Actor rollbackValue = CoinsLabelFactory.wrapWithIcon(rollbackGoldCounter, resources, CoinsLabelFactory.CoinType.GOLD);
        rollbackButton = new PressableButton(skin, "button_secondary");
        rollbackButton.setName("rollbackButton");
        // Content order is the rollback monster preview, then the price in parentheses, then the
        // rollback label.
        rollbackButton.setContent(
                rollbackContainer,
                new Label("(", skin),
                rollbackValue,
                new Label(")", skin),
                new Label(text.get("rollback"), skin, "small"));

        // Next cycle
        nextCycleTimer = new TimerLabel(skin);
        nextCycleTimer.setName("nextCycleLabel");
        Table nextCycleTable = new Table();
        nextCycleTable.add(new Image(skin.getRegion("icon_session"))).padRight(2);
        nextCycleTable.add(new Label(text.get("nextCycle"), skin, "small"));
        nextCycleTable.add().growX();
        nextCycleTable.add(nextCycleTimer).row();
        nextCycleTable.add(rerollButton).padTop(4).colspan(4).row();
        nextCycleTable.add(rollbackButton).padTop(4).colspan(4).row();

        // Root.
        nextCyclePanel = new Container<>(nextCycleTable);
        Table content = new Table();
        content.add(preyInfoContainer).row();
        content.add(new Label(text.get("bonuses"), skin, "small")).row();
        content.add(table).growX().row();
        content.add(new RuleWidget(skin)).growX().pad(10).row();
        content.add(nextCyclePanel).prefWidth(302).row();
        // Each click runs the matching request method, which shows an alert instead of sending
        // when a request is pending or gold is short.
        rerollButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                doReroll();
            }
        });
        rollbackButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                doRollback();
            }
        });
        return content;
    }

    @Override
    protected String getTitle() {
        return "prey";
    }

    @Override
    protected String getName25() {
        BundleText text = new BundleText(resources, "Prey");
        return text.get("title");
    }

    @Override
    protected boolean isReady() {
        // The timer loses its parent when the cycle end passes, so later calls stop here and
        // return false.
        if (nextCycleTimer.getParent() == null) {
            return false;
        }
        long now = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());
        // The end time is absolute, in seconds, and compared with the wall clock.
        long secondsLeft = manager.getInterval().getEndsAt() - now;
        // Example: end 1000 and now 1003 give -3, so the timer is removed, the arrival text is
        // shown and true is returned, once only, since the next call stops at the parent check; at
        // exactly 0 the timer still shows 0.
        if (secondsLeft < 0) {
            nextCycleTimer.remove();
            showNextCycleArrived();
            return true;
        }
        // The difference is cast to int for display.
        nextCycleTimer.setSeconds((int) secondsLeft);

        // Redraws only when the watched prey or level values changed since the last check; this
        // also updates the costs that depend on level.
        if (preyState.refreshChanged()) {
            refreshAll();
        }
        return false;
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_prey"));
    }
}
