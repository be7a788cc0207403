/*
 * Chooses the texture regions for one map cell and appends them to a RegionBuffer. drawCell tries
 * sources in a fixed priority: a gathering frame set, then a gathered set, then the used animation
 * while the cell's animation progress is above zero, then a per-cell variant, then a weather
 * overlay, and finally the tile's base frames. Each add method returns false when it has nothing
 * to draw, so the next source is tried. Frame sets are fetched from the tile atlas by names built
 * in one shared StringBuilder. Two ChanceSelectors with fixed seeds pick the variant and weather
 * indices from the cell's column and row.
 */
package app.render;

import app.gameplay.TransitionState;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Locale;

import app.client.SpriteFrameSelector;
import app.client.PackedValues;
import app.messages2.CompassProto;
import app.messages2.WeatherProto;
import app.map.TileProto;
import text.cache.ChanceSelector;

public class CreatureSpriteDrawer {
    private final RenderContext context;

    /**
     * Reused by every loader: each clears it before building a name, and the atlas lookup finishes
     * before the next loader runs.
     */
    private final com.badlogic.gdx.utils.StringBuilder builder;
    private final ChanceSelector randomA;
    private final ChanceSelector randomB;

    public CreatureSpriteDrawer(
            RenderContext context
    ) {
        this.context = context;

        builder = new com.badlogic.gdx.utils.StringBuilder();
        randomA = new ChanceSelector(123456789L);
        randomB = new ChanceSelector(1111111110L);
    }

    /**
     * Frame for a sequence-style used animation, held on the last frame once progress runs past
     * it; e.g. 6 frames and frameAt of 9 gives 5.
     */
    private int clampIndex(float animProgress, int size) {
        return Math.min(frameAt(animProgress), size - 1);
    }

    private Array<TextureRegion> loadVariants(int base) {
        builder.clear();
        builder.append(base);

        return context.getAssets().getAssets().getTiles().getFrames(builder);
    }

    private void addBase(TileProto.Tile js, int col, int row, RegionBuffer dest) {
        Array<TextureRegion> variants = loadVariants(js.getId());

        TextureRegion selected = pickRegion(variants, js, col, row);

        dest.add(selected);
    }

    /**
     * The animProgress received here is the world's elapsed time passed in by pickRegion, not the
     * per-cell progress.
     */
    private int pickIndex(TileProto.Tile js, int size, int col, int row, float animProgress) {
        return SpriteFrameSelector.selectFrame(js.getAnimationType(), animProgress, size, col, row, randomA);
    }

    private Array<TextureRegion> loadGathered(int base) {
        builder.clear();
        builder.append(base).append("_gathered");

        return context.getAssets().getAssets().getTiles()
                .getFrames(builder);
    }

    private boolean addGathered(TileProto.Tile js, CompassProto.Position key, RegionBuffer dest) {
        var gathered = loadGathered(js.getId());

        // An empty frame set means the tile has no gathered art, so drawCell falls through to the
        // next source.
        if (gathered.isEmpty()) return false;

        dest.add(pickRegion(gathered, js, key.getValueOne(), key.getValueTwo()));

        return true;
    }

    private Array<TextureRegion> loadGathering(int base) {
        builder.clear();
        builder.append(base).append("_gathering");

        return context.getAssets().getAssets().getTiles()
                .getFrames(builder);
    }

    private boolean addGathering(TileProto.Tile js, CompassProto.Position key, RegionBuffer dest) {
        var gathering = loadGathering(js.getId());

        if (gathering.isEmpty()) return false;

        dest.add(pickRegion(gathering, js, key.getValueOne(), key.getValueTwo()));

        return true;
    }

    /**
     * Picks one frame using the world's elapsed time, so looping animations advance with world
     * time rather than with per-cell progress.
     */
    private TextureRegion pickRegion(Array<TextureRegion> pool, TileProto.Tile js, int col, int row) {
        float world = context.getWorld().getElapsed();

        return pool.get(pickIndex(js, pool.size, col, row, world));
    }

    /**
     * Converts progress counting down from 10 into a frame number, one frame per 0.1: progress 10
     * gives 0, progress 9 gives 10.
     */
    private int frameAt(float animProgress) {
        return (int) ((10f - animProgress) / .1f);
    }

    /**
     * Builds '<id>_used', or '<id>_variant<n>_used' when a variant was chosen.
     */
    private Array<TextureRegion> loadUsed(int base, int variant) {
        builder.clear();
        builder.append(base);

        if (variant != -1) {
            builder.append("_variant").append(variant);
        }

        builder.append("_used");

        return context.getAssets().getAssets().getTiles().getFrames(builder);
    }

    private boolean addUsed(TileProto.Tile js, CompassProto.Position key, RegionBuffer dest, float animProgress) {
        int variant = chooseVariant(js, key.getValueOne(), key.getValueTwo());
        Array<TextureRegion> used = loadUsed(js.getId(), variant);

        if (used.isEmpty()) return false;

        // CONTINUOUS loops on world time like idle frames. SEQUENCE steps with progress and holds
        // its last frame. ONCE steps with progress and returns false past its last frame, so the
        // cell drops to variant or base art. Any other type also returns false.
        if (js.getUsedAnimationType() == TileProto.Tile.UsedAnimationType.USED_ANIMATION_CONTINUOUS) {
            dest.add(pickRegion(used, js, key.getValueOne(), key.getValueTwo()));

            return true;
        }

        if (js.getUsedAnimationType() == TileProto.Tile.UsedAnimationType.USED_ANIMATION_SEQUENCE) {
            dest.add(used.get(clampIndex(animProgress, used.size)));

            return true;
        }

        if (js.getUsedAnimationType() == TileProto.Tile.UsedAnimationType.USED_ANIMATION_ONCE) {
            if (frameAt(animProgress) >= used.size) return false;

            dest.add(used.get(frameAt(animProgress)));

            return true;
        }

        return false;
    }

