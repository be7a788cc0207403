/*
 * Static helpers that move a layout Table by rewriting its left and bottom padding, each ending
 * with invalidateHierarchy so the next layout uses the new values, plus one that stores the
 * world's hotkey progress in the player settings.
 */
package hotkeys;

import app.action.ActionProto.Bundle2;

import app.client.PlayerSettings;

import app.dispatch.GameWorld;

import app.model.Progress;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PadUtils {
    public static void snapPadding(Table table, float tileWidth, float tileHeight) {
        // Rounds each pad to the nearest tile multiple, e.g. padLeft 70 with tile 32 gives
        // round(2.19) = 2, so 64; half steps round up, so -48 gives -32.
        float snappedPadLeft = Math.round(table.getPadLeft() / tileWidth) * tileWidth;
        float snappedPadBottom = Math.round(table.getPadBottom() / tileHeight) * tileHeight;
        table.padLeft(snappedPadLeft).padBottom(snappedPadBottom);
        table.invalidateHierarchy();
    }

    public static void sendCastPacket(GameWorld controller, PlayerSettings settings) {
        Progress progress = controller.getProgress();
        Bundle2 bundle2 = Bundle2.newBuilder().addAllItems(progress.getEvents())
                .addAllLinks(progress.getEntries()).build();
        // Saves progress events as items and entries as links under the player's owner name and
        // the current hotkeys index.
        settings.setHotkeys(bundle2, controller.getPlayer().getOwnerName(), settings.getHotkeysIndex());
    }

    public static void offsetPadding(Table layer, float offsetX, float offsetY) {
        layer.padLeft(layer.getPadLeft() + offsetX)
                .padBottom(layer.getPadBottom() + offsetY);
        layer.invalidateHierarchy();
    }

    public static void clampPadding(Actor reference, Table table,
                                    float deltaX, float deltaY,
                                    float tileWidth, float tileHeight) {
        // Each pad is limited to plus or minus the reference size less one tile, e.g. width 400
        // and tile 64 allow -336 to 336.
        float maxX = reference.getWidth() - tileWidth;
        float clampedX = MathUtils.clamp(table.getPadLeft() + deltaX, -maxX, maxX);
        float maxY = reference.getHeight() - tileHeight;
        float clampedY = MathUtils.clamp(table.getPadBottom() + deltaY, -maxY, maxY);
        table.padLeft(clampedX).padBottom(clampedY);
        table.invalidateHierarchy();
    }
}
