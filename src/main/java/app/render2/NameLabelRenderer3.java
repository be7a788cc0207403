/*
 * Draws a name label over each world marker, centered horizontally on its measured box, with color
 * and text chosen by team, player and highlighted-scene rules. renderNames passes each marker to
 * drawEntityLabel, which skips hidden markers in a crowded world, lays out a pooled Vector2, takes
 * the marker's scale-fade progress as alpha and dispatches by type. Each type method measures the
 * marker into the shared metrics field and picks a vertical offset before calling drawLabel, which
 * reads those metrics. Measuring must therefore come first.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.Pools;
import com.github.tommyettinger.textra.Layout;

import app.client.CreatureDrawUtil;
import app.client.GameConstants;
import app.client.ItemNames;
import app.client.NameStyle;
import app.client.PaletteColors;
import app.common2.ArrayPools;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.CreatureEntry;
import app.gameplay.EggMarker;
import app.gameplay.PlayerEntry;
import app.gameplay.RaidMarker;
import app.gameplay.ScaleFadeAnimation;
import texture.Bounds;
import app.model.ItemSpec;
import app.model.Request;
import app.model.TileSets;
import app.render.DrawUtils;
import app.render.EffectAlphaUtil;
import app.render.RenderContext;
import app.render.UnitRelevance;
import app.render.ViewportManager;

public class NameLabelRenderer3 extends BaseRenderer {

    /**
     * Reused color for every label; its alpha is replaced per label.
     */
    private final Color tint;
    /**
     * Written by the type-specific draw methods and read by drawLabel for centering.
     */
    private final Bounds metrics;

    public NameLabelRenderer3(RenderContext context) {
        super(context);
        this.tint = new Color();
        this.metrics = new Bounds();
    }

    private void drawCreatureLabel(PlayerEntry entity, Vector2 position, float alpha) {
        CreatureDrawUtil.measure(entity, context.getAssets(), metrics);
        float offset = DrawUtils.baseOffset();
        float progress = entity.getProgress();
        // A positive progress adds the extra offset to the base offset.
        boolean trade = progress > 0.0f;

        if (trade) {
            float extra = DrawUtils.extraOffset(context);
            offset += extra;
        }

        drawLabel(entity, position, offset, alpha);
    }

    private void drawEntityLabel(BaseMarker entity) {
        GameWorld world = context.getWorld();

        // Markers are hidden only when the world is crowded.
        if (world.isCrowded() && EffectAlphaUtil.isHidden(world, entity)) {
            return;
        }

        GameContext assets = context.getAssets();
        ViewportManager camera = context.getCamera();
        // Pooled vector, freed at the end whether or not a label was drawn.
        Vector2 position = ArrayPools.obtain(Vector2.class);
        CreatureDrawUtil.layoutCreature(entity, world, assets, camera, position);
        LongMap<ScaleFadeAnimation> fades = world.getScaleFadeAnimations();
        long time = entity.getCreatedAt();
        ScaleFadeAnimation fade = fades.get(time);
        float alpha = 1.0f;

        if (fade != null) {
            alpha = fade.getProgress();
        }

        // The first matching type wins, and a marker of none of these types gets no label.
        if (entity instanceof PlayerEntry) {
            drawCreatureLabel((PlayerEntry) entity, position, alpha);
        } else if (entity instanceof RaidMarker) {
            drawWildLabel((RaidMarker) entity, position, alpha);
        } else if (entity instanceof EggMarker) {
            drawNpcLabel((EggMarker) entity, position, alpha);
        } else if (entity instanceof CreatureEntry) {
            drawObjectLabel((CreatureEntry) entity, position, alpha);
        }

        Pools.free(position);
    }

    private void drawLabel(BaseMarker entity, Vector2 position, float offset, float alpha) {
        GameWorld world = context.getWorld();
        float finalAlpha = alpha;

        // In a crowded world the fade alpha is also multiplied by the marker's crowd alpha.
        if (world.isCrowded()) {
            finalAlpha *= EffectAlphaUtil.alphaFor(world, entity);
        }

        String label = labelText(entity);
        Layout layout = TextLayouts.layout(context.getFont(), label);
        float labelWidth = layout.getWidth();
        float entityWidth = metrics.getWidth();
        float gap = entityWidth - labelWidth;
        float halfX = gap / 2.0f;
        // Centers the text on the box: a 32-wide box with a 20-wide label moves x right by 6.
        float x = position.x + halfX;
        float labelHeight = layout.getHeight();
        // The label is placed its own height plus one unit plus the offset below position.y, so
        // each type's offset changes how far it sits from the anchor.
        float y = position.y - labelHeight - 1.0f - offset;
        Color color = labelColor(entity);
        tint.set(color);
        // The chosen color's own alpha is discarded in favor of the computed alpha.
        tint.a = finalAlpha;
        drawText(label, x, y, tint);
    }

    private void drawNpcLabel(EggMarker entity, Vector2 position, float alpha) {
        CreatureDrawUtil.measure(entity, context.getAssets(), metrics);
        float offset = 0.0f;

        // A nonzero flier flag gives an offset of -6, which moves the label 6 units the other way
        // from its default.
        if (entity.getEgg().getFlier() != 0) {
            offset = -6;
        }

        drawLabel(entity, position, offset, alpha);
    }

    private void drawObjectLabel(CreatureEntry entity, Vector2 position, float alpha) {
        // Objects not involved with the player get no label at all.
        if (!UnitRelevance.isInvolved(entity, context.getWorld(), context.getEntity())) {
            return;
        }

        CreatureDrawUtil.measure(entity, context.getAssets(), metrics);
        float offset = 0.0f;

        if (UnitRelevance.needsUpdate(entity, context.getWorld(), context.getEntity())) {
            offset += DrawUtils.baseOffset();
        }

        drawLabel(entity, position, offset, alpha);
    }

    private void drawWildLabel(RaidMarker entity, Vector2 position, float alpha) {
        CreatureDrawUtil.measure(entity, context.getAssets(), metrics);
        float offset = DrawUtils.baseOffset();
        drawLabel(entity, position, offset, alpha);
    }

    /**
     * The checks run in order: markers whose creation time equals the first team value are red,
     * the second team value gives cyan, the player gets the palette color of its request kind when
     * one exists, a highlighted marker gets the scene's palette color, and anything else keeps its
     * own color.
     */
    private Color labelColor(BaseMarker entity) {
        GameWorld world = context.getWorld();
        long time = entity.getCreatedAt();
        long firstTeamTime = world.getTeams().getFirst();

        if (time == firstTeamTime) {
            return GameConstants.RED;
        }

        long secondTeamTime = world.getTeams().getSecond();

        if (time == secondTeamTime) {
            return GameConstants.CYAN;
        }

        TileSets sets = world.getTileSets();
        Request ref = sets.getPlayerRef();

        if (entity == world.getPlayer() && ref != null) {
            return PaletteColors.paletteColor(ref.getKind());
        }

        ItemSpec scene = sets.getScene();

        if (isHighlighted(entity, scene)) {
            return PaletteColors.paletteColor(scene.getKind());
        }

        return entity.getColor();
    }

    /**
     * A highlighted marker with a non-empty scene label shows that label alone. Otherwise the
     * marker's own label is used, and in simplified mode the player's label has the full item
     * display name appended with no separator.
     */
    private String labelText(BaseMarker entity) {
        String label;
        GameWorld world = context.getWorld();
        TileSets sets = world.getTileSets();
        ItemSpec scene = sets.getScene();
        boolean highlight = isHighlighted(entity, scene);

        if (highlight) {
            String title = scene.getLabel();

            if (!title.isEmpty()) {
                label = title;
                return label;
            }
        }

        label = entity.getLabel(context.getSceneData());

        if (entity == world.getPlayer()) {
            app.client.PlayerSettings engine = context.getEntity();
            boolean simple = engine.isSimplifiedGame();

            if (simple) {
                String name = ItemNames.displayName(context.getSceneData(), NameStyle.FULL);
                label += name;
                return label;
            }
        }

        return label;
    }

    /**
     * True only when a scene exists, the marker is a CreatureEntry whose id equals the player id,
     * and its skill level equals the scene count.
     */
    private boolean isHighlighted(BaseMarker entity, ItemSpec scene) {
        if (scene == null) {
            return false;
        }

        if (!(entity instanceof CreatureEntry)) {
            return false;
        }

        CreatureEntry creature = (CreatureEntry) entity;
        GameWorld world = context.getWorld();
        long playerId = world.getPlayerId();
        long entityId = creature.getId();

        if (entityId != playerId) {
            return false;
        }

        int level = creature.getSkillLevel();
        int count = scene.getCount();
        return level == count;
    }

    public void renderNames() {
        GameWorld world = context.getWorld();
        LongMap<BaseMarker> entities = world.getBaseMarkers();

        for (BaseMarker entity : entities.values()) {
            drawEntityLabel(entity);
        }
    }

}
