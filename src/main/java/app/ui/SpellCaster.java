/*
 * Validates and sends spell casts. cast asks validationError for a Status bundle key and shows any
 * key as an error banner. On success it may auto-select a monster target, reads a marker key from
 * the player's time range, and rejects the cast when that marker lies outside a box of 7 by 5
 * units around the player. Otherwise it sends the cast and sets a fixed 0.5 progress value.
 */
package app.ui;

import app.client.PlayerSettings;
import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.gameplay.BaseMarker;
import app.messages2.CompassProto;
import app.model.TimeRange;
import app.proto3.Envelope;
import app.proto3.MetricsProto;
import app.resources4.ResourceManager;
import game.net.TimedClient;
import spells.SpellsOuterClass;

public class SpellCaster {
    private final MonsterTargeter autoActions;
    private final GameWorld player;
    private final BundleText statusText;
    private final TimedClient network;
    private final PlayerSettings spellState;

    public SpellCaster(ResourceManager skin, GameWorld player, TimedClient network, PlayerSettings spellState) {
        this.player = player;
        this.network = network;
        this.spellState = spellState;
        this.autoActions = new MonsterTargeter(player, network);
        this.statusText = new BundleText(skin, "Status");
    }

    /**
     * Targetless spells give -1, meaning no marker. Otherwise passive spells read the range's end
     * mark and all others read its start mark. The value is used as a key into the base markers
     * and is sent with the cast.
     */
    private long getCastDelay(GameWorld player, SpellsOuterClass.Spell spell) {
        if (spell.isTargetless()) {
            return -1;
        }

        TimeRange timer = player.getTimeRange();
        return spell.isPassive() ? timer.getEndMark() : timer.getStartMark();
    }

    /**
     * A key with no marker counts as in range. For example, a player at (10,10) and a marker at
     * (18,12) give dx 8 > 7, so it is too far; a marker at (17,15) gives dx 7 and dy 5, which
     * passes.
     */
    private static boolean isTooFarAway(GameWorld player, long d) {
        boolean tooFarAway = false;
        BaseMarker marker = player.getBaseMarkers().get(d);
        if (marker != null) {
            CompassProto.Position playerPos = player.getPosition();
            int dx = Math.abs(playerPos.getValueOne() - marker.getCategory().getValueOne());
            int dy = Math.abs(playerPos.getValueTwo() - marker.getCategory().getValueTwo());
            boolean xFar = dx > 7;
            boolean yFar = dy > 5;
            tooFarAway = xFar || yFar;
        }
        return tooFarAway;
    }

    private void maybeSendPlayerAction(SpellsOuterClass.Spell spell) {
        TimeRange timer = player.getTimeRange();
        boolean isSpell = !spell.isPassive();
        boolean noActive = timer.getStartMark() == -1;
        // Auto-targeting runs only for non-passive spells, only when the start mark is -1, and
        // only if the player setting enables it; the lock flag is passed along with it.
        if (isSpell && noActive && spellState.isTargetMonstersWhenCastingSpells()) {
            autoActions.selectTarget(spellState.getAttackCreatureStrategy(), spellState.isLockMonsterTarget());
        }
    }

    public boolean cast(SpellsOuterClass.Spell spell) {
        String error = validationError(spell);
        boolean valid = error == null;
        if (!valid) {
            String translation = statusText.get(error);
            AlertBanner banner = new AlertBanner(translation, AlertBanner.Severity.ERROR);
            player.showAlert(banner);
        } else {
            // This runs before getCastDelay reads the time range.
            maybeSendPlayerAction(spell);

            long d = getCastDelay(player, spell);
            if (d != -1 && isTooFarAway(player, d)) {
                String translation = statusText.get("tooFarAway");
                AlertBanner banner = new AlertBanner(translation, AlertBanner.Severity.ERROR);
                player.showAlert(banner);
                // An out-of-range marker turns a valid cast into a false return, and nothing is
                // sent.
                valid = false;
            } else {
                sendCast(spell, d);
            }
        }
        return valid;
    }

    public void sendCast(SpellsOuterClass.Spell spell, long adjustedDelay) {
        MetricsProto.Sample2.Builder args = MetricsProto.Sample2.newBuilder()
                .setCount(spell.getSpellId());
        // A value of -1 leaves the value field unset, so targetless casts carry only the spell id.
        if (adjustedDelay != -1) {
            args.setValue(adjustedDelay);
        }
        Envelope.Request request = Envelope.Request.newBuilder()
                .setMap(MetricsProto.PlayerAction.newBuilder()
                        .setSpellCast(args))
                .build();
        network.send(request);
        // Both progress bars get the fixed value 0.5: passive spells set the cooldown progress and
        // all others set the cast progress.
        float visualDelay = 0.5f;
        if (spell.isPassive()) {
            player.setCooldownProgress(visualDelay);
        } else {
            player.setCastProgress(visualDelay);
        }
    }

    /**
     * Returns a Status bundle key, or null when the spell can be cast. Checks stop at the first
     * failure in this order: not learned; level below getLearningGold; exhaustion or remaining
     * cooldown for the spell's kind; then mana against getLevel and health against getManaCost.
     */
    public String validationError(SpellsOuterClass.Spell spell) {
        String error = null;
        if (!player.getSpells().contains(spell.getSpellId())) {
            error = "unlearnedSpell";
        } else if (player.getPlayer().getLevel() < spell.getLearningGold()) {
            error = "noLevel";
        } else {
            if (spell.isPassive()) {
                if (player.getPassiveExhaustion() != null) {
                    error = "exhausted";
                } else if (player.getInstantCooldownRemaining() > 0) {
                    error = "notPossible";
                }
            }
            if (!spell.isPassive()) {
                if (player.getAggressiveExhaustion() != null) {
                    error = "exhausted";
                } else if (player.getCooldownRemaining() > 0) {
                    error = "notPossible";
                }
            }
            // Resource checks run only when the exhaustion and cooldown checks found nothing, so
            // "exhausted" takes precedence over "noMana".
            if (error == null) {
                if (player.getMana() < spell.getLevel()) {
                    error = "noMana";
                } else if (player.getPlayer().getHealth() < spell.getManaCost()) {
                    error = "noHealth";
                }
            }
        }
        return error;
    }


}
