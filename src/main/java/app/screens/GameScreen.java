/*
 * Runs the in-game screen: it joins the network client, game context, settings and many per-frame
 * helpers, builds the HUD and overlay layouts when shown, and updates everything each frame. The
 * constructor creates helpers that need no layout, plus a shared ConfigBuilder from which panels
 * and pages take their dependencies. setup, called from the base show, registers pages, picks the
 * chat form, builds the HUD on hudStage and the overlay on overlayStage, then creates helpers that
 * depend on those panels. update2 handles input, sends requests, dispatches server responses,
 * picks the next screen, refreshes every panel and lets the base class draw. Cells kept from
 * layout building let paddings follow settings without rebuilding tables.
 */
package app.screens;

import app.action.ReasonProto;
import app.analytics.SettingsReporter;
import app.assets2.IndexedPath;
import app.client.EnumLabelProvider;
import app.client.PlayerSettings;
import app.client.VibrationFeedback;
import app.common2.BundleText;
import app.common2.Clock;
import app.dispatch.CommandDispatcher;
import app.dispatch.GameContext;
import app.dispatch.GameWorld;
import app.dispatch.HeldKeyTracker;
import app.dispatch.KeyListener;
import app.dispatch.WorldUpdater;
import app.dispatch.ViewStatus;
import app.dispatch.InteractionController;
import app.game.ActionQueueController;
import app.game.BannerAdController;
import app.game.CaptchaDialog;
import app.game.ChatMessageSender;
import app.game.CrowdedStatusChecker;
import app.game.DamageAlertNotifier;
import app.game.DevServerMessage;
import app.game.EventQueueSender;
import app.game.GameSpeedUtil;
import app.game.GameStateRefresher;
import app.game.GestureHintsChecker;
import app.game.GlobalWarStatusUpdater;
import app.game.HotkeyHandler;
import app.game.IdleConnectionDialog;
import app.game.ItemQueueSender;
import app.game.LowFpsMonitor;
import app.game.MapChangeNotifier;
import app.game.PendingActionHandler;
import app.game.PeriodicPositionReporter;
import app.game.PlayerStateUpdater;
import app.game.ProtectionZoneHelper;
import app.game.QuestActionHandler;
import app.game.RefreshThrottle;
import app.game.RequestSender;
import app.game.ScreenSwitcher;
import app.game.ShaderFailureWarner;
import app.game.StorylineProgress;
import app.game.ToggleWidthValue;
import app.game.TutorialFlow;
import app.game.ZoneTrialController;
import app.input.GameInputHandler;
import app.minimap.FogRendererHolder;
import app.proto3.Envelope;
import app.resources4.ResourceManager;
import app.screens2.ChatPage;
import app.screens2.ClothingScreen;
import app.screens2.ContainersTab;
import app.screens2.InventoryScreen;
import app.screens2.MapEventShopScreen;
import app.screens2.MinimapTab;
import app.screens2.MiscScreen;
import app.screens2.ReportsPage;
import app.screens2.StorylinePage;
import app.telemetry2.DeltaTimeReporter;
import app.tracking.ViewportTracker;
import app.ui.LogoutActions;
import app.ui.ResourceTracker;
import app.ui.ScreenHelper;
import app.ui.TargetWatcher;
import app.ui.base.ConfigBuilder;
import app.ui.base.DialogManager;
import app.ui2.AnnouncementPanel;
import app.ui2.BattleListPanel;
import app.ui2.ChatPanel;
import app.ui2.CutscenePanel;
import app.ui2.EditControlsPanel;
import app.ui2.HudPanelSwitch;
import app.ui2.MapInputHandler;
import app.ui2.MinimapPanel;
import app.ui2.PlayerFlagsPanel;
import app.ui2.PlayerPanel;
import app.ui2.RewardedAdPanel;
import app.ui2.StatusPanel;
import app.ui2.StoryDialogue;
import app.ui2.TargetPanel;
import app.ui2.ToolbarPanel;
import app.ui3.CenteredTouchpad;
import app.ui3.HighlightContainer;
import app.ui3.KeyBindField;
import app.viewport.ViewportSet;
import cutscene.CutscenePlayer;
import widgets3.ScrollPaneWrapper;
import game.net.TimedClient;
import ui.textfield.TextFieldListeners;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.utils.Array;

