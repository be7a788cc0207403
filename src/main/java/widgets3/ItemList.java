/*
 * List that draws a faint stripe behind alternate rows and can force a fixed row height. After
 * List lays out, layout records the height List computed and, when rowHeight is positive,
 * overwrites List's field by reflection; getPrefHeight then adds the difference for each row.
 */
package widgets3;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.reflect.ClassReflection;
import com.badlogic.gdx.utils.reflect.Field;
import com.badlogic.gdx.utils.reflect.ReflectionException;

public class ItemList<T> extends List<T> {

  /**
   * The skin constructors give it the skin's "shape" region. The style-only constructor gives it
   * no region, so those lists draw no stripes.
   */
  private final ItemStripes stripes;
  // Fixed row height; 0 keeps the height List computes from the font and the selection drawable.
  private float rowHeight;
  private float naturalRowHeight;

  public ItemList(Skin skin)
  {
    super(skin);
    stripes = new ItemStripes(skin, getStyle());
  }

  protected void drawStripes(Batch batch, BitmapFont font, int index, float x, float y, float width, float itemHeight)
  {
    stripes.drawStripe(batch, font, index, x, y, width, itemHeight);
  }

  @Override
  protected GlyphLayout drawItem(Batch batch, BitmapFont font, int index, T item, float x, float y, float width)
  {
    // The stripe is drawn first so the item text lands on top of it.
    drawStripes(batch, font, index, x, y, width, getItemHeight());
    return super.drawItem(batch, font, index, item, x, y, width);
  }

  public void setItemHeight(int height)
  {
    // invalidateHierarchy makes layout rerun and lets parents ask for the new preferred height.
    rowHeight = height;
    invalidateHierarchy();
  }

  @Override
  public void layout()
  {
    super.layout();
    naturalRowHeight = getItemHeight();
    if (rowHeight <= 0) return;
    // List keeps the row height in a package-private field that draw and hit-testing read.
    try {
      Field field = ClassReflection.getDeclaredField(List.class, "itemHeight");
      field.setAccessible(true);
      field.set(this, rowHeight);
    } catch (ReflectionException e) {
      throw new GdxRuntimeException(e);
    }
  }

  @Override
  public float getPrefHeight()
  {
    // super.getPrefHeight validates first, which runs layout and sets naturalRowHeight before it
    // is read. With 5 items, a natural height of 20 and rowHeight 30, the result grows by 5 × 10 =
    // 50.
    float height = super.getPrefHeight();
    return rowHeight > 0 ? height + getItems().size * (rowHeight - naturalRowHeight) : height;
  }

  public ItemList(Skin skin, String styleName)
  {
    super(skin, styleName);
    stripes = new ItemStripes(skin, getStyle());
  }

  public ItemList(List.ListStyle style)
  {
    super(style);
    stripes = new ItemStripes(style);
  }
}
