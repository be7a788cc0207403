/*
 * Checks DarknessOverlayRenderer.renderDarkness against a batch that logs each draw's alpha,
 * position and size. The setup starts a blank libGDX application and gives the asset context one
 * atlas holding the SHAPE effect sprite. It then sizes the camera for an 800 x 480 screen and
 * joins settings, assets, batch and camera in a RenderContext. The test changes the darker-colours
 * factor between two calls made inside one begin/end pair.
 */
package app.render2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.android2.MainActivity;
import app.client.EffectType;
import app.client.PlayerSettings;
import app.context.GameContext;
import app.graphics.Atlas;
import app.render.RenderContext;
import app.render.ViewportManager;
import app.viewport.ConfigurableScreenViewport;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import runner.StartRunner;

/**
 * The darker-colours setting on the world frame, through the render context the stage renderer
 * builds: the whole view is covered in black at half the setting's strength.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class DarknessOverlayRendererTest {

    /**
     * Starts an empty libGDX application in the activity, so Gdx.app, textures and the sprite
     * batch can be created.
     */
    public static class BlankLauncher extends MainActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            initialize(new ApplicationAdapter() {
            }, new AndroidApplicationConfiguration());
        }
    }

    /** Each draw, as "alpha x,y widthxheight". */
    private final List<String> drawn = new ArrayList<>();
    private PlayerSettings settings;
    private SpriteBatch batch;
    private DarknessOverlayRenderer darkness;

    @Before
    public void buildContext() {
        BlankLauncher activity = Robolectric.buildActivity(BlankLauncher.class).setup().get();
        new StartRunner(activity, millis -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)),
                new PrintStream(new ByteArrayOutputStream(), true)).startSurface();

        TextureAtlas misc = new TextureAtlas();
        // The only region is the SHAPE label under the "other/sprite/" prefix that the Atlas below
        // is given, so it is the only sprite the overlay can find.
        misc.addRegion("other/sprite/" + EffectType.SHAPE.getLabel(),
                new TextureRegion(new Texture(new Pixmap(4, 4, Pixmap.Format.RGBA8888))));
        GameContext assets = new GameContext();
        assets.getAssets().setOthers(new Atlas(misc, "other/sprite/"));

        ViewportManager camera = new ViewportManager(new ConfigurableScreenViewport());
        // An 800 x 480 screen on an 800 x 480 viewport; the expected draw below covers 400 x 240
        // world units.
        camera.apply(800, 480, 800, 480);
        batch = new SpriteBatch() {
            @Override
            public void draw(TextureRegion region, float x, float y, float width, float height) {
                // The alpha is read from the batch colour at the moment of each draw, so it shows
                // what the renderer set just before drawing.
                drawn.add(getColor().a + " " + (int) x + "," + (int) y + " " + (int) width + "x" + (int) height);
                super.draw(region, x, y, width, height);
            }
        };
        // A preferences store of its own name, so the factor set here is kept apart from the other
        // tests' settings.
        settings = new PlayerSettings(Gdx.app.getPreferences("darkness-test"));
        darkness = new DarknessOverlayRenderer(new RenderContext()
                .setEntity(settings).setAssets(assets).setBatch(batch).setCamera(camera));
    }

    @Test
    public void coversTheViewAtHalfTheSettingAndNotAtAllWhenOff() {
        // Half of 0.6 gives the 0.3 alpha expected below.
        settings.setDarkerColorsFactor(0.6f);
        batch.begin();
        darkness.renderDarkness();
        // the 400 x 240 world view (800 x 480 at half scale), black at alpha 0.3
        assertEquals(List.of("0.3 0,0 400x240"), drawn);

        drawn.clear();
        // A factor of 0 must skip the draw entirely rather than draw at alpha 0, since the log
        // must stay empty.
        settings.setDarkerColorsFactor(0f);
        darkness.renderDarkness();
        // The batch ends only after both calls, so both renders run inside one begin/end pair.
        batch.end();
        assertEquals(List.of(), drawn);
    }
}
