/*
 * Holds a list of sale effects and a duration, and answers lookups for the coin discount percent
 * that applies to a given key. Every lookup scans the effects in their original order, returns the
 * percent of the first effect whose field equals the key, and returns 0 when nothing matches.
 * Because of this, an empty list, an unmatched key and a matching effect whose percent is 0 all
 * give the same result. hasAnyCount builds on the effect-type lookup.
 */
package app.client;

import app.common3.LightProto;
import app.proto3.AppProto;
import app.proto3.AuthProto;
import app.proto3.BoostProto;
import app.proto3.OutfitProto;
import app.proto3.SaleProto;
import com.badlogic.gdx.utils.Array;

import java.util.concurrent.TimeUnit;

public class ItemBonusTable {
	private final int hours;
	/**
	 * Kept in the order the constructor's iterable gave, and that order decides which effect wins
	 * when several match the same key.
	 */
	private final Array<SaleProto.SaleEffect> items = new Array();

	public ItemBonusTable(Iterable<SaleProto.SaleEffect> itemsProto, long hours) {
		for (SaleProto.SaleEffect item : itemsProto) {
			this.items.add(item);
		}
		// The constructor parameter is a count of seconds, and the conversion truncates, so 5400
		// seconds becomes 1 hour and 3599 seconds becomes 0.
		this.hours = (int) TimeUnit.SECONDS.toHours(hours);
	}

	public int getHours() {
		return this.hours;
	}

	/**
	 * The name says count, but the returned value is the first matching effect's coin discount
	 * percent.
	 */
	public int getCountByCategory(LightProto.Light.Color2 category) {
		for (SaleProto.SaleEffect item : this.items) {
			if (item.getLightColor() != category) {
				continue;
			}
			return item.getCoinDiscountPercent();
		}
		return 0;
	}

	public int getCountByItemType(BoostProto.BoostType itemType) {
		for (SaleProto.SaleEffect item : this.items) {
			if (item.getBoost() != itemType) {
				continue;
			}
			return item.getCoinDiscountPercent();
		}
		return 0;
	}

	public int getCountByGroupAndKind(AuthProto.CacheSettings.Period groupId, AppProto.Partnership.Tier kind) {
		for (SaleProto.SaleEffect item : this.items) {
			SaleProto.SaleEffect.PremiumDiscount groupKind = item.getPremiumDiscount();
			// Both the type and the mode must match. An effect with only one of them equal is
			// skipped.
			if (groupKind.getType() != groupId || groupKind.getMode() != kind) {
				continue;
			}
			return item.getCoinDiscountPercent();
		}
		return 0;
	}

	public int getCountByBonusType(SaleProto.SaleEffect.EffectType bonusType) {
		for (SaleProto.SaleEffect item : this.items) {
			if (item.getSaleTypeCase() != bonusType) {
				continue;
			}
			return item.getCoinDiscountPercent();
		}
		return 0;
	}

	public int getCountByItemTypeId(int itemTypeId) {
		for (SaleProto.SaleEffect item : this.items) {
			if (item.getAddonId() != itemTypeId) {
				continue;
			}
			return item.getCoinDiscountPercent();
		}
		return 0;
	}

	public int getCountByEquipSlot(int equipSlot) {
		for (SaleProto.SaleEffect item : this.items) {
			// Checks that the field is present first, so an effect without it is never matched,
			// even when the key equals the field's default value.
			if (!item.hasAuraId() || item.getAuraId() != equipSlot) {
				continue;
			}
			return item.getCoinDiscountPercent();
		}
		return 0;
	}

	public int getCountByGroupId(int groupId) {
		for (SaleProto.SaleEffect item : this.items) {
			if (item.getHouseId() != groupId) {
				continue;
			}
			return item.getCoinDiscountPercent();
		}
		return 0;
	}

	public int getCountByItemId(int itemId) {
		for (SaleProto.SaleEffect item : this.items) {
			if (item.getItemId() != itemId) {
				continue;
			}
			return item.getCoinDiscountPercent();
		}
		return 0;
	}

	public int getCountByPlaceId(int placeId) {
		for (SaleProto.SaleEffect item : this.items) {
			if (item.getMapEventId() != placeId) {
				continue;
			}
			return item.getCoinDiscountPercent();
		}
		return 0;
	}

	public int getCountByLinkId(int linkId) {
		for (SaleProto.SaleEffect item : this.items) {
			if (item.getMountId() != linkId) {
				continue;
			}
			return item.getCoinDiscountPercent();
		}
		return 0;
	}

	public int getCountByTier(int tier) {
		for (SaleProto.SaleEffect item : this.items) {
			if (item.getOutfitId() != tier) {
				continue;
			}
			return item.getCoinDiscountPercent();
		}
		return 0;
	}

	public int getCountByLevel(int level) {
		for (SaleProto.SaleEffect item : this.items) {
			if (item.getPetId() != level) {
				continue;
			}
			return item.getCoinDiscountPercent();
		}
		return 0;
	}

	public int getCountByCategoryEnum(OutfitProto.ColorSet.Color2 outfitColor) {
		for (SaleProto.SaleEffect item : this.items) {
			if (item.getPetNameColor() != outfitColor) {
				continue;
			}
			return item.getCoinDiscountPercent();
		}
		return 0;
	}

	public int getCountByCategoryTwo(OutfitProto.ColorSet.Color2 nameColor) {
		for (SaleProto.SaleEffect item : this.items) {
			if (item.getNameColor() != nameColor) {
				continue;
			}
			return item.getCoinDiscountPercent();
		}
		return 0;
	}

	public int getCountByName(String name) {
		for (SaleProto.SaleEffect item : this.items) {
			// Uses exact, case-sensitive string equality.
			if (!item.getChangeToWorld().equals(name)) {
				continue;
			}
			return item.getCoinDiscountPercent();
		}
		return 0;
	}

	/**
	 * Returns true as soon as one listed type has a positive percent. An empty array gives false,
	 * and so do types whose percent is 0 or negative.
	 */
	public boolean hasAnyCount(Array<SaleProto.SaleEffect.EffectType> itemTypeIds) {
		for (SaleProto.SaleEffect.EffectType itemType : itemTypeIds) {
			if (this.getCountByBonusType(itemType) <= 0) {
				continue;
			}
			return true;
		}
		return false;
	}
}
