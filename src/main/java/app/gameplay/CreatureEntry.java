/*
 * Marker for a pet creature that copies the pet's fields at construction and combines them with
 * its Card to produce display values. The name, level, cap, power, rarity and active flag are
 * mutable copies. The label text is cached, and only setActive rebuilds it. The base size comes
 * from a precomputed level table, and the colour comes from the pet's rarity.
 */
package app.gameplay;

import com.badlogic.gdx.graphics.Color;

import app.card.CardProto.Card;
import app.client.EvolvedNames;
import app.client.ItemNames;
import app.client.PaletteColors;
import app.common3.LightProto.Light;
import app.common2.Language;
import app.proto3.CreatureProto.Creature;
import app.proto3.OutfitProto.ColorSet.Color2;

public class CreatureEntry extends BaseMarker {

    // lookup table indexed by level (0..200)
    private static final float[] speedTable = buildSpeedTable();

    private String name;
    private int level;
    private int levelCap;
    private int power;
    private Color2 rarity;
    private boolean active;
    private String label;
    private final Card card;
    private final long id;
    private final boolean favorite;

    public CreatureEntry(Creature creature, Card card) {
        super(creature, 0);
        this.card = card;
        this.id = creature.getPet().getId();
        this.level = creature.getPet().getLevel();
        this.levelCap = creature.getPet().getLevelCap();
        this.power = creature.getPet().getPower();
        this.name = creature.getPet().getName();
        this.rarity = creature.getPet().getRarity();
        this.active = creature.getPet().getActive();
        this.label = EvolvedNames.formatEvolvedName(getSkillLevel(), active);
        this.favorite = creature.getPet().getFavorite();
    }

    private static float[] buildSpeedTable() {
        float[] moveSpeeds = new float[201];
        for (int i = 0; i <= 200; i++) {
            // Integer division happens before the float division: level 0 gives 300000/500 = 600,
            // so 0.6; level 1 gives 300000/502 = 597, so 0.597; level 200 gives 300000/1000 = 300,
            // so 0.3.
            moveSpeeds[i] = 300_000 / (500 + (i * 5 / 2)) / 1000F;
        }
        return moveSpeeds;
    }

    public long getId() {
        return id;
    }

    public boolean isActivated() {
        return active;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelCap() {
        return levelCap;
    }

    public int getPower() {
        // Integer arithmetic: the card's base health plus per-level health is scaled by (100 +
        // power) percent, doubled when active, and truncated. For example, base 100, 10 per level,
        // level 5, power 20 and active give 2 * 150 * 120 / 100 = 360.
        return (active ? 2 : 1) * (card.getHealthBase() + (card.getHealthPerLevel() * level)) * (100 + power) / 100;
    }

    public int getSkillLevel() {
        return card.getId();
    }

    public Color2 getRarity() {
        // UNKNOWN rarity is shown as GRAY, and getColor uses the mapped value.
        return (rarity == Color2.UNKNOWN) ? Color2.GRAY : rarity;
    }

    public Light getIcon() {
        return card.hasLight() ? card.getLight() : null;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelCap(int levelCap) {
        this.levelCap = levelCap;
    }

    public void setRarity(Color2 rarity) {
        this.rarity = rarity;
    }

    public void setPower(int power) {
        this.power = power;
    }

    /**
     * The pet's own level (WorldSync: a level gain).
     */
    public void setLevel2(int level) {
        // Writes the same field as setLevel.
        this.level = level;
    }

    /**
     * The health kept on the marker, which getLevel/setLevel here hide behind the pet's level.
     */
    public void setHealth(int health) {
        super.setLevel(health);
    }

    public void setActive(boolean active) {
        this.active = active;
        // The label is rebuilt here so getDescription follows the active flag; the other setters
        // leave it unchanged.
        this.label = EvolvedNames.formatEvolvedName(getSkillLevel(), active);
    }

    public String getDescription() {
        return label;
    }

    public boolean isFavorite() {
        return favorite;
    }

    @Override
    protected float getBaseSize() {
        // level must stay within 0..200, the table's bounds, or the lookup throws.
        return speedTable[level];
    }

    @Override
    public String getLabel(Language language) {
        // A custom name wins; an empty one falls back to the card's localized name.
        return name.isEmpty() ? ItemNames.localize(language, card.getName()) : name;
    }

    @Override
    public Color getColor() {
        return PaletteColors.paletteColor(getRarity());
    }

    @Override
    public boolean isActive() {
        return card.getFlier();
    }

    @Override
    public boolean isBaseLevel() {
        return false;
    }
}
