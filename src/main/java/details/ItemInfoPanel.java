/*
 * Fills a details table for a level definition: its localized name, then its highlighted localized
 * description, then an advantage line when there is one. Each is one full-width label with a fixed
 * actor name, added in that order.
 */
package details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

import app.client.ActorTints;
import app.client.ItemNames;
import app.client.PlayerSettings;
import app.common2.Language;
import app.items.LevelConfigProto.LevelDefinition;
import app.resources4.ResourceManager;

public class ItemInfoPanel extends DetailsTable<LevelDefinition> {
    public ItemInfoPanel(ResourceManager resourceManager, PlayerSettings playerSettings, Callable<LevelDefinition> callable) {
        super(resourceManager, playerSettings, callable);
    }

    @Override
    void populate(LevelDefinition levelDefinition) {
        Skin skin = this.resources.getSkin();
        Language language = this.settings.getLanguage();
        Label label = new Label(ItemNames.localize(language, levelDefinition.getName()), skin, "small");
        label.setName("nameLabel");
        addFullWidthLabel(label);
        label = ActorTints.tintHighlight(new Label(ItemNames.localize(language, levelDefinition.getDescription()), skin, "small"));
        label.setName("descriptionLabel");
        addFullWidthLabel(label);
        String advantage = ItemNames.localize(language, levelDefinition.getAdvantageDescription());
        // The emptiness test runs on the localized text, so a definition whose advantage localizes
        // to an empty string gets no third row and the panel holds just two labels.
        if (!advantage.isEmpty()) {
            label = ActorTints.tintHighlight(new Label(advantage, skin, "small"));
            label.setName("advantageDescriptionLabel");
            addFullWidthLabel(label);
        }
    }
}