    /**
     * Filters the tile's variant hash factors down to the indices eligible for this cell, then
     * picks one with a second draw for the same cell; -1 means no variant applies. E.g. an
     * eligible pool of [2, 5] and a draw of 7 gives 7 % 2 = 1, so variant 5.
     */
    private int chooseVariant(TileProto.Tile js, int col, int row) {
        IntArray legiblePool = randomA.filterIndices(col, row, js.getVariantHashFactorList());
        if (legiblePool.isEmpty()) return -1;

        int step = randomA.nextRandom(col, row);

        return legiblePool.get(step % legiblePool.size);
    }

    private Array<TextureRegion> loadVariant(int base, int variant) {
        builder.clear();
        builder.append(base).append("_variant").append(variant);

        return context.getAssets().getAssets().getTiles().getFrames(builder);
    }

    private boolean addVariant(TileProto.Tile js, int col, int row, RegionBuffer dest) {
        int variant = chooseVariant(js, col, row);
        if (variant == -1) return false;

        Array<TextureRegion> options = loadVariant(js.getId(), variant);

        dest.add(pickRegion(options, js, col, row));

        return true;
    }

    /**
     * Same selection as chooseVariant, but over the weather hash factors and with randomB, so
     * weather picks come from a separately seeded selector.
     */
    private int chooseSecondaryVariant(TileProto.Tile js, int col, int row) {
        IntArray legiblePool = randomB.filterIndices(col, row, js.getWeatherHashFactorList());
        if (legiblePool.isEmpty()) return -1;

        int step = randomB.nextRandom(col, row);

        return legiblePool.get(step % legiblePool.size);
    }

    /**
     * Lower-cased enum names computed once, with Locale.ROOT so the frame names don't depend on
     * the default locale.
     */
    private static final ObjectMap<WeatherProto.Weather.Condition2, String> nameByType = buildNames();

    private static ObjectMap<WeatherProto.Weather.Condition2, String> buildNames() {
        ObjectMap<WeatherProto.Weather.Condition2, String> out = new ObjectMap<>();

        for (var type : WeatherProto.Weather.Condition2.values()) {
            out.put(type, type.name().toLowerCase(Locale.ROOT));
        }

        return out;
    }

    private Array<TextureRegion> loadTypedRegions(
            TileProto.Tile js,
            WeatherProto.Weather.Condition2 type,
            int variant
    ) {
        String suffix = nameByType.get(type);
        builder.clear();
        builder.append(js.getId()).append('_').append(suffix).append(variant);

        return context.getAssets().getAssets().getTiles().getFrames(builder);
    }

    private Array<TextureRegion> loadTypedRegionsAt(TileProto.Tile js, WeatherProto.Weather.Condition2 type, int col, int row) {
        int variant = chooseSecondaryVariant(js, col, row);
        if (variant == -1) return null;

        return loadTypedRegions(
                js, type,
                variant
        );
    }

    /**
     * The weather frame is added scaled by the transition progress. Only a finished transition
     * (progress exactly 1) returns true, so during a fade drawCell still adds the base frames
     * after the weather frame.
     */
    private boolean addTyped(TileProto.Tile js, int col, int row, RegionBuffer dest) {
        TransitionState transition = context.getWorld().getTmxTarget();
        var current = transition.getCurrent();
        boolean previous = false;

        if (context.getEntity().isWeatherEffectsEnabled() && current != WeatherProto.Weather.Condition2.NONE) {
            Array<TextureRegion> typed = loadTypedRegionsAt(js, current, col, row);

            if (typed != null && !typed.isEmpty()) {
                dest.addScaled(pickRegion(typed, js, col, row), transition.getProgress());

                previous = transition.getProgress() == 1f;
            }
        }

        return previous;
    }

    public void drawCell(int id, CompassProto.Position key, RegionBuffer dest) {
        var td = context.getAssets().getData().getTiles().getTile(id);

        if (context.getWorld().getGatheringTypes().containsKey(key) && addGathering(td, key, dest)) {
            return;
        }

        if (context.getWorld().getGatheredTypes().containsKey(key) && addGathered(td, key, dest)) {
            return;
        }

        // Progress is looked up by the cell's packed key and defaults to 0, which skips the used
        // animation entirely.
        float animProgress = context.getWorld().getAnimationProgress().get(PackedValues.packOf(key), 0f);
        boolean present = animProgress > 0f;

        if (present && addUsed(td, key, dest, animProgress)) return;

        if (addVariant(td, key.getValueOne(), key.getValueTwo(), dest)) return;

        if (addTyped(td, key.getValueOne(), key.getValueTwo(), dest)) return;

        addBase(td, key.getValueOne(), key.getValueTwo(), dest);
    }
}
