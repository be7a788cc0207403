/*
 * Describes a pet the player owns from a PageEntry, looking up the pet's Card in the game data by
 * the entry's getCount value. It writes the shared rows through PetDetailsWriter, adds a level row
 * from getOffset and a max-health row computed by CombatFormulas, and ends with the hold hint.
 */
package details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

import app.card.CardProto.Card;
import app.client.CombatFormulas;
import app.client.ItemNames;
import app.client.LevelConverter;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.context.GameContext;
import app.proto3.CreatureProto.PageList.PageEntry;
import app.resources4.ResourceManager;

public class OwnedPetPanel extends DetailsTable<PageEntry> {
    private final GameContext gameContext;

    public OwnedPetPanel(ResourceManager resourceManager, GameContext gameContext, PlayerSettings playerSettings, Callable<PageEntry> callable) {
        super(resourceManager, playerSettings, callable);
        this.gameContext = gameContext;
    }

    /**
     * A non-empty custom name on the entry wins over the card's localized name, although the
     * localized name is still computed first.
     */
    private String petName(PageEntry pageEntry) {
        Card card = this.gameContext.getData().getPets().get(pageEntry.getCount());
        String name = ItemNames.localize(this.settings.getLanguage(), card.getName());
        if (!pageEntry.getName().isEmpty()) {
            name = pageEntry.getName();
        }
        return name;
    }

    @Override
    void populate(PageEntry pageEntry) {
        PetDetailsWriter petDetailsWriter = new PetDetailsWriter(this, this.resources);
        Card card = this.gameContext.getData().getPets().get(pageEntry.getCount());
        String description = ItemNames.localize(this.settings.getLanguage(), card.getDescription());
        petDetailsWriter.addStats(petName(pageEntry), description, card.getHealthBase(), card.getHealthPerLevel());
        petDetailsWriter.addLevel(pageEntry.getOffset());
        // Max health uses the level that LevelConverter.toLevel derives from getOffset, the same
        // conversion addLevel applies, plus the entry's getEnabled flag.
        int scaledValue = CombatFormulas.calcScaledValue(card, LevelConverter.toLevel(pageEntry.getOffset()), pageEntry.getEnabled());
        Skin skin = this.resources.getSkin();
        BundleText bundleText = new BundleText(this.resources, "OwnedPetDetails");
        Label label = new Label(TextFormats.toGroupedString(scaledValue), skin, "small");
        label.setName("maxHealthLabel");
        // Appended after the level row and before the hold label, so the rows read stats, level,
        // max health, hold.
        addLabeledRow(new Label(bundleText.get("maxHealth"), skin, "small"), label);
        petDetailsWriter.addHoldLabel();
    }
}
