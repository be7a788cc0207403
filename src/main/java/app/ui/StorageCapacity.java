package app.ui;

import app.client.ContainerType;
import app.client.InventoryUtils;
import app.client.PackedValues;
import app.context.GameContext;
import app.dispatch.GameWorld;

/**
 * Finds capacities for each type of container in the game.
 */
public class StorageCapacity {
  private static int findVaultLimit(GameContext data, GameWorld game) {
    // -1 is returned when the player's house is not among the world's houses.
    for (game.world.proto.WorldProto.WorldSettings house : data.getData().getWorlds().get(game.getSlotIndex()).getHouseList()) {
      if (house.getId() == game.getHouseId()) return house.getSizeTier();
    }
    return -1;
  }

  /**
   * Returns 0 for container types without a listed capacity.
   */
  public static int getCapacity(GameWorld game, ContainerType type, GameContext data) {
    switch (type) {
      case LOOT:
        return InventoryUtils.getStorageSlots(game);
      case BACKPACK:
        return InventoryUtils.getCarryLimit(game);
      case BANK:
        return InventoryUtils.getMaxWeight(game);
      case HOUSE_VAULT:
        return UpgradeCosts.costFor(findVaultLimit(data, game), game, data);
      case TRASH:
        // Trash is effectively unlimited, capped at the largest short.
        return Short.MAX_VALUE;
      default:
        return 0;
    }
  }
}
