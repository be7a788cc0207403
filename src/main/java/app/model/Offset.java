/*
 * A slot and a weight, both zero until set; neither setter validates its value.
 */
package app.model;

public class Offset {
    private int slot;
    private float weight;

    public int getSlot() {
        return slot;
    }

    public float getWeight() {
        return weight;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
