/*
 * Compares two battle summary items for a chosen column. It computes the name, weight and kind
 * orderings up front, then returns the one the column selects. NONE, or any column without a
 * branch, throws IllegalStateException.
 */
package app.ui5;

import app.proto3.Messages;

public class CharacterSorter {

    public static int compare(Messages.BattleSummary.Item a, Messages.BattleSummary.Item b, SortColumn column) {
        int name = a.getName().compareToIgnoreCase(b.getName());
        // Higher values first; ties fall back to the name order
        int priority = -Integer.compare(a.getWeight(), b.getWeight());
        if (priority == 0) priority = name;
        int vocation = a.getKind().compareTo(b.getKind());

        if (column == SortColumn.NAME) return name;
        else if (column == SortColumn.LEVEL) return priority;
        else if (column == SortColumn.VOCATION) return vocation != 0 ? vocation : priority;
        else throw new IllegalStateException("Unsupported sort column: " + column);
    }

    public enum SortColumn {NONE, NAME, LEVEL, VOCATION}
}
