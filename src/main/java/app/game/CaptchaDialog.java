/*
 * Shows a challenge dialog built around a MonstersCaptchaTable and sends the chosen answer to the
 * server. show consumes the pending challenge on the GameWorld, so calling it again before a new
 * challenge arrives only raises any existing dialog. The answer callback hides the dialog and
 * sends the command inside a request envelope over the TimedClient. lastValue starts at 1 and is
 * refreshed from the player's raid marker before each show.
 */
package app.game;

import app.client.PlayerSettings;
import app.common2.BundleText;
import app.resources4.ResourceManager;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.RaidMarker;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.ui3.AnimatedDialog;
import game.net.TimedClient;
import app.context.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.Random;

public class CaptchaDialog {
    private final GameWorld player;
    private final TimedClient network;
    private final ResourceManager assets;
    private final GameContext storage;
    private final PlayerSettings clock;
    private final Stage stage;
    private final Random random;
    private AnimatedDialog dialog;
    /**
     * This value is passed to the captcha table. It keeps its previous value whenever no
     * unfinished raid marker is found.
     */
    private int lastValue;

    private void onAnswer(Messages.Command2 command) {
        dialog.hide();
        sendAnswer(command);
    }

    private void sendAnswer(Messages.Command2 command) {
        Envelope.Request request = Envelope.Request.newBuilder().setMisc(Messages.Envelope.newBuilder().setCommand(command)).build();
        network.send(request);
    }

    /**
     * Looks up the marker keyed by the player's creation timestamp. Only an unfinished RaidMarker
     * replaces lastValue.
     */
    private void loadStoredValue() {
        long playerId = player.getPlayer().getCreatedAt();
        BaseMarker marker = player.getBaseMarkers().get(playerId);
        if (marker instanceof RaidMarker) {
            RaidMarker raidMarker = (RaidMarker) marker;
            if (!raidMarker.isCompleted()) {
                this.lastValue = raidMarker.getPlayerLimit();
            }
        }
    }

    public void show() {
        loadStoredValue();

        // The dialog is raised even when no challenge is pending, so an open dialog stays on top.
        if (dialog != null) {
            dialog.toFront();
        }
        if (player.getChallenge() == null) {
            return;
        }

        // The challenge is cleared before the dialog is built, so repeated calls cannot stack
        // dialogs for the same challenge.
        player.setChallenge(null);

        // The older dialog is hidden before the field is replaced, so it is not left on the stage
        // without a reference.
        if (dialog != null) {
            dialog.hide();
        }

        BundleText text = new BundleText(assets, "Captcha");

        final Skin skin = assets.getSkin();
        this.dialog = new AnimatedDialog(text.get("title"), skin, "semiTransparentNoStageBackground");
        dialog.setModal(false);
        dialog.setKeepWithinStage(true);
        CaptchaDialog self = this;
        Actor monstersTable = new MonstersCaptchaTable(assets, storage, clock, self::onAnswer, lastValue);
        monstersTable.setTouchable(Touchable.enabled);
        dialog.getContentTable().add(monstersTable);
        dialog.show(stage);
        // The dialog is nudged after show positions it, by a random horizontal offset from -50 to
        // 49 pixels.
        dialog.setX(dialog.getX() + random.nextInt(100) - 50.0f);
    }

    public CaptchaDialog(GameWorld player, TimedClient network, ResourceManager assets, GameContext storage, PlayerSettings clock, Stage stage) {
        this.player = player;
        this.network = network;
        this.assets = assets;
        this.storage = storage;
        this.clock = clock;
        this.stage = stage;
        this.random = new Random();
        this.lastValue = 1;
    }
}
