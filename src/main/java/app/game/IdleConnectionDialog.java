/*
 * Keeps a reconnect dialog in step with connection expiry. update, called repeatedly, shows the
 * dialog while TimedClient reports expired and hides it otherwise. The dialog is built lazily and
 * reused while it stays on the stage. Its button only records a forced-reconnect reason on
 * GameWorld, leaving closing to a later update that finds the connection alive.
 */
package app.game;

import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.proto3.Messages;
import app.resources4.ResourceManager;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import game.net.TimedClient;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import widgets3.TextWrapper;

/**
 * Controls the idle-connection dialog with its reconnect button, shown while
 * the connection is expired.
 */
public class IdleConnectionDialog {

    private final TimedClient connection;
    private final GameWorld player;
    private final ResourceManager resources;
    private final Stage stage;
    /**
     * Null until the first expiry; afterwards it holds the last built dialog, even once that
     * dialog is hidden.
     */
    private AnimatedDialog reconnectDialog;

    public IdleConnectionDialog(TimedClient connection,
                                GameWorld player,
                                ResourceManager resources,
                                Stage stage) {
        this.connection = connection;
        this.player = player;
        this.resources = resources;
        this.stage = stage;
    }

    /**
     * Shows the dialog while the connection is expired and hides it otherwise.
     */
    public void update() {
        boolean expired = connection.isExpired();

        if (expired) {
            showDialog();
        } else {
            hideDialog();
        }
    }

    private void showDialog() {
        // A new dialog is built only when none exists or the last one has left its stage, so
        // repeated updates while expired do not stack copies.
        if (reconnectDialog == null || reconnectDialog.getStage() == null) {
            BundleText strings = new BundleText(resources, "IdleConnection");

            Skin skin = resources.getSkin();

            reconnectDialog = new AnimatedDialog(strings.get("title"), skin, "semiTransparentNoStageBackground");
            // Non-modal, so the rest of the stage keeps taking input while the notice is up.
            reconnectDialog.setModal(false);
            reconnectDialog.setKeepWithinStage(true);

            Label label = TextWrapper.wrap(new Label(strings.get("label"), skin, "small"));
            Actor reconnectButton = ButtonFactory.bigButton(strings.get("reconnect"), skin);
            reconnectButton.setName("reconnectButton");

            Table contentTable = reconnectDialog.getContentTable();

            contentTable.add(label).prefWidth(302).row();
            contentTable.add(reconnectButton).padTop(4).row();

            reconnectButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Does not hide the dialog itself; the dialog closes when update later sees
                    // that the connection is no longer expired.
                    player.setReason(Messages.Case1Message.Reason.FORCE_RECONNECT);
                }
            });

            reconnectDialog.show(stage);
        }
    }

    private void hideDialog() {
        // hide runs on every update while connected. The null check covers the time before any
        // expiry.
        if (reconnectDialog != null) {
            reconnectDialog.hide();
        }
    }
}
