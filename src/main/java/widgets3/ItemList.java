package widgets3;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * List that paints alternating stripes under rows, then draws items the default way.
 */
public class ItemList<T> extends List<T> {

  private final ItemStripes stripes;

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
    // Stripes go first so the text draws over them.
    drawStripes(batch, font, index, x, y, width, getItemHeight());
    return super.drawItem(batch, font, index, item, x, y, width);
  }

  public ItemList(Skin skin, String styleName)
  {
    super(skin, styleName);
    stripes = new ItemStripes(skin, getStyle());
  }

  /**
   * Built from a style without a skin, so no stripe region is loaded and no stripes appear.
   */
  public ItemList(List.ListStyle style)
  {
    super(style);
    stripes = new ItemStripes(style);
  }
}
