/*
 * Receives drops reported by other grids and change notices from drop targets.
 */
package app.ui.items;

public interface DropListener {
    void onMove(ItemSlot from, ItemSlot to, ItemGrid grid);

    void onClear();
}
