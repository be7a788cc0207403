package app.ui;

import app.common3.InterfaceProto.ButtonList.ButtonId;
import app.ui.base.ModalDialog;
import app.ui3.HighlightContainer;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Represents a button within the sidebar of a game UI.
 */
public class ButtonEntry {

    /** The dialog displayed when the button is clicked. */
    private final ModalDialog item;

    /** The button’s notification icon. */
    private final Actor icon;

    /** The button’s wrapper containing the icon. */
    private final HighlightContainer<? extends Actor> wrapper;

    /** The lock overlay for when a button is locked. */
    private final LockBadge lockOverlay;

    /** The category identifier of the button. */
    private final ButtonId category;

    /**
     * Constructs a new button for the sidebar.
     *
     * @param item the dialog displayed when the button is clicked
     * @param icon the notification icon
     * @param wrapper the container used to highlight the background
     * @param lockOverlay the overlay for locked buttons
     * @param category the button’s category
     */
    ButtonEntry(ModalDialog item,
                        Actor icon, HighlightContainer<? extends Actor> wrapper,
                        LockBadge lockOverlay,
                        ButtonId category) {
        // All parts are kept as given and never replaced, so one entry always refers to the same
        // dialog, icon, wrapper and overlay.
        this.item = item;
        this.icon = icon;
        this.wrapper = wrapper;
        this.lockOverlay = lockOverlay;
        this.category = category;
    }

    /**
     * Returns the wrapper used to highlight the button’s background.
     *
     * @return the wrapper container
     */
    public HighlightContainer<? extends Actor> getWrapper() {
        // The wrapper is what receives the highlight tint and effect mode; the lock overlay and
        // icon sit above it in a stack.
        return wrapper;
    }

    /**
     * Returns the dialog displayed when the button is clicked.
     *
     * @return the button’s dialog
     */
    public ModalDialog getItem() {
        return item;
    }

    /**
     * Returns the category identifier of the button.
     *
     * @return the button’s category
     */
    public ButtonId getCategory() {
        return category;
    }

    /**
     * Returns the lock overlay used for locked buttons.
     *
     * @return the lock overlay
     */
    public LockBadge getLockOverlay() {
        return lockOverlay;
    }

    /**
     * Returns the button’s notification icon.
     *
     * @return the notification icon
     */
    public Actor getIcon() {
        return icon;
    }
}
