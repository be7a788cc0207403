/*
 * Options read by ItemGrid, each setter returning this for chaining. slotCount and columns set the
 * layout, and columns must be above zero before a grid is updated. In ItemGrid, visible decides
 * whether update registers the grid's own slots as drop targets, draggable only decides whether
 * several slots can stay selected, and backgroundColor becomes each slot's selected color.
 */
package app.ui.items;

import com.badlogic.gdx.graphics.Color;

public class SlotSettings {
  private boolean visible = true;
  private boolean draggable;
  private int slotCount;
  private boolean showCounts;
  private int columns;
  private Color backgroundColor = Color.WHITE;

  /**
   * Returns showCounts, which ItemGrid passes to slot views as the count display flag.
   */
  public boolean isSelectable() {
    return showCounts;
  }

  public int getColumns() {
    return columns;
  }

  public Color getBackgroundColor() {
    return backgroundColor;
  }

  public int getSlotCount() {
    return slotCount;
  }

  public boolean isVisible() {
    return visible;
  }

  public boolean isDraggable() {
    return draggable;
  }

  public SlotSettings setVisible(boolean visible) {
    this.visible = visible;
    return this;
  }

  public SlotSettings setShowCounts(boolean showCounts) {
    this.showCounts = showCounts;
    return this;
  }

  /** Same flag as the count display (see isSelectable). */
  public SlotSettings setSelectable(boolean selectable) {
    return setShowCounts(selectable);
  }

  public SlotSettings setDraggable(boolean draggable) {
    this.draggable = draggable;
    return this;
  }

  public SlotSettings setColumns(int columns) {
    this.columns = columns;
    return this;
  }

  public SlotSettings setBackgroundColor(Color backgroundColor) {
    this.backgroundColor = backgroundColor;
    return this;
  }

  public SlotSettings setSlotCount(int slots) {
    this.slotCount = slots;
    return this;
  }
}
