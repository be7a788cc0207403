/*
 * SelectBox whose drop-down is a PlayerList with one icon per item, and whose closed box draws the
 * selected item's icon left of its label. newScrollPane installs IconScrollPane, which creates
 * that PlayerList, so the cast in getIconList holds. Icons and icon width are stored on the list,
 * and the closed box reads them back. Opening and closing the drop-down play the skin's select box
 * sounds.
 */
package widgets3;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import app.skin.DefaultSkinStyle;

public class ItemSelectBox<T> extends SelectBox<T> {

  private final Color savedColor;
  /**
   * Has no children and zero size, so it draws nothing and adds no label indent when no icon width
   * is set.
   */
  private final WidgetGroup emptyIcon;
  private final DefaultSkinStyle sounds;

  public ItemSelectBox(Skin skin)
  {
    super(skin);
    sounds = skin.get(DefaultSkinStyle.class);
    savedColor = new Color();
    emptyIcon = new WidgetGroup();
  }

  private GlyphLayout drawSelectedLabel(Batch batch, BitmapFont font, T item, float x, float y, float width)
  {
    Actor icon = getSelectedIcon();

    // Indent is the fixed icon width, or the icon's own width when none is set, plus a gap of 8
    // when nonzero. With iconWidth 32, the label starts 40 further right and is 40 narrower.
    float indent = getIconList().getIconWidth();

    if (indent <= 0) indent = icon.getWidth();
    if (indent != 0) indent += 8;

    x += indent;
    width -= indent;

    String string = toString(item);
    return font.draw(batch, string, x, y, 0, string.length(), width, Align.left, false, "...");
  }

  private void drawSelectedIcon(Batch batch, float x, float y, float alpha)
  {
    WidgetGroup icon = getSelectedIcon();

    // With a fixed icon width, the icon is centered in a square cell of that size; a cell of 32
    // and a preferred size of 24 moves it 4 right and 4 down.
    float iw = getIconList().getIconWidth() > 0 ? getIconList().getIconWidth() : icon.getPrefWidth();
    float ih = getIconList().getIconWidth() > 0 ? getIconList().getIconWidth() : icon.getPrefHeight();

    x += (iw - icon.getPrefWidth()) / 2F;
    y -= (ih - icon.getPrefHeight()) / 2F;
    float width  = icon.getPrefWidth();
    float height = icon.getPrefHeight();

    // setPosition takes the bottom edge, so y is lowered by the icon's preferred height less 7.
    y -= icon.getPrefHeight() - 7;

    icon.validate();
    icon.setPosition(x, y);
    icon.setSize(width, height);
    icon.draw(batch, alpha);
  }

  private PlayerList<T> getIconList()
  {
    return (PlayerList<T>) getList();
  }

  private WidgetGroup getSelectedIcon()
  {
    int index = getSelectedIndex();
    Array<WidgetGroup> icons = getIconList().getIcons();
    // No selection (-1) or no icon for the item maps to an empty group, so callers never get null here.
    if (index == -1 || icons == null || index >= icons.size || icons.get(index) == null) return emptyIcon;
    return icons.get(index);
  }

  @Override
  public void act(float delta)
  {
    // The selected icon is acted below only while the drop-down is closed; acting it while open
    // would advance it twice in one frame.
    super.act(delta);

    // the list acts on its own icons while the drop-down is open
    if (!getScrollPane().hasParent()) getSelectedIcon().act(delta);
  }

  @Override
  protected GlyphLayout drawItem(Batch batch, BitmapFont font, T item, float x, float y, float width)
  {
    // icon.draw can leave a different batch color, so the color is saved and restored; the icon
    // gets the batch's current alpha.
    savedColor.set(batch.getColor());

    float alpha = batch.getColor().a;
    drawSelectedIcon(batch, x, y, alpha);
    GlyphLayout layout = drawSelectedLabel(batch, font, item, x, y, width);

    batch.setColor(savedColor);
    return layout;
  }

  @Override
  protected String toString(T obj)
  {
    return super.toString(obj);
  }

  /**
   * Icons match items by index. The array goes to the drop-down's list, which the closed box also
   * reads.
   */
  public void setIcons(Array<WidgetGroup> icons)
  {
    ((PlayerList<T>) getList()).setIcons(icons);
  }

  public void setIconWidth(int iconWidth)
  {
    getIconList().setIconWidth(iconWidth);
  }

  /** How many rows the drop-down shows before it scrolls. */
  public void setVisibleRows(int rows)
  {
    setMaxListCount(rows);
  }

  @Override
  protected SelectBoxScrollPane<T> newScrollPane()
  {
    return new IconScrollPane<T>(this);
  }

  @Override
  protected void onHide(Actor selectBoxList)
  {
    super.onHide(selectBoxList);
    sounds.playSound("select_box_close");
  }

  @Override
  public void showScrollPane()
  {
    super.showScrollPane();
    sounds.playSound("select_box_open");
  }

  private static final class IconScrollPane<T> extends SelectBoxScrollPane<T>
  {
    private final ItemSelectBox<T> selectBox;

    public IconScrollPane(ItemSelectBox<T> selectBox)
    {
      super(selectBox);
      this.selectBox = selectBox;
    }

    @Override
    protected List<T> newList()
    {
      // Rows in the drop-down use the select box's toString, so they read the same as the closed
      // box.
      return new PlayerList<T>(getSelectBox().getStyle().listStyle)
      {
        @Override
        public String toString(T obj)
        {
          return selectBox.toString(obj);
        }
      };
    }
  }
}
