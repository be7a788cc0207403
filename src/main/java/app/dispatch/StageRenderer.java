/*
 * Builds one RenderContext from the injected collaborators and hands it to every layer renderer,
 * so all of them read the same world, batch, camera, font and effects. The render method draws the
 * world in one batch pass, in a fixed order where each later call paints over earlier ones. It
 * then runs the optional post-processing overlay and the framebuffer layer, and finishes with a
 * second batch pass for the HUD background, vignette and effects. The overlay exists only when
 * ScreenBufferFactory returns a buffer, and every method that uses it checks it for null. The dead
 * flag lasts until clear or clearDead resets it, while hudHidden stays until it is set again.
 */
package app.dispatch;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.github.tommyettinger.textra.Font;

import app.context.GameContext;
import app.boost.ScreenBufferFactory;
import app.client.NotificationTypes;
import app.client.PlayerSettings;
import app.client.TileCache;
import app.common2.Language;
import app.render.RenderContext;
import app.render.ViewportManager;
import app.viewport.ConfigurableScreenViewport;
import game.render.Effects;
import pixmap.cache.PostProcessor;
import server.ServerConfig;

import app.render2.ActionIconRenderer;
import app.render2.ActionTextRenderer;
import app.render2.AnimatedSpriteRenderer;
import app.render2.CooldownRenderer;
import app.render2.CreatureLayer;
import app.render2.DarknessOverlayRenderer;
import app.render2.DeadEntityRenderer;
import app.render2.DeadObjectRenderer;
import app.render2.EffectRenderer;
import app.render2.EquipmentRenderer;
import app.render2.FadeRenderer;
import app.render2.FilteredItemRenderer;
import app.render2.FloatingTextRenderer;
import app.render2.FramebufferLayer;
import app.render2.GaugeRenderer;
import app.render2.GuildLabelRenderer;
import app.render2.HealthBarRenderer;
import app.render2.HealthBarRenderer2;
import app.render2.HealthBarRenderer3;
import app.render2.HighlightRenderer;
import app.render2.ItemIconRenderer;
import app.render2.ItemRenderer;
import app.render2.LabelRenderer;
import app.render2.ManaShieldLayer;
import app.render2.MarkerRenderer;
import app.render2.NameLabelRenderer;
import app.render2.NameLabelRenderer2;
import app.render2.NameLabelRenderer3;
import app.render2.NameRenderer;
import app.render2.NoHouseAccessRenderer;
import app.render2.ObjectRenderer;
import app.render2.OverlayRenderer;
import app.render2.ParticleRenderer;
import app.render2.PulseRenderer;
import app.render2.ShadowRenderer;
import app.render2.ShapeBackgroundLayer;
import app.render2.SkillLabelRenderer;
import app.render2.StatusIconRenderer;
import app.render2.StatusIconRenderer2;
import app.render2.TargetMarkerRenderer;
import app.render2.TargetRenderer;
import app.render2.TextLayer;
import app.render2.TileEffectRenderer;
import app.render2.UnderwaterRenderer;
import app.render2.UnitRenderer;
import app.render2.VariantSpriteLayer;
import app.render2.VignetteRenderer;

public class StageRenderer {
    /**
     * Shared by every renderer below. Changing it, as setFont does, affects all of them at once.
     */
    private final RenderContext context;
    private final SkillLabelRenderer background;
    private final TileEffectRenderer tiles;
    private final HealthBarRenderer2 sprites;
    private final NameLabelRenderer3 labels;

    private final GaugeRenderer gauges;
    private final HealthBarRenderer3 healthBars3;
    private final FadeRenderer fadeRenderer;
    private final ActionIconRenderer actionIcons;
    private final ItemRenderer items;
    private final FilteredItemRenderer smokeItems;
    private final FilteredItemRenderer defaultItems;
    private final HealthBarRenderer healthBars;
    private final StatusIconRenderer2 statusIcons;
    private final ShapeBackgroundLayer shapeBackground;
    private final NameLabelRenderer2 nameLabels;
    private final TargetMarkerRenderer targetMarkers;
    private final EquipmentRenderer equipment;
    private final FloatingTextRenderer floatingText;
    private final TextLayer textLayer;
    private final ItemIconRenderer itemIcons;
    private final EffectRenderer effectRenderer;
    private final NameLabelRenderer particles;
    private final GuildLabelRenderer pulses;
    private final HighlightRenderer panels;
    private final PulseRenderer markers;
    private final VariantSpriteLayer splitFlags;

    private final UnitRenderer bars;
    private final DeadObjectRenderer tooltips;
    private final ActionTextRenderer borders;
    private final ObjectRenderer cursors;
    private final CreatureLayer frames;
    private final MarkerRenderer arrows;
    private final TargetRenderer overlays;
    private final VignetteRenderer fades;
    private final StatusIconRenderer flashes;
    private final ShadowRenderer icons;
    private final LabelRenderer trails;
    private final ParticleRenderer shadows;
    private final NameRenderer glows;
    private final UnderwaterRenderer bubbles;
    private final CooldownRenderer sparks;
    private final FramebufferLayer dialogs;
    private final ManaShieldLayer manaShield;
    private final AnimatedSpriteRenderer backLayer;
    private final AnimatedSpriteRenderer frontLayer;
    private final DeadEntityRenderer meters;
    private final OverlayRenderer banners;
    private final NoHouseAccessRenderer badges;
    private final DarknessOverlayRenderer effects;
    /**
     * Null when no screen buffer could be created. createOverlay replaces it.
     */
    private FrameRenderer overlay;
    private boolean hudHidden;

