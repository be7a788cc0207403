/*
 * A single mutable int, 0 at construction; setLayer accepts any value without checks.
 */
package app.model;

/** The tile layer (TileLayer ordinal) of the cell the player stands on. */
public class StandingTile {
    private int layer;

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }
}
