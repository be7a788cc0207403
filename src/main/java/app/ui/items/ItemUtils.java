/*
 * Static helpers for inventory items: comparing entries for stacking, checking whether a player's
 * level and vocation allow an item, picking a destination slot, building the per-slot color and
 * unusable sets that ItemGrid.update takes, and planning moves. Throughout, the item's price from
 * Items is used as the stack limit. planMoves drives planMove, which repeatedly asks findSlotFor
 * for a slot, caps the amount with clampedCopy, records the move and applies it to a working copy
 * of the inventory so later steps see earlier ones.
 */
package app.ui.items;

import app.client.InventoryUtils;
import app.client.RarityColors;
import app.client.StatComparisons;
import app.common3.CharacterClasses.VocationGroup.Vocation;
import app.gameplay.PlayerEntry;
import app.messages.ItemProto.Bounds;
import app.messages.ItemProto.EquipmentDetail;
import app.messages.ItemProto.Item;
import app.messages.ItemProto.ValueMessage;
import app.proto3.UpgradeProto.UpgradeInfo.EquipmentAttributes;
import app.proto3.UpgradeProto.UpgradeInfo.EquipmentAttributes2;
import app.proto3.UpgradeProto.Entry;
import app.proto3.UpgradeProto.Envelope;
import gamedata.Items;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

public class ItemUtils {
  private static boolean attrsEqual(EquipmentAttributes stats, EquipmentAttributes that) {
    return stats.equals(that);
  }

  private static boolean tierEqual(EquipmentAttributes2 food, EquipmentAttributes2 that) {
    return food.getBonus2() == that.getBonus2() && food.getBonus() == that.getBonus();
  }

  private static boolean itemStateEqual(Entry entry, Entry other) {
    // Count is not compared, so entries differing only in count still match; id, enabled flag,
    // amount presence and value, equipment attributes and both food bonuses must all agree.
    if (entry.getItemId() != other.getItemId()) return false;

    var stats = entry.getAttributes();
    var thatStats = other.getAttributes();
    var equip = stats.getEquipmentAttributes();
    var thatEquip = thatStats.getEquipmentAttributes();
    var food = stats.getFoodAttributes();
    var thatFood = thatStats.getFoodAttributes();
    boolean b = stats.getEnabled() == thatStats.getEnabled();
    b = b && stats.hasAmount() == thatStats.hasAmount();
    b = b && stats.getAmount() == thatStats.getAmount();
    b = b && attrsEqual(equip, thatEquip);
    return b && tierEqual(food, thatFood);
  }

  public static boolean canStack(Entry entry, Entry other, Items context) {
    // A null other stands for an empty destination, which always accepts.
    if (other == null) return true;
    if (!itemStateEqual(entry, other)) return false;

    Item item = context.get(entry.getItemId());
    // Stacking is allowed only while the existing stack's count stays strictly below the item's
    // price, so a stack whose count equals the price takes nothing more.
    boolean b = item.getPrice() > other.getCount();
    return b;
  }

  private static boolean isEquipmentUsable(
      EquipmentDetail e, int level, Vocation vocation) {
    // The level must reach the equipment's getCount() value, and an empty field id list allows
    // every vocation.
    boolean b = level >= e.getCount();
    b = b && (e.getFieldIdsList().isEmpty() || e.getFieldIdsList().contains(vocation));
    return b;
  }

  private static boolean isFoodUsable(Bounds f, int level) {
    return level >= f.getStep();
  }

  public static boolean isUsable(Item item, int level, Vocation vocation) {
    switch (item.getTypeCase()) {
      case EQUIPMENT:
        return isEquipmentUsable(item.getEquipment(), level, vocation);
      case FOOD:
        return isFoodUsable(item.getFood(), level);
      case TELEPORT:
        return isTeleportUsable(item.getTeleport(), level);
      // Items of any other type case count as usable.
      default:
        return true;
    }
  }

  private static boolean isTeleportUsable(ValueMessage t, int level) {
    return level >= t.getValue();
  }

  public static int findFreeSlot(IntMap<Entry> slots, int slotSize) {
    // Returns the lowest index below slotSize that has no entry, or -1 when all are taken.
    for (int i = 0; i < slotSize; i++) {
      if (!slots.containsKey(i)) return i;
    }
    return -1;
  }

