/*
 * Draws a square map view centred on a base position plus a pan offset, at an integer zoom. On
 * each act it passes that centre and layer to a FogRenderer, and on draw it paints the renderer's
 * region, a background hook, a frame, its children and, when unlocked, a centre marker. The pan
 * offset is kept twice: as a float accumulator, so small drags add up, and as a rounded Position
 * that the rest of the code reads. Subclasses hook in through drawBackground, drawCenterMarker and
 * getCenterRegion.
 */
package app.minimap;

import app.messages2.CompassProto;

import app.ui3.PlainGroup;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;

public class MinimapBase extends PlainGroup {
    private final NinePatch framePatch;
    /**
     * Regions for the centre marker; a subclass picks one of them in getCenterRegion.
     */
    private Array<TextureRegion> spotRegions;
    /**
     * The first two values of basePosition and offset act as the horizontal and vertical map
     * coordinates and the third as the layer; the view centre is their sum.
     */
    private CompassProto.Position basePosition;
    private CompassProto.Position offset;
    /**
     * Unrounded pan offset. panBy adds to it, and offset holds its rounded copy.
     */
    private final Vector2 offsetAccumulator;
    /**
     * Screen pixels per map unit. It is package-visible because MinimapWidget reads it directly.
     */
    int zoom;
    private int size;
    /**
     * Kept the same size as the widget: sized in the constructor and again in setSize2.
     */
    private final FogRenderer minimapState;
    /**
     * When true, the centre marker and any subclass overlays drawn from drawCenterMarker are
     * skipped.
     */
    private boolean locked;

    MinimapBase(Skin skin, int mapSize, FogRenderer minimapState) {
        this.framePatch = skin.getPatch("minimap_frame");
        this.spotRegions = skin.getRegions("icon_minimap_spot");
        this.basePosition = CompassProto.Position.getDefaultInstance();
        this.offset = CompassProto.Position.getDefaultInstance();
        this.offsetAccumulator = new Vector2();
        this.zoom = 1;
        this.size = mapSize;
        this.minimapState = minimapState;
        minimapState.resize(mapSize, mapSize);
        this.setSize((float) mapSize, (float) mapSize);
        this.setTransform(false);
    }

    private void drawFrame(Batch batch, float parentAlpha, float x, float y) {
        this.applyTint(this.getColor(), parentAlpha, batch);
        float frameX = x - 0.5F;
        float frameY = y - 0.5F;
        // The frame starts half a unit outside the map and is one unit larger, so it rings the
        // size-by-size region. For size 200 at x=10 it spans 9.5 to 210.5.
        this.framePatch.draw(batch, frameX, frameY, (float) (this.size + 1), (float) (this.size + 1));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        int regionX = this.basePosition.getValueOne() + this.offset.getValueOne();
        int regionY = this.basePosition.getValueTwo() + this.offset.getValueTwo();
        int layer = this.basePosition.getValueThree() + this.offset.getValueThree();
        // The renderer is told about the view before update is called, every frame, so it always
        // draws for the current centre, layer and zoom.
        this.minimapState.setView(regionX, regionY, layer, this.zoom);
        this.minimapState.update();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        float x = this.getX();
        float y = this.getY();
        this.applyTint(this.getColor(), parentAlpha, batch);
        // The layers paint in order: the map image, the background hook, the frame, the child
        // actors, and last the centre marker, which sits on top.
        batch.draw(this.minimapState.getRegion(), x, y);
        this.drawBackground(batch);
        this.drawFrame(batch, parentAlpha, x, y);
        super.draw(batch, parentAlpha);
        if (!this.locked) {
            this.drawCenterMarker(batch, parentAlpha, x, y);
        }

    }

    protected void drawBackground(Batch batch) {
    }

