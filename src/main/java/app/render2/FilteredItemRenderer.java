/*
 * Draws the current frame of each pulse animation in the world's pulse pool whose notification
 * type is in the filter set given at construction. renderAll hands every pulse to drawFiltered,
 * which builds the frame key and looks up the explosion frames. It then places the frame with
 * CreatureDrawUtil.layoutAtOrigin and draws it offset by the pulse's own values. The name buffer,
 * size and position are shared fields reused on every call.
 */
package app.render2;

import app.client.CreatureDrawUtil;
import app.client.NotificationTypes;
import app.dispatch.GameWorld;
import app.gameplay.PulseAnimation;
import app.messages2.CompassProto;
import app.render.RenderContext;
import app.render.ViewportManager;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;
import com.badlogic.gdx.utils.StringBuilder;
import texture.Bounds;

/**
 * Draws filtered pulse indicators for selected animation species.
 */
public class FilteredItemRenderer extends BaseRenderer {
    /**
     * Notification types to draw; pulses of any other type are skipped.
     */
    private final ObjectSet<NotificationTypes.NotificationType> filter;
    private final Bounds size;
    private final Vector2 position;
    private final StringBuilder nameBuilder;

    public FilteredItemRenderer(
            RenderContext context,
            ObjectSet<NotificationTypes.NotificationType> filter) {
        super(context);
        this.filter = filter;
        this.size = new Bounds();
        this.position = new Vector2();
        this.nameBuilder = new StringBuilder();
    }

    /**
     * Draws one pulse animation when its species is in the active filter.
     */
    private void drawFiltered(PulseAnimation animation) {
        NotificationTypes.NotificationType species = animation.getSpecies();
        if (!filter.contains(species)) {
            return;
        } else {
            this.nameBuilder.clear();
            this.nameBuilder.append(animation.getSpecies().getLowerName());
            // Slot 0 uses the base name; slot n adds _variant followed by n - 1, so slot 2 looks
            // up the name with _variant1.
            if (animation.getSlot() != 0) {
                this.nameBuilder.append("_variant").append(animation.getSlot() - 1);
            }

            Array<TextureRegion> atlas =
                    context.getAssets().getAssets().getExplosions().getFrames(this.nameBuilder);
            int index = animation.getFrame();
            // A frame index past the end of the list draws nothing for that pulse.
            if (index >= atlas.size) {
                return;
            } else {
                TextureRegion frame = atlas.get(index);
                this.size.setWidth(frame.getRegionWidth());
                this.size.setHeight(frame.getRegionHeight());
                CompassProto.Position vec = animation.getElement();
                ViewportManager vp = context.getCamera();
                GameWorld world = context.getWorld();
                CreatureDrawUtil.layoutAtOrigin(vec, this.size, world, vp, this.position);
                // The pulse's attack power shifts the frame horizontally and its defense shifts it
                // vertically.
                this.drawAt(frame,
                        this.position.x + animation.getAttackPower(),
                        this.position.y + animation.getDefense());
            }
        }
    }

    /**
     * Draws all pulse animations.
     */
    public void renderAll() {
        for (PulseAnimation pulse : context.getWorld().getPulsePool()) {
            drawFiltered(pulse);
        }
    }
}
