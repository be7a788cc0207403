/*
 * When auto-swap is enabled, takes the start-point marker from the player's segment. If the spell
 * with id 81 from the game data passes validation, it is cast with the marker's creation value.
 * With auto-swap off, markers stay on the segment untouched.
 */
package app.game;

import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.model.Segment;
import app.resources4.ResourceManager;
import app.ui.SpellCaster;
import app.context.GameContext;
import game.net.TimedClient;
import spells.SpellsOuterClass;

public class PendingActionHandler {
    
    private final GameWorld player;
    private final GameContext session;
    private final PlayerSettings settings;
    private final SpellCaster actionPlanner;
    
    public PendingActionHandler(ResourceManager context, GameWorld player, GameContext session, TimedClient network, PlayerSettings settings) {
        this.player = player;
        this.session = session;
        this.settings = settings;
        this.actionPlanner = new SpellCaster(context, player, network, settings);
    }
    
    public void tick() {
        if (!settings.isAutoSwapPlayers()) {
            return;
        }
        
        Segment target = player.getSegment();
        BaseMarker from = target.getStartpoint();
        
        if (from == null) {
            return;
        }
        
        // Cleared before validation, so each marker is handled at most once, even when the cast is
        // refused.
        target.setStartpoint(null);
        
        SpellsOuterClass.Spell spell = session.getData().getSpells().get(81);
        if (actionPlanner.validationError(spell) == null) {
            actionPlanner.sendCast(spell, from.getCreatedAt());
        }
    }
    
}
