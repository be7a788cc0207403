/*
 * Holds a boss's stats builder and NPC definition together so BestiaryBossDetailsPanel and
 * BestiaryDetailsSection can take them as one input; both fields are set once in the constructor.
 */
package details;

import app.card.NpcOuterClass;
import app.proto3.BoostProto;

public class BossDetailsInput {
	private final BoostProto.BoostBuilder bossStats;
	private final NpcOuterClass.Npc bossInfo;

	public BossDetailsInput(BoostProto.BoostBuilder bossStats, NpcOuterClass.Npc bossInfo) {
		this.bossStats = bossStats;
		this.bossInfo = bossInfo;
	}

	public BoostProto.BoostBuilder getBossStats() {
		return this.bossStats;
	}

	public NpcOuterClass.Npc getBossInfo() {
		return this.bossInfo;
	}
}
