/*
 * Opens the hotkey option dialogs and keeps the game world's action-menu flag in step with the
 * dialog on top. Each open method builds a fresh panel and stores it in its field, so only the
 * latest panel of each kind is tracked, then shows it through applySelection. update recomputes
 * the flag and pops back to tracked panels while the menu is closed. It then calls canShow on each
 * tracked panel. Compact mode changes both how dialogs are shown and how the flag is handled.
 */
package hotkeys;

import app.dispatch.GameWorld;
import app.screens2.AttackOptionsPanel;
import app.screens2.HotkeyGroupPage;
import app.screens2.HotkeyOptionsPanel;
import app.screens2.MiscScreen;
import app.screens2.TargetFriendTab;
import app.screens2.TouchpadScreen;
import app.ui.base.ConfigBuilder;
import app.ui.base.DialogManager;
import app.ui.base.ModalDialog;
import app.ui5.ConfirmListener;

public class EventDispatcher {
    private final ConfigBuilder context;

    /**
     * Latest panel of each kind, null until its open method first runs. updateCurrentAction
     * compares the top dialog against these by identity.
     */
    private HotkeyOptionsPanel moveAction;
    private HotkeyGroupPage attackAction;
    private AttackOptionsPanel skillAction;
    private TargetFriendTab itemAction;
    private TouchpadScreen waitAction;

    public EventDispatcher(ConfigBuilder context) {
        this.context = context;
    }

    private boolean canAct() {
        return !context.getSettings().isCompactMode();
    }

    /**
     * Outside compact mode the misc screen becomes the base of the stack and the dialog is pushed
     * over it. In compact mode the dialog replaces the stack instead.
     */
    private void applySelection(ModalDialog dialog) {
        final DialogManager dialogs = context.getDialogStack();
        final MiscScreen misc = context.getServices().getMisc();
        if (dialogs.getCurrent() != misc && canAct()) {
            dialogs.replaceWith(misc);
        }
        if (canAct()) {
            dialogs.pushContainer(dialog);
        } else {
            dialogs.replaceWith(dialog);
        }
    }

    /**
     * In compact mode the flag is not recomputed from the dialogs; endTurnIfDone can only clear
     * it.
     */
    private void refresh() {
        if (canAct()) {
            updateCurrentAction();
        } else {
            endTurnIfDone();
        }
    }

    private void endTurnIfDone() {
        final GameWorld world = context.getPlatform();
        final DialogManager dialogs = context.getDialogStack();
        // Acts only when not in edit mode and the menu flag is set: it clears the flag and closes
        // every dialog.
        if (!world.isEditMode() && world.isActionMenuOpen()) {
            world.setActionMenuOpen(false);
            dialogs.closeAll();
        }
    }

    private void updateCurrentAction() {
        final GameWorld world = context.getPlatform();
        final ModalDialog current = context.getDialogStack().getCurrent();
        // An empty dialog stack always means the menu is closed.
        if (current == null) {
            world.setActionMenuOpen(false);
            return;
        }
        final boolean isMove = current == moveAction;
        final boolean isSmart = moveAction != null
            && current == moveAction.getSmartOptionsPanel();
        final boolean isAttack = current == attackAction;
        final boolean isSkill = current == skillAction;
        final boolean isItem = current == itemAction;
        final boolean isWait = current == waitAction;
        final boolean isLobby = current == context.getServices().getMisc();
        // The flag is true only when the top dialog is one of the tracked panels, the move panel's
        // smart options panel, or the misc screen. Any other dialog clears it.
        world.setActionMenuOpen(isMove || isSmart || isAttack || isSkill || isItem
            || isWait || isLobby);
    }

    public void dispatch(AttackOptionsPanel.AttackModeListener listener) {
        skillAction = new AttackOptionsPanel(context, listener);
        applySelection(skillAction);
    }

    public void open(UnitCard unit, HotkeyGroupPage.Callback callback) {
        attackAction = new HotkeyGroupPage(context, unit, callback);
        applySelection(attackAction);
    }

    public void showConfirm(HotkeySlot slot, ConfirmListener listener) {
        moveAction = new HotkeyOptionsPanel(context, slot, listener);
        applySelection(moveAction);
    }

    public void chooseIconSize(TargetFriendTab.ButtonSizeListener listener) {
        itemAction = new TargetFriendTab(context, listener);
        applySelection(itemAction);
    }

    public void showTouchpadOptions() {
        waitAction = new TouchpadScreen(context);
        applySelection(waitAction);
    }

    public void update() {
        refresh();
        final GameWorld world = context.getPlatform();
        final DialogManager dialogs = context.getDialogStack();
        // Each popTo is guarded by a fresh read of the flag, so pops happen only while the menu is
        // closed.
        if (!world.isActionMenuOpen()) {
            if (moveAction != null) {
                dialogs.popTo(moveAction);
            }
        }
        if (!world.isActionMenuOpen()) {
            if (attackAction != null) {
                dialogs.popTo(attackAction);
            }
        }
        if (!world.isActionMenuOpen()) {
            if (skillAction != null) {
                dialogs.popTo(skillAction);
            }
        }
        if (!world.isActionMenuOpen()) {
            if (itemAction != null) {
                dialogs.popTo(itemAction);
            }
        }
        if (!world.isActionMenuOpen()) {
            if (waitAction != null) {
                dialogs.popTo(waitAction);
            }
        }
        // canShow runs on every tracked panel on each update, whether or not the menu is open.
        if (moveAction != null) {
            moveAction.canShow();
        }
        if (attackAction != null) {
            attackAction.canShow();
        }
        if (skillAction != null) {
            skillAction.canShow();
        }
        if (itemAction != null) {
            itemAction.canShow();
        }
        if (waitAction != null) {
            waitAction.canShow();
        }
    }
}