public class GameScreen extends BaseScreen {
    private final TimedClient timedClient;
    private final GameContext gameContext;
    private final PlayerSettings playerSettings;
    private final SettingsReporter settingsReporter;
    private final CutscenePlayer cutscenePlayer;
    private final HeldKeyTracker heldKeyTracker;
    private final CommandDispatcher commandDispatcher;
    private final DeltaTimeReporter deltaTimeReporter;
    private final CaptchaDialog captchaDialog;
    private final IdleConnectionDialog idleConnectionDialog;
    private final DialogManager dialogManager;
    private final ViewportTracker viewportTracker;
    private final ChatMessageSender chatMessageSender;
    private final EventQueueSender eventQueueSender;
    private final ItemQueueSender itemQueueSender;
    private final LowFpsMonitor lowFpsMonitor;
    private final RefreshThrottle refreshThrottle;
    private final GameInputHandler gameInputHandler;
    private final TargetWatcher targetWatcher;
    private final CrowdedStatusChecker crowdedStatusChecker;
    private final GlobalWarStatusUpdater globalWarStatusUpdater;
    private final BannerAdController bannerAdController;
    private final FogRendererHolder fogRendererHolder;
    private final ConfigBuilder configBuilder;
    private final ZoneTrialController zoneTrialController;
    private final ProtectionZoneHelper protectionZoneHelper;
    private final RequestSender requestSender;
    private final MapChangeNotifier mapChangeNotifier;
    private final PendingActionHandler pendingActionHandler;
    private final GestureHintsChecker gestureHintsChecker;
    private final StorylineProgress storylineProgress;
    private final PlayerStateUpdater playerStateUpdater;
    private final ResourceTracker resourceTracker;
    private final PeriodicPositionReporter periodicPositionReporter;
    private final ScreenSwitcher screenSwitcher;
    private final ShaderFailureWarner shaderFailureWarner;
    /**
     * These panels and handlers are created in setup, not the constructor, so they stay null until
     * the screen is shown; chatPanel stays null throughout unless docked chat is on.
     */
    private HudPanelSwitch hudPanelSwitch;
    private PlayerFlagsPanel playerFlagsPanel;
    private BattleListPanel compactBattleList;
    private BattleListPanel battleList;
    private TargetPanel targetPanel;
    private MinimapPanel minimapPanel;
    private PlayerPanel playerPanel;
    private RewardedAdPanel rewardedAdPanel;
    private StatusPanel statusPanel;
    private AnnouncementPanel announcementPanel;
    private EditControlsPanel editControlsPanel;
    private MapInputHandler mapInputHandler;
    private StoryDialogue storyDialogue;
    private CutscenePanel cutscenePanel;
    private ToolbarPanel toolbarPanel;
    private ChatPanel chatPanel;
    private TutorialFlow tutorialFlow;
    private QuestActionHandler questActionHandler;
    private DamageAlertNotifier damageAlertNotifier;
    private HotkeyHandler hotkeyHandler;
    private ToggleWidthValue toggleWidthValue;
    private ActionQueueController actionQueueController;
    /**
     * Written by checkScreenTransitions from whether the client had an error, so on the next check
     * it holds the previous frame's state.
     */
    private boolean hadError;
    /**
     * Cells kept from buildLayout and buildOverlay; updateBorders and updatePadding change their
     * padding in place each frame. They are null until setup has run.
     */
    private Cell<? extends Actor> leftCell;
    private Cell<? extends Actor> rightWrapCell;
    private Cell<? extends Actor> overlayCell;
    private Cell<? extends WidgetGroup> battleCell;
    private Cell<? extends WidgetGroup> rightCell;

