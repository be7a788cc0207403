/*
 * Appends an NPC's general bestiary rows to a details table it does not own. These are level,
 * experience, ranged and health, an optional fleeing-health row, an optional loot icon row,
 * energy, and an optional immunities icon row. It adds rows only through the panel's addLabeledRow
 * and addPair, so fill must be called while that panel is being populated and after any rows meant
 * to sit above.
 */
package details;

import app.card.NpcOuterClass;
import app.cache.proto.EffectsProto;
import app.client.EnergyLabels;
import app.client.EnumLabelProvider;
import app.client.ItemActors;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.context.GameContext;
import app.graphics.Atlas;
import app.resources4.ResourceManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

public class BestiaryDetailsSection {
	/**
	 * Table that receives every row; rows are appended in the order fill adds them.
	 */
	private final DetailsTable<?> panel;
	private final BossDetailsInput bestiary;
	/**
	 * Supplies the skin and the localization bundles.
	 */
	private final ResourceManager uiContext;
	private final GameContext game;

	public BestiaryDetailsSection(DetailsTable<?> panel, BossDetailsInput bestiary, ResourceManager uiContext, GameContext game) {
		this.panel = panel;
		this.bestiary = bestiary;
		this.uiContext = uiContext;
		this.game = game;
	}

	/**
	 * Adds one effect icon per immunity flag that is set, looking up each region in the flags
	 * atlas by the effect type's enum number. With neither flag set the table has no children, and
	 * fill then leaves the row out.
	 */
	private Table buildImmunityTable(NpcOuterClass.Npc.BestiaryInfo bestiaryInfo) {
		Table table = new Table();
		table.setName("immunityTable");

		Atlas effectAtlas = this.game.getAssets().getFlags();

		if (bestiaryInfo.getInvisibilityImmune()) {
			table.add(new Image(effectAtlas.getRegion(EffectsProto.Effect.Type.INVISIBLE.getNumber())));
		}

		if (bestiaryInfo.getFireImmune()) {
			table.add(new Image(effectAtlas.getRegion(EffectsProto.Effect.Type.BURNING.getNumber())));
		}

		// Aligns the icons to the right edge of the value cell.
		table.right();
		return table;
	}

	/**
	 * Gives one 34-by-34 cell to each listed item id, in list order; duplicate ids give duplicate
	 * icons.
	 */
	private Table buildLootTable(List<Integer> lootItemIds) {
		Table table = new Table();
		table.setName("lootTable");

		for (int itemId : lootItemIds) {
			Stack s = new Stack();
			Actor image = ItemActors.createItemActor(this.game.getAssets().getItems(), itemId);

			s.add(image);
			table.add(s).size(34f);
		}

		table.right();
		return table;
	}

	public void fill() {
		Skin skin = this.uiContext.getSkin();
		BundleText l10n = new BundleText(this.uiContext, "BestiaryDetails");
		EnumLabelProvider labels = new EnumLabelProvider(this.uiContext);

		NpcOuterClass.Npc bestiary = this.bestiary.getBossInfo();
		NpcOuterClass.Npc.BestiaryInfo bestiaryInfo = bestiary.getBestiaryInfo();

		String levelString = TextFormats.toGroupedString(bestiaryInfo.getLevel()).toString();
		Label levelValue = new Label(levelString, skin, "small");
		levelValue.setName("levelLabel");
		this.panel.addLabeledRow(new Label(l10n.get("level"), skin, "small"), levelValue);

		String experienceString = TextFormats.toGroupedString(bestiaryInfo.getExperience()).toString();
		Label experienceValue = new Label(experienceString, skin, "small");
		experienceValue.setName("experienceLabel");
		this.panel.addLabeledRow(new Label(l10n.get("experience"), skin, "small"), experienceValue);

		// The ranged flag picks the localized yes or no string.
		Label isRangedValue = new Label(l10n.get(bestiaryInfo.getRanged() ? "yes" : "no"), skin, "small");
		isRangedValue.setName("rangedLabel");
		this.panel.addLabeledRow(new Label(l10n.get("ranged"), skin, "small"), isRangedValue);

		int bossHealth = bestiary.getMaxHealth();
		String healthString = TextFormats.toGroupedString(bossHealth).toString();
		Label healthValue = new Label(healthString, skin, "small");
		healthValue.setName("healthLabel");
		this.panel.addLabeledRow(new Label(l10n.get("health"), skin, "small"), healthValue);

		// A fleeing health of zero or less adds no row.
		int fleeHealth = bestiaryInfo.getFleeingHealth();
		if (fleeHealth > 0) {
			Label fleeHealthValue = new Label(TextFormats.toGroupedString(fleeHealth), skin, "small");
			fleeHealthValue.setName("fleeingHealthLabel");
			this.panel.addLabeledRow(new Label(l10n.get("fleeingHealth"), skin, "small"), fleeHealthValue);
		}

		// An empty loot list adds no row instead of an empty table.
		if (bestiaryInfo.getLootItemIdCount() > 0) {
			this.panel.addPair(new Label(l10n.get("loot"), skin, "small"), buildLootTable(bestiaryInfo.getLootItemIdList()));
		}

		Atlas energyAtlas = this.game.getAssets().getOthers();
		// The energy row is added unconditionally, built from the NPC's energy with icons from the
		// others atlas.
		Table energyLabels = EnergyLabels.createEnergyRow(bestiary.getEnergy(), labels, skin, energyAtlas);
		this.panel.addPair(new Label(l10n.get("energy"), skin, "small"), energyLabels);

		Group immunityTable = this.buildImmunityTable(bestiaryInfo);
		// The immunity table is built first and attached only if it gained at least one icon.
		if (!immunityTable.getChildren().isEmpty()) {
			this.panel.addPair(new Label(l10n.get("immunities"), skin, "small"), immunityTable);
		}
	}
}
