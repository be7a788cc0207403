/*
 * Wraps an item's slot entry and counts down its remaining time in seconds. That time is written
 * back as milliseconds into a cached Entry proto. The builder is made once; tick lowers the
 * countdown, and build rebuilds the cached Entry only when the countdown is tracked and its
 * millisecond value has changed.
 */
package app.gameplay;

import app.ui5.ItemStacks;
import app.messages.ItemProto;
import app.proto3.LoginInfo;
import app.proto3.UpgradeProto;
import items.ItemsProto;

public class ItemEntry {

    private final ItemProto.Item owner;
    private final UpgradeProto.Entry.Builder builder;
    private UpgradeProto.Entry built;
    private final LoginInfo.AuthMethodCase item;

    private float remaining;
    private boolean dirty;

    public ItemEntry(LoginInfo.AuthMethodCase item, ItemProto.Item owner) {
        this.item = item;
        this.owner = owner;
        this.builder = createBuilder();
        this.built = this.builder.build();
        // The attribute amount is read as milliseconds and stored as seconds: 90,000 becomes 90.0.
        this.remaining = item.getAttributes().getAmount() / 1000f;
        // Only timed attributes start dirty. An untimed entry never rebuilds until resetRemaining
        // is called.
        this.dirty = item.getAttributes().getTimed();
    }

    private UpgradeProto.Entry.Builder createBuilder() {
        return UpgradeProto.Entry.newBuilder()
            .setSlot(ItemStacks.gridSlotFor(item.getSlot()))
            .setItemId(item.getItemId())
            .setCount(1)
            .setAttributes(item.getAttributes());
    }

    private void rebuildIfChanged() {
        // The cast truncates: 1.2345 s becomes 1234 ms.
        var newDuration = (int) (this.remaining * 1000);
        // Comparing against the last built amount skips the rebuild when nothing changed, so
        // repeated build calls return the same instance.
        if (this.dirty && this.built.getAttributes().getAmount() != newDuration) {
            this.builder.getAttributesBuilder().setAmount(newDuration);
            this.built = this.builder.build();
        }
    }

    public void tick(float delta) {
        // Clamped at 0, so the written amount never goes negative.
        this.remaining = Math.max(0f, this.remaining - delta);
    }

    public int getItemId() {
        return this.item.getItemId();
    }

    public UpgradeProto.Entry build() {
        rebuildIfChanged();
        return this.built;
    }

    public ItemProto.Item getOwner() {
        return this.owner;
    }

    public ItemsProto.EquipSlotInfo.EquipSlot getItemType() {
        return this.item.getSlot();
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public boolean isLocked() {
        return this.item.getAttributes().getLocked();
    }

    public void resetRemaining(float newDuration) {
        this.remaining = newDuration;
        // Marking the entry dirty makes the next build write the new duration, even for an entry
        // that started untimed.
        this.dirty = true;
    }
}
