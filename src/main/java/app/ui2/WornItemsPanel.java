/*
 * Shows a row of icons for the neck, finger and tool slots, each in its own table. A table is
 * attached only while that slot has an item entry that passes the blank-attributes check. refresh
 * goes through every slot and adds or removes its table.
 */
package app.ui2;

import app.client.ItemComparisons;
import app.dispatch.GameWorld;
import app.gameplay.ItemEntry;
import app.resources4.ResourceManager;
import app.ui3.ButtonRow;
import items.ItemsProto;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Manages the display of worn equipment.
 */
public class WornItemsPanel extends ButtonRow {

    private final GameWorld context;
    private final ResourceManager assets;
    /**
     * The tables are built once in the constructor and reused, being detached and attached again
     * instead of rebuilt.
     */
    private final ObjectMap<ItemsProto.EquipSlotInfo.EquipSlot, Table> wornSlots;

    public WornItemsPanel(GameWorld context, ResourceManager assets) {
        this.context = context;
        this.assets = assets;
        this.wornSlots = new ObjectMap<>();

        wornSlots.put(ItemsProto.EquipSlotInfo.EquipSlot.NECK, buildSlot("worn_neck"));
        wornSlots.put(ItemsProto.EquipSlotInfo.EquipSlot.FINGER, buildSlot("worn_finger"));
        wornSlots.put(ItemsProto.EquipSlotInfo.EquipSlot.TOOL, buildSlot("worn_tool"));

        setSpacing(8.0f);
    }

    private Table buildSlot(final String name) {
        final Image image = new Image(assets.getSkin().getRegion(name));
        image.setName(name + "Image");
        final Table t = new Table();
        // Each slot icon is drawn at 34 by 34 inside its own table.
        t.add(image).size(34.0f);
        return t;
    }

    private void updateSlot(final ItemsProto.EquipSlotInfo.EquipSlot slot, Table slotTable) {
        ItemEntry entry = context.getItemEntries().get(slot);
        // Visible only when the slot has an entry and ItemComparisons.isBlankAttributes returns
        // true for the built item.
        boolean visible = (entry != null && ItemComparisons.isBlankAttributes(entry.build()));
        setSlotVisible(slotTable, visible);
    }

    private void setSlotVisible(Table slotTable, boolean visible) {
        if (!visible) {
            // Detaching keeps the table, so it can be appended again on a later refresh.
            slotTable.remove();
        } else {
            // The parent check stops a visible table from being appended twice. Append adds at the
            // end, so the row order follows the order in which slots became visible.
            if (slotTable.getParent() == null) {
                append(slotTable);
            }
        }

    }

    public void refresh() {
        for (ObjectMap.Entry<ItemsProto.EquipSlotInfo.EquipSlot, Table> entry : wornSlots.entries()) {
            updateSlot(entry.key, entry.value);
        }
    }
}
