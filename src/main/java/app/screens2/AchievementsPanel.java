/*
 * Shows a dialog that lists twelve completion categories. Each row has an icon, a localized name
 * and a "count/max" value. The maxima are computed once from tracker when the panel is
 * constructed. The current counts are recomputed in isReady, which overwrites the labels that
 * buildContent creates, so buildContent must run before isReady. Opening the panel sends a
 * bestiary request only while shape data holds neither table.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.TextFormats;
import app.model.ShapeData;
import app.proto3.BoostProto;
import app.proto3.Envelope;
import app.state.watch.WatcherSet;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.RuleWidget;
import app.ui5.StatCounter;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import widgets3.TextWrapper;

/**
 * A panel that displays the player's achievement completion progress across
 * categories.
 */
public class AchievementsPanel extends StageDialog {
	private Label achievementsLabel;
	private Label questsLabel;
	private Label tasksLabel;
	private Label petsLabel;
	private Label evolvedPetsLabel;
	private Label mountsLabel;
	private Label cardsLabel;
	private Label outfitsLabel;
	private Label addonsLabel;
	private Label bestiaryLabel;
	private Label bosstiaryLabel;
	private Label cosmeticsLabel;
	/**
	 * This starts below any count, so the first completion count, zero included, fills the labels.
	 */
	private int lastCount = -1;

	/**
	 * isReady checks this first, so countAllFlags and every label update are skipped unless
	 * refreshChanged reports a change in one of these eleven properties.
	 */
	private final WatcherSet watcher = new WatcherSet(
		manager,
		WatcherSet.Property.MOUNT_COUNT,
		WatcherSet.Property.OUTFITS,
		WatcherSet.Property.PET_COUNT,
		WatcherSet.Property.QUESTS,
		WatcherSet.Property.CARD_COUNT,
		WatcherSet.Property.BESTIARY,
		WatcherSet.Property.ADDON_COUNT,
		WatcherSet.Property.LIGHT_COLORS,
		WatcherSet.Property.NAME_COLORS,
		WatcherSet.Property.PET_NAME_COLORS,
		WatcherSet.Property.AURAS
	);
	/**
	 * These initializers run after super(configBuilder) returns, so they need tracker to be usable
	 * by then. They are never recomputed, so each denominator stays fixed for the life of the
	 * panel.
	 */
	private final int achievementsMax = StatCounter.countAll(tracker);
	private final int questsMax = StatCounter.countNonDisplayed(tracker);
	private final int tasksMax = StatCounter.countDisplayed(tracker);
	private final int petsMax = StatCounter.countRecordTotal(tracker);
	private final int evolvedPetsMax = StatCounter.countTrackedRecords(tracker);
	private final int mountsMax = StatCounter.countFlaggedEntries(tracker);
	private final int cardsMax = StatCounter.countMaxLevel(tracker);
	private final int outfitsMax = StatCounter.countFlaggedTypes(tracker);
	private final int addonsMax = StatCounter.countQualifiedBadges(tracker);
	private final int bestiaryMax = StatCounter.countPlainEntries(tracker);
	private final int bosstiaryMax = StatCounter.countOwnedEntries(tracker);
	private final int cosmeticsMax = StatCounter.countTypeSlots(tracker);
	/**
	 * formatCount clears and returns this one builder, so each result has to be handed to setText
	 * before the next formatCount call overwrites it.
	 */
	private final com.badlogic.gdx.utils.StringBuilder textBuilder = new com.badlogic.gdx.utils.StringBuilder();

	/**
	 * Creates an achievements panel from the given configuration.
	 *
	 * @param configBuilder The configuration builder.
	 */
	public AchievementsPanel(ConfigBuilder configBuilder) {
		super(configBuilder);
	}

