/*
 * HealthBar holds a whole-number health and maximum for one position; the label methods render
 * them, and isGolden lets the drawer pick the bar's colour.
 */
package app.labels;

import app.common2.Language;
import app.messages2.CompassProto;
import com.badlogic.gdx.utils.Array;

/**
 * A health value over a tile; golden bars are drawn gold, the others lime.
 */
public class HealthBar implements LabelTarget {
    private final CompassProto.Position position;
    private final int health;
    private final int maxHealth;
    /**
     * Fixed at construction, so changing a bar's colour means creating a new HealthBar.
     */
    private final boolean golden;

    public HealthBar(CompassProto.Position position, int health, int maxHealth, boolean golden) {
        this.position = position;
        this.health = health;
        this.maxHealth = maxHealth;
        this.golden = golden;
    }

    public boolean isGolden() {
        return golden;
    }

    @Override
    public CompassProto.Position getPosition() {
        return position;
    }

    @Override
    public String getLabelText(Language language) {
        // The full form: a health of 35 out of 120 reads "35/120".
        return health + "/" + maxHealth;
    }

    @Override
    public String getLabelName(Language language) {
        // The short form shows the health alone, "35" in the same case, with no maximum.
        return String.valueOf(health);
    }

    @Override
    public float getOffsetX() {
        return 0f;
    }

    @Override
    public float adjustY(float y) {
        return y;
    }

    /** The health bars of the world. */
    public static final class Group extends Array<HealthBar> {
    }
}
