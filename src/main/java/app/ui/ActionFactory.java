/*
 * Chooses the screen for the NPC held by the world's current marker. A pending marker or unmet
 * shop requirements give the generic NPC screen. Otherwise the NPC's role flags are tested in a
 * fixed order, and the first one set picks the screen. An NPC with no role flag also gets the
 * generic screen.
 */
package app.ui;

import app.gameplay.EggMarker;
import app.screens2.BankShopPanel;
import app.screens2.BaseSpellScreen;
import app.screens2.BlacksmithShopScreen;
import app.screens2.BlesserShopPanel;
import app.screens2.ClothingShopScreen;
import app.screens2.HerbalistWindow;
import app.screens2.ItemShopWindow;
import app.screens2.MarketPanel;
import app.screens2.MountNpcScreen;
import app.screens2.GenericNpcScreen;
import app.screens2.OutfitShopScreen;
import app.screens2.PetEvolverTab;
import app.screens2.PetShopPanel;
import app.screens2.SpellShopScreen;
import app.screens2.TaskGiverScreen;
import app.screens2.TravelerScreen;
import app.ui.base.ConfigBuilder;
import app.card.NpcProto;
import app.dispatch.GameWorld;
import java.util.Random;
import app.common2.Clock;
import app.client.RequirementChecker;

public class ActionFactory {

    public static BaseSpellScreen createAction(ConfigBuilder config, Clock clock, Random random) {
        GameWorld world = config.getPlatform();
        // The marker must be non-null, since the next line reads its NPC; ActionController only
        // calls this after checking the marker.
        EggMarker egg = config.getPlatform().getEggMarker();
        NpcProto.Npc npc = egg.getEgg();
        // The requirements are checked before the pending test, so they are evaluated even for a
        // pending marker.
        boolean valid = RequirementChecker.areAllRequirementsMet(world.getEggMarker().getEgg().getShopRequirementsList(), world, clock, random);
        if (egg.isPending() || !valid) return new GenericNpcScreen(config);
        // Order decides conflicts: an NPC with both a spell shop and an item shop gets the spell
        // shop screen, because the first match returns.
        if (npc.hasSpellShop()) return new SpellShopScreen(config);
        if (npc.hasItemShop()) return new ItemShopWindow(config);
        if (npc.hasBankShop()) return new BankShopPanel(config);
        if (npc.hasOutfitShop()) return new OutfitShopScreen(config);
        if (npc.hasBlacksmithShop()) return new BlacksmithShopScreen(config);
        if (npc.hasHerbalistShop()) return new HerbalistWindow(config);
        if (npc.hasPetShop()) return new PetShopPanel(config);
        if (npc.hasMarketBroker()) return new MarketPanel(config);
        if (npc.hasBlesserShop()) return new BlesserShopPanel(config);
        if (npc.hasMountShop()) return new MountNpcScreen(config);
        if (npc.hasTaskGiver()) return new TaskGiverScreen(config);
        if (npc.hasPetEvolver()) return new PetEvolverTab(config);
        // The addon shop flag leads to the clothing screen, not to the outfit screen handled
        // above.
        if (npc.hasAddonShop()) return new ClothingShopScreen(config);
        if (npc.hasTraveler()) return new TravelerScreen(config);
        return new GenericNpcScreen(config);
    }
}
