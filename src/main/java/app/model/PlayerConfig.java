/*
 * One mutable value, 0 until setBlessLevel is called; no range is enforced.
 */
package app.model;

/** Per-player values the item details scale by: the bless level the attack/defence limits use. */
public class PlayerConfig {
    private int blessLevel;

    public int getBlessLevel() {
        return blessLevel;
    }

    public void setBlessLevel(int blessLevel) {
        this.blessLevel = blessLevel;
    }
}
