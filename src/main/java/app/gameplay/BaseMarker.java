/*
 * Holds the shared state of a map marker built from a creature message. The constructor copies the
 * creature's position, clan, health, level and optional second health into fields. Subclasses
 * supply the base size, label, color and active flag. Callers then read and adjust the mutable
 * fields through getters and setters, and getSize combines the subclass base size with the percent
 * field.
 */
package app.gameplay;

import com.badlogic.gdx.graphics.Color;

import app.common2.Language;
import app.common3.ClanOuterClass;
import app.messages2.CompassProto;
import app.proto3.CreatureProto;

public abstract class BaseMarker {
    private float opacity;
    private CompassProto.Position category;
    private int rank;
    private int level;
    private long deadline;
    private CompassProto.Compass.Direction side;
    protected int percent;
    private float scale;
    private ClanOuterClass.ClanInfo.Clan team;
    private final long createdAt;
    private long timestamp;

    /**
     * The level argument goes to the level field, while the creature's health goes to deadline and
     * its level goes to percent. Rank is -1 when the creature has no second health value. Side
     * starts at SOUTH, and opacity, scale and timestamp stay 0 until set.
     */
    public BaseMarker(CreatureProto.Creature mon, int level) {
        this.createdAt = mon.getCreatureId();
        this.category = mon.getPosition();
        this.side = CompassProto.Compass.Direction.SOUTH;
        this.team = mon.getClan();
        this.level = level;
        this.deadline = mon.getHealth();
        this.percent = mon.getLevel();
        this.rank = mon.hasHealth2() ? mon.getHealth2() : -1;
    }

    protected abstract float getBaseSize();

    public abstract String getLabel(Language language);

    public abstract Color getColor();

    public abstract boolean isActive();

    public void setOpacity(float alpha) {
        this.opacity = alpha;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public ClanOuterClass.ClanInfo.Clan getTeam() {
        return team;
    }

    public float getScale() {
        return scale;
    }

    public CompassProto.Compass.Direction getSide() {
        return side;
    }

    public long getDeadline() {
        return deadline;
    }

    public int getLevel() {
        return level;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public float getSize() {
        // Shrinks the subclass base size by percent points and never returns less than 0.1. For
        // example, base 1 with percent 40 gives 1 × 0.6 = 0.6, while percent 100 or more gives 0
        // or below and is clamped to 0.1.
        return Math.max(getBaseSize() * getPercentFactor(), 0.1f);
    }

    protected float getPercentFactor() {
        // Percent is cast to float before dividing, so 25 gives 0.75 instead of truncating to 1. A
        // negative percent gives a factor above 1 and so a larger marker.
        return 1f - ((float) percent / 100f);
    }

    public boolean isSpecial() {
        return false;
    }

    public CompassProto.Position getCategory() {
        return category;
    }

    public float getOpacity() {
        return this.opacity;
    }

    public int getBonus() {
        return 0;
    }

    public int getRank() {
        return rank;
    }

    public boolean isBaseLevel() {
        // Only level 0 counts as base level here; subclasses may override this.
        return this.level == 0;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setSide(CompassProto.Compass.Direction side) {
        this.side = side;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The current health the marker was built with (its level field); for a player getLevel is
     * the player's own level (PlayerEntry), so health is read and written here.
     */
    public int getHealth() {
        return level;
    }

    /**
     * Writes the same field as setLevel, so the two setters overwrite each other.
     */
    public void setHealth(int health) {
        this.level = health;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setCategory(CompassProto.Position category) {
        this.category = category;
    }
}