    /**
     * Only wires helpers; no actor is added to any stage here, since the layouts are built in
     * setup.
     */
    public GameScreen(ResourceManager resourceManager, ViewportSet viewportSet, ScreenBuilder screenBuilder) {
        super(resourceManager, viewportSet);
        this.timedClient = screenBuilder.getFactory().getClient();
        this.gameContext = screenBuilder.getResources().getContext();
        this.playerSettings = screenBuilder.getLocale();
        this.settingsReporter = new SettingsReporter(screenBuilder.getAssets().getAnalytics(), this.gameContext.getGame(), this.playerSettings);
        this.cutscenePlayer = screenBuilder.getGameState();
        WorldUpdater session = this.gameContext.getSession();
        InteractionController world = this.gameContext.getWorld();
        // The same Status text bundle is shared by the command dispatcher and the shader failure
        // warner.
        BundleText status = new BundleText(resourceManager, "Status");
        EnumLabelProvider enumLabelProvider = new EnumLabelProvider(resourceManager);
        this.commandDispatcher = new CommandDispatcher(this.gameContext.getGame(), this.playerSettings, world.getTracker(), this.gameContext.getViews(), screenBuilder.getSettings().getCurrent(), status, enumLabelProvider, this.gameContext.getClock());

        // Held-key callbacks queue an action for the keycode and mark the key released on the
        // secondary controls; key-down callbacks mark it pressed and pass it to the hotkey
        // handler. Both paths use fields created in setup, so the tracker must not fire before the
        // screen is shown.
        this.heldKeyTracker = new HeldKeyTracker(new KeyListener() {
            @Override
            public void onKeyHeld(int keycode) {
                handleKeyReleased(keycode);
            }

            @Override
            public void keyDown(int keycode) {
                handleKeyPressed(keycode);
            }
        });

        this.deltaTimeReporter = new DeltaTimeReporter(this.timedClient);

        PlayerSettings playerSettings = this.playerSettings;
        this.captchaDialog = new CaptchaDialog(this.gameContext.getGame(), this.timedClient, resourceManager, this.gameContext.getViews(), playerSettings, stage);
        this.idleConnectionDialog = new IdleConnectionDialog(this.timedClient, this.gameContext.getGame(), resourceManager, stage);

        this.dialogManager = new DialogManager(stage, hudStage, screenBuilder.getAssets().getAnalytics());
        this.viewportTracker = new ViewportTracker(this.gameContext.getGame(), playerSettings, this.gameContext.getViews(), screenBuilder.getAssets().getAnalytics());
        this.chatMessageSender = new ChatMessageSender(this.timedClient, this.gameContext.getGame(), new Clock());
        this.eventQueueSender = new EventQueueSender(this.timedClient, this.gameContext.getGame());
        this.itemQueueSender = new ItemQueueSender(this.timedClient, this.gameContext.getGame());
        this.lowFpsMonitor = new LowFpsMonitor(playerSettings);
        this.refreshThrottle = new RefreshThrottle(this.gameContext.getGame(), resourceManager);
        TimedClient timedClient = this.timedClient;
        this.gameInputHandler = new GameInputHandler(this.gameContext.getGame(), playerSettings, timedClient, stage);
        this.targetWatcher = new TargetWatcher(session, this.gameContext.getGame(), this.timedClient, resourceManager);

        this.crowdedStatusChecker = new CrowdedStatusChecker(this.gameContext.getGame(), playerSettings, resourceManager);
        this.globalWarStatusUpdater = new GlobalWarStatusUpdater(resourceManager, this.gameContext.getGame());
        this.bannerAdController = new BannerAdController(screenBuilder.getAssets().getAdService(), this.gameContext.getGame(), this.timedClient);
        this.fogRendererHolder = new FogRendererHolder(this.gameContext.getGame().getSlotIndex(), this.gameContext.getViews());
        // Single dependency bundle passed to every panel, page and several controllers; it must be
        // built after the dialog manager and fog renderer holder it captures.
        this.configBuilder = new ConfigBuilder()
                .setGame(screenBuilder.getAssets().getAnalytics())
                .setPlatform(this.gameContext.getGame())
                .setAssets(resourceManager)
                .setSettings(playerSettings)
                .setTracker(this.gameContext.getViews())
                .setDialogStack(this.dialogManager)
                .setNavigator(screenBuilder.getAssets().getPaymentOptions())
                .setStageSource(this.timedClient)
                .setExperiments(screenBuilder.getAssets().getViewportFactory().getSupportedSizes())
                .setDisplayModes(screenBuilder.getAssets().getViewportFactory().getDisplayModes())
                .setAdManager(this.gameContext.getAlerts().getNotifier())
                .setConfig(this.gameContext.getActions())
                .setTutorial(screenBuilder.getAssets().getTutorial())
                .setInput(screenBuilder.getAssets().getInput())
                .setSocial(screenBuilder.getAssets().getAdService())
                .setGameServices(screenBuilder.getSettings().getCurrent())
                .setIpc(this.fogRendererHolder);
        // These three controllers take their dependencies from the config builder, so they must
        // come after it.
        this.zoneTrialController = new ZoneTrialController(this.configBuilder);
        this.protectionZoneHelper = new ProtectionZoneHelper(this.configBuilder);
        this.requestSender = new RequestSender(this.gameContext.getGame(), this.timedClient);
        this.mapChangeNotifier = new MapChangeNotifier(this.gameContext.getGame(), this.gameContext.getViews());
        this.pendingActionHandler = new PendingActionHandler(resourceManager, this.gameContext.getGame(), this.gameContext.getViews(), timedClient, playerSettings);
        this.gestureHintsChecker = new GestureHintsChecker(resourceManager, this.gameContext.getGame(), playerSettings);
        this.storylineProgress = new StorylineProgress(resourceManager, this.gameContext.getGame(), playerSettings, this.gameContext.getViews());
        this.playerStateUpdater = new PlayerStateUpdater(this.gameContext.getGame(), this.dialogManager);
        this.resourceTracker = new ResourceTracker(this.gameContext.getGame());
        // The position reporter is given the resource tracker, so the tracker is created first.
        this.periodicPositionReporter = new PeriodicPositionReporter(this.resourceTracker, this.timedClient);
        this.screenSwitcher = new ScreenSwitcher(this.configBuilder);
        this.shaderFailureWarner = new ShaderFailureWarner(this.gameContext.getActions(), this.gameContext.getGame(), status);
    }

