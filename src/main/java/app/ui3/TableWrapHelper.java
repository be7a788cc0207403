package app.ui3;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TableWrapHelper {
    /**
     * Wrap the actor to the next row if it's too wide after adding it to the existing Table.
     */
    public static void addWrapped(Table table, Actor actor, int availableWidth) {
        table.add(actor);
        if (table.getPrefWidth() > availableWidth) {
            // The actor is moved to a new row when it overflows; if it is still too wide there it
            // stays anyway.
            table.removeActor(actor);
            table.row();
            table.add(actor);
        }
    }
}
