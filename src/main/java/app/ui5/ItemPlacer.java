/*
 * Adds an action item to the player's inventory, asking first when needed. tryPlaceItem may push a
 * HotkeyScreen, commit directly when no equal item is stored, or show a confirmation message whose
 * accept path commits. The popup and pendingDialog fields keep the last dialogs shown so that
 * hidePopup and hideDialog can act on them later.
 */
package app.ui5;

import app.action.ActionProto.Action2;
import app.common2.BundleText;
import app.resources4.ResourceManager;
import app.screens2.HotkeyScreen;
import app.ui3.AnimatedDialog;
import app.ui3.DialogFactory;
import app.ui.base.ConfigBuilder;

import com.badlogic.gdx.scenes.scene2d.Stage;

public class ItemPlacer {

    private final boolean confirmDuplicates;
    private final ConfigBuilder game;
    private AnimatedDialog popup;
    private HotkeyScreen pendingDialog;

    public ItemPlacer(ConfigBuilder game, boolean confirmDuplicates) {
        this.game = game;
        this.confirmDuplicates = confirmDuplicates;
    }

    private static void noop() {
    }

    private void commitItem(Action2 item, Runnable finish) {
        InventoryHelper.addItemToInventory(item, game);
        finish.run();
    }

    private void commitAfterConfirm(Action2 item, Runnable finish) {
        commitItem(item, finish);
    }

    public void hidePopup() {
        if (popup != null) {
            popup.hide();
        }
    }

    public void placeItem(Action2 item) {
        tryPlaceItem(item, ItemPlacer::noop);
    }

    public void tryPlaceItem(Action2 item, Runnable finish) {
        // In this branch nothing is committed here and finish is not run; the pushed HotkeyScreen
        // receives the item instead.
        if (confirmDuplicates && game.getSettings().isHotkeysKeysEnabled()) {
            pendingDialog = new HotkeyScreen(game, item);
            game.getDialogStack().pushContainer(pendingDialog);
            return;
        }

        if (!InventoryHelper.containsItem(item, game)) {
            commitItem(item, finish);
            return;
        }

        Stage stage = game.getDialogStack().getStage();
        ResourceManager assets = game.getAssets();
        String text = new BundleText(assets, "HotkeySetter").get("confirmDuplicate");
        // The previous popup is handed in and the returned dialog replaces it; finish runs only
        // through the accept callback, after the item is added.
        popup = DialogFactory.replaceWithMessage(popup, stage, assets, text,
                () -> commitAfterConfirm(item, finish));
    }

    public void hideDialog() {
        if (pendingDialog != null) {
            pendingDialog.poll();
        }
    }
}
