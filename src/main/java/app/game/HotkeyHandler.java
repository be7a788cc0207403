/*
 * Turns a pressed keycode into game actions by comparing it with the shortcut keys in the player
 * settings. onKeyPressed first cycles follow mode, then handleKey runs. handleKey shows help for
 * the attack shortcut and then, only while the world phase is NONE, toggles chat and game windows
 * and runs one action from a final chain of shortcuts. Window toggles go through the dialog stack
 * and are gated by item requirements unless the settings unlock all containers. A key bound to
 * several commands fires each separately checked handler, but the final else-if chain runs at most
 * one action.
 */
package app.game;

import app.client.ClientCallbacks;
import app.client.PlayerSettings;
import app.client.ClientCommand;
import app.common2.BundleText;
import app.common2.Clock;
import app.common3.InterfaceProto;
import app.dispatch.GameWorld;
import app.dispatch.GamePhase;
import app.editor.FriendTargetPanel;
import app.editor.HotkeyButtonWidget;
import app.tracking.ViewportTracker;
import app.gameplay.AlertBanner;
import app.proto3.Envelope;
import app.proto3.MetricsProto;
import app.ui.ItemRequirements;
import app.ui.FollowModeHelper;
import app.ui.base.ConfigBuilder;
import app.ui.base.ModalDialog;
import app.ui.base.ServicesBuilder;
import app.ui.base.DialogManager;

import java.util.Random;

public class HotkeyHandler {
    private final ConfigBuilder game;
    /**
     * Receives the screenshot event recorded by takeScreenshot.
     */
    private final ViewportTracker bundles;
    private final HotkeyButtonWidget camera;
    private final FriendTargetPanel guild;
    private final ToggleWidthValue gameScreen;
    private final Clock clock;
    /**
     * Passed to ItemRequirements, along with the clock, when checking whether a button is usable.
     */
    private final Random random;

    public HotkeyHandler(ConfigBuilder game, ViewportTracker bundles, HotkeyButtonWidget camera,
                         FriendTargetPanel guild, ToggleWidthValue gameScreen) {
        this.game = game;
        this.bundles = bundles;
        this.camera = camera;
        this.guild = guild;
        this.gameScreen = gameScreen;
        this.clock = new Clock();
        this.random = new Random();
    }

    private void cancelAttackTarget() {
        GameWorld player = game.getPlatform();
        // A start mark of -1 means none is set; in that case nothing is cleared or sent.
        if (player.getTimeRange().getStartMark() == -1L) {
            return;
        }
        // Clears the mark locally first, then sends a player-action request whose counter value is
        // -1.
        player.getTimeRange().setStartMark(-1L);
        MetricsProto.PlayerAction playerAction = MetricsProto.PlayerAction.newBuilder()
                .setCounter(MetricsProto.Counter.newBuilder().setValue(-1L))
                .build();
        game.getStageSource().send(Envelope.Request.newBuilder()
                .setMap(playerAction)
                .build());
    }

    /**
     * If the window is already the current dialog, popTo is called with it; otherwise replaceWith
     * puts this window on the dialog stack. Both are skipped when the button's requirements are
     * not met.
     */
    private void toggleWindow(ModalDialog window, InterfaceProto.ButtonList.ButtonId dialog) {
        if (!isInputAllowed(dialog)) {
            return;
        }

        DialogManager dialogStack = game.getDialogStack();
        if (dialogStack.getCurrent() == window) {
            dialogStack.popTo(window);
            return;
        }

        dialogStack.replaceWith(window);

    }

    private boolean isInputAllowed(InterfaceProto.ButtonList.ButtonId id) {
        // The unlock-all setting bypasses the requirement check entirely.
        return game.getSettings().isUnlockAllContainers()
                || ItemRequirements.meetsRequirement(id, game.getPlatform(), clock, random);
    }

    private void handleChatButton(int keycode) {
        if (keycode != game.getSettings().getShortcutKey(ClientCommand.CHAT)) {
            return;
        }

        ClientCallbacks chatPanelWidget = game.getServices().getStorage();
        // When the chat service is a modal dialog it is toggled like the other windows; otherwise
        // the shortcut toggles the game screen width.
        if (chatPanelWidget instanceof ModalDialog) {
            toggleWindow((ModalDialog) chatPanelWidget, InterfaceProto.ButtonList.ButtonId.CHAT_BUTTON_ID);
        } else {
            gameScreen.toggleWidth();
        }
    }

