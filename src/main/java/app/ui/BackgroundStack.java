/*
 * Builds a layered background with a static image at the bottom, plus, when a cutscene player
 * exists and animated backgrounds are enabled, a looping video on top. If the player already holds
 * a source whose text matches the background key, that source is played at once. Otherwise the
 * cutscene path is requested from the resource manager and checked again on later frames through
 * postRunnable. Once it has loaded, it is played.
 */
package app.ui;

import app.assets.SourceText;
import app.cloud.CloudPaths;
import cutscene.CutsceneVideos;
import app.ui3.SafeVideoActor;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import app.resources4.ResourceManager;
import cutscene.CutscenePlayer;
import app.client.PlayerSettings;

public class BackgroundStack extends Stack {
    private final ResourceManager assets;
    private final CutscenePlayer renderer;

    public BackgroundStack(ResourceManager assets, PlayerSettings settings, CutscenePlayer renderer) {
        this.assets = assets;
        this.renderer = renderer;
        add(new Image(assets.get("image/ui/background.png", Texture.class)));
        if (renderer != null && settings.isAnimatedBackground()) {
            String key = CutsceneVideos.backgroundKey(assets);
            SourceText source = renderer.getSource();
            // The match ignores case, so a source whose text differs from the key only in letter
            // case is reused instead of loaded again.
            if (source != null && source.getText().equalsIgnoreCase(key)) {
                addContent(source);
                return;
            }
            loadDefaultImage();
        }
    }

    /**
     * A deferred retry continues only while this stack is on a stage; if it has been removed,
     * nothing is reposted and the chain stops.
     */
    private void showWhenStaged(ResourceManager resources, String path) {
        if (getStage() != null) loadOrDefer(resources, path);
    }

    private void loadDefaultImage() {
        String path = CloudPaths.pathFor(CutsceneVideos.cutsceneRequest(assets));
        loadOrDefer(assets, path);
    }

    private void loadOrDefer(ResourceManager resources, String path) {
        // retry on a later frame until the asset has finished loading
        if (!resources.isLoaded(path)) {
            Gdx.app.postRunnable(() -> showWhenStaged(resources, path));
            return;
        }
        // By this point the asset has loaded, so the lookup returns the loaded source.
        addContent(resources.get(path, SourceText.class));
    }

    private void addContent(SourceText source) {
        SafeVideoActor video = new SafeVideoActor(renderer.getPlayer());
        // The video actor is added only when playLooping reports success; otherwise only the
        // static image shows.
        if (renderer.playLooping(source, video)) add(video);
    }
}
