/*
 * Helpers for item maps keyed by slot and for the game world's carried weight and storage.
 * addItem, removeItem and swapItems change a slot map in place by rebuilding the protobuf entries;
 * addItem and swapItems write the key into each stored entry's slot field. The counting helpers
 * total entry counts by item id, and the weight, carry and storage values depend on the world's
 * item entries and the player's premium flag.
 */
package app.client;

import app.gameplay.ItemEntry;
import items.ItemsProto.EquipSlotInfo.EquipSlot;
import app.proto3.UpgradeProto.Entry;
import app.proto3.UpgradeProto.UpgradeInfo;
import app.dispatch.GameWorld;
import app.messages.ItemProto.EquipmentDetail;
import app.messages.ItemProto.Item;

import com.badlogic.gdx.utils.IntMap;

import java.util.Iterator;

public class InventoryUtils {
   /**
    * Together with the default instance, this enabled-only value forms the two attribute sets
    * countMatching treats as plain.
    */
   private static final UpgradeInfo DEFAULT_ATTRIBUTES = UpgradeInfo.newBuilder().setEnabled(true).build();

   /**
    * The slot field is overwritten with the given slot; an occupied slot has the counts
    * summed instead of being replaced.
    */
   public static void addItem(IntMap<Entry> items, Entry item, int slot) {
      Entry existing = items.get(slot);
      Entry updated;
      if(existing == null) {
         updated = item.toBuilder().setSlot(slot).build();
         items.put(slot, updated);
      } else {
         // Counts are summed onto the stored entry, whose other fields are kept: 3 stored plus 2
         // added leaves one entry of 5.
         updated = existing.toBuilder().setCount(existing.getCount() + item.getCount()).setSlot(slot).build();
         items.put(slot, updated);
      }

   }

   /**
    * Sums the configured weight of every item entry; backpack items add five per effective tier,
    * from their rarity, upgrade level and the player's level, so tier 2 adds 10.
    */
   private static int computeWeight(GameWorld world) {
      int weight = 0;
      Iterator iterator = world.getItemEntries().values().iterator();

      while(iterator.hasNext()) {
         ItemEntry itemEntry = (ItemEntry)iterator.next();
         Item item = itemEntry.getOwner();
         EquipmentDetail equipment = item.getEquipment();
         int total = weight + equipment.getConfig().getWeight();
         if(equipment.getSlot() == EquipSlot.BACKPACK) {
            int upgradeLevel = itemEntry.build().getAttributes().getEquipmentAttributes().getUpgradeLevel();
            int level = world.getPlayer().getLevel();
            int tier = DamageScaling.effectiveTier(item.getRarity(), upgradeLevel, level);
            total += tier * 5;
         }

         weight = total;
      }

      return weight;
   }

   public static int getCarryLimit(GameWorld world) {
      // With weight 30, remaining is 70, so the limit is 170 - 70 = 100 for premium players and
      // 145 - 70 = 75 otherwise; in effect the weight plus 70 or 45.
      int remaining = 100 - computeWeight(world);
      int limit;
      if(world.getPlayer().isPremium()) {
         limit = 170 - remaining;
      } else {
         limit = 145 - remaining;
      }

      return limit;
   }

   public static int getMaxWeight(GameWorld world) {
      int maxWeight;
      if(world.getPlayer().isPremium()) {
         maxWeight = 300;
      } else {
         maxWeight = 150;
      }

      return maxWeight;
   }

   public static IntMap<Entry> getContainer(GameWorld world, ContainerType type) {
      IntMap<Entry> container;
      switch(type) {
      case LOOT:
         container = world.getReserve();
         break;
      case BACKPACK:
         container = world.getItemMap();
         break;
      case BANK:
         container = world.getSecondaryItems();
         break;
      case HOUSE_VAULT:
         container = world.getBuildPlan().getEntityById();
         break;
      default:
         // Unlisted types get a new empty map that belongs to no world state, so changes to it are
         // not kept.
         container = new IntMap<>();
      }

      return container;
   }

   public static int countFreeSlots(IntMap<Entry> items, int limit) {
      IntMap.Keys keys = items.keys();
      // Starts from the limit and subtracts one per key below it, negative keys included; with
      // limit 40 and keys 0, 5 and 41 the result is 38.
      int result = limit;

      while(keys.hasNext) {
         int key = keys.next();
         if(key < limit) {
            --result;
         }
      }

      return result;
   }

   /**
    * Adds the counts of entries with the given item id.
    */
   public static int countItem(int itemId, Iterable<Entry> items) {
      int total = 0;
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         Entry item = (Entry)iterator.next();
         if(item.getItemId() == itemId) {
            total += item.getCount();
         }
      }

      return total;
   }

   public static int countMatching(int itemId, Iterable<Entry> items, boolean includeEnabled, boolean includeModified) {
      int total = 0;

      for(Entry item : items) {
         // Entries with another item id are skipped, and enabled entries are skipped unless
         // includeEnabled is set.
         if(item.getItemId() != itemId || !includeEnabled && item.getAttributes().getEnabled()) {
            continue;
         }

         // Items whose attributes match neither reference are counted only when requested.
         boolean plain = ItemComparisons.sameWithAttributes(item.getAttributes(), UpgradeInfo.getDefaultInstance()) || ItemComparisons.sameWithAttributes(item.getAttributes(), DEFAULT_ATTRIBUTES);
         if(!includeModified && !plain) {
            continue;
         }

         total += item.getCount();
      }

      return total;
   }

   public static int getStorageSlots(GameWorld world) {
      int slots;
      if(world.getPlayer().isPremium()) {
         slots = 60;
      } else {
         slots = 40;
      }

      return slots;
   }

   /**
    * The slot field is used as the key; an exact count match removes the entry, otherwise
    * the count is reduced. An absent slot throws.
    */
   public static void removeItem(IntMap<Entry> items, Entry item) {
      Entry existing = items.get(item.getSlot());
      if(existing == null) {
         throw new IllegalStateException("Removing unknown item: " + item);
      } else {
         if(existing.getCount() == item.getCount()) {
            items.remove(item.getSlot());
         } else {
            // Reduces from the stored count, so 5 stored minus 2 leaves 3; the stored entry keeps
            // its other fields.
            Entry updated = existing.toBuilder().setCount(existing.getCount() - item.getCount()).build();
            items.put(item.getSlot(), updated);
         }

      }
   }

   /**
    * Each entry takes the other's slot number in its slot field before being stored at that
    * slot.
    */
   public static void swapItems(IntMap<Entry> items, Entry first, Entry second) {
      // Both new entries are built from the arguments rather than read back from the map, so the
      // first put cannot affect the second.
      Entry movedSecond = second.toBuilder().setSlot(first.getSlot()).build();
      items.put(first.getSlot(), movedSecond);
      Entry movedFirst = first.toBuilder().setSlot(second.getSlot()).build();
      items.put(second.getSlot(), movedFirst);
   }
}
