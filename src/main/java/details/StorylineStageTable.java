/*
 * Shows a storyline quest stage as two full-width rows. The first is a fixed storyline heading
 * from the StorylineStageDetails bundle, and the second is the quest's description localized to
 * the player's language.
 */
package details;

import app.action.QuestProto;
import app.client.ItemNames;
import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.resources4.ResourceManager;
import app.client.PlayerSettings;
import app.context.GameContext;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

public class StorylineStageTable extends DetailsPanel<QuestProto.Stage2.Quest> {

    public StorylineStageTable(GameWorld world,
                               ResourceManager resourceManager,
                               GameContext context,
                               PlayerSettings playerSettings,
                               Callable<QuestProto.Stage2.Quest> data) {
        super(world, resourceManager, context, playerSettings, data);
    }

    @Override
    void populate(QuestProto.Stage2.Quest quest) {
        Skin skin = resources.getSkin();
        BundleText bundleText = new BundleText(resources, "StorylineStageDetails");

        {
            // The heading gets no actor name; only the title below is named.
            Label storyline = new Label(bundleText.get("storyline"), skin, "small");
            addFullWidthLabel(storyline);
        }

        {
            // The language is read from the settings each time populate runs.
            String title = ItemNames.localize(settings.getLanguage(), quest.getDescription());
            Label questTitle = new Label(title, resources.getSkin(), "small");
            questTitle.setName("titleLabel");
            addFullWidthLabel(questTitle);
        }
    }
}
