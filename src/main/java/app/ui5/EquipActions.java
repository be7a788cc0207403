/*
 * Validates and sends equip and item-use requests for the local player. When a precondition fails
 * it shows an error alert and returns false. equipItems is the main path. It refuses while an
 * equip is pending or a gear-lock countdown runs, then sorts the entries by equip slot. It may
 * then add an unequip of the off-hand or the weapon that would clash with the new items, adds one
 * equip entry per item, sends the request and records it as the pending equip. queueItem,
 * consumeItem and useTeleport each check their own conditions and then go through moveToQueue,
 * which sends a one-unit use request and appends it to the player's pending uses.
 */
package app.ui5;

import com.badlogic.gdx.utils.Array;

import app.cache.proto.EffectsProto;
import gamedata.Items;
import app.client.ConditionBits;
import app.client.InventoryUtils;
import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.gameplay.ItemEntry;
import app.messages.ItemProto;
import app.proto3.LoginInfo;
import app.proto3.CaptchaRequest;
import app.proto3.Envelope;
import app.proto3.UpgradeProto;
import app.resources4.ResourceManager;
import app.ui.items.ItemUtils;
import game.net.TimedClient;
import items.ItemsProto;

public class EquipActions {
    private final GameWorld player;
    private final TimedClient connection;
    private final BundleText texts;

    public EquipActions(ResourceManager resources, GameWorld world, TimedClient connection) {
        this.player = world;
        this.connection = connection;
        // Every alert raised by this class reads its message key from the "Status" bundle.
        this.texts = new BundleText(resources, "Status");
    }

    /**
     * Appends one equip entry. The slot field of the request carries the entry's slot, and the
     * equip slot comes from the catalog definition of the item.
     */
    private void addItemAction(CaptchaRequest.EquipRequest.Builder builder,
                               UpgradeProto.Entry item,
                               Items data) {
        ItemProto.Item details = data.get(item.getItemId());
        ItemsProto.EquipSlotInfo.EquipSlot slot = details.getEquipment().getSlot();
        // Entries keep the order of the calls, so these equip entries follow any unequip that
        // tryEquipOffHand or tryEquipWeapon added to the same builder earlier.
        builder.addEntries(
                CaptchaRequest.EquipRequest.Entry.newBuilder()
                        .setEquip(CaptchaRequest.EquipRequest.Equip.newBuilder()
                                .setSlot(item.getSlot())
                                .setItem(LoginInfo.AuthMethodCase.newBuilder()
                                        .setItemId(item.getItemId())
                                        .setSlot(slot)
                                        .setAttributes(item.getAttributes()))));
    }

    /**
     * Adds an unequip of the current off-hand item when any incoming item passes isWeapon. For
     * example, equipping a two-handed weapon while holding an off-hand item moves that item to the
     * backpack slot findSlotForItem returns. It returns false only when that item has no free
     * slot; true means carry on, whether or not an entry was added.
     */
    private boolean tryEquipOffHand(Array<UpgradeProto.Entry> items,
                                    Items data,
                                    CaptchaRequest.EquipRequest.Builder builder) {
        ItemEntry offHand = player.getItemEntries().get(ItemsProto.EquipSlotInfo.EquipSlot.OFF_HAND);
        if (offHand == null) return true;

        boolean hasWeapon = false;
        for (UpgradeProto.Entry item : items) {
            // The loop does not stop early; one matching item anywhere in the set is enough.
            hasWeapon |= isWeapon(data.get(item.getItemId()));
        }
        if (!hasWeapon) return true;
        // -1 from findSlotForItem means no backpack slot can take one unit of the item, so the
        // whole equip is abandoned before anything is sent.
        int slot = findSlotForItem(offHand.getItemId(), player, data);
        if (slot == -1) {
            AlertBanner message = new AlertBanner(texts.get("backpackIsFull"), AlertBanner.Severity.ERROR);
            player.showAlert(message);
            return false;
        }
        builder.addEntries(
                CaptchaRequest.EquipRequest.Entry.newBuilder()
                        .setUnequip(CaptchaRequest.EquipRequest.Unequip.newBuilder()
                                .setSlot(slot)
                                .setItemId(offHand.getItemId())
                                .setEquipSlot(ItemsProto.EquipSlotInfo.EquipSlot.OFF_HAND)));
        return true;
    }

