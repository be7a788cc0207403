/*
 * Runs the subclass's onReady hook each time isReady is polled, until the action is marked
 * handled, while manager's slot has a right value. An empty right value marks it handled and calls
 * containerManager.popTo. Closing resets the slot.
 */
package app.screens2;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

public abstract class PendingActionScreen extends StageDialog {
    private boolean handled;

    public PendingActionScreen (ConfigBuilder config) {
        super(config);
    }

    protected boolean isHandled() {
        return handled;
    }

    /**
     * Passing true sets the flag but keeps the screen where it is.
     */
    protected void markHandled(boolean isKeeping) {
        handled = true;
        if (!isKeeping) {
            containerManager.popTo(this);
        }
    }

    @Override protected void onClosed() {
        super.onClosed();
        manager.getSlot().reset();
    }

    @Override protected boolean isReady() {
        if (manager.getSlot().getRight() == null) {
            markHandled(false);
            return false;
        }

        if (!handled) {
            onReady();
        }

        return false;
    }

    protected abstract void onReady();
}
