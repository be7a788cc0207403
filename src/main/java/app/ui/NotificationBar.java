package app.ui;

import app.client.ButtonBindings;
import app.client.GameConstants;
import app.client.PlayerSettings;
import app.common2.Clock;
import app.common3.InterfaceProto.ButtonList.ButtonId;
import app.common3.InterfaceProto.Effect.EffectKind;
import app.dispatch.GameWorld;
import app.resources4.ResourceManager;
import app.skin.DefaultSkinStyle;
import app.ui.base.DialogManager;
import app.ui.base.ModalDialog;
import app.ui3.AnimatedDialog;
import app.ui3.DialogFactory2;
import app.ui3.HighlightContainer;
import app.ui3.InteractiveClickListener;
import app.ui3.RainbowAnimation;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Random;

/** Creates and manages interactive notification buttons in the UI. */
public class NotificationBar {

    /** Subtle gray tint used for locked buttons. */
    private static final Color FADED_GRAY =
        new Color(GameConstants.GRAY).mul(1f, 1f, 1f, 0.9f);

    /** Resource manager for icons, fonts, and sounds. */
    private final ResourceManager assets;

    /** Settings provider for player preferences. */
    private final PlayerSettings skinProvider;

    /** Factory used to create and manage dialogs and buttons. */
    private final DialogManager buttonFactory;

    /** The player associated with the buttons. */
    private final GameWorld player;

    /** Map of button names to their corresponding entries. */
    private final ObjectMap<String, ButtonEntry> buttons;

    /** Clock used for lock requirement checks. */
    private final Clock notificationTimer;

    /** Random number generator used for lock requirement checks. */
    private final Random random;

    /**
     * Creates a new notification bar for managing interactive buttons.
     *
     * @param assets resource manager for icons, fonts, and sounds
     * @param skinProvider settings provider for player preferences
     * @param buttonFactory factory for creating and managing dialogs and buttons
     * @param player the player associated with the buttons
     */
    public NotificationBar(ResourceManager assets,
                                   PlayerSettings skinProvider,
                                   DialogManager buttonFactory,
                                   GameWorld player) {
        this.assets = assets;
        this.skinProvider = skinProvider;
        this.buttonFactory = buttonFactory;
        this.player = player;
        this.buttons = new ObjectMap<>();
        this.notificationTimer = new Clock();
        this.random = new Random();
    }

    /**
     * Creates a stacked button with optional notification
     * overlay and interaction listener.
     *
     * @param name  the button name used for lookup
     * @param dialog the dialog associated with this button
     * @param category the button category identifier
     * @param actor the button actor
     * @param push true when the dialog is pushed onto a stack
     * @return a stacked button with notification overlay
     */
    private Actor buildEntry(String name,
                                 ModalDialog dialog,
                                 ButtonId category,
                                 Actor actor,
                                 boolean push) {
        // The window must exist before resizing support is added, because the drag listener is
        // attached to it.
        boolean showing = dialog.createWindow();
        addDragSupport(name, dialog);

        // A size saved for this server and button name is reapplied; without one the dialog keeps
        // its default size.
        Vector2 size =
            this.skinProvider.getContainerSize(Integer.toString(this.player.getSlotIndex()), name);
        if (size != null) {
            dialog.setWindowSize(size);
        }

        Skin skin = this.assets.getSkin();
        Array<TextureRegion> regions = skin.getRegions("icon_notification");
        Actor icon = new RainbowAnimation(regions);
        icon.setTouchable(Touchable.disabled);
        // The icon starts visible only when the dialog reports a notification at creation and the
        // player has notification icons enabled.
        icon.setVisible(showing
            && this.skinProvider.isShowNotificationIcons());

        LockBadge lockOverlay = new LockBadge(this.assets, category);
        // Both overlays ignore touches so clicks reach the button actor underneath.
        lockOverlay.setTouchable(Touchable.disabled);

        actor.addListener(new InteractiveClickListener() {

            @Override
            public void onClick() {
                onNotificationClicked(dialog, category, lockOverlay, push);
            }
        });

        HighlightContainer<Actor> wrapper =
            new HighlightContainer<>(this.assets);
        wrapper.setActor(actor);
        // Buttons start grayed as locked; the tint is set to white once the lock is cleared.
        wrapper.setTint(FADED_GRAY);

        ButtonEntry entry = new ButtonEntry(
            dialog, icon, wrapper, lockOverlay, category);
        // A second button with the same name replaces the earlier entry in the map.
        this.buttons.put(name, entry);

        // The lock check runs once at build time so already unlocked buttons never show the lock.
        updateVisibility(entry);
        // Stack order sets draw order: the wrapper at the back, then the lock, then the
        // notification icon on top.
        return new Stack(wrapper, lockOverlay,
            wrapInTable(icon));
    }

