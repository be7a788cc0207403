/*
 * Carries the objects the render helpers share, such as the world, assets, font, batch and
 * viewport manager, so they can be passed as one argument. It is filled through its chaining
 * setters and read through the matching getters. Each field holds whatever the last setter gave
 * it, and the same instance can be updated again at any time.
 */
package app.render;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.github.tommyettinger.textra.Font;

import app.client.PlayerSettings;
import app.client.TileCache;
import app.common2.Language;
import server.ServerConfig;
import app.dispatch.GameWorld;
import game.render.Effects;
import app.context.GameContext;

/**
 * Mutable holder of render dependencies. Each setter returns this for chaining. Nothing is
 * checked, so getters return null until the matching setter has run.
 */
public class RenderContext {
    /**
     * MovementState reads the move segments from this world, so calling it before setWorld fails
     * with a NullPointerException.
     */
    private GameWorld world;
    private GameContext assets;
    private Font font;
    private Language sceneData;
    private ShaderProgram shader;
    private Effects effects;
    private TileCache skins;
    private PlayerSettings entity;
    /**
     * Read and written through getLighting and setLighting, which use a different name for this
     * ServerConfig.
     */
    private ServerConfig serverConfig;
    /**
     * Whatever batch was last set here is the one every later getBatch caller draws on.
     */
    private Batch batch;
    private ViewportManager camera;

    public ShaderProgram getShader() {
        return shader;
    }

    public GameContext getAssets() {
        return assets;
    }

    public Font getFont() {
        return font;
    }

    public GameWorld getWorld() {
        return world;
    }

    public Language getSceneData() {
        return sceneData;
    }

    public Effects getEffects() {
        return effects;
    }

    public TileCache getSkins() {
        return skins;
    }

    public PlayerSettings getEntity() {
        return entity;
    }

    /**
     * Returns the serverConfig field; the class holds no other lighting object.
     */
    public ServerConfig getLighting() {
        return serverConfig;
    }

    public Batch getBatch() {
        return batch;
    }

    public ViewportManager getCamera() {
        return camera;
    }

    /**
     * Setters only assign the field and return this context, so calls can be chained in any order.
     */
    public RenderContext setShader(ShaderProgram shader) {
        this.shader = shader;
        return this;
    }

    public RenderContext setAssets(GameContext assets) {
        this.assets = assets;
        return this;
    }

    public RenderContext setFont(Font font) {
        this.font = font;
        return this;
    }

    public RenderContext setWorld(GameWorld world) {
        this.world = world;
        return this;
    }

    public RenderContext setSceneData(Language sceneData) {
        this.sceneData = sceneData;
        return this;
    }

    public RenderContext setEffects(Effects effects) {
        this.effects = effects;
        return this;
    }

    public RenderContext setSkins(TileCache skins) {
        this.skins = skins;
        return this;
    }

    public RenderContext setEntity(PlayerSettings entity) {
        this.entity = entity;
        return this;
    }

    public RenderContext setLighting(ServerConfig serverConfig) {
        this.serverConfig = serverConfig;
        return this;
    }

    public RenderContext setBatch(Batch batch) {
        this.batch = batch;
        return this;
    }

    public RenderContext setCamera(ViewportManager camera) {
        this.camera = camera;
        return this;
    }
}