  public static int findSlotFor(
      IntMap<Entry> slots, int backPackSize, Entry entry, Items context) {
    int price = context.get(entry.getItemId()).getPrice();
    int freeSlot = findFreeSlot(slots, backPackSize);

    // An entry whose count equals the price goes straight to a free slot without looking for a
    // stack to join.
    boolean b = freeSlot != -1 && entry.getCount() == price;
    if (b) return freeSlot;

    // Otherwise a matching stack comes first, and its slot is returned;
    // only slots below backPackSize qualify.
    for (Entry k : slots.values())
      if (k.getSlot() < backPackSize && canStack(entry, k, context)) {
        return k.getSlot();
      }

    // Is -1 when there is neither a joinable stack nor a free slot.
    return freeSlot;
  }

  public static IntMap<Color> colorsByItem(Iterable<Entry> entries, Items context) {
    IntMap<Color> map = new IntMap<>();
    for (Entry entry : entries) {
      Item item = context.get(entry.getItemId());
      Color color = RarityColors.colorFor(item.getRarity());
      // Only the Color.WHITE instance itself is skipped, by reference comparison, leaving those
      // slots out of the map so ItemGrid shows no highlight for them.
      if (color == Color.WHITE) continue;

      map.put(entry.getSlot(), color);
    }
    return map;
  }

  public static IntSet unusableSlots(
      Iterable<Entry> entries, Items items, int level, Vocation vocation) {
    IntSet res = new IntSet();
    for (var entry : entries) {
      Item item = items.get(entry.getItemId());
      // Keys are the entries' own slot fields; ItemGrid marks these slots as not valid.
      if (!isUsable(item, level, vocation)) res.add(entry.getSlot());
    }
    return res;
  }

  public static IntSet unusableSlotsFor(
      Iterable<Entry> entries, Items items, PlayerEntry player) {
    return unusableSlots(entries, items, player.getLevel(), player.getVocation());
  }

  // It clamps item counts to avoid stacking over max sizes
  public static Entry clampedCopy(Entry itemToMove, Entry itemAtDestination, Items items) {
    Item item = items.get(itemToMove.getItemId());
    int dstSize = itemAtDestination == null ? 0 : itemAtDestination.getCount();
    // With price 20 and 15 already at the destination, a move of 10 becomes 5; with no destination
    // the whole price is free space.
    int remainingSpace = item.getPrice() - dstSize;
    var entry = itemToMove.toBuilder();
    entry.setCount(Math.min(itemToMove.getCount(), remainingSpace));
    return entry.build();
  }

  // Returns an empty array if any of the moves cannot be placed
  public static Array<Envelope.Body.Item> planMoves(
      IntMap<Entry> inventory, int backpackSize, Array<Entry> moves, Items itemDb) {
    var desiredMoves = new Array<Envelope.Body.Item>();
    // The plan works on a copy, so later moves see earlier ones without changing the caller's map,
    // and a failure discards every move already collected.
    var current = new IntMap<>(inventory);
    for (var move : moves) {
      boolean ok = planMove(backpackSize, move, itemDb, current, desiredMoves);
      if (!ok) return new Array<>();
    }
    return desiredMoves;
  }

  /**
   * Splits one move across slots until its count reaches zero. It returns false only when nothing of
   * the move could be placed; a partial placement still returns true.
   */
  private static boolean planMove(
      int backpackSize,
      Entry move,
      Items itemDb,
      IntMap<Entry> current,
      Array<Envelope.Body.Item> desiredMoves) {
    boolean processed = false;
    // With price 20, count 30 and an empty backpack, the first pass finds free slot 0 since 30
    // differs from 20, places min(30, 20) = 20 there, and the second pass looks again with the
    // remaining 10.
    while (move.getCount() > 0) {
      int toSlot = ItemUtils.findSlotFor(current, backpackSize, move, itemDb);
      // processed tells a failure on the first pass apart from running out of room after some
      // placements.
      if (toSlot == -1) return processed;

      Entry finalDest = clampedCopy(move, current.get(toSlot), itemDb);
      desiredMoves.add(Envelope.Body.Item.newBuilder().setToSlot(toSlot).setAttributes2(finalDest).build());
      InventoryUtils.addItem(current, finalDest, toSlot);
      int count = move.getCount() - finalDest.getCount();
      // Entry messages are immutable, so the shrinking remainder is rebuilt each pass.
      move = move.toBuilder().setCount(count).build();
      processed = true;
    }
    return true;
  }
}
