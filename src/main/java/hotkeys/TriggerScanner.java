/*
 * Flashes a hotkey's icon to prompt its use; scan can be polled and does nothing above level 10.
 * An item with a positive first stat is flashed once health falls to half or less. An area-damage
 * spell is flashed once three or more monsters are adjacent. Each trigger fires at most once per
 * instance, tracked by firedByHealth and firedByCount, which nothing resets. The first slot that
 * qualifies takes the trigger.
 */
package hotkeys;

import app.action.ActionProto;
import app.client.CombatFormulas;
import app.client.PlayerSettings;
import app.client.TileRules;
import app.common3.ClanOuterClass;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.PlayerEntry;
import app.resources4.ResourceManager;
import app.ui.GlowEffects;
import app.context.GameContext;

import com.badlogic.gdx.utils.Array;

public class TriggerScanner {
    private final GameWorld game;
    private final GameContext context;
    private final ResourceManager assets;
    private final PlayerSettings scheduler;
    private final Array<HotkeySlot> units;

    private boolean firedByHealth;
    private boolean firedByCount;

    public TriggerScanner(GameWorld game,
                          GameContext context,
                          ResourceManager assets,
                          PlayerSettings scheduler,
                          Array<HotkeySlot> units) {
        this.game = game;
        this.context = context;
        this.assets = assets;
        this.scheduler = scheduler;
        this.units = units;
    }

    private int countMonsters() {
        int count = 0;
        for (final BaseMarker marker : game.getBaseMarkers().values()) {
            if (marker.getTeam() == ClanOuterClass.ClanInfo.Clan.MONSTER
                && TileRules.isAdjacent(game.getPosition(), marker.getCategory())) {
                count++;
            }
        }
        return count;
    }

    private boolean canTriggerByCount(ActionProto.Action2 action, int monsterCount) {
        // Needs at least three monsters from countMonsters and a spell whose data marks area
        // damage. Hotkeys without a spell id never qualify.
        if (monsterCount >= 3 && action.hasSpellId()) {
            return context.getData().getSpells()
                .get(action.getSpellId()).getAreaDamage();
        }
        return false;
    }

    private boolean canTriggerByHealth(ActionProto.Action2 action,
                                       float healthRatio) {
        PlayerEntry player = game.getPlayer();
        if (player.getLevel() < 5) return false;
        if (healthRatio > 0.5F) return false;
        // All must hold: level 5 or more, a ratio of at most 0.5, and an item id whose data has a
        // positive first stat.
        if (!action.hasItemId()) return false;
        return context.getData().getItems().get(action.getItemId()).getStats().getFirst() > 0;
    }

    private boolean shouldFire(ActionProto.Action2 action,
                               float healthRatio, int monsterCount) {
        // Health is tested first, so a slot that fires by health in a call does not also fire by
        // count in that same call.
        if (!firedByHealth && canTriggerByHealth(action, healthRatio)) {
            firedByHealth = true;
            return true;
        }
        if (!firedByCount && canTriggerByCount(action, monsterCount)) {
            firedByCount = true;
            return true;
        }
        return false;
    }

    private void triggerUnit(HotkeySlot unit,
                             float healthRatio, int monsterCount) {
        ActionProto.Action2 action = unit.getHotkey();
        if (!shouldFire(action, healthRatio, monsterCount)) return;
        GlowEffects.flash(unit.getIconWrapper(), assets, scheduler);
    }

    public void scan() {
        PlayerEntry player = game.getPlayer();
        if (player.getLevel() > 10) return;
        int maxHp = CombatFormulas.getBaseHealthForClass(
            player.getLevel(), player.getVocation());
        // The cast makes this a float division. Health 45 over a class base of 100 gives 0.45,
        // which passes the half-health limit; 60 gives 0.6, which fails.
        float healthRatio = (float) player.getHealth() / maxHp;
        final int monsterCount = countMonsters();
        for (final HotkeySlot unit : units) {
            triggerUnit(unit, healthRatio, monsterCount);
        }
    }
}
