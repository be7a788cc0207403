/*
 * Holds in final fields what PvpInfoPanel reads: the alignment state, the kill record, a penalized
 * flag and an experience figure.
 */
package details;

import app.proto3.CreatureProto.AlignmentInfo;
import app.proto3.CreatureProto.AlignmentInfo.Alignment;

public class PvpPenaltyState {
    private final Alignment penalty;
    private final AlignmentInfo kills;
    private final boolean hasPenalty;
    private final int experience;

    public PvpPenaltyState(Alignment penalty, AlignmentInfo kills, boolean hasPenalty, int experienceValue) {
        this.penalty = penalty;
        this.kills = kills;
        this.hasPenalty = hasPenalty;
        this.experience = experienceValue;
    }

    public int getExperience() {
        return this.experience;
    }

    /**
     * getState returns the penalty field and isPenalized returns the hasPenalty flag; the getter
     * names differ from the field names.
     */
    public Alignment getState() {
        return this.penalty;
    }

    public boolean isPenalized() {
        return this.hasPenalty;
    }

    public AlignmentInfo getKills() {
        return this.kills;
    }
}
