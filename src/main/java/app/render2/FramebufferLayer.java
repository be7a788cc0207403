/*
 * Runs the light-effects pass. When the player setting is on, render() first draws the
 * sub-renderers into the shared effects framebuffer, then draws that buffer's region over the
 * scene already on screen. The nine sub-renderers are built once from the render context, and all
 * except the backdrop share the effects sprite batch. Inside the framebuffer the GL blend is set
 * to SRC_ALPHA, ONE, so drawn colors add up. The final pass draws the buffer with DST_COLOR, ZERO.
 */
package app.render2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.GLFrameBuffer;
import com.badlogic.gdx.math.Matrix4;

import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.render.RenderContext;
import app.render.ViewportManager;
import app.context.GameContext;
import game.render.AuraRenderer;
import game.render.Backdrop;
import game.render.Effects;
import game.render.GroundRenderer;
import game.render.ItemRenderer;
import game.render.LabelRenderer;
import game.render.MobRenderer;
import game.render.OverlayLayerRenderer;
import game.render.OverlayRenderer;
import game.render.ParticleRenderer;

public class FramebufferLayer extends BaseRenderer {

    private final Backdrop backdrop;
    private final GroundRenderer ground;
    private final OverlayRenderer shadows;
    private final ItemRenderer effects;
    private final OverlayLayerRenderer overlays;
    private final ParticleRenderer particles;
    private final LabelRenderer labels;
    private final MobRenderer glow;
    private final AuraRenderer aura;

    public FramebufferLayer(RenderContext context) {
        super(context);
        GameWorld world = context.getWorld();
        PlayerSettings entity = context.getEntity();
        GameContext assets = context.getAssets();
        ViewportManager camera = context.getCamera();
        SpriteBatch batch = context.getEffects().getBatch();

        backdrop = new Backdrop(world, entity, assets);
        ground = new GroundRenderer(world, entity, assets, camera, batch);
        shadows = new OverlayRenderer(world, entity, assets, camera, batch, context.getSkins());
        effects = new ItemRenderer(world, entity, assets, camera, batch);
        overlays = new OverlayLayerRenderer(world, entity, assets, camera, batch);
        particles = new ParticleRenderer(world, entity, assets, camera, batch);
        labels = new LabelRenderer(world, entity, assets, camera, batch);
        glow = new MobRenderer(world, entity, assets, camera, batch);
        aura = new AuraRenderer(world, entity, assets, camera, batch);
    }

    /**
     * Sets the batch projection to the viewport camera before binding the framebuffer, so world
     * coordinates land in the buffer the same way they would on screen.
     */
    private void renderToFramebuffer() {
        Effects brightness = context.getEffects();
        SpriteBatch batch = brightness.getBatch();
        GLFrameBuffer frameBuffer = brightness.getFrameBuffer();

        batch.setProjectionMatrix(context.getCamera().getViewport().getCamera().combined);
        frameBuffer.begin();

        // The clear color is the base value that the final multiply applies where nothing else is
        // drawn. A white clear leaves the scene unchanged there, and a darker clear dims it.
        Color backgroundColor = backdrop.getColor();
        Gdx.gl.glClearColor(backgroundColor.r, backgroundColor.g, backgroundColor.b, backgroundColor.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl20.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
        Gdx.gl20.glEnable(GL20.GL_BLEND);

        batch.begin();
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, -1);

        shadows.drawAll();
        glow.drawMobs();

        ground.draw();
        aura.draw();
        effects.drawItems();
        overlays.draw();
        particles.draw();
        labels.draw();
        batch.end();

        // Sets the GL blend function again after the batch ends and before the framebuffer is
        // unbound.
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE);

        frameBuffer.end();
    }

    public void render() {
        // Returns before touching the framebuffer, so when the setting is off the scene is left as
        // it is, with no multiply pass.
        if (!context.getEntity().isLightEffectsEnabled()) {
            return;
        }

        renderToFramebuffer();

        Effects brightness = context.getEffects();
        SpriteBatch batch = brightness.getBatch();
        GLFrameBuffer frameBuffer = brightness.getFrameBuffer();

        TextureRegion texture = brightness.getRegion();
        Matrix4 matrix = batch.getProjectionMatrix();

        // A quarter of the viewport's screen Y offset. For example, screenY 40 gives 10, which is
        // added to the draw y and subtracted from the drawn height.
        float topMargin = context.getCamera().getViewport().getScreenY() / 4F;

        // Edits the batch's own projection matrix in place, and begin() applies it. The visible y
        // range then runs from the buffer height to twice that height. With height 720 and margin
        // 10, the quad covers y from 730 to 1440, leaving the lowest 10 units uncovered.
        matrix.setToOrtho2D(0, frameBuffer.getHeight(), frameBuffer.getWidth(), frameBuffer.getHeight());
        batch.begin();

        // multiplies the framebuffer contents over what is already drawn
        batch.setBlendFunction(GL20.GL_DST_COLOR, GL20.GL_ZERO);
        batch.draw(
                texture,
                0,
                frameBuffer.getHeight() + topMargin,
                frameBuffer.getWidth(),
                frameBuffer.getHeight() - topMargin
        );

        batch.end();
    }

}
