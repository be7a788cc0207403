/*
 * Lists a pet Card's spells: a highlighted heading, then, for every entry in the card's levels
 * list, an icon paired with the wrapped localized description and a row with that entry's level
 * number. A card with an empty levels list shows only the heading.
 */
package details;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

import app.card.CardProto.Card;
import app.client.ActorTints;
import app.client.ItemNames;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.resources4.ResourceManager;
import widgets3.TextWrapper;

public class PetSpellsPanel extends DetailsTable<Card> {
    public PetSpellsPanel(ResourceManager resourceManager, PlayerSettings playerSettings, Callable<Card> callable) {
        super(resourceManager, playerSettings, callable, 483.2f);
    }

    /**
     * Each level adds two rows, so a card with three levels produces six rows after the heading.
     */
    private void addSpellRows(Card.Level level, BundleText bundleText) {
        Skin skin = this.resources.getSkin();
        Label label = new Label(ItemNames.localize(this.settings.getLanguage(), level.getDescription()), skin, "small");
        label.setName("spellDescriptionLabel");
        // Wraps the description, aligned right (16) both as a block and line by line, so long
        // spell text does not widen the row past the panel.
        addPair(new Image(skin.getRegion("icon_spell")), TextWrapper.wrap(label, 16, 16));
        label = new Label(Integer.toString(level.getLevel()), skin, "small");
        label.setName("spellLevelLabel");
        addLabeledRow(new Label(bundleText.get("spellLevel"), skin, "small"), label);
    }

    @Override
    void populate(Card card) {
        BundleText bundleText = new BundleText(this.resources, "PetSpellsDetails");
        Skin skin = this.resources.getSkin();
        addFullWidthLabelWithHeight(ActorTints.tintHighlight(new Label(bundleText.get("spells"), skin, "small")), 0.0f);
        // Levels appear in list order, with no sorting or filtering.
        for (Card.Level level : card.getLevelsList()) {
            addSpellRows(level, bundleText);
        }
    }
}
