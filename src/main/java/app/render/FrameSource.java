/*
 * Picks the animation frames to draw for a guide target. It checks the target's story dialogue id,
 * then compares getValueThree and the tile distance with the player's position, then looks the
 * frames up in the story dialogue assets. The result is wrapped in one shared outer array, so each
 * call overwrites what the previous call returned.
 */
package app.render;

import app.action.QuestProto;
import app.client.TileRules;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.messages2.CompassProto;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * Frames drawn over the player for a guiding-arrow target: once the player is within the
 * arrow's 3 tiles on the target's floor, the target's story dialogue animation; null otherwise
 * (the arrow is drawn instead).
 */
public class FrameSource {
    private final GameWorld world;
    private final GameContext assets;
    private final Array<Array<TextureRegion>> frames = new Array<>();

    public FrameSource(GameWorld world, GameContext assets) {
        this.world = world;
        this.assets = assets;
    }

    public Array<Array<TextureRegion>> framesFor(QuestProto.Stage2.Position target) {
        if (!target.hasStoryDialogueId()) return null;
        CompassProto.Position center = world.getPosition();
        CompassProto.Position position = target.getPosition();
        // A target whose getValueThree differs from the player's returns null even at distance 0,
        // and one that matches at distance 4 also returns null.
        if (center.getValueThree() != position.getValueThree() || TileRules.tileDistance(center, position) > 3) {
            return null;
        }
        Array<TextureRegion> animation = assets.getAssets().getStoryDialogues().getFrames(target.getStoryDialogueId());
        // A missing or empty animation also yields null, so a caller never gets an outer array
        // that holds no frames.
        if (animation == null || animation.isEmpty()) return null;
        frames.clear();
        frames.add(animation);
        return frames;
    }
}
