/*
 * Wraps one VideoPlayer so callers can start a cutscene once or looping, and can have it stopped
 * when the actor showing it leaves the stage. The remembered source and actor are shared state.
 * Asking to play the same source again leaves the running video alone and only adjusts looping.
 * stop clears both, so the next request starts playback afresh.
 */
package cutscene;

import app.assets.SourceText;

import com.badlogic.gdx.video.VideoPlayer;
import com.badlogic.gdx.video.scenes.scene2d.VideoActor;

public class CutscenePlayer {
    private final VideoPlayer player;
    private SourceText source;
    private VideoActor actor;

    public CutscenePlayer(VideoPlayer player) {
        this.player = player;
    }

    /**
     * The actor is recorded on every call, but play is called only when the source differs by
     * reference from the one last started. An exception from play is turned into a false result.
     */
    private boolean startVideo(SourceText source, VideoActor actor) {
        this.actor = actor;
        if (this.source == source) {
            return true;
        }
        this.source = source;
        try {
            return player.play(source.getFile());
        } catch (Exception e) {
            return false;
        }
    }

    private boolean playVideo(SourceText source, VideoActor actor, boolean looping) {
        if (!startVideo(source, actor)) {
            return false;
        }
        // Looping is changed only after a successful start, and only when it differs from the
        // player's current setting.
        if (player.isLooping() != looping) {
            player.setLooping(looping);
        }
        return true;
    }

    public void dispose() {
        player.dispose();
    }

    public VideoPlayer getPlayer() {
        return player;
    }

    public SourceText getSource() {
        return source;
    }

    public boolean playLooping(SourceText source, VideoActor actor) {
        return playVideo(source, actor, true);
    }

    public void pause() {
        player.pause();
    }

    public boolean playOnce(SourceText source, VideoActor actor) {
        return playVideo(source, actor, false);
    }

    public void resume() {
        player.resume();
    }

    public void stop() {
        player.stop();
        actor = null;
        source = null;
    }

    /**
     * Called every active frame by GameApp.render. An actor with no stage has been removed, so
     * playback stops. With no actor recorded, nothing happens.
     */
    public void releaseIfDetached() {
        if (actor != null && actor.getStage() == null) {
            stop();
        }
    }
}
