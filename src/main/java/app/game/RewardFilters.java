/*
 * Selects catalog entries eligible as premium rewards at a given tier. Each filter walks one
 * catalog from gameContext.getData(), skips entries whose tier field is unset, and keeps those
 * that pass isRankAtLeast. It returns a fresh Array in catalog order. countFilteredRewards adds up
 * the sizes of the five results, which equals the number of labels RewardListBuilder.build appends
 * for the same tier and catalogs.
 */
package app.game;

import app.card.CardProto.Card;
import app.items.LayerProto.Layer;
import app.items.LevelConfigProto.LevelDefinition;
import app.items.ItemProto.Item;
import app.proto.PlayerProto.Player;
import app.proto3.AppProto.Partnership.Tier;
import app.context.GameContext;

import com.badlogic.gdx.utils.Array;

public class RewardFilters {
  /**
   * Reads the addons catalog and uses each entry's premium prize kind as its tier.
   */
  public static Array<Layer> filterOutfits(GameContext gameContext, Tier minimumTier) {
    Array<Layer> rewards = new Array<>();
    var catalog = gameContext.getData().getAddons();
    var allOutfits = catalog.getAll();
    for (Layer outfit : allOutfits) {
      boolean isOutfitReward = outfit.hasPremiumPrizeKind();
      if (isOutfitReward) {
        Tier outfitTier = outfit.getPremiumPrizeKind();
        boolean meetsMinimum = isRankAtLeast(outfitTier, minimumTier);
        if (meetsMinimum) {
          rewards.add(outfit);
        }
      }
    }
    return rewards;
  }

  /**
   * Scans the catalog from getCards, whose entries are Player messages, and uses each entry's
   * category as its tier.
   */
  public static Array<Player> filterItems(GameContext gameContext, Tier minimumTier) {
    Array<Player> rewards = new Array<>();
    var catalog = gameContext.getData().getCards();
    var allItems = catalog.getAll();
    for (Player item : allItems) {
      boolean isItemReward = item.hasCategory();
      if (isItemReward) {
        Tier itemTier = item.getCategory();
        boolean meetsMinimum = isRankAtLeast(itemTier, minimumTier);
        if (meetsMinimum) {
          rewards.add(item);
        }
      }
    }
    return rewards;
  }

  /**
   * Reads the mounts catalog of LevelDefinition entries.
   */
  public static Array<LevelDefinition> filterMounts(GameContext gameContext, Tier minimumTier) {
    Array<LevelDefinition> rewards = new Array<>();
    var catalog = gameContext.getData().getMounts();
    var allMounts = catalog.getAll();
    for (LevelDefinition mount : allMounts) {
      boolean isMountReward = mount.hasEligibleForPremiumPrize();
      if (isMountReward) {
        Tier mountTier = mount.getEligibleForPremiumPrize();
        boolean meetsMinimum = isRankAtLeast(mountTier, minimumTier);
        if (meetsMinimum) {
          rewards.add(mount);
        }
      }
    }
    return rewards;
  }

  /**
   * Scans the catalog from getOutfits, whose entries are Item messages.
   */
  public static Array<Item> filterPets(GameContext gameContext, Tier minimumTier) {
    Array<Item> rewards = new Array<>();
    var catalog = gameContext.getData().getOutfits();
    var allPets = catalog.getAll();
    for (Item pet : allPets) {
      boolean isPetReward = pet.hasEligibleForPremiumPrize();
      if (isPetReward) {
        Tier petTier = pet.getEligibleForPremiumPrize();
        boolean meetsMinimum = isRankAtLeast(petTier, minimumTier);
        if (meetsMinimum) {
          rewards.add(pet);
        }
      }
    }
    return rewards;
  }

  /**
   * Scans the catalog from getPets, whose entries are Card messages.
   */
  public static Array<Card> filterCards(GameContext gameContext, Tier minimumTier) {
    Array<Card> rewards = new Array<>();
    var catalog = gameContext.getData().getPets();
    var allCards = catalog.getAll();
    for (Card card : allCards) {
      boolean isCardReward = card.hasEligibility();
      if (isCardReward) {
        Tier cardTier = card.getEligibleForPremiumPrize();
        boolean meetsMinimum = isRankAtLeast(cardTier, minimumTier);
        if (meetsMinimum) {
          rewards.add(card);
        }
      }
    }
    return rewards;
  }

  /**
   * Runs all five filters in full just to take their sizes, so each call allocates five arrays and
   * walks every catalog once. An empty catalog contributes 0.
   */
  public static int countFilteredRewards(GameContext gameContext, Tier minimumTier) {
    int cardCount = filterCards(gameContext, minimumTier).size;
    int mountCount = filterMounts(gameContext, minimumTier).size;
    int outfitCount = filterOutfits(gameContext, minimumTier).size;
    int petCount = filterPets(gameContext, minimumTier).size;
    int itemCount = filterItems(gameContext, minimumTier).size;
    int total = cardCount + mountCount + outfitCount + petCount + itemCount;
    return total;
  }

  /**
   * Compares proto enum numbers and returns true when the minimum tier's number is greater than or
   * equal to the reward's. Example: with a minimum numbered 2, a reward numbered 1 or 2 passes and
   * one numbered 3 does not.
   */
  private static boolean isRankAtLeast(Tier rewardRank, Tier minimumRank) {
    int rewardNumber = rewardRank.getNumber();
    int minimumNumber = minimumRank.getNumber();
    return minimumNumber >= rewardNumber;
  }
}
