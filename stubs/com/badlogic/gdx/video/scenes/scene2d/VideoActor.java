// Stand-in for gdx-video's scene2d actor: updates its player and draws the player's current frame, if any.
package com.badlogic.gdx.video.scenes.scene2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.video.VideoPlayer;

public class VideoActor extends Actor {
    private final VideoPlayer player;

    public VideoActor(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        player.update();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Texture frame = player.getTexture();
        if (frame != null) {
            batch.draw(frame, getX(), getY(), getWidth(), getHeight());
        }
    }
}
