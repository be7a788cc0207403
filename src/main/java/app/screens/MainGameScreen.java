/*
 * Runs the in-game HUD. setup lays out three panels on the HUD stage, and each update pumps the
 * network queue into the message dispatcher, refreshes the panels and renders queued game actions.
 * A disconnect reason on the game, or a client error seen on two consecutive updates, sends the
 * player to GameConnectScreen. Time scaling and the selected-id report go through updateViews,
 * which update2 calls every frame and render calls again when not on desktop.
 */
package app.screens;

import app.assets2.IndexedPath;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.client.EnumLabelProvider;
import app.dispatch.GameContext;
import app.dispatch.GameWorld;
import app.dispatch.MessageDispatcher;
import app.game.GameSpeedUtil;
import app.game.GameStateRefresher;
import app.proto4.MetricsProto;
import app.resources4.ResourceManager;
import app.ui.base.ConfigBuilder;
import app.ui.base.DialogManager;
import app.ui2.MainMenuPanel;
import app.ui2.MapInputPanel;
import app.ui2.PlayerFlagsPanel;
import app.viewport.ViewportSet;
import game.net.ServiceClient;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class MainGameScreen extends BaseScreen
{
    /**
     * True when the client reported an error during the previous handleResponse call.
     */
    private boolean hadError;
    private PlayerFlagsPanel leftPanel;
    private MainMenuPanel centerPanel;
    private MapInputPanel rightPanel;
    private final GameContext session;
    private final PlayerSettings serverLink;
    private final ServiceClient messageQueue;
    private final DialogManager networkClient;
    private final MessageDispatcher statusHandler;

    public MainGameScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder)
    {
        super(resources, viewports);
        GameContext connection = builder.getResources().getContext();
        session = connection;
        serverLink = builder.getLocale();
        messageQueue = builder.getStageProvider().getClient();
        networkClient = new DialogManager(stage, hudStage, builder.getAssets().getAnalytics());
        BundleText bundle = new BundleText(resources, "Status");
        EnumLabelProvider labels = new EnumLabelProvider(resources);
        MessageDispatcher dispatcher = new MessageDispatcher(connection.getGame(),
            serverLink, bundle, labels, connection.getViews(), connection.getClock());
        statusHandler = dispatcher;
    }

    private void handleResponse()
    {
        messageQueue.flushGaps();
        ServiceClient client = messageQueue;
        // Each pass polls one decoded message and dispatches it; the empty body repeats until
        // dispatch returns false.
        while (statusHandler.dispatch(client.pollDecoded()))
        { }
        if (session.getGame().getReason() != null)
        {
            setNextScreen(GameConnectScreen.class);
            return;
        }
        Exception queueError = client.getError();
        // An error must persist across two calls before the screen switches. An error on one frame
        // only sets hadError, and a second consecutive error switches; a clear frame in between
        // resets the flag.
        if (queueError != null && hadError)
        { setNextScreen(GameConnectScreen.class); }
        hadError = queueError != null;
    }

    private void updateViews(float speed)
    {
        GameContext connection = session;
        GameSpeedUtil.applyTimeScale(connection, speed);
        GameSpeedUtil.applyClampedScale(connection, speed);
        sendSelectedUpdate();
    }

    /**
     * Whenever the session has a selected id, each call sends it as a text message and copies it
     * into the game state. No change check is made.
     */
    private void sendSelectedUpdate()
    {
        String selectedId = session.getSession().getSelectedId();
        if (selectedId == null)
        { return; }
        MetricsProto.TextMessage textMessage = MetricsProto.TextMessage.newBuilder().setText(selectedId).build();
        MetricsProto.ClientRequest request = MetricsProto.ClientRequest.newBuilder().setMessage(textMessage).build();
        messageQueue.send(request);
        session.getGame().setSelectedId(selectedId);
    }

    @Override
    public void dispose2()
    {
        super.dispose2();
        GameWorld game = session.getGame();
        // The state is refreshed only when the world has neither a selected marker nor a pending
        // target.
        boolean idleState = game.getSelectedMarker() == null && game.getPendingTarget() == null;
        if (idleState)
        { GameStateRefresher.refreshState(session); }
    }

    @Override
    public IndexedPath getStartScreen()
    {
        return null;
    }

    @Override
    void setup()
    {
        GameWorld game = session.getGame();
        ConfigBuilder config = new ConfigBuilder()
            .setPlatform(game)
            .setAssets(resources)
            .setTracker(session.getViews())
            .setSettings(serverLink)
            .setDialogStack(networkClient)
            .setViewFactory(messageQueue);

        leftPanel = new PlayerFlagsPanel(config, hudStage, stage);
        centerPanel = new MainMenuPanel(config, hudStage, stage);
        rightPanel = new MapInputPanel(config,
            hudStage, stage, session.getNetwork());

        // The center and left panels share one row of leftColumn, center first, and each is pinned
        // to the top.
        Table leftColumn = new Table();
        leftColumn.add(centerPanel.getActor()).expandY().top();
        leftColumn.add(leftPanel.getActor()).expandY().top();

        Table splitRow = new Table();
        splitRow.add(leftColumn).growY().expandX().left();

        // rightPanel is added first, so it sits beneath splitRow; the stack fills the HUD stage.
        Stack stack = new Stack();
        stack.setFillParent(true);
        stack.add(rightPanel.getActor());
        stack.add(splitRow);
        hudStage.addActor(stack);
    }

    @Override
    public void update2()
    {
        // Time scaling and the selection report come first, then messages are applied, then the
        // panels refresh against the new state. Queued actions are rendered and then cleared, so
        // each is drawn once.
        updateViews(Gdx.graphics.getRawDeltaTime());
        handleResponse();
        leftPanel.refresh();
        centerPanel.refreshButtons();
        rightPanel.refresh();
        session.getActions().render();
        session.getActions().clear();
        super.update2();
    }

    @Override
    void render(float delta)
    {
        super.render(delta);
        // On desktop, only update2 drives updateViews. Elsewhere it also runs here with the
        // frame's delta.
        if (Gdx.app.getType() == Application.ApplicationType.Desktop)
        { return; }
        updateViews(delta);
    }
}
