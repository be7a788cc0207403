/*
 * Marker for a player character, built from the creature's Player proto. The constructor copies
 * the player's fields and derives the outfit through OutfitBuilder. An absent relation becomes a
 * null slot and an absent unit count becomes index -1. Moderators get the fixed moderatorColor and
 * a base size of zero. Other players take their colour from the outfit and their base size from a
 * level-indexed table. This class's level stands for the character level, while the marker's own
 * level is read through super as health.
 */
package app.gameplay;

import com.badlogic.gdx.graphics.Color;

import java.util.List;

import app.client.OutfitBuilder;
import app.client.PaletteColors;
import app.common3.AmbientProto.Ambient.Theme;
import app.common3.CharacterClasses.VocationGroup.Vocation;
import app.common3.ClanOuterClass.ClanInfo.Clan;
import app.common2.Language;
import app.proto3.AppProto.Partnership.Tier;
import app.proto3.CreatureProto.AlignmentInfo.Alignment;
import app.proto3.CreatureProto.Attitude.AttitudeType;
import app.proto3.CreatureProto.Creature;
import app.proto3.CreatureProto.Creature.Player;
import app.proto3.CreatureProto.GuildInfo;
import app.proto3.OutfitProto.Appearance;

public class PlayerEntry extends BaseMarker {

    private static final Color moderatorColor = Color.valueOf("ff8f00ff");

    // lookup table indexed by level (0..10000)
    private static final float[] speedTable = buildSpeedTable();

    private static float[] buildSpeedTable() {
        float[] moveSpeeds = new float[10001];
        for (int i = 0; i <= 10000; ++i) {
            // Levels up to 200 share one value (200000/600 = 333, so 0.333), and level 1000 gives
            // 200000/1000 = 0.2. From level 1002 up the raw result drops below 0.2 and is clamped
            // to 0.2; for example, 10000 would give 0.036.
            moveSpeeds[i] = Math.max(0.2F, 200_000 / (500 + (Math.max(200, i) / 2)) / 1000F);
        }
        return moveSpeeds;
    }

    private int level;
    private int index;
    private Appearance state;
    private Alignment badge;
    private Tier slot;
    private float progress;
    private final String ownerName;
    private final Vocation vocation;
    private String message;
    private final String subtitle;
    private final AttitudeType attitude;
    private Theme theme;
    private int count;
    /**
     * Kept as the list returned by getMembersList, and getItems hands out that same list.
     */
    private final List<GuildInfo> guilds;

    public PlayerEntry(Creature creature) {
        // The player's slot becomes BaseMarker's second argument, where the creature markers pass
        // 0.
        super(creature, creature.getPlayer().getSlot());

        Player player = creature.getPlayer();
        this.level = player.getIndex();
        this.state = OutfitBuilder.applyVocationOutfit(player.getLocation(), player.getVocation());
        this.ownerName = player.getName();
        this.vocation = player.getVocation();
        this.badge = player.getAlignment();
        // Null when the player has no relation; hasSlot and isPremium test for that.
        this.slot = player.hasRelation() ? player.getRelation() : null;
        this.message = player.getMessage();
        this.subtitle = player.getReplicaName();
        this.theme = player.getStatus();
        this.count = player.getCoins();
        this.guilds = player.getMembersList();
        // -1 marks an absent unit count.
        this.index = player.hasUnitCount() ? player.getUnitCount() : -1;
        this.attitude = player.getRole();
    }

    public Theme getTitle() {
        return theme;
    }

    public AttitudeType getType() {
        return attitude;
    }

    public float getProgress() {
        return progress;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Overrides BaseMarker's getLevel with the character level; getHealth reads the marker's own
     * value through super.
     */
    public int getLevel() {
        return level;
    }

    public int getIndex() {
        return index;
    }

    public int getCount() {
        return count;
    }

    public Vocation getVocation() {
        return vocation;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Appearance getState() {
        return state;
    }

    public Alignment getBadge() {
        return badge;
    }

    public Tier getSlot() {
        return slot;
    }

    public List<GuildInfo> getItems() {
        return guilds;
    }

    public boolean isModerator() {
        // getTeam comes from BaseMarker; moderator status drives the colour, the base size and the
        // filter exemption.
        return getTeam() == Clan.MODERATOR;
    }

    public boolean hasSubtitle() {
        return !subtitle.isEmpty();
    }

    public boolean hasSlot() {
        return slot != null;
    }

    /**
     * Premium is having a partnership tier: the test hasSlot makes (InventoryUtils, RequirementChecker,
     * CreateGuildPage ask it under this name).
     */
    public boolean isPremium() {
        return hasSlot();
    }

    /**
     * A character that is not playing: its marker has a rank set (live markers keep -1; the dead
     * ones are drawn by the dead-entity renderers).
     */
    public boolean isInactive() {
        return getRank() != -1;
    }

    public void setTier(Theme title) {
        this.theme = title;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void reduceProgress(float deltaSeconds) {
        // Counts down and stops at 0, e.g. 0.3 minus 0.5 gives 0, never a negative value.
        this.progress = Math.max(0.0F, progress - deltaSeconds);
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Has the same signature as BaseMarker's setLevel, so it overrides it and writes the character
     * level instead.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setState(Appearance state) {
        this.state = state;
    }

    public void setBadge(Alignment badge) {
        this.badge = badge;
    }

    public void setSlot(Tier slot) {
        this.slot = slot;
    }

    @Override
    protected float getBaseSize() {
        // Moderators get 0; for everyone else, level must stay within 0..10000 for the table
        // lookup.
        return isModerator() ? 0.0F : speedTable[level];
    }

    @Override
    public String getLabel(Language language) {
        return ownerName;
    }

    @Override
    public Color getColor() {
        if (isModerator()) {
            return moderatorColor;
        }
        // Non-moderators take the palette colour of the outfit's name colour.
        return PaletteColors.paletteColor(state.getNameColor());
    }

    @Override
    public boolean isActive() {
        // Always false for players, unlike the creature markers, which read a flier flag.
        return false;
    }

    private int transformType;

    /** The form the player is transformed into; 0 when in their own shape. */
    public int getTransformType() {
        return transformType;
    }

    public void setTransformType(int transformType) {
        this.transformType = transformType;
    }

    /** No health left means dead. */
    public boolean isDead() {
        return getHealth() <= 0;
    }

    private int reputationJob;

    /** The reputation job quest the player took on. */
    public int getReputationJob() {
        return reputationJob;
    }

    public void setReputationJob(int reputationJob) {
        this.reputationJob = reputationJob;
    }

    /**
     * The player's current health: the marker's base level, which damage and healing change (this
     * class's own level is the character level).
     */
    public int getHealth() {
        return super.getLevel();
    }

    // rest: MessageFilter's question.
    /** Staff (moderators) are exempt from the chat message checks. */
    public boolean isFilterExempt() {
        return isModerator();
    }
}
