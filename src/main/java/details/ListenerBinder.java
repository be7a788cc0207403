/*
 * Attaches a pair of pet tooltips to an actor: a plain tooltip with the pet's stats and a slow
 * tooltip listing its spells. Both listeners go on the same actor, so one actor carries both
 * panels.
 */
package details;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.concurrent.Callable;

import app.card.CardProto.Card;
import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.context.GameContext;
import app.proto3.CreatureProto.PageList.PageEntry;
import app.resources4.ResourceManager;

public class ListenerBinder {
    /**
     * The single card callable feeds both panels, so the stats tooltip and the spells tooltip
     * describe the same card.
     */
    public static void bindPet(Actor actor, GameWorld gameWorld, ResourceManager resourceManager, GameContext gameContext, PlayerSettings playerSettings, Callable<Card> callable) {
        GameContext gameContext2 = gameContext;
        ResourceManager resourceManager2 = resourceManager;
        GameWorld gameWorld2 = gameWorld;
        PlayerSettings playerSettings2 = playerSettings;
        PetPanel petPanel = new PetPanel(gameWorld2, resourceManager2, gameContext2, playerSettings2, callable);
        PetSpellsPanel petSpellsPanel = new PetSpellsPanel(resourceManager2, playerSettings2, callable);
        actor.addListener(DetailsTooltips.plainTooltip(petPanel));
        actor.addListener(DetailsTooltips.slowTooltip(petSpellsPanel));
    }

    /**
     * Owned pets take two suppliers: the page entry drives the stats panel and a separate card
     * callable drives the spells panel. The caller supplies both, and nothing here checks that
     * they describe the same pet.
     */
    public static void bindOwnedPet(Actor actor, ResourceManager resourceManager, GameContext gameContext, PlayerSettings playerSettings, Callable<PageEntry> callable, Callable<Card> callable2) {
        OwnedPetPanel ownedPetPanel = new OwnedPetPanel(resourceManager, gameContext, playerSettings, callable);
        PetSpellsPanel petSpellsPanel = new PetSpellsPanel(resourceManager, playerSettings, callable2);
        actor.addListener(DetailsTooltips.plainTooltip(ownedPetPanel));
        actor.addListener(DetailsTooltips.slowTooltip(petSpellsPanel));
    }
}
