/*
 * Picks the game marker that a tap or a target position refers to. The public lookup runs a scan
 * over all markers twice, first matching a marker's category against the given position, then
 * hit-testing screen coordinates against each marker's laid-out box. Both scans skip markers that
 * are fading out, players when player targeting is off, and creatures when the caller excludes
 * them. When several markers match, a type-based preference that depends on whether a battle is in
 * progress chooses one.
 */
package app.ui;

import app.client.CreatureDrawUtil;
import app.client.ConditionBits;
import app.client.PlayerSettings;
import app.cache.proto.EffectsProto;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.CreatureEntry;
import app.gameplay.EggMarker;
import app.gameplay.PlayerEntry;
import app.gameplay.ScaleFadeAnimation;
import app.messages2.CompassProto.Position;
import app.render.ViewportManager;
import texture.Bounds;

import com.badlogic.gdx.math.Vector2;

import com.badlogic.gdx.utils.LongMap;

public class EntityPicker {
    private final GameWorld gameState;
    private final GameContext resources;
    private final ViewportManager viewport;
    private final PlayerSettings settings;

    public EntityPicker(GameWorld g, GameContext r, ViewportManager v, PlayerSettings s) {
        this.gameState = g;
        this.resources = r;
        this.viewport = v;
        this.settings = s;
    }

    /**
     * Players get a fixed 32 by 32 box unless mount targeting is on. Every other case is measured
     * by CreatureDrawUtil into the new box.
     */
    private Bounds createHitBox(BaseMarker mark) {
        Bounds box = new Bounds();
        if (mark instanceof PlayerEntry && !settings.isTargetMounts()) {
            box.setWidth(32);
            box.setHeight(32);
        } else {
            CreatureDrawUtil.measureWithFallback(mark, resources, box, false);
        }
        return box;
    }

    private interface EntityFilter {
        boolean test(BaseMarker mark);
    }

    private BaseMarker findEntity(EntityFilter filter, boolean keepCreatures) {
        BaseMarker picked = null;
        LongMap<BaseMarker> markers = gameState.getBaseMarkers();
        boolean isPvp = gameState.getCountdowns().containsKey(EffectsProto.Effect.Type.PVP_BATTLE);
        // Home means no battle condition among the countdowns and no PVP battle entry. At home
        // eggs are preferred; outside it a non-egg is preferred over an egg.
        boolean isHome = !ConditionBits.hasBattleCondition(gameState.getCountdowns()) && !isPvp;
        for (BaseMarker mark : markers.values()) {
            if (!filter.test(mark) || isOut(mark.getCreatedAt())) {
                continue;
            }

            if (mark instanceof PlayerEntry && !gameState.isTargetPlayers()) {
                continue;
            }

            if (mark instanceof CreatureEntry && !keepCreatures) {
                continue;
            }

            // a later match replaces the current pick only when its type ranks higher
            boolean isEgg = mark instanceof EggMarker;
            boolean isEgg2 = picked instanceof EggMarker;
            boolean isCreature = picked instanceof CreatureEntry;
            // Tracing the branches: the first match is taken. At home, any later egg replaces the
            // pick. Outside home, an egg pick gives way to a later non-egg. A creature pick gives
            // way to any later non-egg, creatures included. For example, outside home, player then
            // egg keeps the player, while egg then player ends with the player.
            if (picked == null) {
                picked = mark;
            } else if (isHome && isEgg) {
                picked = mark;
            } else if (isEgg2 && (!isHome && !isEgg)) {
                picked = mark;
            } else if (isCreature && !isEgg) {
                picked = mark;
            }
        }

        return picked;
    }

    /**
     * The box is positioned by layoutCreatureBox, which writes its corner into topLeft. The edges
     * are inclusive, so a point exactly on the right or bottom edge still hits.
     */
    private boolean hitTest(BaseMarker mark, float x, float y) {
        Bounds box = createHitBox(mark);

        Vector2 topLeft = new Vector2();
        CreatureDrawUtil.layoutCreatureBox(mark, box, gameState, viewport, topLeft);

        float left = topLeft.x;
        float right = left + box.getWidth();
        if (!(x >= left && x <= right)) {
            return false;
        }

        float top = topLeft.y;
        float bottom = top + box.getHeight();
        return y >= top && y <= bottom;
    }

    /**
     * A marker counts as out only when it has a scale-fade animation running in the OUT direction.
     * Markers with no animation are kept.
     */
    private boolean isOut(long markId) {
        ScaleFadeAnimation anim = gameState.getScaleFadeAnimations().get(markId);
        return anim != null && anim.getDirection() == ScaleFadeAnimation.Direction.OUT;
    }

    private static boolean hasTargetType(Position type, BaseMarker mark) {
        return mark.getCategory().equals(type);
    }

    private boolean hitTestEntity(float x, float y, BaseMarker mark) {
        return hitTest(mark, x, y);
    }

    public BaseMarker findEntityAt(float x, float y, Position target) {
        return findEntityAtPointFiltered(x, y, target, true);
    }

    /**
     * A category match wins over any hit-test match. The coordinates are used only when no
     * marker's category equals the target position.
     */
    public BaseMarker findEntityAtPointFiltered(float x, float y, Position target, boolean keepCreatures) {
        BaseMarker byTarget = findEntity(mark -> hasTargetType(target, mark), keepCreatures);
        if (byTarget != null) return byTarget;
        return findEntity(mark -> hitTestEntity(x, y, mark), keepCreatures);
    }
}
