/*
 * Counts achievement-style points. countAllFlags tallies the live player from the GameWorld, and
 * countProfileFlags tallies a market character's details in a parallel way. countAll sums
 * catalog-wide totals from the game data. Each count either takes a collection size or walks ids,
 * looks each one up in the catalog and counts those with a flag set. Every lookup assumes the id
 * exists in its catalog.
 */
package app.ui5;

import com.badlogic.gdx.utils.IntSet;

import app.card.NpcOuterClass;
import app.client.LevelThresholds;
import app.client.StaminaChecks;
import app.common3.LightProto;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.items.LayerProto;
import app.items.LevelConfigProto;
import app.items.ItemProto;
import app.proto3.BoostProto;
import app.proto3.CharacterMarketProto;
import app.proto3.CreatureProto;
import app.proto3.OutfitProto;
import app.proto3.QuestOuterClass;
import gamedata.Context2;
import quest.QuestProto;

public class StatCounter {
    /**
     * The eleven player counts are summed in the order of their catalog counterparts in countAll.
     */
    public static int countAllFlags(GameWorld world, GameContext data) {
        int sum = 0;
        sum += countTotalItems(world);
        sum += countEquippable(world);
        sum += countUsable(world, data);
        sum += countHighlighted(world, data);
        sum += countAvailable(world, data);
        sum += countNonPassive(world, data);
        sum += countPassive(world, data);
        sum += countFilledSlots(world);
        sum += countTimedStatuses(world, data);
        sum += countOngoingStatuses(world, data);
        sum += countCollections(world);
        return sum;
    }

    public static int countProfileFlags(CharacterMarketProto.Details details, GameContext data) {
        int counter = 0;

        // Page entries count once for existing and once more if enabled, which mirrors
        // countTotalItems plus countEquippable. Example: 3 entries with 2 enabled give 5.
        counter += details.getAnnotation().getEntriesCount();

        for (CreatureProto.PageList.PageEntry item : details.getAnnotation().getEntriesList()) {
            if (item.getEnabled()) {
                counter += 1;
            }
        }

        for (int itemId : details.getDetails().getSettingIdsList()) {
            ItemProto.Item settings = data.getData().getOutfits().get(itemId);
            if (settings.getCountAsAchievement()) counter += 1;
        }

        for (CharacterMarketProto.Details.Mounts.Mount mount : details.getStatus().getMountsList()) {
            LevelConfigProto.LevelDefinition mountInfo = data.getData().getMounts().get(mount.getMountId());
            if (mountInfo.getCountAsAchievement()) {
                counter += 1;
            }
        }

        for (int id : details.getDetails().getLayerIdsList()) {
            LayerProto.Layer badge = data.getData().getAddons().get(id);
            if (badge.getEligibleForPremiumPrize()) counter += 1;
        }

        // Completed quests count whether passive or not, which equals countNonPassive plus
        // countPassive on the live side.
        for (QuestOuterClass.Quest.QuestProgress quest : details.getOwner().getQuestsList()) {
            if (quest.getCompletionTimes() > 0) {
                counter += 1;
            }
        }

        // These four come in as ready counts from the details instead of being computed from
        // catalog lookups.
        counter += details.getDetails().getSlotCount();
        counter += details.getDetails().getTimedCount();
        counter += details.getDetails().getOngoingCount();
        counter += details.getDetails().getCollectionCount();

        return counter;
    }

    public static int countAvailable(GameWorld world, GameContext data) {
        // libGDX's IntSet iterator exposes hasNext as a field, not a method.
        IntSet.IntSetIterator it = world.getUnlocks().getAddons().iterator();
        int count = 0;
        while (it.hasNext) {
            int id = it.next();
            LayerProto.Layer badge = data.getData().getAddons().get(id);
            if (badge.getEligibleForPremiumPrize()) {
                count++;
            }
        }
        return count;
    }

    public static int countTimedStatuses(GameWorld world, GameContext data) {
        // A missing flag table yields 0.
        BoostProto.BoostDetails statuses = world.getShapeData().getFlagTable();
        if (statuses == null) return 0;
        int count = 0;
        for (BoostProto.BoostBuilder status : statuses.getItemList()) {
            // The status's count field is used as the monster id.
            NpcOuterClass.Npc npc = data.getData().getMonsters().get(status.getCount());
            int maxBars = npc.getBestiaryInfo().getLevel();
            long timestamp = status.getTimestamp();
            // Only monsters without bestiary info are counted here, and only when
            // countThresholdsPassed returns exactly 3.
            if (npc.hasBestiaryInfo()) continue;
            if (LevelThresholds.countThresholdsPassed(maxBars, timestamp) == 3) {
                count++;
            }
        }
        return count;
    }

    public static int countOngoingStatuses(GameWorld world, GameContext data) {
        BoostProto.BoostDetails statuses = world.getShapeData().getFlagTable();
        if (statuses == null) return 0;
        int count = 0;
        for (BoostProto.BoostBuilder status : statuses.getItemList()) {
            NpcOuterClass.Npc npc = data.getData().getMonsters().get(status.getCount());
            long timestamp = status.getTimestamp();
            // The complement of countTimedStatuses: only monsters with bestiary info, counted when
            // StaminaChecks.meetsMinimum accepts the timestamp.
            if (!npc.hasBestiaryInfo()) continue;
            if (StaminaChecks.meetsMinimum(npc, timestamp)) {
                count++;
            }
        }
        return count;
    }

    public static int countFilledSlots(GameWorld world) {
        return world.getSkipCountdown().getItemIds().size;
    }

    public static int countCollections(GameWorld world) {
        // Sums the sizes of the four unlock sets without any catalog lookup.
        return world.getUnlocks().getOutfits().size
                + world.getUnlocks().getNameColors().size
                + world.getUnlocks().getLightColors().size
                + world.getUnlocks().getTitles().size;
    }

