/*
 * Converts between Action2 action protos and UpgradeProto Entry records. createItemFromEntry reads
 * an action's target into an entry through toItemAttributes, and createWithFlags writes an
 * UpgradeInfo back into a target through the two add helpers. matchesItem compares an entry
 * against a target using the same field pairing. Every Action2 built here gets a fresh random long
 * in its duration field, so two builds from equal input differ.
 */
package app.client;

import app.action.ActionProto.Action2;
import app.action.ActionProto.Action2.Detail;
import app.action.ActionProto.Action2.Info;
import app.action.ActionProto.Action2.Item;
import app.proto3.UpgradeProto.Entry;
import app.proto3.UpgradeProto.UpgradeInfo;
import app.proto3.UpgradeProto.UpgradeInfo.EquipmentAttributes;
import app.proto3.UpgradeProto.UpgradeInfo.EquipmentAttributes2;
import com.badlogic.gdx.utils.Array;

public class ItemBuilders {
    private static UpgradeInfo toItemAttributes(Info target) {
        UpgradeInfo.Builder builder = UpgradeInfo.newBuilder();

        // Spell level goes to bonus2 and spell rank to bonus; addAttributeDetails and matchesItem
        // use this same crossing, so changing one side alone breaks round trips.
        if (target.hasItem()) {
            builder.setFoodAttributes(EquipmentAttributes2
                    .newBuilder()
                    .setBonus2(target.getItem().getSpellLevel())
                    .setBonus(target.getItem().getSpellRank())
            );
        }

        // Parts the target lacks stay unset, so hasFoodAttributes and hasEquipmentAttributes later
        // show which parts were present.
        if (target.hasLocation()) {
            builder.setEquipmentAttributes(StatComparisons.toItemStats(target.getLocation()));
        }

        return builder.build();
    }

    public static Entry createItemFromEntry(Action2 data, int position) {
        // The count field receives the caller's position argument, not a quantity read from the
        // action.
        Entry.Builder builder = Entry.newBuilder()
                .setCount(position)
                .setItemId(data.getItemId());

        // Attributes are only set when the action carries a target.
        if (data.hasTarget()) builder.setAttributes(toItemAttributes(data.getTarget()));

        return builder.build();
    }

    public static boolean matchesItem(Entry entry, int inputId, Info target) {
        if (entry.getItemId() != inputId) return false;
        // An entry whose attributes are blank never matches, even when the item id is equal.
        if (ItemComparisons.isBlankAttributes(entry)) return false;

        Item item = target.getItem();
        EquipmentAttributes2 attributes = entry.getAttributes().getFoodAttributes();
        boolean spellMatch = item.getSpellLevel() == attributes.getBonus2() && item.getSpellRank() == attributes.getBonus();
        // An unset location reads as the default instance under protobuf getters, so a target
        // without a location is compared as empty stats.
        boolean statsMatch = StatComparisons.sameStats(target.getLocation(), entry.getAttributes().getEquipmentAttributes());

        return spellMatch && statsMatch;
    }

    public static Action2 buildFromItems(Array<Entry> items) {
        Action2.Builder builder = Action2.newBuilder()
                .setDuration(RandomIds.newRandomId())
                .setEquipmentSet(Action2.EquipmentSet.getDefaultInstance());

        // Owner ids and kind entries are appended in step, so index i of each list comes from the
        // same entry; an empty array still yields the default equipment set.
        for (Entry item : items) {
            builder.getOwnerBuilder().addId(item.getItemId());

            Detail detail = StatComparisons.toProtoStats(item.getAttributes().getEquipmentAttributes());
            builder.getKindBuilder().addEntry(detail);
        }

        return builder.build();
    }

    public static Action2 createEmpty(int itemId) {
        return createWithFlags(itemId, UpgradeInfo.getDefaultInstance());
    }

    public static Action2 createWithFlags(int itemId, UpgradeInfo data) {
        Action2.Builder builder = Action2.newBuilder()
                .setDuration(RandomIds.newRandomId())
                .setItemId(itemId);

        if (data.hasFoodAttributes()) addAttributeDetails(builder, data);
        if (data.hasEquipmentAttributes()) addItemDetails(builder, data);

        return builder.build();
    }

    public static Action2 createWithLevel(int mountId) {
        return Action2.newBuilder()
                .setDuration(RandomIds.newRandomId())
                .setMountId(mountId)
                .build();
    }

    public static Action2 createWithCount(int roomId) {
        return Action2.newBuilder()
                .setDuration(RandomIds.newRandomId())
                .setPetId(roomId)
                .build();
    }

    public static Action2 createWithSlot(int slot) {
        return Action2.newBuilder()
                .setDuration(RandomIds.newRandomId())
                .setSpellId(slot)
                .build();
    }

    private static void addItemDetails(Action2.Builder builder, UpgradeInfo data) {
        EquipmentAttributes attributes = data.getEquipmentAttributes();
        // mergeLocation merges into any location already on the builder instead of replacing it.
        builder.getTargetBuilder().mergeLocation(StatComparisons.toProtoStats(attributes));
    }

    private static void addAttributeDetails(Action2.Builder builder, UpgradeInfo data) {
        EquipmentAttributes2 attributes = data.getFoodAttributes();

        builder.getTargetBuilder().setItem(Item.newBuilder()
                .setSpellLevel(attributes.getBonus2())
                .setSpellRank(attributes.getBonus())
        );
    }
}
