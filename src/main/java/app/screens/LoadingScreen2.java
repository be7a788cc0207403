/*
 * Drives the initial asset load and then picks the first real screen. setup draws the background
 * and a progress dialog and refreshes the server resolver. Each update2 lets the resource manager
 * advance and moves the bar. Once loading is finished, the skin sounds are loaded and
 * checkLoadedState routes to a language, review, community or entrance screen. The Clock can be
 * injected through the package-private constructor, so the two-day review delay can run against a
 * fixed time.
 */
package app.screens;

import app.assets2.SoundLoader;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Clock;
import app.resources4.FixedBufferPixmapLoader;
import app.resources4.ResourceManager;
import app.skin.DefaultSkinStyle;
import app.telemetry2.LogListener;
import app.ui.BackgroundStack;
import app.ui3.AnimatedDialog;
import app.ui3.RoundProgressBar;
import app.viewport.ViewportSet;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;

import cutscene.CutscenePlayer;

import game.net.GameClientFactory;

import java.util.concurrent.TimeUnit;

import server.ServerConfig;
import server.VersionInfo;

public class LoadingScreen2 extends LoadingScreen {
    /**
     * 172,800,000 ms, added to the current wall-clock time to postpone the review prompt.
     */
    static final long TWO_DAYS = TimeUnit.DAYS.toMillis(2);
    private RoundProgressBar progressBar;
    private final GameClientFactory serverStore;
    private final PlayerSettings session;
    private final CutscenePlayer screenFactory;
    private final LogListener analytics;
    private final boolean hasPremiumOffer;
    private final Clock clock;

    public LoadingScreen2(ResourceManager assets, ViewportSet viewport,
                          ScreenBuilder builder) {
        this(assets, viewport, builder, new Clock());
    }

    private void refreshServerState() {
        VersionInfo version = resources.get("version", VersionInfo.class);
        ServerConfig server = resources.get("server", ServerConfig.class);
        serverStore.getServerResolver().refresh(server, version);
    }

    private void goToNextScreen() {
        // Runs only when no language has been chosen yet, so on that path any review prompt is
        // pushed two days past the current time.
        session.setNextRateUsTimestampMillis(clock.getWallClockMillis() + TWO_DAYS);
        setNextScreen(LanguageScreen.class);
    }

    /**
     * Resets the texture loader's pixmap buffer and requests garbage collection before routing.
     * Example: a player at level 25 with a review manager present and the stored timestamp already
     * passed gets ReviewScreen. The same player with the timestamp still ahead and the community
     * prompt already shown gets EntranceScreen.
     */
    private void checkLoadedState() {
        FixedBufferPixmapLoader loader = (FixedBufferPixmapLoader)
                resources.getLoader(Texture.class);
        loader.reset();

        System.gc();

        if (!session.hasLanguage()) {
            goToNextScreen();
            return;
        }

        boolean reachedLevel20 = session.getMaxLevelReached() >= 20;
        if (reachedLevel20
                && hasPremiumOffer
                && clock.getWallClockMillis() > session.getNextRateUsTimestampMillis()) {
            setNextScreen(ReviewScreen.class);
        } else if (reachedLevel20 && !session.isJoinCommunityShown()) {
            markAsPremiumPrompt();
        } else {
            setNextScreen(EntranceScreen.class);
        }
    }

    private void markAsPremiumPrompt() {
        session.setJoinCommunityShown(true);
        setNextScreen(JoinCommunityTab.class);
    }

    @Override
    void setup() {
        BundleText texts = new BundleText(resources, "Loading");
        Skin skin = resources.getSkin();

        Stack stack = new Stack();
        stack.setFillParent(true);
        stack.add(new BackgroundStack(resources, session, screenFactory));
        stage.addActor(stack);

        AnimatedDialog dialog = new AnimatedDialog(texts.get("title"), skin, "noStageBackground");
        progressBar = new RoundProgressBar(skin, "defaultHorizontalGreen");
        progressBar.setName("progressBar");
        dialog.getContentTable().add(progressBar).width(302).row();

        progressBar.setValue(resources.getProgress());
        dialog.show(stage);

        DefaultSkinStyle style = skin.get(DefaultSkinStyle.class);
        style.setVolume(session.getSoundVolume());

        refreshServerState();
    }

    @Override
    public void update2() {
        super.update2();

        resources.update(15);
        float progress = resources.getProgress();
        // Taking the maximum keeps the bar from moving backwards if the reported progress ever
        // drops below what is already shown.
        progressBar.setValue(Math.max(progress, progressBar.getPercent()));

        if (resources.isFinished()) {
            SoundLoader.loadSkinSounds(resources);
            checkLoadedState();

            analytics.reportError("assets_loading");
        }
    }

    LoadingScreen2(ResourceManager assets, ViewportSet viewport,
                   ScreenBuilder builder, Clock clock) {
        super(assets, viewport);
        this.serverStore = builder.getDialogSkin();
        this.session = builder.getLocale();
        this.screenFactory = builder.getGameState();
        this.analytics = builder.getAssets().getLogListener();
        // A review offer exists only when the launcher supplies a review manager.
        this.hasPremiumOffer = builder.getAssets().getReviewManager() != null;
        this.clock = clock;

        // Reported once, when the screen is constructed, before setup runs.
        analytics.report("assets_loading");
    }
}
