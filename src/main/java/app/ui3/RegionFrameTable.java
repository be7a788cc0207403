/*
 * A table that places an animation inside a frameCount-sized box, taking a per-frame offset point
 * from a Frame message so each animation frame sits at its own position. act re-lays out only when
 * the animation's current region index changes. All sizes and paddings are multiplied by scale.
 */
package app.ui3;

import app.common3.FrameOffsetsProto.Frame;
import app.common3.FrameOffsetsProto.Point;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class RegionFrameTable extends Table {

  private final RainbowAnimation content;
  private final Frame frameSet;
  private final float scale;
  private final int frameCount;
  private final float padding;
  private int lastIndex;

  public RegionFrameTable(RainbowAnimation content, Frame frameSet, int frameCount, float scale) {
    this(content, frameSet, frameCount, scale, 0);
  }

  private int currentIndex() {
    TextureAtlas.AtlasRegion rgn = (TextureAtlas.AtlasRegion) content.getCurrentFrame();
    // Atlas regions without an index report a negative one, so clamping to 0 uses the first offset
    // point; the current frame must be an AtlasRegion for the cast to succeed.
    return Math.max(0, rgn.index);
  }

  private Point pointAt(Frame frames, int i) {
    Point p = Point.getDefaultInstance();
    // Indexes past the stored points fall back to the default Point instead of failing.
    if(i < frames.getPointCount()) {
      p = frames.getPoint(i);
    }
    return p;
  }

  private void updateLayout() {
    int i = currentIndex();
    if(i == lastIndex) {
      return;
    }
    lastIndex = i;
    clearChildren();

    // Offsets grow with padding relative to frameCount: with frameCount 32 and padding 4,
    // paddingScale is 36 / 32 = 1.125, so a point at (8, 4) becomes (9, 4.5).
    float totalPadding = frameCount;
    float paddingScale = (totalPadding + padding) / totalPadding;

    // Assume top-left origin coordinate system
    Point p = pointAt(frameSet, i);
    float w = content.getPrefWidth() + padding;
    float h = content.getPrefHeight() + padding;
    float l = p.getHorizontal() * paddingScale;
    float t = p.getVertical() * paddingScale;
    // The right and bottom pads fill the rest of the box: for 16-wide content with padding 4, w is
    // 20 and r is 32 - 9 - 20 = 3.
    float r = frameCount - l - w;
    float b = frameCount - t - h;

    add(content)
    .width(w * scale).height(h * scale)
    .padLeft(l * scale)
    .padTop(t * scale)
    .padRight(r * scale)
    .padBottom(b * scale);
  }

  @Override public void act(float delta) {
    super.act(delta);
    updateLayout();
  }

  public RegionFrameTable(
      RainbowAnimation content,
      Frame frameSet,
      int frameCount,
      float scale,
      float padding) {

    this.content = content;
    this.frameSet = frameSet;
    this.scale = scale;
    this.frameCount = frameCount;
    this.padding = padding;
    // Starting at MAX_VALUE keeps it from matching a clamped index, so the first updateLayout call
    // lays out.
    lastIndex = Integer.MAX_VALUE;

    setRound(false);
    updateLayout();
  }

  /**
   * The new table wraps a new RainbowAnimation built from the current one, so the two tables do
   * not share one animation instance.
   */
  public RegionFrameTable withPadding(float padding) {
    return new RegionFrameTable(
        new RainbowAnimation(content),
        frameSet, frameCount, scale, padding);
  }

}
