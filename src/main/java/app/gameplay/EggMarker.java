/*
 * Marker for a creature with an egg-like NPC part. It reads the ready state and optional hatch
 * timer from the creature, and reads the name, special flag and active flag from the species
 * definition passed alongside. Its level is 0, its base size is 1 and its color is a fixed
 * constant.
 */
package app.gameplay;

import com.badlogic.gdx.graphics.Color;

import app.card.NpcProto;
import app.client.ItemNames;
import app.common2.Language;
import app.proto3.CreatureProto;

public class EggMarker extends BaseMarker {
    /**
     * Parsed once from an RGBA hex string and shared by every instance. Color is mutable, so
     * changing it would change every egg marker.
     */
    public static final Color EGG_COLOR = Color.valueOf("dec913ff");
    private final NpcProto.Npc egg;
    private int hatchTimer;
    private boolean ready;
    private boolean pending;

    public EggMarker(CreatureProto.Creature mon, NpcProto.Npc species) {
        // Passes level 0, but isBaseLevel is overridden below to return false.
        super(mon, 0);
        this.egg = species;
        this.ready = mon.getNpc().getReady();
        // -1 marks a creature whose NPC part has no hatch timer.
        this.hatchTimer = mon.getNpc().hasHatchTimer()
            ? mon.getNpc().getHatchTimer()
            : -1;
    }

    public int getHatchTimer() {
        return this.hatchTimer;
    }

    public int getEggLevel() {
        // The egg level is read from the species' minimap hint id.
        return this.egg.getMinimapHintId();
    }

    public NpcProto.Npc getEgg() {
        return this.egg;
    }

    public boolean isPending() {
        return this.pending;
    }

    public boolean isReady() {
        return this.ready;
    }

    public void setHatchTimer(int timer) {
        this.hatchTimer = timer;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    @Override
    protected float getBaseSize() {
        // With base size 1, getSize equals the percent factor, clamped to at least 0.1.
        return 1f;
    }

    @Override
    public String getLabel(Language language) {
        return ItemNames.localize(language, this.egg.getName());
    }

    @Override
    public Color getColor() {
        return EGG_COLOR;
    }

    @Override
    public boolean isSpecial() {
        return this.egg.getFlag();
    }

    @Override
    public boolean isBaseLevel() {
        return false;
    }

    @Override
    public boolean isActive() {
        return this.egg.getExcludeFromTextFeature();
    }
}