    protected void drawCenterMarker(Batch batch, float parentAlpha, float x, float y) {
        // The marker is drawn only while the offset is strictly less than half the view in map
        // units on both axes. With size 200 and zoom 2, that means |offset| < 50.
        if (Math.abs(this.offset.getValueOne()) < this.size / 2 / this.zoom && Math.abs(this.offset.getValueTwo()) < this.size / 2 / this.zoom) {
            // Panning moves the marker the opposite way on screen. The vertical sign is flipped
            // because screen y grows upward while the second map coordinate is subtracted from the
            // screen height when actors are placed.
            float centerX = x + (float) this.size / 2.0F - (float) this.offset.getValueOne() * (float) this.zoom;
            float centerY = y + (float) this.size / 2.0F + (float) this.offset.getValueTwo() * (float) this.zoom;
            TextureRegion centerRegion = this.getCenterRegion();
            this.applyTint(Color.WHITE, parentAlpha, batch);
            batch.draw(centerRegion, centerX - (float) centerRegion.getRegionWidth() / 2.0F, centerY - (float) centerRegion.getRegionHeight() / 2.0F);
        }

    }

    public boolean isLocked() {
        return this.locked;
    }

    public CompassProto.Position getBasePosition() {
        return this.basePosition;
    }

    public CompassProto.Position getOffset() {
        return this.offset;
    }

    public int getZoom() {
        return this.zoom;
    }

    protected Array<TextureRegion> getSpots() {
        return this.spotRegions;
    }

    public int getSize() {
        return this.size;
    }

    /**
     * The layer shown: the base layer plus any layer change stored in the offset.
     */
    protected int getCombinedLayer() {
        return this.basePosition.getValueThree() + this.offset.getValueThree();
    }

    public void panBy(float deltaX, float deltaY) {
        // The drag is divided by zoom, so a 10-pixel drag at zoom 2 pans 5 map units. add returns
        // the accumulator itself, so the clamps below change it in place.
        Vector2 movement = this.offsetAccumulator.add(deltaX / (float) this.zoom, deltaY / (float) this.zoom);
        // Keep base plus offset within 0..1250 on both axes
        movement.x = MathUtils.clamp(movement.x, (float) (-this.basePosition.getValueOne()), (float) (1250 - this.basePosition.getValueOne()));
        movement.y = MathUtils.clamp(movement.y, (float) (-this.basePosition.getValueTwo()), (float) (1250 - this.basePosition.getValueTwo()));
        // The offset rounds the accumulator, so drags smaller than half a unit build up until they
        // move the view.
        this.offset = this.offset.toBuilder().setValueOne(Math.round(this.offsetAccumulator.x)).setValueTwo(Math.round(this.offsetAccumulator.y)).build();
    }

    public void resetOffset() {
        this.offset = CompassProto.Position.getDefaultInstance();
        this.offsetAccumulator.set(0.0F, 0.0F);
    }

    @Override
    public boolean remove() {
        return super.remove();
    }

    protected void applyTint(Color color, float parentAlpha, Batch batch) {
        // Alpha is the smaller of parentAlpha and the colour's alpha, not their product.
        batch.setColor(color.r, color.g, color.b, Math.min(parentAlpha, color.a));
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setBasePosition(CompassProto.Position basePosition) {
        this.basePosition = basePosition;
    }

    public void setOffset(CompassProto.Position position) {
        this.offset = position;
        // The accumulator is reset to the new offset so that a later panBy continues from it, not
        // from an old value.
        this.offsetAccumulator.set((float) position.getValueOne(), (float) position.getValueTwo());
    }

    public void setLayer(int layer) {
        // Only the third value of the offset changes, so the pan in X and Y is kept.
        this.offset = this.offset.toBuilder().setValueThree(layer).build();
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public void setSpots(Array<TextureRegion> array) {
        this.spotRegions = array;
    }

    /**
     * Resizes the actor and the renderer together, keeping them the same size.
     */
    public void setSize2(int size) {
        this.size = size;
        this.setSize((float) size, (float) size);
        this.minimapState.resize(size, size);
    }

    protected TextureRegion getCenterRegion() {
        throw null;
    }
}
