/*
 * Builds server Envelope requests to move, stack, swap, split or bulk-move container entries, or
 * shows an alert banner and returns null when the request is refused. Each public builder checks
 * the subclass's isLocked flag and the movement rules, then wraps an ItemUtils-computed entry or
 * move list in the matching Envelope field. Capacity comes from StorageCapacity for the player and
 * container type, and slot checks need an index strictly below it. Callers must treat null as
 * nothing to send.
 */
package app.ui5;

import app.client.ContainerType;
import app.client.InventoryUtils;
import app.common2.BundleText;
import app.context.GameContext;
import gamedata.Items;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.proto3.UpgradeProto.Entry;
import app.proto3.UpgradeProto.Envelope;
import app.resources4.ResourceManager;
import app.ui.StorageCapacity;
import app.ui.items.ItemUtils;

import com.badlogic.gdx.utils.Array;

public abstract class ItemTransferAction {

    private final ResourceManager context;
    private final GameWorld player;
    private final GameContext session;

    protected ItemTransferAction(ResourceManager context, GameWorld player, GameContext session) {
        this.context = context;
        this.player = player;
        this.session = session;
    }

    /**
     * Blocks only a restricted entry going into the house vault; restricted entries may go to
     * other containers, and unrestricted ones may enter the vault.
     */
    private boolean isVaultAllowed(Entry entry, ContainerType containerType) {
        return !entry.getAttributes().getRestricted() || containerType != ContainerType.HOUSE_VAULT;
    }

    /**
     * Blocks only items whose table entry, looked up by item id, has the flag set from entering
     * the loot container.
     */
    private boolean isLootAllowed(Entry entry, ContainerType containerType) {
        return !session.getData().getItems().get(entry.getItemId()).getFlag() || containerType != ContainerType.LOOT;
    }

    private boolean isMovable(Entry entry, ContainerType containerType) {
        return isVaultAllowed(entry, containerType) && isLootAllowed(entry, containerType);
    }

    /**
     * Stacking needs the source to be movable, the two entries to stack, and the destination slot
     * to stay strictly below the container capacity.
     */
    private boolean canStackWithin(Entry source, Entry target, int toSlot, ContainerType containerType) {
        if (!isMovable(source, containerType)) return false;

        Items db = session.getData().getItems();
        int capacity = StorageCapacity.getCapacity(player, containerType, session);
        return ItemUtils.canStack(source, target, db) && toSlot < capacity;
    }

    /**
     * Combining needs a target, and both slots must be strictly below capacity; a slot beyond it
     * on either side blocks the swap.
     */
    private boolean canCombine(Entry first, Entry second, ContainerType containerType) {
        int capacity = StorageCapacity.getCapacity(player, containerType, session);
        return (second != null)
                && first.getSlot() < capacity
                && second.getSlot() < capacity;
    }

    private Envelope createStackOffer(Entry first, Entry second, int amount, ContainerType containerType) {
        // The amount is passed as toSlot, so it must be below capacity; with capacity 20, an
        // amount of 20 is refused. The same number then becomes the Range limit.
        if (!canStackWithin(first, second, amount, containerType)) return null;

        Items db = session.getData().getItems();
        Entry merged = ItemUtils.clampedCopy(first, second, db);
        return Envelope.newBuilder().setOrganize(Envelope.Range.newBuilder().setAttributes(merged).setLimit(amount)).build();
    }

    public Envelope createSplitOffer(Entry entry, ContainerType containerType) {
        int quantity = entry.getCount();

        int capacity = StorageCapacity.getCapacity(player, containerType, session);
        int slot = ItemUtils.findFreeSlot(InventoryUtils.getContainer(player, containerType), capacity);
        // Refuses while locked, when the stack holds exactly one item, or when findFreeSlot
        // returns -1; the capacity lookup happens before the lock check.
        if (isLocked() || quantity == 1 || slot == -1) {
            BundleText messages = new BundleText(context, "Status");
            player.showAlert(new AlertBanner(messages.get("notPossible"), AlertBanner.Severity.ERROR));
            return null;
        }

        Items ctx = session.getData().getItems();
        // The split part takes the larger half of the stack
        Entry noCounter = entry.toBuilder().setCount(quantity - quantity / 2).build();
        // For a count of 7, the split entry gets 7 - 7/2 = 4, and the free slot found above
        // becomes the Range limit.
        Entry split = ItemUtils.clampedCopy(noCounter, null, ctx);
        return Envelope.newBuilder().setOrganize(Envelope.Range.newBuilder().setAttributes(split).setLimit(slot)).build();
    }

