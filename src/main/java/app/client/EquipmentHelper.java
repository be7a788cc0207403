/*
 * Reads equipped items to answer two questions: which fishing-rod stats the player has equipped,
 * and whether the equipped items cover a set of required tool properties. Both methods walk the
 * slot map's values in its iteration order and read each item's equipment options.
 */
package app.client;

import app.gameplay.ItemEntry;
import app.messages.ItemProto;
import com.badlogic.gdx.utils.ObjectMap;
import items.ItemsProto;

public class EquipmentHelper {
	/**
	 * Returns the rod stats of the first equipped item that has them, or null when none does; if
	 * several items have rod stats, map order decides which one wins.
	 */
	public static ItemsProto.ItemStats findPrimaryEquipment(ObjectMap<ItemsProto.EquipSlotInfo.EquipSlot, ItemEntry> playerEquipment) {
		for (ItemEntry entry : playerEquipment.values()) {
			ItemProto.Item item = entry.getOwner();
			if (item.getEquipment().getOptions().hasFishingRod()) {
				return item.getEquipment().getOptions().getFishingRod();
			}
		}
		return null;
	}

	// Clears every tool property granted by the equipment; true when nothing required is left.
	public static boolean hasNoEffectiveBonus(ItemsProto.ToolProperties effective, ObjectMap<ItemsProto.EquipSlotInfo.EquipSlot, ItemEntry> playerEquipment) {
		// Works on a builder copy, so the caller's message is not modified.
		ItemsProto.ToolProperties.Builder effectiveBuilder = effective.toBuilder();
		for (ItemEntry entry : playerEquipment.values()) {
			ItemsProto.ToolProperties item = entry.getOwner().getEquipment().getOptions();
			if (item.getIsPickaxe()) {
				effectiveBuilder.clearIsPickaxe();
			}
			if (item.getIsCutter()) {
				effectiveBuilder.clearIsCutter();
			}
			if (item.getIsBuilder()) {
				effectiveBuilder.clearIsBuilder();
			}
			if (item.getIsShovel()) {
				effectiveBuilder.clearIsShovel();
			}
			if (item.getAllowsUnderwaterBreathing()) {
				effectiveBuilder.clearAllowsUnderwaterBreathing();
			}
			if (item.hasFishingRod()) {
				effectiveBuilder.clearFishingRod();
			}
		}
		// Any field of the required properties other than the six cleared above keeps the result
		// from equaling the default, so it makes this false. With no equipment, the result is true
		// only if the required properties were already default.
		return effectiveBuilder.build().equals(ItemsProto.ToolProperties.getDefaultInstance());
	}
}
