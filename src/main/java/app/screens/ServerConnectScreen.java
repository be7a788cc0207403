/*
 * Runs after a game session ends and reconnects to the game server. Setup shows a wait dialog over
 * a background, preceded by an OK prompt when the game ended with the player sleeping in bed. Once
 * the wait dialog is up, the current save entry is updated from the finished world, then after 0
 * or 3 seconds a new client connects and is polled until it connects or fails. Success opens a
 * screen picked by the game's reason, failure an exception dialog leading to EntranceScreen.
 */
package app.screens;

import app.action.ReasonProto;
import app.client.PlayerSettings;
import app.client.PremiumTypes;
import app.client.TierRules;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.Language;
import app.common3.RewardProto;
import app.dispatch.GameContextHolder;
import app.dispatch.GameWorld;
import app.model.Task;
import app.model.Timeline;
import app.patch.RequestFactory;
import app.platform.LauncherInfo;
import app.progress.ProgressRecord;
import app.progress.TimingStats;
import app.proto3.CharacterProto;
import app.proto3.Messages;
import app.resources4.ResourceManager;
import app.session.MessageChannel;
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
import com.badlogic.gdx.utils.Timer;

import cutscene.CutscenePlayer;

import game.net.GameClient;
import game.net.GameClientFactory;

import server.ServerConfig;
import server.VersionInfo;

public class ServerConnectScreen extends BaseScreen {
    private final GameClientFactory proxy;
    private final GameContextHolder saveDataHolder;
    private final ProgressRecord playerSave;
    private final LauncherInfo stage;
    private final PlayerSettings session;
    private final CutscenePlayer hud;
    /**
     * Clock passed only to the expiry calculation in updateServerEntry.
     */
    private final Clock layoutCache;

    public ServerConnectScreen(ResourceManager resources, ViewportSet viewports,
                               ScreenBuilder screenBuilder) {
        super(resources, viewports);
        this.proxy = screenBuilder.getDialogSkin();
        this.saveDataHolder = screenBuilder.getResources();
        // Fetched once at construction; prepareSave and findCurrentServer both work on this
        // record.
        this.playerSave = screenBuilder.getSettings().getCurrent();
        this.stage = screenBuilder.getAssets().getLauncherInfo();
        this.session = screenBuilder.getLocale();
        this.hud = screenBuilder.getGameState();
        this.layoutCache = new Clock();
    }

    /**
     * Maps the reason case to the follow-up screen: BUY_PREMIUM to the subscription shop,
     * BUY_COINS to payments, LIST_ADMIN_ENTRIES to the admin screen, anything else to
     * CharactersTab.
     */
    private Class<? extends BaseScreen> getNextScreenClass() {
        ReasonProto.Reason reason = saveDataHolder.getContext().getGame().getReasonValue();
        switch (reason.getReasonCase()) {
            case BUY_PREMIUM:
                return SubscriptionShopScreen.class;
            case BUY_COINS:
                return PaymentsScreen.class;
            case LIST_ADMIN_ENTRIES:
                return AdminScreen.class;
            default:
                return CharactersTab.class;
        }
    }

    /**
     * Returns the first step whose name equals the current step's name, or null if none does; it
     * reads getCurrentStep without a null check, so it is only called while a current step is set.
     */
    private CharacterProto.Character findCurrentServer() {
        for (CharacterProto.Character s : playerSave.getSteps()) {
            if (s.getName().equals(playerSave.getCurrentStep().getName())) {
                return s;
            }
        }
        return null;
    }

    /**
     * Seconds to wait before connecting: 3 for BUY_COINS or BUY_PREMIUM, 0 for every other case.
     */
    private int getTransitionDelay() {
        ReasonProto.Reason reason = saveDataHolder.getContext().getGame().getReasonValue();
        switch (reason.getReasonCase()) {
            case BUY_COINS:
            case BUY_PREMIUM:
                return 3;
        }
        return 0;
    }

    private void showAfterGame() {
        if (saveDataHolder.getContext().getGame().getReason() == Messages.Case1Message.Reason.LOGOUT_SLEPT_IN_BED) {
            showSleptInBedPrompt();
        } else {
            showNormalAfterGame();
        }
    }

    private void showNormalAfterGame() {
        BundleText text = new BundleText(resources, "AfterGame");
        Skin skin = resources.getSkin();
        AnimatedDialog dialog =
                new AnimatedDialog(text.get("title"), skin, "noStageBackground");

        dialog.text(new Label(text.get("pleaseWait"), skin, "small"));
        // super.stage is the scene2d stage; this class's own stage field holds the launcher info.
        dialog.show(super.stage);
        // The wait dialog has no buttons; the connection starts as soon as it is shown.
        startConnectTask();
    }