    /**
     * Covers the reverse clash: the equipped weapon passes isWeapon and the incoming set has an
     * off-hand piece. In that case the weapon is unequipped into the backpack. Returns false only
     * when no backpack slot is free.
     */
    private boolean tryEquipWeapon(Array<UpgradeProto.Entry> items,
                                   Items data,
                                   CaptchaRequest.EquipRequest.Builder builder) {
        ItemEntry weapon = player.getItemEntries().get(ItemsProto.EquipSlotInfo.EquipSlot.WEAPON);
        if (weapon == null || !isWeapon(weapon.getOwner())) return true;

        boolean hasOffHandPiece = false, hasWeaponPiece = false;
        for (UpgradeProto.Entry item : items) {
            ItemProto.Item details = data.get(item.getItemId());
            hasWeaponPiece |= details.getEquipment().getSlot() == ItemsProto.EquipSlotInfo.EquipSlot.WEAPON;
            hasOffHandPiece |= details.getEquipment().getSlot() == ItemsProto.EquipSlotInfo.EquipSlot.OFF_HAND;
        }
        // Example: the set holds only a shield-type OFF_HAND item, so an unequip is added. If the
        // set also holds a WEAPON piece, or holds no OFF_HAND piece, nothing is added.
        if (!hasOffHandPiece || hasWeaponPiece) return true;
        int slot = findSlotForItem(weapon.getItemId(), player, data);
        if (slot == -1) {
            AlertBanner message = new AlertBanner(texts.get("backpackIsFull"), AlertBanner.Severity.ERROR);
            player.showAlert(message);
            return false;
        }
        builder.addEntries(
                CaptchaRequest.EquipRequest.Entry.newBuilder()
                        .setUnequip(CaptchaRequest.EquipRequest.Unequip.newBuilder()
                                .setSlot(slot)
                                .setItemId(weapon.getItemId())
                                .setEquipSlot(ItemsProto.EquipSlotInfo.EquipSlot.WEAPON)));
        return true;
    }

    /**
     * Builds a probe entry with only the item id and a count of 1, without attributes, and asks
     * ItemUtils for a slot within the player's carry limit. Callers treat -1 as no room.
     */
    private static int findSlotForItem(int itemId,
                                       GameWorld player,
                                       Items data) {
        int capacity = InventoryUtils.getCarryLimit(player);
        UpgradeProto.Entry item = UpgradeProto.Entry.newBuilder()
                .setCount(1)
                .setItemId(itemId)
                .build();
        return ItemUtils.findSlotFor(player.getItemMap(), capacity, item, data);
    }

    // true for a two-handed weapon
    private boolean isWeapon(ItemProto.Item item) {
        ItemsProto.EquipSlotInfo.EquipSlot slot = item.getEquipment().getSlot();
        return slot == ItemsProto.EquipSlotInfo.EquipSlot.WEAPON
                && item.getEquipment().getWeaponInfo().getActive();
    }

    /**
     * Negating compareTo puts entries with a later EquipSlot constant first. Equal slots compare
     * as 0.
     */
    private static int compareGearSlots(Items data,
                                        UpgradeProto.Entry first,
                                        UpgradeProto.Entry second) {
        ItemProto.Item firstItem = data.get(first.getItemId());
        ItemProto.Item secondItem = data.get(second.getItemId());
        ItemsProto.EquipSlotInfo.EquipSlot slot1 = firstItem.getEquipment().getSlot();
        ItemsProto.EquipSlotInfo.EquipSlot slot2 = secondItem.getEquipment().getSlot();
        return -slot1.compareTo(slot2);
    }

    private void sortItems(Array<UpgradeProto.Entry> items, Items data) {
        // Sorts the caller's array in place; equipItem passes a fresh single-entry array.
        items.sort((a, b) -> compareGearSlots(data, a, b));
    }