    @Override
    public IndexedPath getStartScreen() {
        // Returns no start-screen path, unlike the base class's random main menu choice.
        return null;
    }

    /**
     * The view status is cleared whatever its value, so update2 does not see it on the first frame
     * and schedule another GameScreen.
     */
    private void refreshViewIfOutdated() {
        if (this.gameContext.getGame().getViewStatus() == ViewStatus.VIEW_OUTDATED) {
            this.hudPanelSwitch.onShow();
        }
        this.gameContext.getGame().setViewStatus(null);
    }

    /**
     * Marks the key as pressed on the secondary controls before the hotkey handler sees it.
     */
    private void handleKeyPressed(int keycode) {
        setInputState(keycode, true);
        this.hotkeyHandler.onKeyPressed(keycode);
    }

    /**
     * Reached for held keys: queues an action for the keycode, then shows the key as released on
     * the secondary controls.
     */
    private void handleKeyReleased(int keycode) {
        this.actionQueueController.queueAction(keycode);
        setInputState(keycode, false);
    }

    /**
     * Runs from setup, after the base show has installed the stage multiplexer, so that
     * multiplexer becomes the middle entry: the game input handler sees events first, the stages
     * second and the held-key tracker last.
     */
    private void installInputProcessors() {
        InputProcessor currentProcessor = Gdx.input.getInputProcessor();
        InputProcessor[] processors = {gameInputHandler.getInputProcessor(), currentProcessor, heldKeyTracker};
        InputMultiplexer multiplexer = new InputMultiplexer(processors);
        Gdx.input.setInputProcessor(multiplexer);
    }

    /**
     * Only text fields and key-binding fields may keep keyboard focus across frames; focus on any
     * other actor is cleared each frame.
     */
    private void clearInvalidKeyboardFocus(Stage stage) {
        Actor keyboardFocus = stage.getKeyboardFocus();
        if (keyboardFocus != null && !TextFieldListeners.isTextField(keyboardFocus) && !(keyboardFocus instanceof KeyBindField)) {
            stage.setKeyboardFocus(null);
        }
    }

    /**
     * Stack children draw in the order added, so the story dialogue is on top, then the cutscene,
     * announcement and status panels. The stack fills the overlay stage, and its cell is kept so
     * updateBorders can give it the same side borders as the HUD.
     */
    private void buildOverlay() {
        this.storyDialogue = new StoryDialogue(this.configBuilder, hudStage, stage);
        this.cutscenePanel = new CutscenePanel(this.configBuilder, hudStage, stage, this.cutscenePlayer);
        this.statusPanel = new StatusPanel(this.configBuilder, hudStage, stage);
        this.announcementPanel = new AnnouncementPanel(this.configBuilder, hudStage, stage);

        Table statusContainer = new Table().pad(8.0f);
        statusContainer.add(statusPanel.getActor()).bottom().expandY().row();

        Table announcementContainer = new Table();
        announcementContainer.add(announcementPanel.getActor()).expand().fill().row();

        Table storyContainer = new Table().pad(8.0f);
        storyContainer.add(storyDialogue.getActor()).growX().expandY().bottom();

        Table cutsceneContainer = new Table();
        cutsceneContainer.add(cutscenePanel.getActor()).grow().row();

        Stack overlayStack = new Stack();
        overlayStack.add(statusContainer);
        overlayStack.add(announcementContainer);
        overlayStack.add(cutsceneContainer);
        overlayStack.add(storyContainer);

        Table overlayRoot = new Table();
        overlayRoot.setName("aboveOverlayTable");
        this.overlayCell = overlayRoot.add(overlayStack).grow();
        overlayRoot.setFillParent(true);
        this.overlayStage.addActor(overlayRoot);
    }

