/*
 * Reads and updates the player's stored item list, which Progress holds and the game's platform
 * provides. containsItem scans every stored event for one that ItemEquality treats as the same
 * item. addItemToInventory appends a copy placed by HotkeyPlacement, which sees the current list
 * and stage, and then marks progress complete.
 */
package app.ui5;

import app.action.ActionProto.Action2;
import app.action.ActionProto.Action2OrBuilder;
import app.model.Progress;
import app.ui.HotkeyPlacement;
import app.ui.base.ConfigBuilder;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

class InventoryHelper {

    public static boolean containsItem(Action2OrBuilder item, ConfigBuilder game) {
        Progress progress = game.getPlatform().getProgress();
        for (Action2 existing : progress.getEvents()) {
            if (ItemEquality.isSameItem(existing, item)) {
                return true;
            }
        }
        return false;
    }

    public static void addItemToInventory(Action2 item, ConfigBuilder game) {
        Progress progress = game.getPlatform().getProgress();
        Array<Action2> events = progress.getEvents();
        Stage stage = game.getDialogStack().getStage();
        events.add(HotkeyPlacement.findFreePosition(item.toBuilder(), events, stage).build());
        progress.setComplete(true);
    }
}
