/*
 * Base for renderers that draw one single-line text label per target from getLabelEntities. Each
 * label is placed by its tile offset from the player plus half the viewport, scaled by 32 and
 * shifted by the player's summed move deltas. It is centred over its cell and raised by a number
 * of text heights chosen by getBarOffset. Subclasses supply the targets, the colour and the
 * offset. The show-labels setting chooses between label text and label name.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;
import com.github.tommyettinger.textra.Layout;

import app.common2.Language;
import app.dispatch.GameWorld;
import app.messages2.CompassProto;
import app.render.RenderContext;
import app.render.ViewportManager;
import app.labels.LabelTarget;
import pathing.MoveSegment;
import pathing.SegmentSums;

/**
 * Renders single-line labels above targets.
 */
abstract public class LabelRenderer2<T extends LabelTarget> extends BaseRenderer {
  /**
   * A working copy is needed because setting the alpha for dimming must not change shared
   * constants such as Color.GOLD, which set only copies from.
   */
  private final Color labelColor = new Color();
  
  LabelRenderer2(RenderContext context) {
    super(context);
  }
  
  public void render() {
    for (T label : getLabelEntities()) {
      drawLabel(label);
    }
  }
  
  abstract protected Iterable<T> getLabelEntities();
  
  private void drawLabel(T label) {
    GameWorld data = context.getWorld();
    CompassProto.Position playerPos = data.getPosition();
    MoveSegment.MoveSegmentArray moveSegmentArray = data.getMoveSegments().get(data.getPlayerId());
    float dx = SegmentSums.sumDeltaX(moveSegmentArray);
    float dy = SegmentSums.sumDeltaY(moveSegmentArray);
    
    int ox = label.getPosition().getValueOne() - playerPos.getValueOne();
    int oy = label.getPosition().getValueTwo() - playerPos.getValueTwo();
    
    ViewportManager mapper = context.getCamera();
    // Adding half the viewport turns the offset from the player into a cell index counted from the
    // viewport origin.
    ox = ox + mapper.halfWidth();
    oy = oy + mapper.halfHeight();
    
    boolean info = context.getEntity().isShowLabels();
    Language language = context.getSceneData();
    String content = info ? label.getLabelText(language) : label.getLabelName(language);
    Layout layout = TextLayouts.layout(context.getFont(), content);
    
    // Centres the text in a 32-wide cell on top of the target's own x offset: a layout 20 wide
    // adds 6.
    float moveX = label.getOffsetX() + (32 - layout.getWidth()) / 2;
    
    LabelOffset entityConfig = getBarOffset(label);
    float BAR_HEIGHT = 16;
    // Example: with OFFSET_5_HEIGHTS and a text height of 10, adjustY receives 16 + 5 * 10 = 66.
    float adjustedHeight = label.adjustY(BAR_HEIGHT + (entityConfig.heightCount * layout.getHeight()));
    // One text height and 6 more units are taken off the adjusted height to get the label's y
    // offset.
    float moveY = adjustedHeight - layout.getHeight() + -6;

    float x = (ox * 32 - dx) + moveX;
    float y = (oy * 32 - dy) + moveY;

    labelColor.set(getLabelColor(label));
    // Dimming only lowers alpha to 0.5 on the copy; the hue from getLabelColor is kept.
    if (data.isDimmed()) labelColor.a = 0.5f;

    drawText(content, x, y, labelColor);
  }
  
  protected abstract LabelOffset getBarOffset(T label);
  
  protected abstract Color getLabelColor(T label);
  
  protected enum LabelOffset {
    OFFSET_6_HEIGHTS(6),
    OFFSET_5_HEIGHTS(5),
    OFFSET_4_HEIGHTS(4),
    OFFSET_3_HEIGHTS(3),
    OFFSET_2_HEIGHTS(2),
    OFFSET_1_HEIGHTS(1),
    OFFSET_0_HEIGHTS(0);
    
    /**
     * The number of layout text heights added to the base height of 16 before adjustY.
     */
    private final int heightCount;
    
    LabelOffset(int heightCount) {
      this.heightCount = heightCount;
    }
  }
}
