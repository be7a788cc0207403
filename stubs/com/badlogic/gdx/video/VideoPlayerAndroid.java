// Stand-in for gdx-video's Android player: it plays nothing, so play always reports that playback did not start.
package com.badlogic.gdx.video;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.io.FileNotFoundException;

public class VideoPlayerAndroid implements VideoPlayer {
    private boolean looping;

    @Override
    public boolean play(FileHandle file) throws FileNotFoundException {
        if (!file.exists()) {
            throw new FileNotFoundException(file.path());
        }
        return false;
    }

    @Override
    public boolean update() {
        // Never decodes, so update reports no new frame and getTexture stays null. gdx-video's
        // player returns decoded frames.
        return false;
    }

    @Override
    public Texture getTexture() {
        return null;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    @Override
    public void dispose() {
    }
}
