/*
 * Collects the settings of one sprite draw in a reusable object that a Pool hands out and takes
 * back. A caller fills it through the chaining setters or copies another op, and a renderer reads
 * it back through the getters. reset returns every field to its default when the op goes back to
 * the pool. For each frame, the position comes from getOffsetX and getOffsetY, which prefer the
 * offsets message over the fixed x and y.
 */
package app.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import app.common3.FrameOffsetsProto;

/**
 * One pooled sprite draw: a strip of frame regions with an optional tint, shader, per-frame
 * offsets (falling back to a fixed x/y), alpha and padding. Setters return this for chaining.
 */
public class DrawOp implements Pool.Poolable {
    /**
     * Owned by this op and refilled in place by both regions setters, so they copy the given
     * frames into it instead of keeping the caller's array.
     */
    private final Array<TextureRegion> regions = new Array<>();
    private Color tint;
    private ShaderProgram shader;
    private FrameOffsetsProto.Frame offsets;
    private int x;
    private int y;
    /**
     * Defaults to fully opaque, and reset restores it to 1 rather than 0.
     */
    private float alpha = 1f;
    private float padding;

    public DrawOp regions(Array<? extends TextureRegion> frames) {
        regions.clear();
        regions.addAll(frames);
        return this;
    }

    public DrawOp regions(TextureRegion region) {
        regions.clear();
        regions.add(region);
        return this;
    }

    public DrawOp tint(Color tint) {
        this.tint = tint;
        return this;
    }

    public DrawOp shader(ShaderProgram shader) {
        this.shader = shader;
        return this;
    }

    public DrawOp offsets(FrameOffsetsProto.Frame offsets) {
        this.offsets = offsets;
        return this;
    }

    public DrawOp x(int x) {
        this.x = x;
        return this;
    }

    public DrawOp y(int y) {
        this.y = y;
        return this;
    }

    public DrawOp alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    /** Takes every setting of the other op. */
    public DrawOp copy(DrawOp other) {
        regions(other.regions);
        tint = other.tint;
        shader = other.shader;
        offsets = other.offsets;
        x = other.x;
        y = other.y;
        alpha = other.alpha;
        padding = other.padding;
        return this;
    }

    /** Grows (or, negative, shrinks) the drawn box by the given amount. */
    public DrawOp shift(float amount) {
        // Adds to what is already there: shift(2) then shift(-1) leaves a padding of 1. Only reset
        // or copy set it outright.
        padding += amount;
        return this;
    }

    public Array<TextureRegion> getRegions() {
        return regions;
    }

    public Color getTint() {
        return tint;
    }

    public ShaderProgram getShader() {
        return shader;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getPadding() {
        return padding;
    }

    /** The frame's own offset when the offsets hold one for that frame, else the fixed x. */
    public int getOffsetX(int frame) {
        // A frame index past the end of the offsets falls back. With two points, frame 1 reads
        // point 1, but frame 2 returns the fixed x.
        if (offsets != null && frame < offsets.getPointCount()) {
            return offsets.getPoint(frame).getHorizontal();
        }
        return x;
    }

    public int getOffsetY(int frame) {
        if (offsets != null && frame < offsets.getPointCount()) {
            return offsets.getPoint(frame).getVertical();
        }
        return y;
    }

    @Override
    public void reset() {
        // Every field must return to its default here, or a pooled op would carry the last user's
        // tint, shader or offsets into its next draw.
        regions.clear();
        tint = null;
        shader = null;
        offsets = null;
        x = 0;
        y = 0;
        alpha = 1f;
        padding = 0f;
    }
}
