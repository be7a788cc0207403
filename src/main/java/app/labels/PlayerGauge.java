/*
 * Adds no state or behaviour to Gauge; the type itself marks that the gauge belongs to a player.
 */
package app.labels;

import app.messages2.CompassProto;
import com.badlogic.gdx.graphics.Color;

/**
 * A gauge over a player.
 */
public class PlayerGauge extends Gauge {
    public PlayerGauge(CompassProto.Position position, String name, Color color, int barStyle, float current, float max) {
        super(position, name, color, barStyle, current, max);
    }
}
