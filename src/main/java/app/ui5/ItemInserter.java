/*
 * Edits an outfit's clothing list so it holds at most one addon per kind, ordered by kind. Each
 * addon's kind is found by looking up its id in the context's addon data. withSlotInserted removes
 * any existing addon of the kind, then inserts the new one at the position findInsertIndex gives,
 * and returns a newly built message.
 */
package app.ui5;

import app.achievements.AchievementProto;
import app.achievements.AchievementProto.AchievementKind;
import app.client.GameConstants;
import app.context.GameContext;
import app.proto3.OutfitProto;

public class ItemInserter {
	private final GameContext context;

	/**
	 * Returns the index of the first addon of the given kind, or -1 if none. Every addon id in the
	 * list must be in the addon data, because the lookup result is used directly.
	 */
	private int findIndexOf(AchievementKind kind, OutfitProto.Appearance.Clothing clothing) {
		for (int i = 0; i < clothing.getAddonCount(); i++) {
			OutfitProto.Appearance.Clothing.ClothingItem item = clothing.getAddon(i);
			var addon = this.context.getData().getAddons().get(item.getAddonId());
			AchievementProto.AchievementKind addonKind = addon.getLayer();
			if (addonKind == kind) {
				return i;
			}
		}
		return -1;
	}

	// First position whose addon kind sorts after the given kind, or the end of the list.
	private int findInsertIndex(AchievementKind newAddonKind, OutfitProto.Appearance.ClothingOrBuilder clothing) {
		for (int i = 0; i < clothing.getAddonCount(); i++) {
			OutfitProto.Appearance.Clothing.ClothingItem item = clothing.getAddon(i);
			var addon = this.context.getData().getAddons().get(item.getAddonId());
			AchievementProto.AchievementKind addonKind = addon.getLayer();
			// Only a strictly greater kind stops the scan, so a new addon goes after any of equal
			// kind. For kinds [A, C], inserting B gives index 1.
			if (addonKind.compareTo(newAddonKind) > 0) {
				return i;
			}
		}
		return clothing.getAddonCount();
	}

	// Replaces any addon of the same kind (keeping its color) and inserts the new one in kind order.
	public OutfitProto.Appearance.Clothing withSlotInserted(OutfitProto.Appearance.Clothing clothing, AchievementProto.AchievementKind kind, int addonId, int colorIndex) {
		int idx = findIndexOf(kind, clothing);
		OutfitProto.Appearance.Clothing.ClothingBuilder outfit = clothing.toBuilder();
		if (idx != -1) {
			OutfitProto.Appearance.Clothing.ClothingItem existingItem = clothing.getAddon(idx);
			// When replacing, the existing addon's colour index overrides the colourIndex
			// argument.
			colorIndex = existingItem.getColorIndex();
			outfit.removeAddon(idx);
		}
		// The default style's id only removes the addon of that kind and inserts nothing.
		if (addonId != GameConstants.DEFAULT_STYLE.getId()) {
			// The index is computed on the builder after removal, so it refers to the shortened
			// list.
			idx = findInsertIndex(kind, outfit);
			var addon = OutfitProto.Appearance.Clothing.ClothingItem.newBuilder();
			addon.setAddonId(addonId);
			addon.setColorIndex(colorIndex);
			outfit.addAddon(idx, addon.build());
		}
		return outfit.build();
	}

	public ItemInserter(GameContext context) {
		this.context = context;
	}
}
