/*
 * Adds no state or behaviour to Gauge; the type itself marks that the gauge belongs to a monster.
 */
package app.labels;

import app.messages2.CompassProto;
import com.badlogic.gdx.graphics.Color;

/**
 * A gauge over a monster.
 */
public class MonsterGauge extends Gauge {
    public MonsterGauge(CompassProto.Position position, String name, Color color, int barStyle, float current, float max) {
        super(position, name, color, barStyle, current, max);
    }
}
