/*
 * Shows a quest stage entry as one full-width label, whose name text has player names replaced by
 * PlayerNameReplacer using the game context and settings.
 */
package details;

import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.context.GameContext;
import app.proto3.EventProto;
import app.resources4.ResourceManager;
import app.ui.PlayerNameReplacer;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.concurrent.Callable;

/**
 * Unlike the table-based panels, this one extends DetailsPanel, whose constructor also takes the
 * game session.
 */
public class QuestStageDetailsPanel extends DetailsPanel<EventProto.Heartbeat.Item> {
    public QuestStageDetailsPanel(GameWorld session, ResourceManager resources, GameContext game, PlayerSettings settings, Callable<EventProto.Heartbeat.Item> callable) {
        super(session, resources, game, settings, callable);
    }

    @Override
    void populate(EventProto.Heartbeat.Item data) {
        String replaced = PlayerNameReplacer.replaceNames(data.getName(), this.game, this.settings);
        Label l = new Label(replaced, this.resources.getSkin(), "small");
        l.setName("label");

        addFullWidthLabel(l);
    }
}
