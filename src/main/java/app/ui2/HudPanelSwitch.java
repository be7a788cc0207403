package app.ui2;

import app.ui.ResourceTracker;
import app.ui.base.ConfigBuilder;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Switches between compact and full HUD layouts based on settings.
 */
public class HudPanelSwitch {
    private final ActionBar fullPanel;
    private final InventoryPanel compactPanel;

    /**
     * Creates the panel matching the layout setting.
     *
     * @param config the configuration builder
     * @param stage   the stage
     * @param hudStage  the HUD stage
     * @param dialogManager the dialog screen manager
     */
    public HudPanelSwitch(final ConfigBuilder config, final Stage stage, final Stage hudStage, ResourceTracker dialogManager) {
        // Exactly one panel is built; the other field stays null, and the methods below check for
        // null on each call.
        if (config.getSettings().isCompactHud()) {
            this.compactPanel = new InventoryPanel(config, stage, hudStage);
            this.fullPanel = null;
        } else {
            this.fullPanel = new ActionBar(config, stage, hudStage, dialogManager);
            this.compactPanel = null;
        }
    }

    /**
     * Gets the active HUD panel actor.
     *
     * @return the active HUD panel as an Actor
     */
    public Actor getActor() {
        if (fullPanel != null) {
            return fullPanel.getActor();
        } else if (compactPanel != null) {
            return compactPanel.getActor();
        }
        // Reached only if both fields are null, which the constructor never allows.
        return new Actor(); // Fallback empty actor
    }


    public void onShow() {
        if (fullPanel != null) {
            fullPanel.refreshStats();
        }
        if (compactPanel != null) {
            compactPanel.onMiscClick();
        }
    }

    /**
     * Updates the active HUD panel.
     */
    public void onUpdate() {
        if (fullPanel != null) {
            fullPanel.updateVisibility();
        }
        if (compactPanel != null) {
            compactPanel.updateVisibility();
        }
    }
}