    private static void moveToQueue(UpgradeProto.Entry item,
                                    GameWorld player,
                                    TimedClient connection) {
        // The count is forced to 1, so one use request covers one unit even when the entry is a
        // stack.
        CaptchaRequest.UseItem action = CaptchaRequest.UseItem.newBuilder()
                .setItem(item.toBuilder().setCount(1))
                .build();
        connection.send(Envelope.Request
                .newBuilder()
                .setInventory(CaptchaRequest.CosmeticUpdate.newBuilder().setUseItem(action))
                .build());
        // The pending record carries the same one-unit item that was sent. queueItem and
        // useTeleport refuse while this queue is non-empty.
        player.getPendingItemUses().addLast(app.proto3.ServerProto.ItemUseRequest.newBuilder().setItem(action.getItem()).build());
    }

    public boolean equipItem(UpgradeProto.Entry item, Items data) {
        return equipItems(Array.with(item), data);
    }

    public boolean equipItems(Array<UpgradeProto.Entry> items, Items data) {
        // Only one equip request may be in flight; the pending value set below blocks every later
        // call until it is cleared elsewhere.
        if (player.getPendingEquip() != null) {
            AlertBanner message = new AlertBanner(texts.get("notPossible"), AlertBanner.Severity.ERROR);
            player.showAlert(message);
            return false;
        }
        if (player.getCountdowns().containsKey(EffectsProto.Effect.Type.GEAR_LOCK)) {
            AlertBanner message = new AlertBanner(texts.get("gearLocked"), AlertBanner.Severity.ERROR);
            player.showAlert(message);
            return false;
        }
        // Sorting happens before the builder is filled, so the equip entries go out in slot order.
        sortItems(items, data);
        CaptchaRequest.EquipRequest.Builder builder = CaptchaRequest.EquipRequest.newBuilder();
        // The off-hand check runs before the weapon check. Either can abort, and because the
        // builder is then dropped, no partial request is ever sent.
        if (!tryEquipOffHand(items, data, builder)) return false;
        if (!tryEquipWeapon(items, data, builder)) return false;
        for (UpgradeProto.Entry item : items) {
            addItemAction(builder, item, data);
        }
        CaptchaRequest.EquipRequest action = builder.build();
        connection.send(Envelope.Request
                .newBuilder()
                .setInventory(CaptchaRequest.CosmeticUpdate.newBuilder().setEquip(action))
                .build());
        // Storing the sent request makes the pending check at the top of this method reject the
        // next equip.
        player.setPendingEquip(action);
        return true;
    }

    public boolean queueItem(UpgradeProto.Entry item) {
        // Allows only one queued use at a time, unlike consumeItem, which does not look at the
        // pending uses.
        if (!player.getPendingItemUses().isEmpty()) {
            AlertBanner message = new AlertBanner(texts.get("notPossible"), AlertBanner.Severity.ERROR);
            player.showAlert(message);
            return false;
        }
        moveToQueue(item, player, connection);
        return true;
    }

    public boolean consumeItem(UpgradeProto.Entry potion) {
        // Consumables are gated by the passive exhaustion state and by the use cooldown rather
        // than by the pending-use queue.
        if (player.getPassiveExhaustion() != null) {
            AlertBanner message = new AlertBanner(texts.get("exhausted"), AlertBanner.Severity.ERROR);
            player.showAlert(message);
            return false;
        }
        if (player.getUseCooldown() > 0f) {
            AlertBanner message = new AlertBanner(texts.get("notPossible"), AlertBanner.Severity.ERROR);
            player.showAlert(message);
            return false;
        }
        moveToQueue(potion, player, connection);
        // Any positive cooldown makes the next consumeItem fail with "notPossible" until the value
        // drops back to zero or below.
        float now = 0.5f;
        player.setUseCooldown(now);
        return true;
    }

    public boolean useTeleport(UpgradeProto.Entry teleport) {
        // The battle check comes first, so in battle the teleport message wins even when a use is
        // also pending.
        if (ConditionBits.hasBattleCondition(player.getCountdowns())) {
            AlertBanner message = new AlertBanner(texts.get("teleportInBattle"), AlertBanner.Severity.ERROR);
            player.showAlert(message);
            return false;
        }
        if (!player.getPendingItemUses().isEmpty()) {
            AlertBanner message = new AlertBanner(texts.get("notPossible"), AlertBanner.Severity.ERROR);
            player.showAlert(message);
            return false;
        }
        moveToQueue(teleport, player, connection);
        return true;
    }
}
