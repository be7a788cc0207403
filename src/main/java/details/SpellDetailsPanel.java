/*
 * Shows a spell's details in this order: name, optional highlighted description, optional
 * vocations, required level, optional costs and the passive flag. It then warns when a given
 * player's level is below the spell's required level. All rows go through the inherited table
 * helpers.
 */
package details;

import app.client.ActorTints;
import app.client.EnumLabelProvider;
import app.client.ItemNames;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Language;
import app.common2.TextFormats;
import app.gameplay.PlayerEntry;
import app.resources4.ResourceManager;
import spells.SpellsOuterClass;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

public class SpellDetailsPanel extends DetailsTable<SpellDetailsInput> {
	public SpellDetailsPanel(ResourceManager resources, PlayerSettings settings, Callable<SpellDetailsInput> callable) {
		super(resources, settings, callable);
	}

	@Override
	void populate(SpellDetailsInput input) {
		Skin skin = resources.getSkin();
		BundleText l10n = new BundleText(resources, "SpellDetails");
		EnumLabelProvider labels = new EnumLabelProvider(this.resources);
		Language language = settings.getLanguage();

		SpellsOuterClass.Spell template = input.getSpell();

		String nameString = ItemNames.localize(language, template.getName());
		Label nameText = new Label(nameString, skin, "small");
		nameText.setName("nameLabel");
		addFullWidthLabel(nameText);

		String descriptionString = ItemNames.localize(language, template.getDescription());
		// An empty localized description adds no row.
		if (!descriptionString.isEmpty()) {
			Label descriptionText = new Label(descriptionString, skin, "small");
			descriptionText = ActorTints.tintHighlight(descriptionText);
			descriptionText.setName("descriptionLabel");
			addFullWidthLabel(descriptionText);
		}

		if (!template.getVocationsList().isEmpty()) {
			// Vocations are joined into one string, each mapped to its label through
			// EnumLabelProvider.getFieldKey.
			String vocationText = TextFormats.join(template.getVocationsList(), labels::getFieldKey);
			Label vocationValue = new Label(vocationText, skin, "small");
			vocationValue.setName("vocationLabel");
			addLabeledRow(new Label(l10n.get("vocation"), skin, "small"), vocationValue);
		}

		// The level row shows the spell's learning-gold field, the same value the closing level
		// check compares against.
		int goldExpertise = template.getLearningGold();
		Label expertiseValue = new Label(TextFormats.toGroupedString(goldExpertise), skin, "small");
		expertiseValue.setName("levelLabel");
		addLabeledRow(new Label(l10n.get("level"), skin, "small"), expertiseValue);

		// The health row shows the mana-cost field and appears only when that value is positive.
		int healthCost = template.getManaCost();
		if (healthCost > 0) {
			Label healthValue = new Label(TextFormats.toGroupedString(healthCost), skin, "small");
			healthValue.setName("healthLabel");
			addLabeledRow(new Label(l10n.get("health"), skin, "small"), healthValue);
		}

		// The mana row shows the level field and appears only when it is positive, so a value of 0
		// hides it.
		int manaCost = template.getLevel();
		if (manaCost > 0) {
			Label manaValue = new Label(TextFormats.toGroupedString(manaCost), skin, "small");
			manaValue.setName("manaLabel");
			addLabeledRow(new Label(l10n.get("mana"), skin, "small"), manaValue);
		}

		// The passive flag chooses the localized yes or no key.
		String passiveSpell = template.isPassive() ? "yes" : "no";
		Label passiveValue = new Label(l10n.get(passiveSpell), skin, "small");
		passiveValue.setName("passiveLabel");
		addLabeledRow(new Label(l10n.get("passive"), skin, "small"), passiveValue);

		PlayerEntry player = input.getPlayer();
		// Without a player the warning is skipped. With one, a player level of 20 against a
		// required 25 shows the error-tinted notice, while 25 against 25 does not.
		if (player != null) {
			int playerLevel = player.getLevel();
			int spellRequiredLevel = template.getLearningGold();
			if (playerLevel < spellRequiredLevel) {
				Label levelLow = ActorTints.tintError(new Label(l10n.get("levelLow"), skin, "small"));
				levelLow.setName("levelLowLabel");
				addFullWidthLabel(levelLow);
			}
		}
	}
}