	/**
	 * Adds a table row for a category.
	 */
	private void addRow(String key, String label, Label valueLabel, Table table) {
		// The icon key and the label key are chosen separately by callers; for example, the addons
		// row loads "icon_clothing" but shows the "addons" text.
		TextureRegion iconRegion = resources.getSkin().getRegion("icon_" + key);
		// The icon cell is pinned to the region's own pixel width, so icons of different sizes
		// keep their natural width while the name column absorbs the spare space through expandX.
		table.add(new Image(iconRegion)).left().padRight(4)
			.width(iconRegion.getRegionWidth());
		table.add(new Label(label, resources.getSkin(), "small")).left()
			.padRight(2).expandX().fillX();
		// This is the third cell, and row() closes the row here, so every row built by this method
		// has exactly three cells, which matches the colspan(3) of the divider in buildContent.
		table.add(TextWrapper.wrapLabel(valueLabel, 16)).right()
			.prefWidth(188.75F)
			.row();
	}

	private com.badlogic.gdx.utils.StringBuilder formatCount(int count, int max) {
		textBuilder.clear();
		// A negative count renders as "?", so a count of -1 with a max of 50 gives "?" followed by
		// "/" and the grouped form of 50. The max is always grouped and is never replaced.
		String countString = count < 0 ? "?" :
			TextFormats.toGroupedString(count).toString();
		textBuilder.append(countString).append('/').append(TextFormats
			.toGroupedString(max));
		return textBuilder;
	}

	@Override
	protected void onOpened() {
		super.onOpened();
		ShapeData shapeData = manager.getShapeData();

		// The request is sent only while both tables are null, and the frame table is set right
		// after, so opening the panel again does not send it again.
		if (shapeData.getFrameTable() == null && shapeData.getFlagTable() == null) {
			BoostProto.BestiaryRequest bestiaryRequest =
				BoostProto.BestiaryRequest.getDefaultInstance();
			stageController.send(
				Envelope.Request.newBuilder().setBoost(
					BoostProto.BoostConfig.newBuilder().setBestiaryRequest(
						bestiaryRequest
					)
				)
				.build()
			);
			// The default request instance itself is stored as the frame table. Its only role in
			// this check is to make the table non-null.
			shapeData.setFrameTable(bestiaryRequest);
		}
	}

	@Override
	protected Actor buildContent() {
		BundleText bundleText = new BundleText(resources, "Achievements");
		Skin skin = resources.getSkin();
		// Each label starts as "0" and keeps that text until isReady first fills it. isReady
		// dereferences these fields, so they must exist before it runs.
		achievementsLabel = new Label("0", skin, "small");
		achievementsLabel.setName("achievementsLabel");
		questsLabel = new Label("0", skin, "small");
		questsLabel.setName("questsLabel");
		tasksLabel = new Label("0", skin, "small");
		tasksLabel.setName("tasksLabel");
		petsLabel = new Label("0", skin, "small");
		petsLabel.setName("petsLabel");
		evolvedPetsLabel = new Label("0", skin, "small");
		evolvedPetsLabel.setName("evolvedPetsLabel");
		mountsLabel = new Label("0", skin, "small");
		mountsLabel.setName("mountsLabel");
		cardsLabel = new Label("0", skin, "small");
		cardsLabel.setName("cardsLabel");
		outfitsLabel = new Label("0", skin, "small");
		outfitsLabel.setName("outfitsLabel");
		addonsLabel = new Label("0", skin, "small");
		addonsLabel.setName("addonsLabel");
		bestiaryLabel = new Label("0", skin, "small");
		bestiaryLabel.setName("bestiaryLabel");
		bosstiaryLabel = new Label("0", skin, "small");
		bosstiaryLabel.setName("bosstiaryLabel");
		cosmeticsLabel = new Label("0", skin, "small");
		cosmeticsLabel.setName("cosmeticsLabel");

		Table table = new Table();
		addRow(
			"achievements",
			bundleText.get("achievements"),
			achievementsLabel,
			table
		);
		// The divider spans all three columns of the rows and separates the overall achievements
		// row from the per-category rows below it.
		table.add(new RuleWidget(skin)).pad(10).growX().colspan(3)
			.row();
		addRow("quest", bundleText.get("quests"), questsLabel, table);
		addRow("task", bundleText.get("tasks"), tasksLabel, table);
		addRow("pet", bundleText.get("pets"), petsLabel, table);
		addRow("evolved_pet", bundleText.get("evolvedPets"), evolvedPetsLabel, table);
		addRow("mount", bundleText.get("mounts"), mountsLabel, table);
		addRow("card", bundleText.get("cards"), cardsLabel, table);
		addRow("outfit", bundleText.get("outfits"), outfitsLabel, table);
		addRow("clothing", bundleText.get("addons"), addonsLabel, table);
		addRow("bestiary", bundleText.get("bestiary"), bestiaryLabel, table);
		addRow("bosstiary", bundleText.get("bosstiary"), bosstiaryLabel, table);
		addRow(
			"player_cosmetic",
			bundleText.get("cosmetics"),
			cosmeticsLabel,
			table
		);
		return table;
	}

