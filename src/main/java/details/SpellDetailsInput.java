/*
 * Pairs a spell definition with the player viewing it; the player may be null, in which case
 * SpellDetailsPanel skips its level check.
 */
package details;

import app.gameplay.PlayerEntry;
import spells.SpellsOuterClass;

public class SpellDetailsInput {
	private final PlayerEntry player;
	private final SpellsOuterClass.Spell spell;

	public SpellDetailsInput(PlayerEntry player, SpellsOuterClass.Spell spell) {
		this.player = player;
		this.spell = spell;
	}

	public PlayerEntry getPlayer() {
		return this.player;
	}

	public SpellsOuterClass.Spell getSpell() {
		return this.spell;
	}
}
