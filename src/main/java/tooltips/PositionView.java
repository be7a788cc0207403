/*
 * Builds a Label in the skin's "small" style showing the first position's three values separated
 * by commas, and names it "positionLabel" so it can be looked up by name.
 */
package tooltips;

import app.messages2.CompassProto;
import app.resources4.ResourceManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.List;

/**
 * A small label with the map coordinates of a place: the first of its tiles, or "-" without any.
 */
public class PositionView {
    public static Actor create(List<CompassProto.Position> tiles, ResourceManager resources) {
        String text = "-";
        if (!tiles.isEmpty()) {
            CompassProto.Position position = tiles.get(0);
            // Only the first tile counts; for example, values 12, 14 and 0 give the text "12, 14,
            // 0".
            text = position.getValueOne() + ", " + position.getValueTwo() + ", " + position.getValueThree();
        }
        Label label = new Label(text, resources.getSkin(), "small");
        label.setName("positionLabel");
        return label;
    }
}
