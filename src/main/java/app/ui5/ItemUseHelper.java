/*
 * Shows a hold-gesture hint on the first slot of an item grid, but only when the grid has slots
 * and that first slot holds an item.
 */
package app.ui5;

import app.client.PlayerSettings;
import app.resources4.ResourceManager;
import app.ui.GestureHints;
import app.ui.items.ItemGrid;
import app.ui.items.ItemSlot;

import com.badlogic.gdx.utils.Array;

public class ItemUseHelper {
    public static void useFirstItem(ItemGrid grid, ResourceManager assets, PlayerSettings settings) {
        Array<ItemSlot> items = grid.getItems();
        if (items.isEmpty()) return;

        ItemSlot firstItem = items.get(0);
        if (firstItem.getItem() != null) {
            GestureHints.showHold(firstItem.getView(), assets, settings);
        }
    }
}