    /**
     * Builds the hudStage tree: the map input actor at the bottom, the optional docked chat, the
     * edit controls, and on top the HUD with toolbar, left and right columns and the rewarded ad
     * panel. Must run after initMenu, since every chat row depends on chatPanel, and before the
     * rest of setup, which uses editControlsPanel, toggleWidthValue and hudPanelSwitch.
     */
    private void buildLayout() {
        // One vibration feedback instance is shared by the edit controls and the map input
        // handler.
        VibrationFeedback vibrationFeedback = new VibrationFeedback(this.playerSettings);

        this.hudPanelSwitch = new HudPanelSwitch(this.configBuilder, hudStage, stage, this.resourceTracker);
        this.playerFlagsPanel = new PlayerFlagsPanel(this.configBuilder, hudStage, stage);
        // The two battle lists differ only in the boolean flag; the one built with true goes in
        // the left column, the other in the right column.
        this.compactBattleList = new BattleListPanel(this.configBuilder, hudStage, stage, true);
        this.battleList = new BattleListPanel(this.configBuilder, hudStage, stage, false);
        this.targetPanel = new TargetPanel(this.configBuilder, hudStage, stage);
        this.minimapPanel = new MinimapPanel(this.configBuilder, hudStage, stage);
        this.playerPanel = new PlayerPanel(this.configBuilder, hudStage, stage);
        this.rewardedAdPanel = new RewardedAdPanel(this.configBuilder, hudStage, stage);
        this.editControlsPanel = new EditControlsPanel(this.configBuilder, hudStage, stage, vibrationFeedback);
        this.toolbarPanel = new ToolbarPanel(this.configBuilder, hudStage, stage);
        this.mapInputHandler = new MapInputHandler(this.configBuilder, hudStage, stage, this.gameContext.getNetwork(), vibrationFeedback);
        this.toggleWidthValue = new ToggleWidthValue();

        Skin skin = this.resources.getSkin();

        Table battleListWrapper = new Table();
        // The empty growing cell before the list pushes the battle list to the right edge; the
        // compact wrapper below mirrors this with the spacer after the list.
        battleListWrapper.add().growX();
        battleListWrapper.add(this.battleList.getActor());
        ScrollPaneWrapper battleScrollPane = new ScrollPaneWrapper(battleListWrapper, skin, "transparent");
        // With childrenOnly the scroll pane itself takes no hits; only its children do.
        battleScrollPane.setTouchable(Touchable.childrenOnly);

        Table rightPanel = new Table();
        rightPanel.setName("rightTable");
        rightPanel.add(this.minimapPanel.getActor()).right().row();
        // Kept for updatePadding, which sets its right and top padding from settings.
        this.rightCell = rightPanel.add(battleScrollPane).align(18).padTop(2.0f).expandY().width(453.0f);
        rightPanel.row();
        Cell<?> playerPanelCell = rightPanel.add(this.playerPanel.getActor()).right().bottom();

        Table rightWrapper = new Table();
        rightWrapper.setName("wrappingRightTable");
        // Kept for updateBorders, which pads it on the right by the right border width.
        this.rightWrapCell = rightWrapper.add(rightPanel).growY().expandX().right();

        Table compactWrapper = new Table();
        compactWrapper.add(this.compactBattleList.getActor());
        compactWrapper.add().growX();
        ScrollPaneWrapper compactScrollPane = new ScrollPaneWrapper(compactWrapper, skin, "transparent");
        compactScrollPane.setTouchable(Touchable.childrenOnly);

        Table leftContent = new Table();
        leftContent.setName("statusAndTargetsAndBattleTable");
        leftContent.add(this.playerFlagsPanel.getActor()).left().row();
        leftContent.add(this.targetPanel.getActor()).left().row();
        // Kept for updatePadding, which sets its left and top padding from settings.
        this.battleCell = leftContent.add(compactScrollPane).left().padTop(2.0f).growY().width(453.0f);
        leftContent.row();
        // Reserve room matching the player panel in the right column
        leftContent.add().size(playerPanelCell.getPrefWidth(), playerPanelCell.getPrefHeight());

        Table leftColumn = new Table();
        leftColumn.add(this.hudPanelSwitch.getActor()).growY().top();
        leftColumn.add(leftContent).growX().top().row();

        Table leftWrapper = new Table();
        leftWrapper.setName("wrappingLeftTable");
        // Kept for updateBorders, which pads it on the left by the left border width.
        this.leftCell = leftWrapper.add(leftColumn).growY().expandX().left();

        Table adPanelContainer = new Table();
        adPanelContainer.add(this.rewardedAdPanel.getActor()).top().expand();

        Stack gameStack = new Stack();
        gameStack.add(this.mapInputHandler.getActor());

        Stack hudStack = new Stack();
        hudStack.add(this.toolbarPanel.getActor());
        hudStack.add(leftWrapper);
        hudStack.add(rightWrapper);
        hudStack.add(adPanelContainer);

        Table bottomTable = new Table();
        // The growing empty row pushes the chat row to the bottom of the screen.
        bottomTable.add().grow().row();
        if (this.chatPanel != null) {
            // Chat height follows toggleWidthValue, and the HUD table below reserves a row of the
            // same height so the HUD sits above the chat.
            bottomTable.add(this.chatPanel.getActor()).growX().prefHeight(this.toggleWidthValue).row();
        }

        Table mapTable = new Table();
        mapTable.add(gameStack).grow().row();
        if (this.chatPanel != null) {
            // The map reserves a fixed 150-unit row instead of following the chat height.
            mapTable.add().growX().prefHeight(150.0f).row();
        }

        Table hudTable = new Table();
        hudTable.add(hudStack).grow().row();
        if (this.chatPanel != null) {
            hudTable.add().growX().prefHeight(this.toggleWidthValue).row();
        }

        // Both tables whose chat rows take their height from toggleWidthValue are handed to it.
        this.toggleWidthValue.setLayouts(Array.with(new Layout[]{bottomTable, hudTable}));

        // The stack draws the map, chat, edit controls, then the HUD on top.
        Stack screenStack = new Stack();
        screenStack.setFillParent(true);
        screenStack.add(mapTable);
        screenStack.add(bottomTable);
        screenStack.add(this.editControlsPanel.getActor());
        screenStack.add(hudTable);
        hudStage.addActor(screenStack);
    }

