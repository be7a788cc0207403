/*
 * Builds the player's panel of health, mana, experience and exhaustion bars and refreshes it from
 * game state. build must run before update, because it creates the bars, labels, highlight
 * animators and tables that every update step writes to. update refreshes the background, health,
 * mana, experience and exhaustion in that order. Each value step recomputes its ratio on every
 * call but rewrites label text only when the cached numbers differ, so unchanged frames build no
 * strings. The simplified-bars setting decides whether the experience and exhaustion row is shown
 * and which background drawable is used.
 */
package app.ui;

import app.cache.proto.EffectsProto;
import app.client.CombatFormulas;
import app.client.ConditionBits;
import app.client.LevelConverter;
import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.gameplay.PlayerEntry;
import app.resources4.ResourceManager;
import app.gameplay.SimpleAnimation;
import app.ui.animation.FadeHighlight;
import app.ui.animation.FlashHighlight;
import app.ui.animation.NumberFormatter;
import app.ui.animation.PulseHighlight;
import app.ui.animation.ValueLabelAnimator;
import app.ui3.RoundProgressBar;
import app.common2.TextFormats;

import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class StatusBars {

    private final ResourceManager skin;
    private final PlayerSettings settings;
    /**
     * Reused for the experience percent text and cleared before each write, so no new builder is
     * made per change.
     */
    private final com.badlogic.gdx.utils.StringBuilder textBuilder;
    private final GameWorld player;
    private Label experienceLabel;
    private ValueLabelAnimator healthUpdater;
    private ValueLabelAnimator manaUpdater;
    private ValueLabelAnimator experienceUpdater;
    private Label healthLabel;
    private Label manaLabel;
    /**
     * Holds advancedTable, or nothing when simplified bars are on; updateBackground sets it on
     * every update.
     */
    private Container<Table> barContainer;
    private RoundProgressBar healthBar;
    private RoundProgressBar manaBar;
    private RoundProgressBar experienceBar;
    private RoundProgressBar passiveExhaustionBar;
    private RoundProgressBar aggressiveExhaustionBar;
    private Table advancedTable; // shown unless simplified life bars are enabled
    private Table rootTable;     // the full status bar

    /**
     * Cached values start at 0, so the first update with any nonzero health or maximum writes the
     * label.
     */
    private int cachedHealth;
    private int cachedMaxHealth;

    private int cachedMana;
    private int cachedMaxMana;
    /**
     * Starts false, which matches the blue style build gives the mana bar.
     */
    private boolean manaShieldActive;

    /**
     * Starts at 0, so a player with 0 experience keeps the initial "0%" text until experience
     * changes.
     */
    private long cachedExperience;

    public StatusBars(GameWorld player, ResourceManager skin, PlayerSettings settings) {
        this.player = player;
        this.skin = skin;
        this.settings = settings;
        this.textBuilder = new com.badlogic.gdx.utils.StringBuilder();
    }

    /**
     * Stacks the bar under a table holding the centered label, so the text draws over the bar.
     */
    private Stack wrapWithLabel(RoundProgressBar bar, Label label) {
        Table container = new Table();
        container.add(label).center();
        return new Stack(bar, container);
    }

    private void updateExhaustion() {
        SimpleAnimation passive = player.getPassiveExhaustion();
        // With no animation the bar is set to 1; otherwise it shows the animation's progress.
        passiveExhaustionBar.setValue(passive == null ? 1 : passive.getProgress());
        SimpleAnimation aggressive = player.getAggressiveExhaustion();
        aggressiveExhaustionBar.setValue(aggressive != null ? aggressive.getProgress() : 1);
    }

    private void updateExperience() {
        // The bar ratio is progress within the current level divided by that level's span; for
        // example, 250 into a 1000-point span gives 0.25, and the label becomes NumberFormatter's
        // form of 25 plus '%'.
        int rankLevel = LevelConverter.toLevel(player.getExperience());
        long rankThreshold = LevelConverter.experienceSpan(rankLevel);
        long levelProgress = LevelConverter.progressInLevel(player.getExperience(), rankLevel);
        // Casting to float before dividing avoids long division, which would give 0 for any
        // partial level.
        float ratio = (float) levelProgress / rankThreshold;
        // Only the text is gated on a change; the bar value and the animator update run on every
        // call.
        if (cachedExperience != player.getExperience()) {
            cachedExperience = player.getExperience();
            String percentText = NumberFormatter.format(ratio * 100f, rankLevel);
            textBuilder.clear();
            textBuilder.append(percentText).append('%');
            experienceLabel.setText(textBuilder);
        }
        experienceBar.setValue(ratio);
        experienceUpdater.update();
    }

    private void updateHealth() {
        PlayerEntry human = player.getPlayer();
        // The maximum health comes from level and class; getHealth holds current health.
        int respawnHp = CombatFormulas.getBaseHealthForClass(human.getLevel(), human.getVocation());
        int currentHp = human.getHealth();
        // For example, 150 of 600 gives 0.25, used both as the bar value and for the color choice.
        float healthRatio = (float) currentHp / respawnHp;
        if (respawnHp != cachedMaxHealth || currentHp != cachedHealth) {
            cachedMaxHealth = respawnHp;
            cachedHealth = currentHp;
            healthLabel.setText(TextFormats.toGroupedString(currentHp) + "/" + TextFormats.toGroupedString(respawnHp));
            // The color depends only on the ratio, so it is reapplied only when the numbers behind
            // that ratio change.
            ProgressBarStyler.applyBarColor(healthBar, healthRatio, skin.getSkin());
        }
        healthBar.setValue(healthRatio);
        healthUpdater.update();
    }

    private void updateMana() {
        PlayerEntry human = player.getPlayer();
        int totalMana = CombatFormulas.getManaForClass(human.getLevel(), human.getVocation());
        int currentMana = player.getMana();
        if (totalMana != cachedMaxMana || currentMana != cachedMana) {
            cachedMaxMana = totalMana;
            cachedMana = currentMana;
            manaLabel.setText(TextFormats.toGroupedString(currentMana) + "/" + TextFormats.toGroupedString(totalMana));
        }
        // Float division as for health; the bar is set on every call even when the label is
        // unchanged.
        manaBar.setValue((float) currentMana / totalMana);
        manaUpdater.update();
        // The shield state is read from the player's deadline conditions on every call, but the
        // style swaps between cyan (shield) and blue only when the state flips.
        boolean shieldActive = ConditionBits.hasCondition(human.getDeadline(), EffectsProto.Effect.Type.MANA_SHIELD);
        if (this.manaShieldActive != shieldActive) {
            this.manaShieldActive = shieldActive;
            String styleName = shieldActive ? "defaultTransparentHorizontalCyan" : "defaultTransparentHorizontalBlue";
            manaBar.setStyle(skin.getSkin().get(styleName, ProgressBar.ProgressBarStyle.class));
        }
    }

    private void updateBackground() {
        boolean simplify = settings.isSimplifiedLifeBars();
        Drawable current = rootTable.getBackground();
        // The background is set by name on every call; the hierarchy is invalidated only when the
        // resulting drawable differs from the previous one, so layout reruns only after the
        // setting changes.
        rootTable.setBackground(simplify
            ? "simplified_life_progress_bars"
            : "life_progress_bars");
        // In simplified mode the container is emptied, which removes the experience and exhaustion
        // row.
        barContainer.setActor(simplify ? null : advancedTable);
        if (current != rootTable.getBackground()) {
            rootTable.invalidateHierarchy();
        }
    }

    /**
     * Builds and returns the status bars panel which can be used inside a window or custom container.
     */
    public Table build() {
        Skin in = skin.getSkin();
        healthBar = new RoundProgressBar(in);
        healthBar.setName("healthProgressBar");
        healthLabel = new Label("", in, "small");
        healthLabel.setName("healthLabel");
        manaBar = new RoundProgressBar(in, "defaultTransparentHorizontalBlue");
        manaBar.setName("manaProgressBar");
        manaLabel = new Label("", in, "small");
        manaLabel.setName("manaLabel");
        experienceBar = new RoundProgressBar(in, "smallTransparentHorizontalGreen");
        experienceBar.setName("experienceProgressBar");
        // Starts as "0%", which agrees with a cachedExperience of 0.
        experienceLabel = new Label("0%", in, "tiny");
        experienceLabel.setName("experienceLabel");

        // Each bar and label pair gets its own highlight animator, and the update methods call it
        // every frame.
        healthUpdater = new PulseHighlight(settings, healthBar, healthLabel);
        manaUpdater = new FadeHighlight(settings, manaBar, manaLabel);
        experienceUpdater = new FlashHighlight(settings, experienceBar, experienceLabel);

        passiveExhaustionBar = new RoundProgressBar(in, "tinyTransparentHorizontalGreen");
        passiveExhaustionBar.setName("passiveExhaustionProgressBar");
        aggressiveExhaustionBar = new RoundProgressBar(in, "tinyTransparentHorizontalRed");
        aggressiveExhaustionBar.setName("aggressiveExhaustionProgressBar");

        Table exhaustionTable = new Table();
        // The two exhaustion bars stack vertically, 50 wide each, with the aggressive one 1 pixel
        // lower.
        exhaustionTable.add(passiveExhaustionBar)
            .width(50)
            .row();
        exhaustionTable.add(aggressiveExhaustionBar)
            .width(50)
            .padTop(1)
            .row();

        Stack healthProgressStack = wrapWithLabel(healthBar, healthLabel);
        Stack manaProgressStack = wrapWithLabel(manaBar, manaLabel);
        Stack experienceProgressStack = wrapWithLabel(experienceBar, experienceLabel);

        barContainer = new Container<>();
        // fill makes the container size its actor to the container's full space.
        barContainer.fill();
        advancedTable = new Table();
        advancedTable.setName("advancedTable");
        advancedTable.add(experienceProgressStack)
            .width(100)
            .padLeft(2)
            .padTop(3);
        advancedTable.add(exhaustionTable)
            .padLeft(27)
            .padTop(4)
            .top();
        // An empty growing cell takes the leftover width and keeps the experience and exhaustion
        // cells at the left.
        advancedTable.add()
            .growX();

        // Passing the skin lets setBackground resolve drawables by name, both here and in
        // updateBackground.
        rootTable = new Table(in);
        rootTable.setBackground("life_progress_bars");
        rootTable.add(healthProgressStack)
            .width(200)
            .padTop(5)
            .row();
        rootTable.add(manaProgressStack)
            .width(200)
            .padTop(4)
            .row();
        rootTable.add(barContainer)
            .width(200)
            .row();
        // The empty cell grows vertically, so the rows above stay packed at the top.
        rootTable.add()
            .growY();
        return rootTable;
    }

    /**
     * Refreshes all status values.
     */
    public void update() {
        updateBackground();
        updateHealth();
        updateMana();
        updateExperience();
        updateExhaustion();
    }
}
