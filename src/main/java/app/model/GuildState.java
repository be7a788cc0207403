/*
 * GuildState is a mutable holder that the guild screens read and write through plain setters;
 * clear resets the player's own guild fields.
 */
package app.model;

import app.proto3.GuildProto;

/**
 * The player's guild as the guild screens read it: the guild's id (null while the player has no
 * guild), its summary (name and description), when it was created, and the guild list last sent.
 */
public class GuildState {
    private String guildId;
    /**
     * Starts as the protobuf default instance rather than null, so readers can call its getters
     * before any summary is set.
     */
    private GuildProto.Data.Section.Item summary = GuildProto.Data.Section.Item.getDefaultInstance();
    private long createdAt;
    /**
     * Also starts as a default instance, so the list is never null before the server sends one.
     */
    private GuildProto.GuildInfo.Section guild = GuildProto.GuildInfo.Section.getDefaultInstance();

    public String getGuildId() {
        return guildId;
    }

    public void setGuildId(String guildId) {
        this.guildId = guildId;
    }

    public GuildProto.Data.Section.Item getSummary() {
        return summary;
    }

    public void setSummary(GuildProto.Data.Section.Item summary) {
        this.summary = summary;
    }

    /** Creation time of the player's guild, in seconds. */
    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /** The guilds the server listed last (their names are taken). */
    public GuildProto.GuildInfo.Section getGuild() {
        return guild;
    }

    public void setGuild(GuildProto.GuildInfo.Section guild) {
        this.guild = guild;
    }

    /** Leaving or losing the guild clears everything but the guild list. */
    public void clear() {
        guildId = null;
        // Reset to the default instance, not null, which keeps the same non-null rule the field
        // starts with.
        summary = GuildProto.Data.Section.Item.getDefaultInstance();
        // 0 stands for no creation time.
        createdAt = 0;
    }
}