    public static int countEquippable(GameWorld world) {
        int count = 0;
        for (CreatureProto.PageList.PageEntry slot : world.getPageEntries().values()) {
            if (slot.getEnabled()) count += 1;
        }
        return count;
    }

    public static int countUsable(GameWorld world, GameContext data) {
        IntSet.IntSetIterator it = world.getMounts().iterator();
        int count = 0;
        while (it.hasNext) {
            int id = it.next();
            LevelConfigProto.LevelDefinition mount = data.getData().getMounts().get(id);
            if (mount.getCountAsAchievement()) {
                count += 1;
            }
        }
        return count;
    }

    public static int countHighlighted(GameWorld world, GameContext data) {
        IntSet.IntSetIterator it = world.getUnlocks().getOutfits().iterator();
        int count = 0;
        while (it.hasNext) {
            int id = it.next();
            ItemProto.Item item = data.getData().getOutfits().get(id);
            if (item.getCountAsAchievement()) count += 1;
        }
        return count;
    }

    public static int countTotalItems(GameWorld world) {
        // Counts every page entry, enabled or not.
        return world.getPageEntries().size;
    }

    public static int countNonPassive(GameWorld world, GameContext data) {
        Context2 quests = data.getData().getQuests();
        int counter = 0;
        for (QuestOuterClass.Quest.QuestProgress entries : world.getQuestProgress().values()) {
            if (entries.getCompletionTimes() > 0) {
                // The quest catalog returns a general type, so the entry is cast to a quest before
                // its passive flag is read.
                QuestProto.Quest quest = (QuestProto.Quest) quests.get(entries.getQuestId());
                if (!quest.getPassive()) {
                    counter++;
                }
            }
        }
        return counter;
    }

    public static int countPassive(GameWorld world, GameContext data) {
        Context2 quests = data.getData().getQuests();
        int counter = 0;
        for (QuestOuterClass.Quest.QuestProgress entry : world.getQuestProgress().values()) {
            if (entry.getCompletionTimes() > 0) {
                QuestProto.Quest quest = (QuestProto.Quest) quests.get(entry.getQuestId());
                if (quest.getPassive()) {
                    counter++;
                }
            }
        }
        return counter;
    }

    /**
     * Catalog-wide totals, summed from eleven counts.
     */
    public static int countAll(GameContext data) {
        int count = 0;
        count += countNonDisplayed(data);
        count += countDisplayed(data);
        count += countMaxLevel(data);
        count += countRecordTotal(data);
        count += countTrackedRecords(data);
        count += countFlaggedEntries(data);
        count += countFlaggedTypes(data);
        count += countQualifiedBadges(data);
        count += countPlainEntries(data);
        count += countOwnedEntries(data);
        count += countTypeSlots(data);
        return count;
    }

    public static int countQualifiedBadges(GameContext data) {
        int count = 0;
        for (LayerProto.Layer entry : data.getData().getAddons().getAll()) {
            if (entry.getEligibleForPremiumPrize()) count += 1;
        }
        return count;
    }

    public static int countPlainEntries(GameContext data) {
        int count = 0;
        for (NpcOuterClass.Npc npc : data.getData().getMonsters().getAll()) {
            // Monsters are split by bestiary info, with countOwnedEntries taking the other half.
            // Both skip fliers.
            if (npc.hasBestiaryInfo()) continue;
            if (!npc.getFlier()) count += 1;
        }
        return count;
    }

    public static int countOwnedEntries(GameContext data) {
        int count = 0;
        for (NpcOuterClass.Npc npc : data.getData().getMonsters().getAll()) {
            if (!npc.hasBestiaryInfo()) continue;
            if (!npc.getFlier()) count += 1;
        }
        return count;
    }

    public static int countMaxLevel(GameContext data) {
        int level = data.getData().getCards().size();
        return level;
    }

    public static int countTypeSlots(GameContext data) {
        OutfitProto.ColorSet.Color2[] colors = OutfitProto.ColorSet.Color2.values();
        LightProto.Light.Color2[] lights = LightProto.Light.Color2.values();
        // The first constant of each color enum is left out. The outfit colors count twice and the
        // light colors once. For example, 9 outfit colors and 5 light colors give 8 * 2 + 4 = 20,
        // before the auras are added.
        int sum = (colors.length - 1) * 2 + (lights.length - 1);
        sum += data.getData().getAuras().size();
        return sum;
    }

    public static int countTrackedRecords(GameContext data) {
        // Returns the pet count, as countRecordTotal does, so countAll adds the pet count twice.
        int level = data.getData().getPets().size();
        return level;
    }

    public static int countFlaggedEntries(GameContext data) {
        int count = 0;
        for (LevelConfigProto.LevelDefinition entry : data.getData().getMounts().getAll()) {
            if (entry.getCountAsAchievement()) count += 1;
        }
        return count;
    }

    public static int countFlaggedTypes(GameContext data) {
        int count = 0;
        for (ItemProto.Item entry : data.getData().getOutfits().getAll()) {
            if (entry.getCountAsAchievement()) count += 1;
        }
        return count;
    }

    public static int countRecordTotal(GameContext data) {
        int level = data.getData().getPets().size();
        return level;
    }

    public static int countNonDisplayed(GameContext data) {
        int size = data.getData().getQuests().size();
        // Total quests minus the passive ones, which is the number of non-passive quests.
        return size - countDisplayed(data);
    }

    public static int countDisplayed(GameContext data) {
        int points = 0;
        for (QuestProto.Quest quest : data.getData().getQuests().getAll()) {
            if (quest.getPassive()) {
                points += 1;
            }
        }
        return points;
    }
}
