/*
 * Signs the player back in with a saved login key, then hands off to the chosen character's world
 * server. setup shows a waiting dialog, connects through serverStore, stores a new ProgressRecord
 * holding the key in accountStore, and sends it through a LoginSession. routeState then re-checks
 * that session once per frame until it reports loaded players, an exception or a result code. On
 * success startLogin reads the current record back, opens a second client to the character's world
 * replica and sends the encrypted key with the character name; on failure the dialog content is
 * replaced with a message and a close button.
 */
package app.screens;

import app.client.ActorTints;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Language;
import app.common2.NameFormatter;
import app.patch.RequestFactory;
import app.platform.LauncherInfo;
import app.progress.ProgressRecord;
import app.progress.ProgressRecordList;
import app.proto3.CharacterProto;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;
import app.ui.BackgroundStack;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.viewport.ViewportSet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import com.google.protobuf.ByteString;

import cutscene.CutscenePlayer;

import game.net.GameClient;
import game.net.GameClientFactory;
import game.net.TimedClient;
import game.net.TimedClientFactory;

import widgets3.TextWrapper;

import server.ServerConfig;
import server.VersionInfo;

public class AutoLoginScreen extends BaseScreen {
    private final PlayerSettings session;
    private final ProgressRecordList accountStore;
    private final GameClientFactory serverStore;
    private final TimedClientFactory loginClient;
    private final LauncherInfo versionInfo;
    /**
     * Created in setup and reused by showDialog, so showDialog must not run before setup.
     */
    private AnimatedDialog dialog;
    private final CutscenePlayer screenFactory;

    public AutoLoginScreen(ResourceManager assets, ViewportSet viewport,
                           ScreenBuilder builder) {
        super(assets, viewport);
        this.session = builder.getLocale();
        this.accountStore = builder.getSettings();
        this.serverStore = builder.getDialogSkin();
        this.loginClient = builder.getFactory();
        this.versionInfo = builder.getAssets().getLauncherInfo();
        this.screenFactory = builder.getGameState();
    }

    /**
     * Target of the per-frame retry in routeState; each call re-checks the same LoginSession
     * object.
     */
    private void processState(LoginSession state) {
        routeState(state);
    }

    /**
     * Replaces everything in the waiting dialog's content table with the given actor and a close
     * button, which removes the please-wait label. Closing always leads to CharacterListScreen,
     * not back to this screen.
     */
    private void showDialog(Actor actor, BundleText texts) {
        Skin skin = resources.getSkin();

        Actor closeButton = ButtonFactory.bigButton(texts.get("close"), skin);
        closeButton.setName("closeButton");
        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(CharacterListScreen.class);
            }
        });

        Table table = dialog.getSafeContentTable();
        table.clearChildren();
        table.add(actor).row();
        table.add(closeButton).padTop(4).row();
    }

    /**
     * The checks are ordered: a loaded player list wins even if an error or result code is also
     * set, and an exception is shown before any result code. Only when none is present does it
     * schedule itself again via postRunnable, so it polls on the render thread without blocking
     * it.
     */
    private void routeState(LoginSession state) {
        if (state.isPlayersLoaded()) {
            startLogin();

        } else if (state.getError() != null) {
            showException(state.getError());

        } else if (state.getPlayersResult() != null) {
            showLoginError(state.getPlayersResult());

        } else {
            // No result yet; check again on the next frame.
            Gdx.app.postRunnable(() -> processState(state));
        }
    }

    /**
     * Uses the record stored by setup. With no current character, it goes to CreateCharacterScreen
     * when the record has no steps at all, or to CharactersTab when steps exist but none is
     * current. In both cases no world connection is opened.
     */
    private void startLogin() {
        ProgressRecord record = accountStore.getCurrent();
        CharacterProto.Character character = record.getCurrentStep();

        if (character == null) {
            setNextScreen(record.getSteps().isEmpty() ?
                    CreateCharacterScreen.class : CharactersTab.class);
            return;
        }

        // Built like the one in setup, but attached to the world-server client rather than the
        // login client.
        VersionInfo version = resources.get("version", VersionInfo.class);
        Language language = session.getLanguage();
        RequestFactory requestFactory =
                new RequestFactory(version, versionInfo, language,
                        session::getRequiredId);

        // The client is built from the chosen character's world address and port and stored
        // first, then read back, so the request factory is set on the stored client.
        loginClient.setClient(
                loginClient.createClient(character.getWorldReplicaIp(), character.getWorldReplicaPort(),
                        session.isOptimizedGameConnection()));
        TimedClient client = loginClient.getClient();
        client.setRequestFactory(requestFactory);

        // The schema is encrypted with the crypto of the new client's own session, so this must
        // run after the client is created and stored above.
        byte[] bs = client.getSession().getCrypto().
                gcmEncrypt(record.getSchema().toByteArray());

        client.send(Envelope.Request.newBuilder().
                setMisc(Messages.Envelope.newBuilder().
                        setEventUpdate(Messages.EventUpdate.newBuilder().
                                setHeader(ByteString.copyFrom(bs)).
                                setLabel(character.getName()))).
                build());
        // Switches screens right after sending; the reply is not awaited here.
        setNextScreen(ServerLoginScreen.class);
    }

    /**
     * A REFRESH_LOGIN_KEY result drops the saved key and other codes leave it in place. The
     * message is looked up in the AutoLogin bundle under the key that NameFormatter derives from
     * the enum name.
     */
    private void showLoginError(SyncProto.ItemList.ResultCode code) {
        if (code == SyncProto.ItemList.ResultCode.REFRESH_LOGIN_KEY) {
            session.clearLoginKey();
        }

        BundleText texts = new BundleText(resources, "AutoLogin");
        String message = texts.get(NameFormatter.formatEnumName(code));
        Label label = ActorTints.tintError(new Label(message, resources.getSkin(), "small"));
        label.setName("loginErrorLabel");

        Table table = new Table();
        table.add(TextWrapper.wrap(label)).prefWidth(302);
        showDialog(table, texts);
    }

    private void showException(Exception e) {
        showDialog(ConnectionStatusDialogs.createErrorTable(resources, e), new BundleText(resources, "AutoLogin"));
    }

    @Override
    void setup() {
        BundleText texts = new BundleText(resources, "AutoLogin");

        Stack stack = new Stack();
        stack.setFillParent(true);
        stack.add(new BackgroundStack(resources, session, screenFactory));
        stage.addActor(stack);

        Skin skin = resources.getSkin();

        dialog = new AnimatedDialog(texts.get("title"), skin);

        Label label = new Label(texts.get("pleaseWait"), skin, "small");
        dialog.text(label);
        dialog.show(stage);

        ServerConfig server = resources.get("server", ServerConfig.class);
        VersionInfo version = resources.get("version", VersionInfo.class);
        Language language = session.getLanguage();
        RequestFactory requestFactory =
                new RequestFactory(version, versionInfo, language,
                        session::getRequiredId);
        GameClient client = serverStore.connect(server, version);
        client.setRequestFactory(requestFactory);

        serverStore.setClient(client);

        // Stored before the session is created, so startLogin can later read the same record back
        // through accountStore.getCurrent().
        ProgressRecord record = new ProgressRecord();
        record.setSchema(session.getLoginKey());
        accountStore.store(record);

        LoginSession state = new LoginSession(record, client);
        state.sendStoredSecret();
        routeState(state);
    }
}
