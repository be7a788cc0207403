/*
 * Builds one change watcher for each requested property and polls them together against a shared
 * GameWorld. The constructor maps each Property to its watcher class. refresh runs every watcher's
 * update to bring the kept values up to date without reporting anything, and refreshChanged does
 * the same but tells whether any value moved. Watchers start from defaults such as 0, null or
 * empty copies, so calling refresh first makes a later refreshChanged report only changes made
 * after that point.
 */
package app.state.watch;

import app.dispatch.GameWorld;

import com.badlogic.gdx.utils.Array;

public class WatcherSet {
    /**
     * Each constant selects one watcher in createWatcher; adding a constant needs a matching case
     * there, or construction throws.
     */
    public static enum Property {
        POSITION,
        QUESTS,
        LEVEL,
        PLAYER_MARKET_ENTRIES,
        BACKPACK,
        LOOT,
        PASSIVE_EXHAUSTION,
        AGGRESIVE_EXHAUSTION,
        GOLD,
        SPELLS,
        SHOP_COINS,
        OUTFITS,
        PET_COUNT,
        MOUNT_COUNT,
        REPUTATION_COINS,
        SERVER_BOOST_CONTRIBUTIONS,
        NPC_GOLD_EXHAUSTION,
        EXPERIENCE,
        ENERGY,
        PLAYER_OUTFIT,
        CARD_COUNT,
        MAP_EVENTS,
        BESTIARY,
        BESTIARY_MONSTER,
        ADDON_COUNT,
        SALES,
        HOUSES,
        HOUSE_DETAILS,
        HOUSE_OWNERSHIP,
        LAST_SELECTED_ADDONS,
        MAP_CHANGES,
        AURAS,
        LIGHT_COLORS,
        NAME_COLORS,
        PET_NAME_COLORS,
        PREY,
        PREMIUM,
        PLAYER_BOOSTS,
        DAILY_REWARD,
        PARTY_POSITIONS
    }

    /**
     * Watchers are kept in the order the properties were given; duplicates give separate watchers,
     * each with its own kept value.
     */
    private final Array<Watcher> watchers;

    /**
     * With no properties the set is empty, so refresh does nothing and refreshChanged returns
     * false.
     */
    public WatcherSet(GameWorld game, Property... properties) {
        watchers = new Array<Watcher>();
        for (Property property : properties) {
            watchers.add(createWatcher(property, game));
        }
    }

    /**
     * Each call makes a fresh watcher bound to the given game. The switch has no default, so a
     * constant without a case falls through to the exception, and a null property throws
     * NullPointerException at the switch.
     */
    private Watcher createWatcher(Property property, GameWorld game) {
        switch (property) {
            case POSITION:
                return new PositionWatcher(game);
            case QUESTS:
                return new QuestsWatcher(game);
            case LEVEL:
                return new LevelWatcher(game);
            case PLAYER_MARKET_ENTRIES:
                return new PlayerMarketEntriesWatcher(game);
            case BACKPACK:
                return new BackpackWatcher(game);
            case LOOT:
                return new LootWatcher(game);
            case PASSIVE_EXHAUSTION:
                return new PassiveExhaustionWatcher(game);
            case AGGRESIVE_EXHAUSTION:
                return new AggressiveExhaustionWatcher(game);
            case GOLD:
                return new GoldWatcher(game);
            case SPELLS:
                return new SpellsWatcher(game);
            case SHOP_COINS:
                return new ShopCoinsWatcher(game);
            case OUTFITS:
                return new OutfitsWatcher(game);
            case PET_COUNT:
                return new PetCountWatcher(game);
            case MOUNT_COUNT:
                return new MountCountWatcher(game);
            case REPUTATION_COINS:
                return new ReputationCoinsWatcher(game);
            case SERVER_BOOST_CONTRIBUTIONS:
                return new ServerBoostContributionsWatcher(game);
            case EXPERIENCE:
                return new ExperienceWatcher(game);
            case NPC_GOLD_EXHAUSTION:
                return new NpcGoldExhaustionWatcher(game);
            case ENERGY:
                return new EnergyWatcher(game);
            case PLAYER_OUTFIT:
                return new PlayerOutfitWatcher(game);
            case CARD_COUNT:
                return new CardCountWatcher(game);
            case MAP_EVENTS:
                return new MapEventsWatcher(game);
            case BESTIARY:
                return new BestiaryWatcher(game);
            case BESTIARY_MONSTER:
                return new BestiaryMonsterWatcher(game);
            case ADDON_COUNT:
                return new AddonCountWatcher(game);
            case SALES:
                return new SalesWatcher(game);
            case HOUSES:
                return new HousesWatcher(game);
            case HOUSE_DETAILS:
                return new HouseDetailsWatcher(game);
            case HOUSE_OWNERSHIP:
                return new HouseOwnershipWatcher(game);
            case LAST_SELECTED_ADDONS:
                return new LastSelectedAddonsWatcher(game);
            case MAP_CHANGES:
                return new MapChangesWatcher(game);
            case AURAS:
                return new AurasWatcher(game);
            case LIGHT_COLORS:
                return new LightColorsWatcher(game);
            case NAME_COLORS:
                return new NameColorsWatcher(game);
            case PET_NAME_COLORS:
                return new PetNameColorsWatcher(game);
            case PREY:
                return new PreyWatcher(game);
            case PLAYER_BOOSTS:
                return new PlayerBoostsWatcher(game);
            case PREMIUM:
                return new PremiumWatcher(game);
            case DAILY_REWARD:
                return new DailyRewardWatcher(game);
            case PARTY_POSITIONS:
                return new PartyPositionsWatcher(game);
        }
        throw new IllegalStateException("Unknown property: " + property);
    }

    /**
     * @return Self.
     */
    public WatcherSet refresh() {
        // The results are discarded, but every watcher still updates its kept value, so the next
        // refreshChanged compares against the current state.
        for (Watcher watcher : watchers) {
            watcher.update();
        }
        return this;
    }

    /**
     * Returns true if at least one watcher reports a change. For example, if gold went from 0 to
     * 50 while the level stayed 3, the gold watcher returns true, the level watcher returns false,
     * and the result is true.
     */
    public boolean refreshChanged() {
        boolean changed = false;
        for (Watcher watcher : watchers) {
            // The non-short-circuit |= makes every watcher update even after one has reported a
            // change; with || the later watchers would be skipped and keep stale values.
            changed |= watcher.update();
        }
        return changed;
    }
}