    public StageRenderer(ViewportManager viewportManager, GameWorld gameWorld, PlayerSettings playerSettings, GameContext gameContext, Batch batch, Language language, TileCache tileCache, Effects effects, ShaderProgram shaderProgram, ServerConfig config) {
        // Every setter returns the context, so the whole configuration is built in one chained
        // expression before any renderer is constructed.
        this.context = new RenderContext()
                .setWorld(gameWorld)
                .setEntity(playerSettings)
                .setAssets(gameContext)
                .setBatch(batch)
                .setSceneData(language)
                .setCamera(viewportManager)
                .setSkins(tileCache)
                .setEffects(effects)
                .setShader(shaderProgram)
                .setLighting(config);

        this.background = new SkillLabelRenderer(this.context);
        this.tiles = new TileEffectRenderer(this.context);
        this.sprites = new HealthBarRenderer2(this.context);
        this.labels = new NameLabelRenderer3(this.context);
        this.gauges = new GaugeRenderer(this.context);
        this.healthBars3 = new HealthBarRenderer3(this.context);
        this.fadeRenderer = new FadeRenderer(this.context);
        this.actionIcons = new ActionIconRenderer(this.context);
        this.items = new ItemRenderer(this.context);
        // smokeItems and defaultItems are the same renderer class filtered by different type sets.
        // smokeItems is drawn early in the world pass and defaultItems near the end.
        this.smokeItems = new FilteredItemRenderer(this.context, NotificationTypes.getSmokeTypes());
        this.defaultItems = new FilteredItemRenderer(this.context, NotificationTypes.getDefaultTypes());
        this.healthBars = new HealthBarRenderer(this.context);
        this.statusIcons = new StatusIconRenderer2(this.context);
        this.shapeBackground = new ShapeBackgroundLayer(this.context);
        this.nameLabels = new NameLabelRenderer2(this.context);
        this.targetMarkers = new TargetMarkerRenderer(this.context);
        this.equipment = new EquipmentRenderer(this.context);
        this.floatingText = new FloatingTextRenderer(this.context);
        this.textLayer = new TextLayer(this.context);
        this.itemIcons = new ItemIconRenderer(this.context);
        this.effectRenderer = new EffectRenderer(this.context);
        this.particles = new NameLabelRenderer(this.context);
        this.pulses = new GuildLabelRenderer(this.context);
        this.panels = new HighlightRenderer(this.context);
        this.markers = new PulseRenderer(this.context);
        this.splitFlags = new VariantSpriteLayer(this.context);
        this.bars = new UnitRenderer(this.context);
        this.tooltips = new DeadObjectRenderer(this.context);
        this.borders = new ActionTextRenderer(this.context);
        this.cursors = new ObjectRenderer(this.context);
        this.frames = new CreatureLayer(this.context);
        this.arrows = new MarkerRenderer(this.context);
        this.overlays = new TargetRenderer(this.context);
        this.fades = new VignetteRenderer(this.context);
        this.flashes = new StatusIconRenderer(this.context);
        this.icons = new ShadowRenderer(this.context);
        this.trails = new LabelRenderer(this.context);
        this.shadows = new ParticleRenderer(this.context);
        this.glows = new NameRenderer(this.context);
        this.bubbles = new UnderwaterRenderer(this.context);
        this.sparks = new CooldownRenderer(this.context);
        this.dialogs = new FramebufferLayer(this.context);
        this.manaShield = new ManaShieldLayer(this.context);
        // The BACK and FRONT instances are drawn before and after the middle world layers. This
        // puts back-facing sprites behind those layers and front-facing ones over them.
        this.backLayer = new AnimatedSpriteRenderer(this.context, AnimatedSpriteRenderer.Facing.BACK);
        this.frontLayer = new AnimatedSpriteRenderer(this.context, AnimatedSpriteRenderer.Facing.FRONT);
        this.meters = new DeadEntityRenderer(this.context);
        this.banners = new OverlayRenderer(this.context);
        this.badges = new NoHouseAccessRenderer(this.context);
        this.effects = new DarknessOverlayRenderer(this.context);
        // Must run last, because createOverlay reads the camera viewport, world and entity from
        // the already populated context.
        createOverlay();
    }

    public void rescaleFont() {
        // Scaling from the font's original cell size, not its current size, keeps repeated calls
        // from compounding. With an original cell width of 10 and 0.5 units per pixel, the width
        // becomes 5 world units.
        float scale = this.context.getCamera().getUnitsPerPixel();
        Font font = this.context.getFont();
        font.scaleTo(font.originalCellWidth * scale, font.originalCellHeight * scale);
    }

