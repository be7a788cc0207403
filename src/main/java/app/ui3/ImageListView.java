/*
 * An ItemList that draws, for each item, a stack of images and an optional text colour before the
 * item's text. Both are looked up by item index in the parallel arrays cells and colors; indexes
 * past either array simply get no icon or no colour. drawItem first draws the stripes and icons.
 * It then saves the font colour, applies the row colour, draws the text after the icon slot, and
 * restores the font colour. The icon slot width is the fixed iconSize when set. Otherwise it is
 * the row's first image width, or emptySize for a row with no images.
 */
package app.ui3;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import widgets3.ItemList;

public class ImageListView<T> extends ItemList<T> {
    /**
     * Each entry holds the images for one item index. Rows past cells.size draw no icons and have
     * a zero slot width.
     */
    private Array<Array<Image>> cells = new Array<>();
    private Array<Color> colors = new Array<>();
    /**
     * This is reused on every drawItem to hold the font colour across the per-row tint.
     */
    private final Color tempColor = new Color();
    /**
     * This slot size is used for a row whose image array is empty, so its text lines up with rows
     * that have icons.
     */
    private int emptySize;
    /**
     * A value of 0 means each row uses its own first image's size instead of a fixed slot.
     */
    private int iconSize;
    /**
     * This is passed to BitmapFont.draw as the truncation string, which ends text cut off at the
     * row width.
     */
    private String emptyText = "...";

    public ImageListView(final Skin skin) {
        super(skin);
    }

    public ImageListView(final Skin skin, final String listViewStyleName) {
        super(skin, listViewStyleName);
    }

    private GlyphLayout layoutText(final Batch batch, final BitmapFont font, final int index, final T t, final float x, final float y, final float width) {
        final float iconSize = this.iconSize != 0 ? this.iconSize : getIconWidth(index);
        // The text starts 8 units after a non-zero slot: with iconSize 32, the text is moved right
        // by 40 and its width shrinks by 40.
        final float textOffset = iconSize != 0 ? iconSize + 8 : 0;
        final float drawX = x + textOffset;
        final float drawWidth = width - textOffset;
        final String text = toString(t);
        return font.draw(batch, text, drawX, y, 0, text.length(), drawWidth, Align.left, false, emptyText);
    }

    private void drawIcon(final Image image, final float x, final float y, final float iconWidth, final float iconHeight, final Batch batch) {
        final Drawable drawable = image.getDrawable();

        // With a fixed iconSize, the icon is moved right and down by half the unused slot width.
        // For example, slot 32 and width 24 shift it by 4 each way. The icon's top sits 6 units
        // above the text baseline y.
        drawable.draw(batch,
                x + (iconSize == 0 ? 0 : (iconSize - iconWidth) / 2),
                y - (iconHeight - 6) - (iconSize != 0 ? (iconSize - iconWidth) / 2 : 0),
                iconWidth,
                iconHeight
        );
    }

    private void drawIcons(final Batch batch, final int index, final float x, final float y, final float alpha) {
        if (index >= cells.size) return;

        final float width = getIconWidth(index);
        final float height = getIconHeight(index);

        // Every image in a row is drawn at the same spot with the first image's size, so later
        // images are layered over earlier ones.
        for (final Image image : cells.get(index)) {
            final Color color = image.getColor();
            // The image's alpha is multiplied by the font alpha, so icons fade together with the
            // list text.
            batch.setColor(color.r, color.g, color.b, color.a * alpha);
            drawIcon(image, x, y, width, height, batch);
        }

        // The batch is reset to white so the text and the following rows are not tinted by the
        // last image.
        batch.setColor(Color.WHITE);
    }

    private float getIconHeight(final int index) {
        if (index >= cells.size) return 0f;

        final Array<Image> images = cells.get(index);
        return images.isEmpty() ? emptySize : images.first().getHeight();
    }

    private float getIconWidth(final int index) {
        if (index >= cells.size) return 0f;

        final Array<Image> images = cells.get(index);
        return images.isEmpty() ? emptySize : images.first().getWidth();
    }

    private void applyColor(final int index, final BitmapFont font, final float color) {
        if (index >= colors.size) {
            return;
        }

        final Color set = colors.get(index);
        // This is an identity check against the Color.WHITE constant, so only that instance is
        // skipped. The selected row keeps the font's own colour.
        if (set != Color.WHITE && index != getSelectedIndex()) {
            font.setColor(set.r, set.g, set.b, set.a * color);
        }
    }

    @Override
    public void act(final float delta) {
        super.act(delta);

        // Images in cells are not stage actors, so their actions only advance here.
        for (final Array<Image> images : cells) {
            for (final Image image : images) {
                if (image != null) {
                    image.act(delta);
                }
            }
        }
    }

    @Override
    protected GlyphLayout drawItem(final Batch batch, final BitmapFont font, final int index, final T t, final float x, final float y, final float width) {
        drawStripes(batch, font, index, x, y, width, getItemHeight());

        final float alpha = font.getColor().a;
        drawIcons(batch, index, x, y, alpha);
        // The font colour is saved before applyColor may change it, and restored once the text is
        // drawn.
        tempColor.set(font.getColor());
        applyColor(index, font, alpha);

        final GlyphLayout layout = layoutText(batch, font, index, t, x, y, width);

        font.setColor(tempColor);

        return layout;
    }

    /**
     * Returns the live array, so changes made through it affect the next draw.
     */
    public Array<Array<Image>> getCells() {
        return cells;
    }

    /**
     * Stores the caller's array itself; later edits to it change the row colours.
     */
    public void setColors(final Array<Color> colors) {
        this.colors = colors;
    }

    public void setIconSize(final int size) {
        this.iconSize = size;
    }

    public void setCells(final Array<Array<Image>> cells) {
        // Copies the outer array only; the inner image arrays stay shared with the caller.
        this.cells = new Array<>(cells);
    }

    public void setCellsFromImages(final Array<Image> images) {
        cells = new Array<>();
        for (final Image image : images) {
            // A null image becomes an empty row, which takes emptySize as its slot width.
            cells.add(image == null ? new Array<Image>() : Array.with(image));
        }
    }

    public void setEmptySize(final int emptySize) {
        this.emptySize = emptySize;
    }

    public void setEmptyText(final String emptyText) {
        this.emptyText = emptyText;
    }

    /** The text appended where a row is cut short (emptyText is that truncation string). */
    public void setEllipsis(final String ellipsis) {
        setEmptyText(ellipsis);
    }
}