	@Override
	protected String getTitle() {
		return "achievements";
	}

	@Override
	protected String getName25() {
		return new BundleText(resources, "Achievements").get("title");
	}

	/**
	 * Refreshes the panel only when the watched properties and the completion
	 * count change.
	 */
	@Override
	protected boolean isReady() {
		// When no watched property changed, the method returns false without computing any count.
		if (!watcher.refreshChanged()) return false;
		int count = StatCounter.countAllFlags(manager, tracker);
		// The labels are rewritten only when the overall count differs from the last one seen. For
		// example, a first call with count 0 differs from the initial -1, so all twelve labels
		// fill and lastCount becomes 0; a later call that still yields 0 returns false, even if
		// other category counts would differ.
		if (count == lastCount) return false;
		lastCount = count;
		// Each label gets its text before the next formatCount call reuses textBuilder.
		achievementsLabel.setText(formatCount(count, achievementsMax));
		int questsCount = StatCounter.countNonPassive(manager, tracker);
		questsLabel.setText(formatCount(questsCount, questsMax));
		int tasksCount = StatCounter.countPassive(manager, tracker);
		tasksLabel.setText(formatCount(tasksCount, tasksMax));
		int petsCount = StatCounter.countTotalItems(manager);
		petsLabel.setText(formatCount(petsCount, petsMax));
		int evolvedPetsCount = StatCounter.countEquippable(manager);
		evolvedPetsLabel.setText(formatCount(evolvedPetsCount, evolvedPetsMax));
		int mountsCount = StatCounter.countUsable(manager, tracker);
		mountsLabel.setText(formatCount(mountsCount, mountsMax));
		int cardsCount = StatCounter.countFilledSlots(manager);
		cardsLabel.setText(formatCount(cardsCount, cardsMax));
		int outfitsCount = StatCounter.countHighlighted(manager, tracker);
		outfitsLabel.setText(formatCount(outfitsCount, outfitsMax));
		int addonsCount = StatCounter.countAvailable(manager, tracker);
		addonsLabel.setText(formatCount(addonsCount, addonsMax));
		int bestiaryCount = StatCounter.countTimedStatuses(manager, tracker);
		bestiaryLabel.setText(formatCount(bestiaryCount, bestiaryMax));
		int bosstiaryCount = StatCounter.countOngoingStatuses(manager, tracker);
		bosstiaryLabel.setText(formatCount(bosstiaryCount, bosstiaryMax));
		int cosmeticsCount = StatCounter.countCollections(manager);
		cosmeticsLabel.setText(formatCount(cosmeticsCount, cosmeticsMax));
		// True is returned only on a pass that rewrote all twelve labels.
		return true;
	}

	@Override
	public Image createContent() {
		// The icon reuses the same skin region as the achievements row.
		return new Image(resources.getSkin().getRegion("icon_achievements"));
	}

}
