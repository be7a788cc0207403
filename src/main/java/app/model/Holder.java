/*
 * Pairs an item bonus table with a dirty flag. It starts with a table built from an empty list and
 * 0L, and setData never sets dirty, so callers must mark it themselves.
 */
package app.model;

import java.util.Collections;

import app.client.ItemBonusTable;

public class Holder {
    private ItemBonusTable data = new ItemBonusTable(Collections.emptyList(), 0L);
    private boolean dirty = false;

    public ItemBonusTable getData() {
        return data;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setData(ItemBonusTable data) {
        this.data = data;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