    private void handleWindowButton(
            int keycode, ClientCommand action, ModalDialog window, InterfaceProto.ButtonList.ButtonId dialog) {
        if (keycode != game.getSettings().getShortcutKey(action)) {
            return;
        }
        toggleWindow(window, dialog);
    }

    private void takeScreenshot() {
        bundles.recordEvent("screenshot");
        BundleText text = new BundleText(game.getAssets(), "Status");
        game.getPlatform().showAlert(new AlertBanner(text.get("screenshotTaken")));
    }

    private void cycleFollowMode(int keycode) {
        if (keycode != game.getSettings().getShortcutKey(ClientCommand.FOLLOW)) {
            return;
        }

        GameWorld player = game.getPlatform();
        int current = player.getFollowMode().ordinal();
        // Advances to the next FollowMode and wraps around. With three modes, for example, ordinal
        // 2 goes back to 0.
        int next = (current + 1) % GameWorld.FollowMode.values().length;
        BundleText status = new BundleText(game.getAssets(), "Status");
        FollowModeHelper.setFollowMode(GameWorld.FollowMode.values()[next], player, status);
    }

    private void handleKey(int keycode) {
        PlayerSettings settings = game.getSettings();

        // Help is shown before the phase check, so this shortcut works in any phase.
        if (keycode == settings.getShortcutKey(ClientCommand.ATTACK_CREATURE)) {
            camera.showHelp();
        }

        // Outside phase NONE, no further shortcuts are handled.
        if (game.getPlatform().getPhase() != GamePhase.NONE) {
            return;
        }

        ClientCallbacks chatPanelWidget = game.getServices().getStorage();
        ServicesBuilder gameDialogModals = game.getServices();
        handleChatButton(keycode);
        handleWindowButton(keycode, ClientCommand.INVENTORY, gameDialogModals.getInventory(), InterfaceProto.ButtonList.ButtonId.INVENTORY_BUTTON_ID);
        handleWindowButton(keycode, ClientCommand.MINIMAP, gameDialogModals.getMinimapTab(), InterfaceProto.ButtonList.ButtonId.MAP_BUTTON_ID);
        handleWindowButton(keycode, ClientCommand.CONTAINERS, gameDialogModals.getContainers(), InterfaceProto.ButtonList.ButtonId.CONTAINERS_BUTTON_ID);
        handleWindowButton(keycode, ClientCommand.OPTIONS, gameDialogModals.getMisc(), InterfaceProto.ButtonList.ButtonId.MISC_BUTTON_ID);

        // Computed once for both chat actions below; the unlock-all setting makes it true.
        boolean messagesAllowed = isInputAllowed(InterfaceProto.ButtonList.ButtonId.CHAT_BUTTON_ID);
        if (keycode == settings.getShortcutKey(ClientCommand.TARGET_FRIEND)) {
            guild.loadTarget();
        } else if (keycode == settings.getShortcutKey(ClientCommand.CLOSE_WINDOW)) {
            game.getDialogStack().popTo(game.getDialogStack().getCurrent());
        } else if (keycode == settings.getShortcutKey(ClientCommand.START_MESSAGE) && messagesAllowed) {
            chatPanelWidget.onConnect();
        } else if (keycode == settings.getShortcutKey(ClientCommand.NEXT_CHAT) && messagesAllowed) {
            chatPanelWidget.onDisconnect();
        } else if (keycode == settings.getShortcutKey(ClientCommand.SCREENSHOT)) {
            takeScreenshot();
        } else if (keycode == settings.getShortcutKey(ClientCommand.CANCEL_ATTACK)) {
            cancelAttackTarget();
        }
    }

    public void onKeyPressed(int keycode) {
        // Follow mode cycles before, and regardless of, the phase check in handleKey.
        cycleFollowMode(keycode);
        handleKey(keycode);
    }
}
