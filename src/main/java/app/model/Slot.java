/*
 * State for one slot: two object definitions, a marker position, a config item, a capacity and a
 * count. The capacity comes from the message passed to the constructor, and the other fields start
 * null or 0. reset clears only the right definition and the marker.
 */
package app.model;

import app.proto3.MetricsProto.Config;
import app.proto3.Messages.Case2Message;
import app.messages2.CompassProto.Position;
import app.messages2.ObjectDefinitions.ObjectDef;

public class Slot {
    private ObjectDef right;
    private Position marker;
    private ObjectDef left;
    private int capacity;
    private Config item;
    private int count;

    public ObjectDef getLeft() {
        return left;
    }

    public Config getItem() {
        return item;
    }

    public int getCapacity() {
        return capacity;
    }

    public Position getMarker() {
        return marker;
    }

    public ObjectDef getRight() {
        return right;
    }

    public int getCount() {
        return count;
    }

    public void setLeft(ObjectDef left) {
        this.left = left;
    }

    public void setItem(Config item) {
        this.item = item;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setMarker(Position marker) {
        this.marker = marker;
    }

    public void setRight(ObjectDef right) {
        this.right = right;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Reads the capacity from the message summary once; later changes reach it only through
     * setCapacity.
     */
    public Slot(Case2Message case21Message) {
        capacity = case21Message.getSummary().getCapacity();
    }

    /**
     * Leaves left, item, capacity and count as they were, so a reset slot keeps its capacity and
     * contents.
     */
    public void reset() {
        right = null;
        marker = null;
    }
}
