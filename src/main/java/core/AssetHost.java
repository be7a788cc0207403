/*
 * Switching music takes two steps: enqueue records the requested track as pending and queues its
 * load, and update, called once per frame, polls the ResourceManager until that file is loaded,
 * then stops and unloads the playing track and starts the pending one. The pending and current
 * fields are the only state the two methods share, and volume and scale are kept apart from any
 * track, so they survive a switch.
 */
package core;

import app.asset.AssetPath;
import app.asset.MusicAssetParameters;
import app.resources4.ResourceManager;

import com.badlogic.gdx.audio.Music;

/**
 * Plays one looping music track at a time: a track asked for is loaded through the resources and
 * replaces the playing one once loaded; asking again for the playing or pending track does
 * nothing.
 */
public class AssetHost {
    private final ResourceManager resources;
    private String currentName;
    private String currentPath;
    private Music current;
    private String pendingName;
    private String pendingPath;
    private float volume = 1;
    private float scale = 1;

    public AssetHost(ResourceManager resources) {
        this.resources = resources;
    }

    /**
     * The path and name are copied, so callers may reuse their buffers. A cloud track carries its
     * AssetPath; a bundled one has none.
     */
    protected void enqueue(CharSequence path, CharSequence name, String kind, AssetPath assetPath) {
        // The key joins kind and name, so the same name under two kinds counts as two tracks; for
        // example, kind "x" and name "y" give "x:y".
        String key = kind + ":" + name;
        if (key.equals(currentName) || key.equals(pendingName)) {
            return;
        }
        // A newer request replaces a pending one that never started, so that load is released
        // first.
        if (pendingPath != null) {
            resources.unload(pendingPath);
        }
        pendingName = key;
        pendingPath = path.toString();
        // The load is queued only when the manager does not already hold the path; update later
        // drives it to completion through resources.update().
        if (!resources.contains(pendingPath)) {
            MusicAssetParameters parameters = assetPath == null ? null : new MusicAssetParameters().setPath(assetPath.copy());
            resources.load(pendingPath, Music.class, parameters);
        }
    }

    /**
     * Called every frame: starts the pending track once it has loaded.
     */
    public void update() {
        if (pendingPath == null) {
            return;
        }
        resources.update();
        if (!resources.isLoaded(pendingPath)) {
            return;
        }
        // The old track is stopped and unloaded only once the new one is ready, so the old one
        // keeps playing while the new file loads.
        if (current != null) {
            current.stop();
            resources.unload(currentPath);
        }
        current = resources.get(pendingPath, Music.class);
        currentName = pendingName;
        currentPath = pendingPath;
        pendingName = null;
        pendingPath = null;
        current.setLooping(true);
        // This runs after current is set, so the stored volume and scale reach the new track
        // before it plays.
        applyVolume();
        current.play();
    }

    public void setMusicVolume(float volume) {
        this.volume = volume;
        applyVolume();
    }

    /**
     * A factor on the music volume, 1 for none.
     */
    public void setScale(float scale) {
        this.scale = scale;
        applyVolume();
    }

    private void applyVolume() {
        if (current != null) {
            // The effective volume is the product; for example, volume 0.8 with scale 0.5 plays at
            // 0.4.
            current.setVolume(volume * scale);
        }
    }
}
