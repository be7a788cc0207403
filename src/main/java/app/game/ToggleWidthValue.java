/*
 * Supplies a width for any actor that flips between 150 and 250 on each toggle. Toggling
 * invalidates each registered layout's hierarchy so it lays out again, and setLayouts replaces the
 * registered set with a copy.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.utils.Array;

public class ToggleWidthValue extends Value {

    private final Array<Layout> layouts = new Array<>();

    private int width = 150;

    public void setLayouts(Array<Layout> layouts) {
        this.layouts.clear();
        this.layouts.addAll(layouts);
    }

    public void toggleWidth() {
        width = width == 150 ? 250 : 150;
        for (Layout layout : layouts) {
            layout.invalidateHierarchy();
        }
    }

    @Override
    public float get(Actor context) {
        return width;
    }
}
