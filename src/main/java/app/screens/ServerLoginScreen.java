/*
 * Connection screen for a TimedClient. Each frame it reads the Case1Message reason from an
 * installed game, polls one login response and checks the client error. Both logout reasons go to
 * ServerConnectScreen. FORCE_RECONNECT runs retryConnect, NOT_IN_GLOBAL_WAR flags the character
 * and shows a dialog, and any other reason shows a status dialog. retryConnect opens a new client
 * on the same endpoint, sends the encrypted stored key with the character name, and re-enters this
 * screen.
 */
package app.screens;

import app.client.PlayerSettings;
import app.common2.Language;
import app.dispatch.GameContextHolder;
import app.patch.RequestFactory;
import app.platform.LauncherInfo;
import app.progress.ProgressRecord;
import app.proto3.CharacterProto;
import app.proto3.Envelope;
import app.proto3.Messages.Case1Message;
import app.proto3.Messages.Case2Message;
import app.proto3.Messages;
import app.proto3.Messages.Envelope2;
import app.proto3.Messages.EventUpdate;
import app.resources4.ResourceManager;
import app.ui.ScreenHelper;
import app.viewport.ViewportSet;
import com.google.protobuf.ByteString;
import game.net.TimedClient;
import game.net.TimedClientFactory;
import net2.SocketEndpoint;
import server.VersionInfo;

/**
 * Login screen for the TimedClient connection. It can reconnect when the server forces it, and it
 * shows a reconnect button on errors. Success leads to GameScreen.
 */
public class ServerLoginScreen extends BaseConnectScreen {

    private final TimedClientFactory connection;
    private final GameContextHolder stateHolder;
    private final ProgressRecord settingsStore;
    /**
     * Launcher info handed to the RequestFactory of each new client.
     */
    private final LauncherInfo uiFactory;
    private final PlayerSettings playerSettings;
    private final ViewportSet viewportSet;

    public ServerLoginScreen(ResourceManager resourceManager, ViewportSet viewportSet,
                             ScreenBuilder screenBuilder) {
        super(resourceManager, viewportSet, screenBuilder);
        this.connection = screenBuilder.getFactory();
        this.stateHolder = screenBuilder.getResources();
        this.settingsStore = screenBuilder.getSettings().getCurrent();
        this.uiFactory = screenBuilder.getAssets().getLauncherInfo();
        this.playerSettings = screenBuilder.getLocale();
        this.viewportSet = viewportSet;
    }

    @Override
    protected boolean handleStatus() {
        Case1Message.Reason packetSubtype = stateHolder.getContext().getGame().getReason();
        return handleNetworkStatus(packetSubtype);
    }

    @Override
    protected boolean handlePacket() {
        Envelope.Response response = connection.getClient().pollDecoded();
        if (response != null) {
            return handleLoginPacket(response);
        }
        return false;
    }

    @Override
    protected void retryConnect() {
        // Open a new client on the current endpoint
        SocketEndpoint endpoint = connection.getClient().getSession().getEndpoint();
        TimedClient client
                = connection.createClient(endpoint.getHost(), endpoint.getPort(), playerSettings.isOptimizedGameConnection());
        connection.setClient(client);

        // Get information required to make requests
        VersionInfo version = resources.get("version", VersionInfo.class);
        Language language = playerSettings.getLanguage();
        RequestFactory requestFactory =
                new RequestFactory(version, uiFactory, language, playerSettings::getRequiredId);

        // Setup client
        client = connection.getClient();
        client.setRequestFactory(requestFactory);

        // The stored login key is encrypted with the new connection's session key. It is sent
        // together with the character name as the first message.
        byte[] hash = client.getSession().getCrypto().gcmEncrypt(settingsStore.getSchema().toByteArray());

        // Send hash packet
        client.send(Envelope.Request.newBuilder().
                setMisc(
                        Messages.Envelope.newBuilder().
                                setEventUpdate(
                                        EventUpdate.newBuilder().
                                                setHeader(ByteString.copyFrom(hash)).
                                                setLabel(settingsStore.getCurrentStep().getName())
                                )
                ).build()
        );

        // This screen is neither the fallback nor ServerConnectScreen, so the base override drops
        // any shared game context.
        setNextScreen(ServerLoginScreen.class);
    }

    @Override
    protected boolean showRetryButton() {
        return true;
    }

    @Override
    protected Class<? extends BaseScreen> fallbackScreen() {
        return GameScreen.class;
    }

    @Override
    protected Exception currentError() {
        return connection.getClient().getError();
    }

    @Override
    protected int retryDelay() {
        // Top offset from ScreenHelper for the player settings and this stage; buildWorld passes
        // it on to setupViewportZoom.
        return ScreenHelper.getTopOffset(playerSettings, stage);
    }

    private boolean handleNetworkStatus(Case1Message.Reason pstate) {
        // No reason means nothing to handle, so polling continues.
        if (pstate == null) {
            return false;
        }
        // Both logout reasons lead to ServerConnectScreen, a target that keeps the shared context.
        if (pstate == Case1Message.Reason.LOGOUT
                || pstate == Case1Message.Reason.LOGOUT_SLEPT_IN_BED) {
            setNextScreen(ServerConnectScreen.class);
            return true;
        } else if (pstate == Case1Message.Reason.FORCE_RECONNECT) {
            // A server-forced reconnect takes the same path as the reconnect button and counts as
            // handled.
            retryConnect();
            return true;
        } else if (pstate == Case1Message.Reason.NOT_IN_GLOBAL_WAR) {
            markNotInWar();
            return true;
        } else {
            ConnectionStatusDialogs.showStatus(this, resources, pstate);
            return true;
        }
    }

    private boolean handleLoginPacket(Envelope.Response response) {
        Envelope2 packet = response.getMisc();
        if (packet.hasCase1()) {
            return handleNetworkStatus(packet.getCase1().getReason());
        } else if (packet.getOption2()) {
            CharacterProto.Character settings = settingsStore.getCurrentStep();
            Case2Message eg = packet.getCase2();
            buildWorld(settings, eg);
        }
        return false;
    }

    private void markNotInWar() {
        // The flag is stored in the player settings under the character's name, then the usual
        // status dialog for this reason is shown.
        playerSettings.setPlayerMustLeaveGlobalWar(settingsStore.getCurrentStep().getName(), true);
        Case1Message.Reason pstate = Case1Message.Reason.NOT_IN_GLOBAL_WAR;
        ConnectionStatusDialogs.showStatus(this, resources, pstate);
    }

}
