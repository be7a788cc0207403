// Stand-in for gdx-video's VideoPlayer (there is no video decoder here).
package com.badlogic.gdx.video;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;

import java.io.FileNotFoundException;

/**
 * Declares fewer members than gdx-video's VideoPlayer, which also has volume calls and a
 * completion listener.
 */
public interface VideoPlayer extends Disposable {
    boolean play(FileHandle file) throws FileNotFoundException;

    boolean update();

    Texture getTexture();

    boolean isPlaying();

    void pause();

    void resume();

    void stop();

    void setLooping(boolean looping);

    boolean isLooping();
}
