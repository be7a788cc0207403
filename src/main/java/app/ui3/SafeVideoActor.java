/*
 * A video actor that catches any exception thrown while the player advances or draws, so a failing
 * frame skips that update or draw instead of propagating through the stage's act and draw passes.
 */
package app.ui3;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.video.VideoPlayer;
import com.badlogic.gdx.video.scenes.scene2d.VideoActor;

public class SafeVideoActor extends VideoActor {
    public SafeVideoActor(VideoPlayer player) {
        super(player);
    }

    @Override
    public void act(float delta) {
        // Only Exception subclasses are caught; Errors still propagate.
        try {
            super.act(delta);
        } catch (Exception e) {
            // Errors from the player are ignored.
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        try {
            super.draw(batch, parentAlpha);
        } catch (Exception e) {
            // Errors from the player are ignored.
        }
    }
}
