package app.client;

import app.map.TileProto.Tile.VariantHashFactorMode;
import text.cache.ChanceSelector;

/**
 * Selects which animation frame a sprite should use at a given stateTime.
 * Random variants only animate during one of every ten animation cycles, picked per position.
 */
public class SpriteFrameSelector {

    public static int selectFrame(VariantHashFactorMode hashFactorMode, float stateTime, int frameCount, int x, int y, ChanceSelector chanceProvider) {
        // Each frame lasts 0.25 s, so a stateTime of 1.1 gives frame position 4.
        int framePosition = (int) (stateTime / 0.25F);
        if (hashFactorMode != VariantHashFactorMode.RANDOM) {
            return framePosition % frameCount;
        }
        // The chance value depends on the position, which makes each tile animate in its own cycle
        // out of ten and stay on frame 0 otherwise.
        int chance = chanceProvider.nextRandom(x, y) % 10;
        int sequenceCount = (int) (stateTime / (frameCount * 0.25F)) % 10;
        return sequenceCount == chance ? framePosition % frameCount : 0;
    }
}