    public void createOverlay() {
        if (this.overlay != null) {
            // Releases the previous overlay's resources before the reference is replaced or set to
            // null.
            this.overlay.disposeAll();
        }
        ConfigurableScreenViewport viewport = this.context.getCamera().getViewport();
        PostProcessor buffer = ScreenBufferFactory.createBuffer(viewport);
        GameWorld world = this.context.getWorld();
        PlayerSettings settings = this.context.getEntity();
        // A null buffer leaves no overlay, which hasNoOverlay then reports.
        this.overlay = buffer == null ? null : new FrameRenderer(world, settings, viewport, buffer);
    }

    /**
     * Disposes the batch and effects that were passed into the constructor, so this renderer owns
     * them. The overlay reference is not cleared afterwards.
     */
    public void dispose3() {
        this.context.getBatch().dispose();
        this.context.getEffects().dispose();
        if (this.overlay != null) {
            this.overlay.disposeAll();
        }
    }

    public void render() {
        Viewport viewport = this.context.getCamera().getViewport();
        Batch batch = this.context.getBatch();
        // The viewport is applied and the projection set before batch.begin, so the world pass
        // draws with this camera.
        viewport.apply();
        batch.setProjectionMatrix(viewport.getCamera().combined);
        // The overlay is optional because the buffer factory may return null, so every use is
        // null-checked.
        if (this.overlay != null) {
            // prepare runs before the world pass begins and renderEffects after it ends, so the
            // overlay brackets the whole world pass.
            this.overlay.prepare();
        }
        // Draw order is the layering. Moving a call changes which layers appear on top.
        batch.begin();
        this.background.renderLayer();
        this.particles.render();
        this.equipment.renderAll();
        this.targetMarkers.render();
        this.smokeItems.renderAll();
        this.icons.renderShadows();
        this.backLayer.render();
        this.panels.render();
        this.markers.renderAll();
        this.cursors.renderAll();
        this.bars.renderAll();
        this.borders.render();
        this.tooltips.renderAll();
        this.splitFlags.renderAll();
        this.meters.renderAll();
        this.arrows.renderAll();
        this.frames.renderAll();
        this.frontLayer.render();
        this.overlays.renderAll();
        this.items.renderAll();
        this.shadows.render();
        this.actionIcons.render();
        this.manaShield.render();
        this.tiles.renderLayer();
        this.badges.render();
        this.itemIcons.render();
        this.effects.renderDarkness();
        this.labels.renderNames();
        this.sparks.renderCooldowns();
        this.pulses.render();
        this.statusIcons.renderAll();
        this.nameLabels.renderNameLabels();
        this.gauges.render();
        this.healthBars3.render();
        this.fadeRenderer.render();
        this.trails.render();
        this.healthBars.render();
        this.defaultItems.renderAll();
        this.glows.render();
        this.sprites.renderHealthBars();
        this.textLayer.render();
        this.floatingText.render();
        this.flashes.renderStatusIcons();
        this.bubbles.render();
        this.banners.renderAll();
        // The batch is ended before the overlay and framebuffer layer run, since they draw outside
        // this batch pass.
        batch.end();
        if (this.overlay != null) {
            this.overlay.renderEffects();
        }
        this.dialogs.render();
        // Applied again so the second pass uses this viewport after the overlay and framebuffer
        // layer have run.
        viewport.apply();
        batch.begin();
        // HUD background is skipped while the HUD is hidden
        if (!this.hudHidden && !this.dead) {
            this.shapeBackground.render();
        }
        // The vignette and effects are drawn whether or not the HUD is hidden or the player is
        // dead.
        this.fades.renderVignette();
        this.effectRenderer.renderEffects();
        batch.end();
    }

    public RenderContext getContext() {
        return this.context;
    }

    /**
     * True exactly when the screen buffer factory returned null.
     */
    public boolean hasNoOverlay() {
        return this.overlay == null;
    }

    public void setFont(Font font) {
        // The font is rescaled right away so its size matches the current units per pixel.
        this.context.setFont(font);
        rescaleFont();
    }

    /**
     * Defaults to false and stays set until clear or clearDead is called.
     */
    private boolean dead;

    /** While the player is dead (the death screen shows) the world is drawn without the HUD. */
    public void setDead(boolean dead) {
        this.dead = dead;
    }

    /**
     * Same effect as setDead(false).
     */
    public void clearDead() {
        this.dead = false;
    }

    /** Ends the frame: state set for one frame only (the dead view) is dropped. */
    public void clear() {
        // If no caller invokes clear, the dead state carries into later frames.
        clearDead();
    }

    public void setHudHidden(boolean hidden) {
        this.hudHidden = hidden;
    }

    public void resize(int width, int height) {
        // The effects receive the new pixel size, while the overlay resizes without arguments. The
        // overlay is not recreated here; that is createOverlay's job.
        this.context.getEffects().resize(width, height);
        if (this.overlay != null) {
            this.overlay.resizeEffects();
        }
    }

    public void update() {
        // Attaches effects to the overlay when one exists, and does nothing otherwise.
        if (this.overlay != null) {
            this.overlay.attachEffects();
        }

    }
}