    /** Handles a button click for locked or valid dialogs. */
    private void onNotificationClicked(ModalDialog dialog,
                                      ButtonId category,
                                      LockBadge lockOverlay,
                                      boolean push) {
        // A visible lock overlay means the button is still locked, so a click opens the lock
        // dialog instead of the button's own dialog.
        if (lockOverlay.isVisible()) {
            long now = player.getCurrentTime();
            ContainerLockDialog.showContainerLockDialog(
                this.assets,
                this.buttonFactory.getStage(),
                category,
                dialog.createContent(),
                now,
                this.notificationTimer);
            return;
        }

        // Opening the dialog clears this button's effect binding.
        ButtonBindings.unbind(this.player, this.skinProvider, category);
        if (push) {
            this.buttonFactory.pushContainer(dialog);
        } else {
            this.buttonFactory.replaceWith(dialog);
        }
    }

    /** Saves the current size of a window dialog. */
    private void saveButtonSize(AnimatedDialog window,
                                String serverId,
                                String name,
                                ModalDialog dialog) {
        Vector2 size = new Vector2(window.getWidth(), window.getHeight());
        this.skinProvider.setContainerSize(serverId, name, size);
        dialog.setWindowSize(size);
    }

    /** Adds drag-to-resize support to a dialog window. */
    private void addDragSupport(String name, ModalDialog dialog) {
        if (dialog.isResizable()) {
            addDragListener(name, dialog);
        }
    }

    /** Adds a drag listener that saves size changes on drag end. */
    private void addDragListener(String name, ModalDialog dialog) {
        AnimatedDialog window = dialog.getWindow();
        String serverId = Integer.toString(this.player.getSlotIndex());

        DragListener listener = new DragListener() {

            @Override
            public void dragStop(InputEvent event,
                                 float x,
                                 float y,
                                 int pointer) {
                super.dragStop(event, x, y, pointer);
                // The size is saved only while the window is on a stage, so a drag ending after
                // the window closed stores nothing.
                if (window.getStage() != null) {
                    saveButtonSize(window, serverId, name, dialog);
                }
            }
        };
        // A zero tap square makes any pointer motion count as a drag.
        listener.setTapSquareSize(0f);
        window.addListener(listener);
    }

    /**
     * Updates a button entry's visibility and icon state,
     * unlocking it if needed.
     *
     * @param entry the button entry to update
     * @return true if the dialog has a notification
     */
    private boolean updateEntry(ButtonEntry entry) {
        ModalDialog dialog = entry.getItem();
        boolean showing = dialog.canShow();
        // A window on a stage means its dialog is open, and then the notification icon is hidden.
        boolean dialogOpen = dialog.getWindow().getStage() != null;

        Actor actor = entry.getIcon();
        // The lock state is read before and after the update to catch the moment a button unlocks.
        boolean wasLocked = entry.getLockOverlay().isVisible();
        updateVisibility(entry);
        boolean isLocked = entry.getLockOverlay().isVisible();

        // Only the locked-to-unlocked change binds a glow effect, so it is added once per unlock.
        if (!isLocked && wasLocked) {
            ButtonBindings.bind(
                this.player,
                this.skinProvider,
                entry.getCategory(),
                EffectKind.GLOW);
        }

        if (dialogOpen
            || !this.skinProvider.isShowNotificationIcons()
            || isLocked) {
            actor.setVisible(false);
        } else if (showing && !actor.isVisible()) {
            this.assets.getSkin()
                .get(DefaultSkinStyle.class).playSound("menu_notification");
            actor.setVisible(true);
        }

        // A category with no stored effect passes null to the wrapper.
        EffectKind mode = this.player
            .getButtonEffects().get(entry.getCategory());
        entry.getWrapper().setMode(mode);

        return showing;
    }

