/*
 * Picks screen coordinates for a new hotkey slot. The builder's range field takes the x coordinate
 * and its cooldown field takes the negated y; the icon size also goes into its resource type and
 * its flag is set. findFreePosition scans a fixed row of candidate columns against the slots
 * already placed. positionAtEdge computes a fixed spot from the platform's panel and bar widths.
 */
package app.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

import app.action.ActionProto;

public class HotkeyPlacement {

  private static boolean overlapsSlot(ActionProto.Action2 slot, int x, int y, float width) {
    int sx = slot.getRange();
    int sy = slot.getCooldown();
    float sw = HotkeySlotStyles.getSlotHeight(slot.getResourceTypeValue());

    // Each slot is treated as a square twice its style height, starting at its stored coordinates.
    // The shared static rectangles are overwritten on every call.
    Rectangle existing = Rectangle.tmp.set(sx, sy, sw * 2, sw * 2);
    Rectangle candidate = Rectangle.tmp2.set(x, y, width * 2, width * 2);
    return existing.overlaps(candidate);
  }

  private static boolean overlapsAny(Array<ActionProto.Action2> slots, int x, int y, float width) {
    for (ActionProto.Action2 slot : slots) {
      if (overlapsSlot(slot, x, y, width)) {
        return true;
      }
    }
    return false;
  }

  public static ActionProto.Action2.Builder findFreePosition(ActionProto.Action2.Builder source,
                                                             Array<ActionProto.Action2> placed,
                                                             Stage stage) {
    boolean desktop = Application.ApplicationType.Desktop.equals(Gdx.app.getType());
    ActionProto.IconSize kind = desktop ?
        ActionProto.IconSize.DEFAULT_SIZE : ActionProto.IconSize.BIGGER;

    float width = HotkeySlotStyles.getSlotHeight(kind);

    // Desktop tries 13 columns and other platforms try 7, with the middle index as the centre
    // column.
    int count = desktop ? 13 : 7;
    int center = count / 2;

    // A slot 56 wide gives (int)(stage height - (28 + 34) × 2) = stage height - 124.
    int y = (int) (stage.getHeight() - (width / 2 + 34) * 2);

    for (int i = 0; i < count; i++) {
      // Columns fan out from the centre in steps of twice the slot width, with the sign inverted.
      // With 7 columns at width 64, i = 0 gives x 384 and i = 6 gives x -384.
      int x = (int) ((i - center) * width * -2);
      if (!overlapsAny(placed, x, -y, width)) {
        return source
            .setResourceTypeValue(kind)
            .setRange(x)
            .setCooldown(-y)
            .setFlag(true);
      }
    }

    // When every column overlaps, the slot falls back to x 0 on the same row.
    return source
        .setResourceTypeValue(kind)
        .setRange(0)
        .setCooldown(-y)
        .setFlag(true);
  }

  public static ActionProto.Action2.Builder positionAtEdge(ActionProto.Action2.Builder source,
                                                           Side side, Stage stage) {
    float widthRatio = side == Side.RIGHT ? 1.5f : 0.5f;
    float heightRatio = side == Side.RIGHT ? 0.5f : side == Side.TOP ? 1.5f : -0.5f;

    ActionProto.IconSize size = ActionProto.IconSize.LARGE;
    float width = HotkeySlotStyles.getSlotHeight(size);

    float x = PlatformLayout.getHotkeyPanelWidth() - width * widthRatio;
    float y = PlatformLayout.getHotkeyBarWidth() + width * heightRatio;

    // Doubled distances are measured from the stage's right and top edges. On desktop with LARGE
    // (92) and RIGHT, x = 300 - 138 = 162, so finalX = stage width - 324, and y = 200 + 46 = 246.
    int finalX = (int) (stage.getWidth() - x * 2);
    int finalY = (int) (stage.getHeight() - y * 2);

    return source
        .setResourceTypeValue(size)
        .setRange(finalX)
        .setCooldown(-finalY)
        .setFlag(true);
  }

  public enum Side {
    RIGHT, TOP, BOTTOM
  }

}
