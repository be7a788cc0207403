/*
 * Draws a row of status icons for each world marker. The icons are collected into the shared icons
 * list by type-specific rules and drawn from the marker's layout point. renderEntity lays out a
 * pooled center, takes scale-fade progress as alpha and dispatches by type. Each render method
 * clears the list, adds icons through the add methods in a fixed order, then calls drawIcons. The
 * Clock supplies wall time for the trade check and is passed, with the Random, to the quest check.
 */
package app.render2;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.Pools;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.cache.proto.EffectsProto;
import app.client.ConditionBits;
import app.client.CreatureDrawUtil;
import app.client.EffectType;
import app.common2.ArrayPools;
import app.common2.Clock;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.CreatureEntry;
import app.gameplay.EggMarker;
import app.gameplay.PlayerEntry;
import app.gameplay.RaidMarker;
import app.gameplay.ScaleFadeAnimation;
import app.graphics.Atlas;
import app.proto3.CreatureProto;
import app.render.ActionAllowance;
import app.render.RenderContext;
import app.render.ViewportManager;
import gamedata.Context2;

public class StatusIconRenderer2 extends BaseRenderer {

    /**
     * The package-private constructor lets another Clock be supplied instead of a new one.
     */
    private final Clock clock;
    private final Random random;
    /**
     * Animations for the current marker, drawn in the order they were added, starting at the
     * center point and running in the +x direction.
     */
    private final Array<Array<TextureRegion>> icons;

    public StatusIconRenderer2(RenderContext context) {
        this(context, new Clock());
    }

    StatusIconRenderer2(RenderContext context, Clock clock) {
        super(context);
        this.clock = clock;
        this.random = new Random();
        this.icons = new Array<>();
    }

    private void addConditionIcon(BaseMarker entity, EffectsProto.Effect.Type type) {
        // The condition is read from the bits stored in the marker's deadline.
        if (!ConditionBits.hasCondition(entity.getDeadline(), type)) {
            return;
        }

        Atlas atlas = context.getAssets().getAssets().getExtras();
        // Condition icons come from the extras atlas keyed by type number, while the other icons
        // use the others atlas keyed by label.
        icons.add(atlas.getFrames(type.getNumber()));
    }

    private void addDeathIcon(PlayerEntry entity) {
        CreatureProto.AlignmentInfo.Alignment status = entity.getBadge();
        Atlas atlas = context.getAssets().getAssets().getOthers();

        // Alignments other than PUNISHED and DOOMED add no icon.
        if (status == CreatureProto.AlignmentInfo.Alignment.PUNISHED) {
            icons.add(atlas.getFrames(EffectType.PUNISHED.getLabel()));
        } else if (status == CreatureProto.AlignmentInfo.Alignment.DOOMED) {
            icons.add(atlas.getFrames(EffectType.DOOMED.getLabel()));
        }
    }

    private void addQuestIcon(EggMarker entity) {
        GameWorld world = context.getWorld();
        Context2 rules = context.getAssets().getData().getQuests();

        if (!ActionAllowance.canAct(world, entity, clock, random, context.getLighting(), rules)) {
            return;
        }

        Atlas atlas = context.getAssets().getAssets().getOthers();
        icons.add(atlas.getFrames(EffectType.QUEST.getLabel()));
    }

    private void addReputationIcon(PlayerEntry entity) {
        int status = entity.getIndex();

        // An index of -1 means there is no reputation job, so no icon is added.
        if (status == -1) {
            return;
        }

        Atlas atlas = context.getAssets().getAssets().getOthers();
        icons.add(atlas.getFrames(EffectType.REPUTATION_JOB.getLabel()));
    }

    private void addTalkIcon(EggMarker entity) {
        GameWorld entities = context.getWorld();

        // Identity comparison: the icon is shown only for the exact NPC object currently being
        // talked to.
        if (entity != entities.getTalkingNpc()) {
            return;
        }

        Atlas atlas = context.getAssets().getAssets().getOthers();
        icons.add(atlas.getFrames(EffectType.TALKING_TO_NPC.getLabel()));
    }