    /**
     * Removes lock visuals when this player meets the
     * requirements.
     *
     * @param entry the button entry to update
     */
    private void updateVisibility(ButtonEntry entry) {
        Actor actor = entry.getLockOverlay();
        // Once hidden, the overlay is never shown again here, so the requirement check stops
        // running.
        if (!actor.isVisible()) {
            return;
        }

        boolean unlockAll = this.skinProvider.isUnlockAllContainers();
        // When the setting unlocks all containers, the requirement check is skipped.
        if (unlockAll
            || ItemRequirements.meetsRequirement(entry.getCategory(),
            this.player, this.notificationTimer, this.random)) {
            actor.setVisible(false);
            entry.getWrapper().setTint(Color.WHITE);
        }
    }

    /**
     * Aligns the icon to the bottom-right corner
     * by wrapping it in a table.
     *
     * @param actor the icon to align
     * @return a table containing the aligned icon
     */
    private Table wrapInTable(Actor actor) {
        Table table = new Table();
        // The negative right padding pushes the icon slightly past the button's right edge.
        table.add(actor).expand().bottom().right().padRight(-4f);
        return table;
    }

    /**
     * Creates a button with the icon named after it.
     *
     * @param name the name of the button
     * @param dialog the dialog associated with the button
     * @param category the button category
     * @return the created button actor with its stacked components
     */
    public Actor createButton(String name,
                                  ModalDialog dialog,
                                  ButtonId category) {
        return createButtonWithIcon(name, dialog, category, false);
    }

    /**
     * Creates a button with the icon named after it,
     * optionally marking it to push onto a stack.
     *
     * @param name the name of the button
     * @param dialog the dialog associated with the button
     * @param category the button category
     * @param push true to push the dialog onto the stack on click
     * @return the created button actor with its stacked components
     */
    public Actor createButtonWithIcon(String name,
                                          ModalDialog dialog,
                                          ButtonId category,
                                          boolean push) {
        Actor actor = DialogFactory2.createIcon(
            this.assets, "icon_" + name, 2);
        actor.setName(name + "Button");
        return buildEntry(name, dialog, category, actor, push);
    }

    /**
     * Returns the button entries managed by this notification bar.
     *
     * @return the button map keyed by button name
     */
    public ObjectMap<String, ButtonEntry> getButtons() {
        return this.buttons;
    }

    /**
     * Scrolls the provided scroll pane to buttons with an active effect.
     *
     * @param scrollPane the scroll pane to update
     */
    public void scrollToButton(ScrollPaneWrapper scrollPane) {
        for (ButtonEntry entry : this.buttons.values()) {
            HighlightContainer<?> wrapper = entry.getWrapper();
            // Every wrapper that matches is scrolled to in turn, so with several the last one in
            // map order wins.
            if (wrapper.getMode() != EffectKind.UNKNOWN
                && wrapper.isDescendantOf(scrollPane)) {
                Vector2 position = new Vector2();
                wrapper.localToAscendantCoordinates(
                    scrollPane.getActor(), position);
                scrollPane.scrollTo(position.x, position.y,
                    wrapper.getWidth(), wrapper.getHeight());
            }
        }
    }

    /**
     * Creates a button using a provided actor icon.
     *
     * @param name the name of the button
     * @param dialog the dialog associated with the button
     * @param category the button category
     * @param actor the icon actor to use
     * @return the created button actor with its stacked components
     */
    public Actor createButtonForActor(String name,
                                          ModalDialog dialog,
                                          ButtonId category,
                                          Actor actor) {
        return buildEntry(name, dialog, category, actor, false);
    }

    /**
     * Updates all registered buttons and reports if any dialog has a notification.
     *
     * @return true if any dialog has a notification
     */
    public boolean updateAllEntries() {
        boolean showing = false;

        for (ButtonEntry entry : this.buttons.values()) {
            // The bitwise OR does not short-circuit, so every entry is updated even after a
            // notification is found.
            showing |= updateEntry(entry);
        }

        return showing;
    }
}
