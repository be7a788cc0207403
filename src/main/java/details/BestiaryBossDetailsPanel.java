/*
 * Fills a boss's bestiary details panel from a BossDetailsInput. It adds a full-width localized
 * name, then labeled rows for kills, kills to complete and tokens. It then hands the same panel
 * and input to BestiaryDetailsSection to append the shared bestiary rows. Rows appear in call
 * order, so the section's rows always follow these three boss-specific ones.
 */
package details;

import app.card.NpcOuterClass;
import app.client.ItemNames;
import app.client.PlayerSettings;
import app.client.StaminaChecks;
import app.common2.BundleText;
import app.common2.Language;
import app.common2.TextFormats;
import app.context.GameContext;
import app.proto3.BoostProto;
import app.resources4.ResourceManager;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

public class BestiaryBossDetailsPanel extends DetailsTable<BossDetailsInput> {
	/**
	 * Game context passed on to BestiaryDetailsSection, which draws its icons from the context's
	 * atlases.
	 */
	private final GameContext game;

	public BestiaryBossDetailsPanel(ResourceManager resources, PlayerSettings settings, GameContext game, Callable<BossDetailsInput> callable) {
		super(resources, settings, callable);
		this.game = game;
	}

	@Override
	void populate(BossDetailsInput input) {
		Skin skin = resources.getSkin();
		Language language = settings.getLanguage();
		BundleText l10n = new BundleText(resources, "BestiaryBossDetails");

		NpcOuterClass.Npc bestiary = input.getBossInfo();
		BoostProto.BoostBuilder stats = input.getBossStats();

		Label nameText = new Label(ItemNames.localize(language, bestiary.getName()), skin, "small");
		nameText.setName("nameLabel");
		addFullWidthLabel(nameText);

		// The kills row shows the stats builder's timestamp value, formatted with digit grouping.
		String boostString = TextFormats.toGroupedString(stats.getTimestamp()).toString();
		Label boostValue = new Label(boostString, skin, "small");
		boostValue.setName("killsLabel");
		addLabeledRow(new Label(l10n.get("kills"), skin, "small"), boostValue);

		// The kills-to-complete value comes from StaminaChecks.minimumLevel for this NPC.
		int killsToComplete = StaminaChecks.minimumLevel(bestiary);
		Label killsToCompleteValue = new Label(TextFormats.toGroupedString(killsToComplete), skin, "small");
		killsToCompleteValue.setName("killsToCompleteLabel");
		addLabeledRow(new Label(l10n.get("killsToComplete"), skin, "small"), killsToCompleteValue);

		int uniqueLootAmount = bestiary.getBoss().getMaxTokens();
		Label uniqueLootText = new Label(TextFormats.toGroupedString(uniqueLootAmount), skin, "small");
		uniqueLootText.setName("tokensLabel");
		addLabeledRow(new Label(l10n.get("tokens"), skin, "small"), uniqueLootText);

		// Must run after the rows above so that the shared rows are appended below them.
		BestiaryDetailsSection section = new BestiaryDetailsSection(this, input, this.resources, this.game);
		section.fill();
	}
}
