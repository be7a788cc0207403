/*
 * A static helper whose only effect is clearing the given list's selection.
 */
package app.ui;

import app.client.PlayerSettings;
import app.resources4.ResourceManager;

import widgets3.ItemList;

/**
 * Readies an option list each time its window opens or closes: nothing stays picked from the last
 * visit.
 */
public class ListSetup {
    private ListSetup() {}

    public static void apply(ItemList<?> list, ResourceManager resources, PlayerSettings settings) {
        // Clearing an empty selection changes nothing, so this can run on every open and close.
        list.getSelection().clear();
    }
}
