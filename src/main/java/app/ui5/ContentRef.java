/*
 * Immutable reference to either a quest by id or an item by position, using -1 as the id of a
 * position reference and null as the item of an id reference.
 */
package app.ui5;

import app.messages2.CompassProto.Position;

public class ContentRef {
    private final int id;
    private final Position item;

    public ContentRef(int id) {
        this.id = id;
        this.item = null;
    }

    public Position getItem() {
        return item;
    }

    public int getId() {
        return id;
    }

    public ContentRef(Position item) {
        this.item = item;
        this.id = -1;
    }
}