    /**
     * Applies padding only when a setting differs from the cell's current value, so tables are
     * invalidated on change and not every frame. The true argument gives the values for the
     * compact left list, false those for the right column. Example: if the left side padding
     * setting goes from 0 to 12, all four values are rewritten, battleCell gets padLeft 12, and
     * both tables lay out again.
     */
    private void updatePadding() {
        int battlePaddingLeft = this.playerSettings.getBattleListSidePadding(true);
        int battlePaddingTop = this.playerSettings.getBattleListTopPadding(true);
        int rightPanelPaddingRight = this.playerSettings.getBattleListSidePadding(false);
        int rightPanelPaddingTop = this.playerSettings.getBattleListTopPadding(false);

        if (this.battleCell.getPadLeft() != battlePaddingLeft ||
                this.battleCell.getPadTop() != battlePaddingTop ||
                this.rightCell.getPadRight() != rightPanelPaddingRight ||
                this.rightCell.getPadTop() != rightPanelPaddingTop) {
            this.battleCell.padLeft(battlePaddingLeft);
            this.battleCell.padTop(battlePaddingTop);
            this.rightCell.padRight(rightPanelPaddingRight);
            this.rightCell.padTop(rightPanelPaddingTop);
            // Changing a cell's padding does not relayout its table by itself, so both hierarchies
            // are invalidated.
            this.battleCell.getTable().invalidateHierarchy();
            this.rightCell.getTable().invalidateHierarchy();
        }
    }

    /**
     * Runs the game logic helpers in a fixed order with a delta in seconds: update2 passes the raw
     * frame delta, and render passes the delta measured by the base timer on non-desktop apps. The
     * damage alert notifier is created in setup, so this must not run before the screen is shown.
     */
    private void updateFrame(float deltaSeconds) {
        GameSpeedUtil.applyTimeScale(this.gameContext, deltaSeconds);
        this.requestSender.sendRequest();

        String chatMessage = this.gameContext.getSession().findUnusedGuildName();
        this.chatMessageSender.sendMessage(chatMessage);
        this.eventQueueSender.dispatchNextEvent();
        this.itemQueueSender.dispatchNextItem();
        this.targetWatcher.runChecks();
        this.crowdedStatusChecker.update();
        this.globalWarStatusUpdater.update();
        this.bannerAdController.showAd();
        this.zoneTrialController.update();
        this.protectionZoneHelper.update();
        this.lowFpsMonitor.sample();
        this.gameInputHandler.update();
        this.damageAlertNotifier.showDamageAlert();
        this.pendingActionHandler.tick();
        this.gestureHintsChecker.checkGestureHints();
        this.resourceTracker.update();
        this.periodicPositionReporter.report();
        this.screenSwitcher.updateScreens();
        this.shaderFailureWarner.checkShaderFailure();
        this.playerStateUpdater.update();
        this.storylineProgress.processAll();
    }

    private void updateHud() {
        this.tutorialFlow.update();
        this.mapChangeNotifier.notifyMapChanges();
    }

    private void updateStages() {
        clearInvalidKeyboardFocus(stage);
        clearInvalidKeyboardFocus(hudStage);
        clearInvalidKeyboardFocus(overlayStage);
    }

    /**
     * The held-key tracker runs first so actions it queues through handleKeyReleased are already
     * queued before touchpad input is added and the queue is processed.
     */
    private void updateInput() {
        this.heldKeyTracker.update();
        CenteredTouchpad touchpad = this.editControlsPanel.getMainControls().getTouchpad();
        this.actionQueueController.queueFromInput(touchpad);
        this.actionQueueController.processQueue();
        this.actionQueueController.update();
    }

