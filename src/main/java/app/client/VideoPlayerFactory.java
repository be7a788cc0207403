package app.client;

import com.badlogic.gdx.video.VideoPlayerAndroid;

import cutscene.CutscenePlayer;
import cutscene.CutscenePlayerFactory;

/**
 * Creates cutscene players for the game engine, using the gdx-video-android implementation.
 *
 */
public class VideoPlayerFactory implements CutscenePlayerFactory {

    @Override
    public CutscenePlayer create() {
        // A fresh Android video player for each cutscene.
        return new CutscenePlayer(new VideoPlayerAndroid());
    }

}
