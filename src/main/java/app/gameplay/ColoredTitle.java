/*
 * Error dialog message that also carries a map position, set at construction and read through
 * getCategory.
 */
package app.gameplay;

import app.messages2.CompassProto;

public class ColoredTitle extends ErrorDialogMessage {

    private CompassProto.Position category;

    public ColoredTitle(CompassProto.Position category, String title, String message) {
        super(title, message);
        this.category = category;
    }

    public CompassProto.Position getCategory() {
        return this.category;
    }
}