    /**
     * Reads the left and right border widths in pixels for the HUD viewport and applies them to
     * both HUD wrappers and the overlay cell, so overlay content lines up with the HUD columns. As
     * in updatePadding, cells change and tables are invalidated only when a value differs.
     */
    private void updateBorders() {
        int leftBorder = this.playerSettings.getLeftPaddingPx(hudStage.getViewport());
        int rightBorder = this.playerSettings.getRightPaddingPx(hudStage.getViewport());

        if (this.leftCell.getPadLeft() != leftBorder ||
                this.rightWrapCell.getPadRight() != rightBorder ||
                this.overlayCell.getPadLeft() != leftBorder ||
                this.overlayCell.getPadRight() != rightBorder) {
            this.leftCell.padLeft(leftBorder);
            this.rightWrapCell.padRight(rightBorder);
            this.overlayCell.padLeft(leftBorder);
            this.overlayCell.padRight(rightBorder);
            this.leftCell.getTable().invalidateHierarchy();
            this.rightWrapCell.getTable().invalidateHierarchy();
            this.overlayCell.getTable().invalidateHierarchy();
        }
    }

    private void updateLayouts() {
        updateBorders();
        updatePadding();
    }

    /**
     * Pulls in network data, dispatches the decoded responses, then picks at most one next screen,
     * checked in order: death, a reason value, a logged-out state, then a repeated client error.
     */
    private void checkScreenTransitions() {
        this.timedClient.processIncoming();

        // Dispatch received responses until the dispatcher reports none left
        Envelope.Response response;
        // The loop polls before testing, so the response for which dispatch returns false has
        // still been handed to dispatch; the loop ends on it.
        do {
            response = this.timedClient.pollDecoded();
        } while (this.commandDispatcher.dispatch(response));

        GameWorld game = this.gameContext.getGame();
        if (game.getDeathInfo() != null) {
            // Death also records a Died reason in the game before the death screen is requested.
            game.setReasonValue(ReasonProto.Reason.newBuilder()
                .setDied(ReasonProto.Reason.Died.getDefaultInstance())
                .build());
            setNextScreen(DeathScreen.class);
        } else if (game.getReason() != null) {
            setNextScreen(ServerLoginScreen.class);
        } else if (game.isLoggedOut()) {
            setNextScreen(ServerConnectScreen.class);
        } else {
            // Leave only when an error is reported on two consecutive frames
            Exception error = this.timedClient.getError();
            // Example: an error on frames 1 and 2 switches on frame 2; error, then none, then
            // error on frames 1 to 3 never switches, since frame 2 resets hadError. hadError is
            // only updated on frames where none of the earlier cases applied.
            if (error != null && this.hadError) {
                setNextScreen(ServerLoginScreen.class);
            }
            this.hadError = error != null;
        }
    }

    /**
     * Both key paths report the key state through here.
     */
    private void setInputState(int keycode, boolean pressed) {
        this.editControlsPanel.getSecondaryControls().onKeyPressed(keycode, pressed);
    }

    /**
     * Docked chat becomes a ChatPanel placed in the HUD layout; otherwise a ChatPage is registered
     * as the chat service and chatPanel stays null, which buildLayout and update2 check before
     * use.
     */
    private void initMenu() {
        if (this.playerSettings.isDockedChat()) {
            this.chatPanel = new ChatPanel(this.configBuilder, hudStage, stage);
            this.configBuilder.getServices().setChat(this.chatPanel);
        } else {
            ChatPage chatPage = new ChatPage(this.configBuilder);
            this.configBuilder.getServices().setChat(chatPage);
        }
    }

    /**
     * Creates each page once per setup and registers it on the config builder's shared services.
     */
    private void registerStates() {
        InventoryScreen inventoryScreen = new InventoryScreen(this.configBuilder);
        MinimapTab minimapTab = new MinimapTab(this.configBuilder);
        StorylinePage storylinePage = new StorylinePage(this.configBuilder);
        ContainersTab containersTab = new ContainersTab(this.configBuilder, this.resourceTracker);
        ClothingScreen clothingScreen = new ClothingScreen(this.configBuilder);
        MiscScreen miscScreen = new MiscScreen(this.configBuilder);
        MapEventShopScreen mapEventShopScreen = new MapEventShopScreen(this.configBuilder);
        ReportsPage reportsPage = new ReportsPage(this.configBuilder);
        this.configBuilder.getServices()
            .setInventory(inventoryScreen)
            .setMinimap(minimapTab)
            .setStoryline(storylinePage)
            .setContainers(containersTab)
            .setClothing(clothingScreen)
            .setMisc(miscScreen)
            .setMapEventShop(mapEventShopScreen)
            .setReports(reportsPage);
    }

    /**
     * The base class disposes the stages first. The game state refresh is skipped when the player
     * has died or a view status is pending, the two cases in which this screen moves on to a death
     * screen or a reloaded GameScreen.
     */
    @Override
    public void dispose2() {
        super.dispose2();
        GameWorld game = this.gameContext.getGame();
        if (game.getDeathInfo() == null && game.getViewStatus() == null) {
            GameStateRefresher.refreshState(this.gameContext);
        }
        this.gameContext.getAlerts().getNotifier().setScale(1.0f);
        // storyDialogue is created in setup, so it is null if the screen was never shown.
        if (this.storyDialogue != null) {
            this.storyDialogue.pause();
        }
        this.bannerAdController.hideAd();
        this.fogRendererHolder.dispose();
    }

