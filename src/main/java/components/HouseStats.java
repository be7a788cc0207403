package components;

import game.world.proto.WorldProto;

/**
 * Figures of a house that follow from its size tier, as the house window lists them.
 */
public class HouseStats {
    /** Vault slots each size tier of a house adds. */
    private static final int VAULT_SLOTS_PER_TIER = 25;

    public static int vaultSlots(WorldProto.WorldSettings house) {
        return house.getSizeTier() * VAULT_SLOTS_PER_TIER;
    }
}