    private void showSleptInBedPrompt() {
        BundleText text = new BundleText(resources, "AfterGame");
        Skin skin = resources.getSkin();
        AnimatedDialog dialog =
                new AnimatedDialog(text.get("title"), skin, "noStageBackground");

        Actor okButton = ButtonFactory.bigButton(text.get("ok"), skin);
        okButton.setName("sleptOkButton");

        dialog.text(new Label(text.get("sleptInBed"), skin, "small"));
        Table table = dialog.getContentTable();
        table.row();
        table.add(okButton);

        dialog.show(super.stage);

        okButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // The prompt closes before the wait dialog opens, and the save update and
                // connection wait for this click.
                dialog.hide();
                showNormalAfterGame();
            }
        });
    }

    private void prepareSave(ProgressRecord save) {
        ReasonProto.Reason reason = saveDataHolder.getContext().getGame().getReasonValue();

        if (reason.hasListAdminEntries()) {
            // For the admin-entries reason, the player name carried by the reason becomes the
            // save's description.
            save.setDescription(reason.getListAdminEntries().getPlayerName());
        }

        if (save.getCurrentStep() != null) {
            // Must run before the current step is cleared, because findCurrentServer matches on
            // its name.
            updateServerEntry(save);
            save.setCurrentStep(null);
        }
    }

    private void startConnectTask() {
        prepareSave(playerSave);
        int delay = getTransitionDelay();
        Timer.Task task = new Timer.Task() {
            @Override
            public void run() {
                connectToServer();
            }
        };

        if (delay == 0) {
            // A zero delay runs the task at once on the current thread; otherwise libGDX's Timer
            // runs it after the given number of seconds.
            task.run();
        } else {
            Timer.schedule(task, delay);
        }
    }

    private void updateServerEntry(ProgressRecord save) {
        CharacterProto.Character old = findCurrentServer();
        int idx = save.getSteps().indexOf(old);
        GameWorld world = saveDataHolder.getContext().getGame();
        // Despite its name, limit holds the world's experience, which replaces the entry's stored
        // value.
        long limit = world.getExperience();
        // Copies the entry with the world's experience and writes it back at the same index,
        // keeping list order.
        CharacterProto.Character updated = old.toBuilder().setExperience(limit).build();
        save.getSteps().set(idx, updated);

        Timeline timer = world.getTimeline();
        TimingStats stats = save.getTracker();
        // The timeline's total length becomes the elapsed time and its offset the idle time.
        stats.setElapsed(timer.getTotalLength());
        stats.setIdle(timer.getOffset());

        Task task = world.getTask();
        RewardProto.Reward.Tier result = task.getResult();

        // The expiry is recomputed only when the task has a result tier and its owner is a partner;
        // otherwise the stored limit is left as is.
        if (result != null && task.getOwner().getPartner()) {
            // The tier is turned into a count, and the new expiry comes from the clock, the
            // current limit and that count.
            int type = PremiumTypes.getCount(result);
            long end = TierRules.getExpiryTime(layoutCache, stats.getLimit(), type);
            stats.setLimit(end);
        }
    }

    // Re-posts itself each frame until the connection has finished or failed.
    private void pollServerConnection() {
        GameClient client = proxy.getClient();
        // The error is checked before the session is touched, so a failed client is never updated.
        Exception exception = client.getError();

        if (exception != null) {
            ConnectionStatusDialogs.showException(this, EntranceScreen.class, resources, exception);
        } else {
            client.getSession().update();

            if (client.getSession().isConnected()) {
                // getNextScreenClass runs as the argument, before the override clears the game
                // context it reads.
                setNextScreen(getNextScreenClass());
            } else {
                Gdx.app.postRunnable(() -> pollServerConnection());
            }
        }
    }

    private void connectToServer() {
        ServerConfig server = resources.get("server", ServerConfig.class);
        VersionInfo version = resources.get("version", VersionInfo.class);
        Language language = session.getLanguage();
        RequestFactory messages = new RequestFactory(version, stage, language, session::getRequiredId);
        GameClient client = proxy.connect(server, version);
        client.setRequestFactory(messages);

        // Stored in the factory before polling, since pollServerConnection reads the client back
        // from it.
        proxy.setClient(client);
        pollServerConnection();
    }

    @Override
    public void setNextScreen(Class<? extends BaseScreen> screenClass) {
        // The game context is dropped on every screen change, so anything reading it must run
        // before this.
        saveDataHolder.setContext(null);
        super.setNextScreen(screenClass);
    }

    @Override
    void setup() {
        Stack stack = new Stack();

        stack.setFillParent(true);
        stack.add(new BackgroundStack(resources, session, hud));
        super.stage.addActor(stack);
        // Called after the background stack is added, so the dialog appears above it.
        showAfterGame();
    }
}
