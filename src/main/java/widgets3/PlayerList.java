/*
 * List that adds, per item index, an optional icon left of the text and an optional text color,
 * drawn over ItemList's stripes. icons and itemColors run parallel to the items. A shorter array
 * or a null entry leaves that row without an icon or tint. drawItem draws the stripe, icon and
 * label itself instead of calling the inherited drawItem.
 */
package widgets3;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

public class PlayerList<T> extends ItemList<T>
{

  private       Array<WidgetGroup> icons        = new Array<>();
  private       Array<Color>       itemColors   = new Array<>();
  /**
   * Fixed icon cell size; 0 sizes each icon and the label indent from the icon itself.
   */
  private int iconWidth;

  public PlayerList(Skin skin)
  {
    super(skin);
  }

  private GlyphLayout drawLabel(Batch batch, BitmapFont font, int index, T item, float x, float y, float width)
  {
    Actor icon = index < icons.size ? icons.get(index) : null;

    // A gap of 8 follows a nonzero indent; with iconWidth 0 and an icon 20 wide, the text starts
    // 28 to the right.
    float indent = iconWidth > 0 ? iconWidth : icon == null ? 0 : icon.getWidth();
    if (indent != 0) indent += 8;

    x += indent;
    width -= indent;

    String string = toString(item);
    return font.draw(batch, string, x, y, 0, string.length(), width, com.badlogic.gdx.utils.Align.left, false, "...");
  }

  private void drawIcon(Batch batch, int index, float x, float y, float alpha)
  {
    if (index >= icons.size) return;
    WidgetGroup icon = icons.get(index);
    if (icon == null) return;
    float iw = iconWidth > 0 ? iconWidth : icon.getPrefWidth();
    float ih = iconWidth > 0 ? iconWidth : icon.getPrefHeight();
    // center the icon inside the fixed icon cell
    x += (iw - icon.getPrefWidth()) / 2F;
    y -= (ih - icon.getPrefHeight()) / 2F;
    // Clamped so an icon never draws wider than the list or taller than a row.
    float width  = Math.min(icon.getPrefWidth(),  getWidth());
    float height = Math.min(getItemHeight(), icon.getPrefHeight());
    y -= icon.getPrefHeight() - 7;

    icon.validate();
    icon.setPosition(x, y);
    icon.setSize(width, height);
    icon.draw(batch, alpha);
  }

  private void tintItem(int index, BitmapFont font, float alpha)
  {
    if (index >= itemColors.size) return;
    Color tint = itemColors.get(index);
    // Color.WHITE is compared by reference, so only that constant skips tinting; the selected row
    // always keeps the font color List set for it.
    if (tint == Color.WHITE || index == getSelectedIndex()) return;
    // Tint alpha is scaled by the row's font alpha; a tint alpha of 0.5 with a font alpha of 0.8
    // gives 0.4.
    font.setColor(tint.r, tint.g, tint.b, tint.a * alpha);
  }

  @Override
  public void act(float delta)
  {
    super.act(delta);
    for (Group w : icons)
    {
      if (w != null) w.act(delta);
    }
  }

  private final Color savedFontColor = new Color();
  private final Color savedBatchColor = new Color();

  @Override
  protected GlyphLayout drawItem(Batch batch, BitmapFont font, int index, T item, float x, float y, float width)
  {
    // tintItem changes the font color and icon drawing may change the batch color. Both are saved
    // here and restored at the end, so the next row starts from List's colors.
    savedFontColor.set(font.getColor());
    savedBatchColor.set(batch.getColor());

    drawStripes(batch, font, index, x, y, width, getItemHeight());

    float alpha = font.getColor().a;
    float iconAlpha = alpha;
    drawIcon(batch, index, x, y, iconAlpha);
    tintItem(index, font, alpha);
    GlyphLayout layout = drawLabel(batch, font, index, item, x, y, width);

    font.setColor(savedFontColor);
    batch.setColor(savedBatchColor);
    return layout;
  }

  public Array<WidgetGroup> getIcons()
  {
    return icons;
  }

  public int getIconWidth()
  {
    return iconWidth;
  }

  public void setIcons(Array<WidgetGroup> icons)
  {
    // Keeps the caller's array, so later changes to it show on the next draw.
    this.icons = icons;
  }

  public void setItemColors(Array<Color> itemColors)
  {
    this.itemColors = itemColors;
  }

  public void setIconWidth(int iconWidth)
  {
    this.iconWidth = iconWidth;
  }

  public PlayerList(Skin skin, String styleName)
  {
    super(skin, styleName);
  }

  public PlayerList(List.ListStyle style)
  {
    super(style);
  }
}
