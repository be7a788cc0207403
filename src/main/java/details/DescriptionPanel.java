/*
 * Shows one full-width text label built from a DescriptionSource, so marker icons and hint entries
 * use the same details panel; the world, resources, context, settings and value callable all go
 * straight to DetailsPanel.
 */
package details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.concurrent.Callable;

import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.context.GameContext;
import app.resources4.ResourceManager;

public class DescriptionPanel extends DetailsPanel<DescriptionSource> {
    public DescriptionPanel(GameWorld gameWorld, ResourceManager resourceManager, GameContext gameContext, PlayerSettings playerSettings, Callable<DescriptionSource> callable) {
        super(gameWorld, resourceManager, gameContext, playerSettings, callable);
    }

    @Override
    void populate(DescriptionSource descriptionSource) {
        // The text is resolved in the player's current language each time populate runs.
        Label label = new Label(descriptionSource.getDescription(this.settings.getLanguage()), this.resources.getSkin(), "small");
        label.setName("descriptionLabel");
        addFullWidthLabel(label);
    }
}
