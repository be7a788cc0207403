/*
 * Panel with the semiTransparent style that also remembers which achievement kind it is showing.
 */
package app.ui5;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

import app.achievements.AchievementProto.AchievementKind;
import app.client.ColorPalette;
import app.resources4.ResourceManager;
import app.ui4.SemiPanelBase;

public class SemiTransparentPanel extends SemiPanelBase {

    /**
     * Null until the first showSlot call.
     */
    private AchievementKind slotItem;

    public SemiTransparentPanel(PanelStyle style, ResourceManager resourceManager) {
        super(style, ColorPalette.colors, resourceManager, "semiTransparent");
    }

    public AchievementKind getSlotItem() {
        return slotItem;
    }

    public void showSlot(Actor content, AchievementKind slotItem, Color backgroundColor) {
        // Content is shown before the kind is stored, so getSlotItem still reports the previous
        // kind while show runs.
        super.show(content, backgroundColor);
        this.slotItem = slotItem;
    }
}