    private void addTradeIcon(PlayerEntry entity) {
        long key = entity.getCreatedAt();
        GameWorld world = context.getWorld();
        LongMap<Long> map = world.getTradeTimes().getMap();
        // A missing entry defaults to 0, so elapsed becomes the whole wall-clock time in seconds
        // and no icon is shown.
        Long base = map.get(key, (long) 0);
        long millis = clock.getWallClockMillis();
        long elapsed = TimeUnit.MILLISECONDS.toSeconds(millis - base);

        // toSeconds truncates, so an icon is still shown at 10.9 seconds and disappears from 11
        // seconds on.
        if (elapsed > 10) {
            return;
        }

        Atlas atlas = context.getAssets().getAssets().getOthers();
        icons.add(atlas.getFrames(EffectType.TRADE.getLabel()));
    }

    private void drawIcons(Vector2 center, float alpha) {
        if (icons.isEmpty()) {
            return;
        }

        Batch batch = context.getBatch();
        batch.setColor(1.0f, 1.0f, 1.0f, alpha);
        float margin;

        // Icons overlap more as their number grows. Each step is this fraction of an icon's width:
        // 1 for one or two icons, 0.5 for three or four, and 0.3 for five or more. Three 16-wide
        // icons are therefore 8 apart.
        if (icons.size > 4) {
            margin = 0.3f;
        } else if (icons.size > 2) {
            margin = 0.5f;
        } else {
            margin = 1.0f;
        }

        float scale = 1.0f;
        app.client.PlayerSettings engine = context.getEntity();

        // Halves both the drawn size and the step between icons.
        if (engine.isRenderSmallerMapCreaturesFlags()) {
            scale = 0.5f;
        }

        GameWorld world = context.getWorld();
        float animTime = world.getElapsed();
        float frameTime = animTime / 0.25f;
        int frame = (int) frameTime;
        float offsetX = 0.0f;

        for (Array<TextureRegion> frames : icons) {
            // Every icon loops at four frames per second on its own frame count.
            int index = frame % frames.size;
            TextureRegion region = frames.get(index);
            float width = region.getRegionWidth() * scale;
            float height = region.getRegionHeight() * scale;
            float x = center.x + offsetX;
            float y = center.y;
            drawRegion(region, x, y, width, height);
            float rawWidth = region.getRegionWidth();
            offsetX += rawWidth * margin * scale;
        }
    }

    private void renderCreature(PlayerEntry entity, Vector2 center, float alpha) {
        icons.clear();
        addConditionIcon(entity, EffectsProto.Effect.Type.CONQUEROR);
        addConditionIcon(entity, EffectsProto.Effect.Type.PVP_BATTLE);
        addTradeIcon(entity);
        addReputationIcon(entity);
        addDeathIcon(entity);
        drawIcons(center, alpha);
    }

    /**
     * CreatureEntry markers get no status icons.
     */
    private void renderNothing() {
    }

    private void renderNpc(EggMarker entity, Vector2 center, float alpha) {
        icons.clear();
        addQuestIcon(entity);
        addTalkIcon(entity);
        drawIcons(center, alpha);
    }

    private void renderWild(RaidMarker entity, Vector2 center, float alpha) {
        icons.clear();
        addConditionIcon(entity, EffectsProto.Effect.Type.LURED);
        drawIcons(center, alpha);
    }

    private void renderEntity(BaseMarker entity) {
        ViewportManager camera = context.getCamera();
        GameWorld world = context.getWorld();
        Vector2 center = ArrayPools.obtain(Vector2.class);
        GameContext assets = context.getAssets();
        CreatureDrawUtil.layoutCreature(entity, world, assets, camera, center);
        float alpha = 1.0f;
        long time = entity.getCreatedAt();
        LongMap<ScaleFadeAnimation> fades = world.getScaleFadeAnimations();
        ScaleFadeAnimation fade = fades.get(time);

        if (fade != null) {
            alpha = fade.getProgress();
        }

        // EggMarker is tested first, and markers matching none of these types draw nothing, though
        // the pooled center is still freed.
        if (entity instanceof EggMarker) {
            renderNpc((EggMarker) entity, center, alpha);
        } else if (entity instanceof PlayerEntry) {
            renderCreature((PlayerEntry) entity, center, alpha);
        } else if (entity instanceof RaidMarker) {
            renderWild((RaidMarker) entity, center, alpha);
        } else if (entity instanceof CreatureEntry) {
            renderNothing();
        }

        Pools.free(center);
    }

    public void renderAll() {
        GameWorld world = context.getWorld();
        LongMap<BaseMarker> entities = world.getBaseMarkers();

        for (BaseMarker entity : entities.values()) {
            renderEntity(entity);
        }
    }

}
