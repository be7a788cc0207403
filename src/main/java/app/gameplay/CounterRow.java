/*
 * Marker for a Player proto on a creature: the count, label, active flag and base size all come
 * from the player, and the marker supplies no colour (null).
 */
package app.gameplay;

import com.badlogic.gdx.graphics.Color;

import app.card.PlayerProto.Player;
import app.client.ItemNames;
import app.common2.Language;
import app.proto3.CreatureProto.Creature;

public class CounterRow extends BaseMarker {

    private final Player player;

    public CounterRow(Creature creature, Player player) {
        super(creature, 0);
        this.player = player;
    }

    public int getCount() {
        return player.getLevel();
    }

    @Override
    protected float getBaseSize() {
        // Walk time in milliseconds turned into seconds, e.g. 250 gives 0.25.
        return player.getSqmWalkMillis() / 1000.0F;
    }

    @Override
    public String getLabel(Language language) {
        return ItemNames.localize(language, player.getName());
    }

    @Override
    public Color getColor() {
        return null;
    }

    @Override
    public boolean isActive() {
        return player.getFlier();
    }
}
