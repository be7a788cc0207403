/*
 * Marker for a raid-like creature, combining the creature's monster part with a separately
 * supplied NPC definition. The monster total becomes the marker level. Most getters read either
 * the definition or the monster part. getColor picks one of four tints in a fixed order of
 * precedence.
 */
package app.gameplay;

import com.badlogic.gdx.graphics.Color;

import app.card.NpcOuterClass;
import app.client.ConditionBits;
import app.client.ItemNames;
import app.common2.Language;
import app.common3.AmbientProto;
import app.common3.ClanOuterClass;
import app.common3.LightProto;
import app.messages2.MonsterProto;
import app.cache.proto.EffectsProto;
import app.proto3.CreatureProto;

public class RaidMarker extends BaseMarker {

    private final NpcOuterClass.Npc raid;
    private final CreatureProto.Creature.Monster raidInfo;
    /**
     * Parsed once from RGBA hex strings and shared by every instance.
     */
    static final Color
        GREEN_TINT = Color.valueOf("0ab40aff"),
        PURPLE_TINT = Color.valueOf("ba68c8ff"),
        GRAY_TINT = Color.valueOf("b7b7bbff"),
        YELLOW_TINT = Color.valueOf("ffff00ff");

    public RaidMarker(CreatureProto.Creature mon, NpcOuterClass.Npc def) {
        // Passing the monster total as level means getLevel and getHealth both return it.
        super(mon, mon.getMonster().getTotal());
        this.raid = def;
        this.raidInfo = mon.getMonster();
    }

    public int getRaidLevel() {
        return this.raid.getAppearanceVariants();
    }

    public NpcOuterClass.Npc.BestiaryInfo getRaidBoss() {
        return this.raid.getBestiaryInfo();
    }

    public AmbientProto.Ambient.Theme getDifficulty() {
        return this.raid.getEnergy();
    }

    public LightProto.Light getRaidPokemon() {
        // Returns null when the definition has no light, so callers must check the result.
        return this.raid.hasLight() ? this.raid.getLight() : null;
    }

    public int getPlayerCount() {
        // A positive rank on the monster part takes priority; zero or a negative rank falls back
        // to the definition's max health.
        if (this.raidInfo.getRank() > 0)
            return this.raidInfo.getRank();
        return this.raid.getMaxHealth();
    }

    public int getPlayerLimit() {
        return this.raidInfo.getTypeId();
    }

    public boolean isJoinable() {
        return this.raid.getMusic();
    }

    public long getStartTime() {
        return this.raidInfo.getAmount();
    }

    public MonsterProto.Monster.MonsterType getOwnerTeam() {
        // protobuf forNumber returns null for an unknown number, so comparisons against the result
        // are simply false.
        return MonsterProto.Monster.MonsterType.forNumber(this.raidInfo.getKind());
    }

    public boolean isCompleted() {
        return this.raid.hasBestiaryInfo();
    }

    @Override
    protected float getBaseSize() {
        // The stored value is divided by 1000, so 1500 gives a base size of 1.5 before the percent
        // factor is applied.
        return this.raid.getWalkingSpeedFactor() / 1000f;
    }

    @Override
    public String getLabel(Language language) {
        return ItemNames.localize(language, this.raid.getName());
    }

    @Override
    public Color getColor() {
        // The golden condition bit in the deadline value takes precedence over every other tint.
        if (ConditionBits.hasCondition(this.getDeadline(), EffectsProto.Effect.Type.GOLDEN))
            return YELLOW_TINT;

        // Next, a raid with a nonzero start time whose clan is PLAYER turns gray.
        if (this.getStartTime() != 0 && this.getTeam() == ClanOuterClass.ClanInfo.Clan.PLAYER)
            return GRAY_TINT;

        // Otherwise the tint is green only when the definition has no bestiary info and the owner
        // is not a raid boss. For example, with a start time of 0, no bestiary info and an unknown
        // owner type, the tint is green; bestiary info alone gives purple.
        var rocket = this.getOwnerTeam() == MonsterProto.Monster.MonsterType.RAID_BOSS;
        return !this.raid.hasBestiaryInfo() && !rocket
            ? GREEN_TINT
            : PURPLE_TINT;
    }

    @Override
    public boolean isSpecial() {
        return this.raid.hasNoShadow();
    }

    @Override
    public int getBonus() {
        return this.raid.getShadowYOffset();
    }

    @Override
    public boolean isActive() {
        return this.raid.getFlier();
    }

    /** A boss whose definition asks not to start the boss music. */
    public boolean isIgnoredForBossMusic() {
        return this.raid.getBoss().getIgnoreForBossMusic();
    }
}
