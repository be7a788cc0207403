/*
 * Shows the player's status as a two-column table of stats, with icons, progress bars for
 * experience and stamina, and two rows that open detail panels. buildContent creates every value
 * label first and lays them out. isReady then polls the manager and the session tracker on each
 * call. Each value is cached in a matching last* field, and its label text is rewritten only when
 * the value differs. isReady returns true only when one of the rows that set the changed flag has
 * changed. The right column and fishing row appear only when LevelGate allows; otherwise a tip
 * naming the required level takes the right column's place.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.common2.TextFormats;
import app.client.EnumLabelProvider;
import app.client.TierCalculator;
import app.client.ConditionBits;
import app.client.ItemNames;
import app.client.LevelConverter;
import app.ui.GestureHints;
import app.ui.ResourceTracker;
import app.ui.base.ConfigBuilder;
import app.ui.base.ModalDialog;
import app.ui3.RoundProgressBar;
import app.ui3.TimerLabel;
import app.ui3.InteractiveClickListener;
import app.ui3.ButtonFactory;
import app.ui3.TipBox;
import app.ui3.RuleWidget;
import app.ui5.ExperienceBonus;
import app.ui5.LevelGate;
import app.ui5.StatCalculator;
import app.proto3.AuthProto;
import app.proto3.CreatureProto;
import app.gameplay.PlayerEntry;
import app.cache.proto.EffectsProto;
import game.world.proto.WorldProto;
import details.PvpInfoPanel;
import details.PvpPenaltyState;
import details.ShopCoinsDetailsPanel;
import details.DetailsTooltips;
import widgets3.ChangeHandler;
import widgets3.TextWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

public class StatusPage extends ModalDialog {
    /**
     * Session statistics source. Its values fill the session rows, and the reset button clears it.
     */
    private final ResourceTracker tracker;

    private Label levelLabel;
    private Label experienceLabel;
    private Label goldLabel;
    private Label shopCoinsLabel;
    private TimerLabel sessionTimeLabel;
    private Label penaltyStateLabel;
    private Label attackLabel;
    private Label armorLabel;
    private Label magicLabel;
    private Label houseLabel;
    private Label guildLabel;
    private Label toNextLevelExperienceLabel;
    private Label staminaLabel;
    private Label reputationCoinsLabel;
    private Label experiencePerHourLabel;
    private Label effectiveExperiencePerHourLabel;
    private Label goldIncomeLabel;
    private Label sessionExperienceLabel;
    private Label adPointsLabel;
    private Label fishingPointsLabel;
    private Label experienceRateLabel;
    private RoundProgressBar experienceProgressBar;
    private RoundProgressBar staminaProgressBar;

    /**
     * All cached values start at Java defaults (0, null). The first isReady call therefore writes
     * every label whose value differs from those defaults.
     */
    private int lastLevel;
    private long lastExperience;
    private long lastGold;
    private long lastShopCoins;
    private CreatureProto.AlignmentInfo.Alignment lastPenaltyState;
    private int lastAttack;
    private int lastArmor;
    private int lastMagic;
    private int lastHouseId;
    private String lastGuildName;
    private long lastLevelExperience;
    private long lastExperienceIntoLevel;
    private int lastStamina;
    private long lastReputationCoins;
    private long lastExperiencePerHour;
    private long lastEffectiveExperiencePerHour;
    private long lastGoldIncome;
    private long lastSessionExperience;
    private int lastAdPoints;
    private int lastFishingPoints;
    private int lastBoostCount;
    private int lastConditionCount;
    private int lastDungeonCondition;

    public StatusPage(ConfigBuilder config, ResourceTracker tracker) {
        super(config);
        this.tracker = tracker;
    }

    /**
     * Adds three cells to the table: icon, expanding title, and the value wrapped by TextWrapper.
     * It then ends the row. The cells are returned so a caller can reach each actor.
     */
    private List<Cell<? extends Actor>> addStatRow(String iconName, String titleText, Label value, Table table) {
        List<Cell<? extends Actor>> cells = new ArrayList<>();
        TextureRegion iconRegion = resources.getSkin().getRegion("icon_" + iconName);
        cells.add(table.add(new Image(iconRegion)).left().padRight(4.0f).width(iconRegion.getRegionWidth()));
        cells.add(table.add(new Label(titleText, resources.getSkin(), "small")).left().padRight(2.0f).expandX().fillX());
        // The wrapped label, not the label itself, is the actor of this cell.
        Cell value1 = table.add(TextWrapper.wrapLabel(value, 16)).right().prefWidth(188.75f);
        cells.add(value1);
        value1.row();
        return cells;
    }

    /**
     * Attaches the same listener to the icon, the title and the wrapped value, so the whole row
     * responds, not just the value.
     */
    private void addStatRowWithListener(String iconName, String titleText, Label value, Table table, EventListener listener) {
        for (Cell<? extends Actor> cell : addStatRow(iconName, titleText, value, table)) {
            cell.getActor().addListener(listener);
        }
    }

    /**
     * The bar cell spans two columns so this row lines up with the three-column rows from
     * addStatRow.
     */
    private void addBarRow(String iconName, RoundProgressBar bar, Label value, Table table) {
        TextureRegion iconRegion = resources.getSkin().getRegion("icon_" + iconName);
        table.add(new Image(iconRegion)).left().padRight(4.0f);
        table.add(wrapBar(bar, value)).expandX().fillX().colspan(2).row();
    }

    /**
     * Copies every juror id from the manager into an AlignmentInfo and pairs it with the player's
     * badge, slot flag and level. It is passed as a lambda, so it runs when the panel requests
     * data, not when the page is built.
     */
    private PvpPenaltyState buildPlayerData() {
        PlayerEntry player = manager.getPlayer();
        CreatureProto.AlignmentInfo.Builder juryBuilder = CreatureProto.AlignmentInfo.newBuilder();
        for (int i = 0; i < manager.getJurors().size; i++) {
            long jurorId = manager.getJurors().get(i);
            juryBuilder.addJurors(CreatureProto.AlignmentInfo.Juror.newBuilder().setValue(jurorId));
        }
        return new PvpPenaltyState(player.getBadge(), juryBuilder.build(), player.hasSlot(), player.getLevel());
    }

    /**
     * Looks up the display name of the world setting whose id equals the given house id.
     * Returns "-" when there is no match.
     */
    private String getItemName(int localId) {
        WorldProto.WorldConfig config = super.tracker.getData().getWorlds().get(manager.getSlotIndex());
        for (WorldProto.WorldSettings setting : config.getHouseList()) {
            if (setting.getId() == localId) {
                return ItemNames.localize(settings.getLanguage(), setting.getName());
            }
        }
        return "-";
    }

    /**
     * The Stack draws the bar first and the label table on top of it. The negative top padding
     * moves the text up by 2 pixels.
     */
    private Stack wrapBar(RoundProgressBar bar, Label value) {
        Table labelTable = new Table();
        labelTable.add(value).center().padTop(-2.0f).padBottom(2.0f);
        return new Stack(bar, labelTable);
    }

    /**
     * Splits stamina into two zero-padded fields by 60. Example: 125 gives "02:05". When the tier
     * for the dungeon condition amount and level is not 1, a space and the formatted multiplier
     * template are appended.
     */
    private String formatStamina(int stamina, int conditionAmount) {
        int level = manager.getPlayer().getLevel();
        int minutes = stamina / 60;
        int remaining = stamina % 60;
        String staminaText = TextFormats.format("%02d:%02d", minutes, remaining);
        int multiplier = TierCalculator.calcTier(conditionAmount, level);
        if (multiplier == 1) {
            return staminaText;
        }
        BundleText text = new BundleText(resources, "StatusContainer");
        String templateValue = text.get("staminaMultiplierTemplate");
        String multiplierText = TextFormats.format(templateValue, multiplier);
        com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder();
        builder.append(staminaText);
        builder.append(' ');
        builder.append(multiplierText);
        return builder.toString();
    }

    private AuthProto.Account fetchProgress() throws Exception {
        return manager.getTimeline().build2();
    }

    /**
     * The shop-coins hint depends on the balance cached by an earlier isReady call; while that is
     * still 0, no hint is shown. The penalty-state hint is always requested.
     */
    @Override
    protected void onOpened() {
        super.onOpened();
        if (lastShopCoins > 0L) {
            GestureHints.showHold(shopCoinsLabel, resources, settings);
        }
        GestureHints.showHold(penaltyStateLabel, resources, settings);
    }

    @Override
    protected Actor buildContent() {
        Skin skin = resources.getSkin();

        // Value labels are created with placeholder text before layout, because addStatRow places
        // these same instances. isReady later rewrites their text.
        levelLabel = new Label("0", skin, "small");
        levelLabel.setName("levelLabel");

        experienceLabel = new Label("0", skin, "small");
        experienceLabel.setName("experienceLabel");

        goldLabel = new Label("0", skin, "small");
        goldLabel.setName("goldLabel");

        shopCoinsLabel = new Label("0", skin, "small");
        shopCoinsLabel.setName("shopCoinsLabel");

        EnumNameResolver enumNameResolver = new EnumLabelProvider(resources);
        app.common3.CharacterClasses.VocationGroup.Vocation category = manager.getPlayer().getVocation();

        Label vocationValue = new Label(enumNameResolver.getFieldKey(category), skin, "small");
        vocationValue.setName("vocationLabel");

        sessionTimeLabel = new TimerLabel(skin, "small");
        sessionTimeLabel.setName("sessionTimeLabel");

        penaltyStateLabel = new Label("?", skin, "small");
        penaltyStateLabel.setName("penaltyStateLabel");

        attackLabel = new Label("0", skin, "small");
        attackLabel.setName("attackLabel");

        armorLabel = new Label("0", skin, "small");
        armorLabel.setName("armorLabel");

        magicLabel = new Label("0", skin, "small");
        magicLabel.setName("magicLabel");

        houseLabel = new Label("-", skin, "small");
        houseLabel.setName("houseLabel");

        guildLabel = new Label("-", skin, "small");
        guildLabel.setName("guildLabel");

        experienceProgressBar = new RoundProgressBar(skin, "defaultHorizontalGreen");
        experienceProgressBar.setName("toNextLevelExperienceProgressBar");

        staminaProgressBar = new RoundProgressBar(skin, "defaultHorizontalYellow");
        staminaProgressBar.setName("staminaProgressBar");

        toNextLevelExperienceLabel = new Label("", skin, "small");
        toNextLevelExperienceLabel.setName("toNextLevelExperienceLabel");

        staminaLabel = new Label("00:00", skin, "small");
        staminaLabel.setName("staminaLabel");

        reputationCoinsLabel = new Label("0", skin, "small");
        reputationCoinsLabel.setName("reputationCoinsLabel");

        experiencePerHourLabel = new Label("0", skin, "small");
        experiencePerHourLabel.setName("experiencePerHourLabel");

        effectiveExperiencePerHourLabel = new Label("0", skin, "small");
        effectiveExperiencePerHourLabel.setName("effectiveExperiencePerHourLabel");

        goldIncomeLabel = new Label("0", skin, "small");
        goldIncomeLabel.setName("goldIncomeLabel");

        sessionExperienceLabel = new Label("0", skin, "small");
        sessionExperienceLabel.setName("sessionExperienceLabel");

        adPointsLabel = new Label("0", skin, "small");
        adPointsLabel.setName("adPointsLabel");

        fishingPointsLabel = new Label("0", skin, "small");
        fishingPointsLabel.setName("fishingPointsLabel");

        experienceRateLabel = new Label("100%", skin, "small");
        experienceRateLabel.setName("experienceRateLabel");

        BundleText text = new BundleText(resources, "StatusContainer");
        // Each tooltip receives a supplier rather than data, so account progress and penalty data
        // are fetched each time the panel asks.
        ChangeHandler shopCoinsChange = DetailsTooltips.plainTooltip(new ShopCoinsDetailsPanel(resources, settings, () -> fetchProgress()));
        ChangeHandler statusChange = DetailsTooltips.plainTooltip(new PvpInfoPanel(resources, settings, () -> buildPlayerData()));

        String experiencePerHourText = text.get("experiencePerHour");
        String effectiveExperiencePerHourText = text.get("effectiveExperiencePerHour");
        String penaltyStateText = text.get("penaltyState");
        String sessionExperienceText = text.get("sessionExperience");
        String experienceRateText = text.get("experienceRate");

        Actor resetSessionButton = ButtonFactory.bigSecondaryButton(text.get("resetSession"), skin);
        resetSessionButton.setName("resetSessionButton");

        Table leftTable = new Table();
        addStatRow("level", text.get("level"), levelLabel, leftTable);
        addStatRow("experience", text.get("experience"), experienceLabel, leftTable);
        addBarRow("experience_next_level", experienceProgressBar, toNextLevelExperienceLabel, leftTable);
        addStatRow("attack", text.get("attack"), attackLabel, leftTable);
        addStatRow("armor", text.get("armor"), armorLabel, leftTable);
        addStatRow("magic", text.get("magic"), magicLabel, leftTable);
        addStatRow("vocation", text.get("vocation"), vocationValue, leftTable);
        addStatRow("gold", text.get("gold"), goldLabel, leftTable);
        addStatRowWithListener("kakele_coins", text.get("shopCoins"), shopCoinsLabel, leftTable, shopCoinsChange);
        addStatRow("reputation_coins", text.get("reputationCoins"), reputationCoinsLabel, leftTable);
        // The fishing row exists only when the level gate passes. Otherwise fishingPointsLabel is
        // still updated by isReady but is not placed in any table.
        if (LevelGate.hasRequiredLevel(manager)) {
            addStatRow("fishing", text.get("fishing"), fishingPointsLabel, leftTable);
        }

        Table rightTable = new Table();
        addStatRow("house", text.get("house"), houseLabel, rightTable);
        addBarRow("stamina", staminaProgressBar, staminaLabel, rightTable);
        addStatRow("ad_point", text.get("adPoints"), adPointsLabel, rightTable);
        addStatRowWithListener("penalty_state", penaltyStateText, penaltyStateLabel, rightTable, statusChange);
        addStatRow("guild", text.get("guild"), guildLabel, rightTable);
        addStatRow("session", text.get("sessionTime"), sessionTimeLabel, rightTable);
        addStatRow("experience_progress", sessionExperienceText, sessionExperienceLabel, rightTable);
        addStatRow("experience_hour", experiencePerHourText, experiencePerHourLabel, rightTable);
        addStatRow("experience_effective", effectiveExperiencePerHourText, effectiveExperiencePerHourLabel, rightTable);
        addStatRow("experience_boost", experienceRateText, experienceRateLabel, rightTable);
        addStatRow("gold_progress", text.get("goldIncome"), goldIncomeLabel, rightTable);
        // colspan(3) spans the icon, title and value columns used by the rows above.
        rightTable.add(resetSessionButton).padTop(4.0f).colspan(3).row();

        // The tip text is built from the template and the required level. It is shown only in the
        // branch below where the gate fails.
        int requiredLevel = LevelGate.requiredLevel();
        Label simplifiedLabel = new Label(TextFormats.format(text.get("simplifiedTemplate"), requiredLevel), skin, "small");
        simplifiedLabel.setName("simplifiedLabel");
        Actor simplifiedTip = TipBox.create(skin, simplifiedLabel, 377.5f);

        Table contentTable = new Table();
        contentTable.add(leftTable).width(377.5f).top();
        // Above the gate, a divider and the right column go beside the left one. Below it,
        // rightTable is built but not attached, and the tip goes on a new row under the left
        // column.
        if (LevelGate.hasRequiredLevel(manager)) {
            RuleWidget ruleWidget = new RuleWidget(skin);
            contentTable.add(ruleWidget).expandY().fillY().pad(10.0f);
            contentTable.add(rightTable).width(377.5f).top();
        } else {
            contentTable.row();
            contentTable.add(simplifiedTip).padTop(4.0f).row();
        }

        resetSessionButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                tracker.reset();
            }
        });

        return contentTable;
    }

    @Override
    protected String getTitle() {
        return "status";
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "StatusContainer").get("title");
    }

    /**
     * Only level, shop coins, penalty state, attack, armor, magic, house, guild and reputation
     * coins set the changed flag. The other rows refresh their labels without affecting the return
     * value.
     */
    @Override
    protected boolean isReady() {
        boolean changed = false;
        PlayerEntry player = this.manager.getPlayer();
        int level = player.getLevel();
        // Kept in a local because the experience-rate check at the end also depends on a level
        // change.
        boolean levelChanged = level != lastLevel;
        if (levelChanged) {
            lastLevel = player.getLevel();
            levelLabel.setText(TextFormats.toGroupedString(lastLevel));
            changed = true;
        }

        if (this.manager.getExperience() != lastExperience) {
            lastExperience = this.manager.getExperience();
            experienceLabel.setText(TextFormats.toGroupedString(lastExperience));
        }

        if (this.manager.getGold() != lastGold) {
            lastGold = this.manager.getGold();
            goldLabel.setText(TextFormats.toGroupedString(lastGold));
        }

        if (this.manager.getTimeline().getEnd() != lastShopCoins) {
            lastShopCoins = this.manager.getTimeline().getEnd();
            shopCoinsLabel.setText(TextFormats.toGroupedString(lastShopCoins));
            changed = true;
        }

        CreatureProto.AlignmentInfo.Alignment alignment = player.getBadge();
        if (alignment != lastPenaltyState) {
            lastPenaltyState = alignment;
            EnumNameResolver enumNameResolver = new EnumLabelProvider(resources);
            String alignmentLabel = enumNameResolver.getFieldKey(alignment);
            penaltyStateLabel.setText(alignmentLabel);
            changed = true;
        }

        int attack = StatCalculator.calculateAttack(this.manager);
        if (attack != lastAttack) {
            lastAttack = attack;
            attackLabel.setText(TextFormats.toGroupedString(attack));
            changed = true;
        }

        int armor = StatCalculator.calculateArmor(this.manager);
        if (armor != lastArmor) {
            lastArmor = armor;
            armorLabel.setText(TextFormats.toGroupedString(armor));
            changed = true;
        }

        int spellPower = StatCalculator.calculateSpellPower(this.manager);
        if (spellPower != lastMagic) {
            lastMagic = spellPower;
            magicLabel.setText(TextFormats.toGroupedString(spellPower));
            changed = true;
        }

        // The house id is narrowed to int for both the comparison and the lookup in getItemName.
        int localId = (int) this.manager.getHouseId();
        if (localId != lastHouseId) {
            lastHouseId = localId;
            String house = getItemName(localId);
            houseLabel.setText(house);
            changed = true;
        }

        String message = player.getMessage();
        // An empty guild name leaves the label at its last value. Because lastGuildName starts
        // null, the first non-empty name always counts as a change.
        if (!message.isEmpty() && !message.equals(lastGuildName)) {
            lastGuildName = message;
            guildLabel.setText(message);
            changed = true;
        }

        // Shows progress within the current level. Example: 500 into a span of 2,000 gives the
        // text "500/2000" and a bar value of 0.25.
        long levelExperience = LevelConverter.experienceSpan(player.getLevel());
        long experienceIntoLevel = LevelConverter.progressInLevel(this.manager.getExperience(), player.getLevel());
        if (levelExperience != lastLevelExperience || experienceIntoLevel != lastExperienceIntoLevel) {
            lastLevelExperience = levelExperience;
            lastExperienceIntoLevel = experienceIntoLevel;
            toNextLevelExperienceLabel.setText(TextFormats.toGroupedString(experienceIntoLevel) + "/" + TextFormats.toGroupedString(levelExperience));
            // The division assumes experienceSpan is non-zero; a zero would give a non-finite
            // bar value.
            experienceProgressBar.setValue((float) experienceIntoLevel / levelExperience);
        }

        // The stamina text includes the dungeon-condition multiplier. A change in either the
        // condition amount or the stamina value therefore rebuilds the text.
        int conditionAmount = ConditionBits.getConditionAmount(this.manager.getCountdowns(), EffectsProto.Effect.Type.DUNGEON);
        boolean staminaChanged = lastDungeonCondition != conditionAmount;
        if (staminaChanged) {
            lastDungeonCondition = conditionAmount;
        }

        int stamina = this.manager.getStamina();
        if (stamina != lastStamina) {
            lastStamina = stamina;
            // 2,400 is the full-bar value. Example: 1,200 gives 0.5. At 120 or below, the bar
            // switches to the red style.
            float value = stamina / 2400.0f;
            staminaProgressBar.setValue(value);
            String style = stamina <= 120 ? "defaultHorizontalRed" : "defaultHorizontalYellow";
            staminaProgressBar.setStyle(resources.getSkin().get(style, ProgressBar.ProgressBarStyle.class));
            staminaChanged = true;
        }

        if (staminaChanged) {
            String staminaText = formatStamina(stamina, conditionAmount);
            staminaLabel.setText(staminaText);
        }

        if (this.manager.getReputationCoins() != lastReputationCoins) {
            lastReputationCoins = this.manager.getReputationCoins();
            reputationCoinsLabel.setText(TextFormats.toGroupedString(lastReputationCoins));
            changed = true;
        }

        // The session timer is set on every call, without a cached comparison.
        sessionTimeLabel.setSeconds((int) tracker.getElapsedProgress());

        if (tracker.getExperiencePerHour() != lastExperiencePerHour) {
            lastExperiencePerHour = tracker.getExperiencePerHour();
            experiencePerHourLabel.setText(TextFormats.toGroupedString(lastExperiencePerHour));
        }

        if (tracker.getEffectiveExperiencePerHour() != lastEffectiveExperiencePerHour) {
            lastEffectiveExperiencePerHour = tracker.getEffectiveExperiencePerHour();
            effectiveExperiencePerHourLabel.setText(TextFormats.toGroupedString(lastEffectiveExperiencePerHour));
        }

        // The tracker's getElapsedTime value is shown in the gold-income row, cached in
        // lastGoldIncome.
        if (tracker.getElapsedTime() != lastGoldIncome) {
            lastGoldIncome = tracker.getElapsedTime();
            goldIncomeLabel.setText(TextFormats.toGroupedString(lastGoldIncome));
        }

        if (tracker.getElapsedPlaytime() != lastSessionExperience) {
            lastSessionExperience = tracker.getElapsedPlaytime();
            sessionExperienceLabel.setText(TextFormats.toGroupedString(lastSessionExperience));
        }

        if (this.manager.getAdPoints() != lastAdPoints) {
            lastAdPoints = this.manager.getAdPoints();
            adPointsLabel.setText(TextFormats.toGroupedString(lastAdPoints));
        }

        if (this.manager.getFishing().getPoints() != lastFishingPoints) {
            lastFishingPoints = this.manager.getFishing().getPoints();
            fishingPointsLabel.setText(TextFormats.toGroupedString(lastFishingPoints));
        }

        // The experience-rate text is recomputed only when the level changes or the number of
        // entries in the float or weight maps changes. A value change inside an existing entry
        // does not trigger it.
        int boostCount = this.manager.getShapeData().getFloatsByKey().size;
        int conditionCount = this.manager.getShapeData().getWeightsByKey().size;
        if (levelChanged || boostCount != lastBoostCount || conditionCount != lastConditionCount) {
            lastBoostCount = boostCount;
            lastConditionCount = conditionCount;
            String multiplier = ExperienceBonus.getExperienceBonusText(this.manager);
            experienceRateLabel.setText(multiplier);
        }

        return changed;
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_status"));
    }
}
