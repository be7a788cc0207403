/*
 * Lays out one Image swatch per colour in a Table of 8 columns, each swatch tinted with its
 * colour. Swatches and colors share indices, and setSelectedColor walks the two arrays in
 * parallel, so they must keep the same length and order. A tap first marks the swatch and then
 * notifies the listener, so the mark is already showing when the listener runs.
 */
package palette;

import app.resources4.ResourceManager;
import app.ui3.InteractiveClickListener;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

/**
 * A grid of colour swatches (the outfit colours, the guild badge paint). A tap on a swatch marks it
 * and hands its colour, the instance held in the given array, to the listener.
 */
public class ColorsPanel extends Table {
    private static final int COLUMNS = 8;

    public interface ColorListener {
        void onColor(Color color);
    }

    private final Array<Color> colors;
    private final Array<Image> swatches = new Array<>();

    public ColorsPanel(ResourceManager resources, Array<Color> colors, ColorListener listener) {
        this.colors = colors;
        Skin skin = resources.getSkin();
        for (int i = 0; i < colors.size; i++) {
            Color color = colors.get(i);
            Image swatch = new Image(skin.getDrawable("shape"));
            swatch.setColor(color);
            // A centred origin makes the 0.75 scale shrink the swatch around its middle instead of
            // toward its corner.
            swatch.setOrigin(Align.center);
            swatch.addListener(new InteractiveClickListener() {
                @Override
                public void onClick() {
                    setSelectedColor(color);
                    listener.onColor(color);
                }
            });
            swatches.add(swatch);
            add(swatch).size(32).pad(2);
            // Ends a row after every eighth swatch: i = 7 closes row 0 and i = 15 closes row 1,
            // while a shorter last row is left open.
            if ((i + 1) % COLUMNS == 0) {
                row();
            }
        }
    }

    /**
     * Marks the swatch of an equal colour by a smaller size; null marks none.
     */
    public void setSelectedColor(Color selected) {
        for (int i = 0; i < swatches.size; i++) {
            // Color.equals compares components, so a different instance with the same RGBA also
            // gets marked, as does every swatch with an equal colour; null equals nothing, so all
            // swatches go back to full size.
            swatches.get(i).setScale(colors.get(i).equals(selected) ? 0.75f : 1f);
        }
    }
}