    private Envelope createCombineOffer(Entry source, Entry target, ContainerType containerType) {
        if (!canCombine(source, target, containerType)) return null;

        return Envelope.newBuilder()
                .setSwapItems(Envelope.Range2.newBuilder().setFirst(source).setSecond(target))
                .build();
    }

    public Envelope createMoveOffer(Entry source, Entry target, int toSlot, ContainerType containerType) {
        // A lock and a failed stack check share one branch, so both give the same notPossible
        // error banner.
        if (!isLocked() && canStackWithin(source, target, toSlot, containerType)) {
            Entry entry = ItemUtils.clampedCopy(source, target, session.getData().getItems());
            return Envelope.newBuilder()
                    .setMove(Envelope.Body.newBuilder().addItems(Envelope.Body.Item.newBuilder()
                            .setAttributes2(entry).setToSlot(toSlot)))
                    .build();
        } else {
            BundleText messages = new BundleText(context, "Status");
            player.showAlert(new AlertBanner(messages.get("notPossible"), AlertBanner.Severity.ERROR));
            return null;
        }
    }

    public Envelope createBulkOffer(Array<Entry> entries, ContainerType containerType) {
        if (isLocked()) {
            BundleText messages = new BundleText(context, "Status");
            player.showAlert(new AlertBanner(messages.get("notPossible"), AlertBanner.Severity.ERROR));
            return null;
        }

        // Every entry must be movable into this container before any planning happens; a single
        // restricted or flagged entry rejects the whole batch.
        for (Entry entry : entries) {
            if (!isMovable(entry, containerType)) {
                BundleText messages = new BundleText(context, "Status");
                player.showAlert(new AlertBanner(messages.get("notPossible"), AlertBanner.Severity.ERROR));
                return null;
            }
        }

        Items db = session.getData().getItems();
        int capacity = StorageCapacity.getCapacity(player, containerType, session);
        Array<Envelope.Body.Item> moves = ItemUtils.planMoves(InventoryUtils.getContainer(player, containerType), capacity, entries, db);
        // An empty plan means nothing fits; this banner uses the containerIsFull text and no
        // explicit severity, unlike the error banners elsewhere.
        if (moves.isEmpty()) {
            BundleText messages = new BundleText(context, "Status");
            player.showAlert(new AlertBanner(messages.get("containerIsFull")));
            return null;
        }

        return Envelope.newBuilder().setMove(Envelope.Body.newBuilder().addAllItems(moves)).build();
    }

    public Envelope createOffer(Entry source, Entry target, int size, ContainerType containerType) {
        if (isLocked()) {
            BundleText messages = new BundleText(context, "Status");
            player.showAlert(new AlertBanner(messages.get("notPossible"), AlertBanner.Severity.ERROR));
            return null;
        }

        // Stacking is tried first, and a swap is tried only if stacking fails and a target exists.
        // Neither helper shows a banner, so the single banner below covers both failures.
        Envelope offer = createStackOffer(source, target, size, containerType);
        if (offer == null && target != null) {
            offer = createCombineOffer(source, target, containerType);
        }

        if (offer == null) {
            BundleText messages = new BundleText(context, "Status");
            player.showAlert(new AlertBanner(messages.get("notPossible"), AlertBanner.Severity.ERROR));
        }

        return offer;
    }

    /**
     * Subclasses report whether transfers are blocked; each public builder refuses with a banner
     * while this returns true.
     */
    protected abstract boolean isLocked();
}
