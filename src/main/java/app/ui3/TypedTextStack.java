/*
 * Stacks five typing labels that hold the same text to draw an outline. Four copies are offset
 * left, right, down and up and have their hex color markup turned black, while the last one, drawn
 * on top, keeps the original colors. The offset comes from a screen point one pixel in from the
 * lower-left corner, unprojected into stage coordinates. Only the top label is exposed, and
 * setText keeps all five in step.
 */
package app.ui3;

import widgets3.RainbowLabelFactory;
import widgets3.TextWrapper;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.FloatArray;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TypingLabel;

public class TypedTextStack extends Stack {
    /**
     * The offsets are paired with children by index: left, right, down, up, then none for the top
     * copy, so their length must match the five children added in the constructor.
     */
    private static final FloatArray xOffsets = new FloatArray(new float[]{-1, 1, 0, 0, 0});
    private static final FloatArray yOffsets = new FloatArray(new float[]{0, 0, -1, 1, 0});
    private final TypingLabel label;
    private final Stage stage;

    public TypedTextStack(Font font, Stage stage) {
        this(font, stage, 0);
    }

    private Vector2 getTopLeftCorner() {
        Viewport viewport = stage.getViewport();
        Vector2 corner = new Vector2();
        corner.set(1, viewport.getScreenHeight() - 1);
        viewport.unproject(corner);
        return corner;
    }

    private void updateChild(String content, float x, float y, boolean isTop,
                             Table container) {
        // Left and bottom padding move the label, and negative factors shift it the other way.
        container.padLeft(x).padBottom(y);
        String text = content;
        if (!isTop) {
            // Replaces each COLOR tag with a lowercase hex value, such as {COLOR=#ff0000}, so the
            // outline copies render in black; other markup is kept.
            String regex = "\\{COLOR=#[\\da-f]*\\}";
            text = text.replaceAll(regex, "{COLOR=BLACK}");
        }
        TypingLabel childLabel = (TypingLabel) container.getChild(0);
        childLabel.setText(text);
        // Restarting replays the typing effect from the beginning so that all copies type in step.
        childLabel.restart();
    }

    private Table wrapInTable(TypingLabel label, float maxWidth) {
        Table table = new Table();
        // A positive maxWidth passes the label through TextWrapper and sets that width as the
        // cell's preferred width; zero or less adds the label as it is.
        Cell<?> cell = table.add(maxWidth > 0 ? TextWrapper.wrap(label) : label);
        if (maxWidth > 0) {
            cell.prefWidth(maxWidth);
        }
        return table;
    }

    public TypingLabel getLabel() {
        return label;
    }

    public void setText(String text) {
        Vector2 corner = getTopLeftCorner();

        // The last child, at index count - 1, is the top label and keeps its colors.
        int count = getChildren().size;
        for (int i = 0; i < count; i++) {
            Actor child = getChild(i);
            updateChild(text, xOffsets.get(i) * corner.x, yOffsets.get(i) * corner.y,
                    i == count - 1, (Table) child);
        }

        // The whole hierarchy is invalidated because new text can change the preferred size seen
        // by parents.
        invalidateHierarchy();
    }

    public TypedTextStack(Font font, Stage stage, float maxWidth) {
        this.stage = stage;
        add(wrapInTable(RainbowLabelFactory.create("", font), maxWidth));
        add(wrapInTable(RainbowLabelFactory.create("", font), maxWidth));
        add(wrapInTable(RainbowLabelFactory.create("", font), maxWidth));
        add(wrapInTable(RainbowLabelFactory.create("", font), maxWidth));
        // The fifth and topmost label is kept in a field so that callers can reach it.
        label = RainbowLabelFactory.create("", font);
        add(wrapInTable(label, maxWidth));
    }
}