    /**
     * Order matters: registerStates and initMenu fill the config builder's services and set
     * chatPanel before buildLayout reads it; buildLayout creates editControlsPanel,
     * toggleWidthValue and hudPanelSwitch, which the tutorial flow, hotkey handler and
     * refreshViewIfOutdated then use.
     */
    @Override
    void setup() {
        installInputProcessors();
        registerStates();
        initMenu();
        buildLayout();
        buildOverlay();
        this.storylineProgress.run();

        HighlightContainer<Table> mainControls = this.editControlsPanel.getMainControls().getWrapper();
        this.tutorialFlow = new TutorialFlow(this.configBuilder, mainControls, hudStage);
        this.questActionHandler = new QuestActionHandler(this.configBuilder);
        this.damageAlertNotifier = new DamageAlertNotifier(this.gameContext.getGame(), this.resources, this.dialogManager);
        this.hotkeyHandler = new HotkeyHandler(this.configBuilder, this.viewportTracker, this.editControlsPanel.getPartyControls(), this.editControlsPanel.getBottomControls(), this.toggleWidthValue);
        this.actionQueueController = new ActionQueueController(this.gameContext, this.playerSettings, this.resources, this.timedClient);

        // Clears any leftover view status, first showing the HUD panel switch if the view was
        // outdated.
        refreshViewIfOutdated();
        DevServerMessage.showIfEnabled(this.gameContext.getGame(), this.resources);
    }

    /**
     * Per-frame sequence: drop stray keyboard focus, update cell paddings, run game logic, handle
     * input, dispatch server responses and choose the next screen, refresh every panel, update and
     * render the context's actions, then draw the stages through the base class. Dialogs, viewport
     * tracking and the casting stop run after drawing, so any visible change they make appears on
     * the next frame.
     */
    @Override
    public void update2() {
        updateStages();
        updateLayouts();
        // The raw delta is the unsmoothed frame time from the platform.
        float deltaSeconds = Gdx.graphics.getRawDeltaTime();
        updateFrame(deltaSeconds);
        updateInput();
        GameSpeedUtil.applyClampedScale(this.gameContext, deltaSeconds);
        checkScreenTransitions();
        updateHud();
        this.deltaTimeReporter.update();
        this.hudPanelSwitch.onUpdate();
        this.playerFlagsPanel.refresh();
        this.compactBattleList.refresh();
        this.battleList.refresh();
        this.targetPanel.update();
        this.minimapPanel.refresh();
        this.playerPanel.refresh();
        this.rewardedAdPanel.refresh();
        this.statusPanel.refresh();
        this.announcementPanel.update();
        this.editControlsPanel.refresh();
        this.mapInputHandler.refresh();
        this.storyDialogue.update();
        this.cutscenePanel.refresh();
        this.toolbarPanel.update();
        if (this.chatPanel != null) {
            this.chatPanel.resetChat();
        }
        this.questActionHandler.handleQuestTap();
        this.gameContext.getActions().update();
        this.gameContext.getActions().render();
        // Stages are drawn only after every panel above has refreshed for this frame.
        super.update2();
        // A pending view status reloads this screen
        if (this.gameContext.getGame().getViewStatus() != null) {
            // Set after checkScreenTransitions, so a pending view status overrides any screen
            // chosen earlier in the frame.
            setNextScreen(GameScreen.class);
        }
        this.settingsReporter.report();
        this.captchaDialog.show();
        this.idleConnectionDialog.update();
        this.viewportTracker.update();
        LogoutActions.stopCasting(this.gameContext.getGame(), this.timedClient, this.gameInputHandler);
    }

    /**
     * After the base class resizes and scales all three stages, the HUD top offset goes to the
     * network side truncated to whole units: 37.8 becomes 37.
     */
    @Override
    public void resize(int viewportWidth, int viewportHeight, boolean forced) {
        super.resize(viewportWidth, viewportHeight, forced);
        float topOffset = ScreenHelper.getTopOffset(this.playerSettings, hudStage);
        this.gameContext.getNetwork().setTopOffset((int) topOffset);
    }

    /**
     * On desktop nothing happens beyond the empty base call; on other app types the frame logic
     * and clamped time scale run here with the delta from measureDelta.
     */
    @Override
    void render(float deltaSeconds) {
        super.render(deltaSeconds);
        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            return;
        }
        updateFrame(deltaSeconds);
        GameSpeedUtil.applyClampedScale(this.gameContext, deltaSeconds);
    }
}
