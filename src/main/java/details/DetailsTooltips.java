/*
 * Wraps a details table in a ChangeHandler whose action refreshes the table, passing the selection
 * callback on as the table's completion callback. The three factories differ only in the float
 * they add to the ChangeHandler call: none, 2.1f or 5.25f. What that value does is decided inside
 * ChangeHandler.
 */
package details;

import widgets3.ChangeHandler;
import widgets3.SelectionAction;

public class DetailsTooltips {

    private static void refreshNow(DetailsTable table, SelectionAction.SelectionCallback callback) {
        table.refresh(callback::run);
    }

    private static void refreshDelayed(DetailsTable table, SelectionAction.SelectionCallback callback) {
        table.refresh(callback::run);
    }

    private static void refreshSlowly(DetailsTable table, SelectionAction.SelectionCallback callback) {
        table.refresh(callback::run);
    }

    public static ChangeHandler plainTooltip(DetailsTable<?> detailsTable) {
        return new ChangeHandler(detailsTable,
            callback -> DetailsTooltips.refreshNow(detailsTable, callback));
    }

    public static ChangeHandler delayedTooltip(DetailsTable<?> detailsTable) {
        return new ChangeHandler(detailsTable,
            callback -> DetailsTooltips.refreshDelayed(detailsTable, callback),
            2.1f);
    }

    public static ChangeHandler slowTooltip(DetailsTable<?> detailsTable) {
        return new ChangeHandler(detailsTable,
            callback -> DetailsTooltips.refreshSlowly(detailsTable, callback),
            5.25f);
    }
}
