/*
 * Mutable holder for the collaborators a screen needs; each setter stores one value and returns
 * the builder so calls can be chained, and each getter returns what its paired setter stored, or
 * null if it was never set. Some pairs do not share a name and must be matched by type:
 * getDialogSkin returns the value given to setTextures, getSettings that of setAudio,
 * getStageProvider that of setRenderer and getTimerSource that of setTimer.
 */
package app.screens;

import app.assets2.ResourceLoader;
import app.client.PlayerSettings;
import app.dispatch.GameContextHolder;
import app.platform.PlatformServices;
import app.progress.ProgressRecordList;
import app.timing.TimerSource;
import cutscene.CutscenePlayer;
import game.net.GameClientFactory;
import game.net.ServiceClientFactory;
import game.net.TimedClientFactory;

public class ScreenBuilder {
    private GameClientFactory gameClientFactory;
    private ProgressRecordList progressRecords;
    private ServiceClientFactory serviceClientFactory;
    private TimerSource timerSource;
    private PlatformServices assets;
    private GameContextHolder gameContextHolder;
    private ResourceLoader resourceLoader;
    private PlayerSettings playerSettings;
    private CutscenePlayer cutscenePlayer;
    private TimedClientFactory timedClientFactory;

    public GameClientFactory getDialogSkin() {
        return this.gameClientFactory;
    }

    /**
     * GameScreen takes the current entry of this list for its command dispatcher and config
     * builder.
     */
    public ProgressRecordList getSettings() {
        return this.progressRecords;
    }

    public ServiceClientFactory getStageProvider() {
        return this.serviceClientFactory;
    }

    public TimerSource getTimerSource() {
        return this.timerSource;
    }

    public PlatformServices getAssets() {
        return this.assets;
    }

    public GameContextHolder getResources() {
        return this.gameContextHolder;
    }

    public ResourceLoader getViewports() {
        return this.resourceLoader;
    }

    public PlayerSettings getLocale() {
        return this.playerSettings;
    }

    public CutscenePlayer getGameState() {
        return this.cutscenePlayer;
    }

    /**
     * GameScreen takes its client from this factory, its game context from getResources, settings
     * from getLocale and the cutscene player from getGameState.
     */
    public TimedClientFactory getFactory() {
        return this.timedClientFactory;
    }

    public ScreenBuilder setTextures(GameClientFactory widgetFactory) {
        this.gameClientFactory = widgetFactory;
        return this;
    }

    public ScreenBuilder setAudio(ProgressRecordList progressRecordList) {
        this.progressRecords = progressRecordList;
        return this;
    }

    public ScreenBuilder setRenderer(ServiceClientFactory stageClientFactory) {
        this.serviceClientFactory = stageClientFactory;
        return this;
    }

    public ScreenBuilder setTimer(TimerSource timerSource) {
        this.timerSource = timerSource;
        return this;
    }

    public ScreenBuilder setAssets(PlatformServices store) {
        this.assets = store;
        return this;
    }

    public ScreenBuilder setResources(GameContextHolder resourcesHolder) {
        this.gameContextHolder = resourcesHolder;
        return this;
    }

    public ScreenBuilder setViewports(ResourceLoader viewports) {
        this.resourceLoader = viewports;
        return this;
    }

    public ScreenBuilder setLocale(PlayerSettings settings) {
        this.playerSettings = settings;
        return this;
    }

    public ScreenBuilder setGameState(CutscenePlayer cutsceneManager) {
        this.cutscenePlayer = cutsceneManager;
        return this;
    }

    public ScreenBuilder setFactory(TimedClientFactory timedClientFactory) {
        this.timedClientFactory = timedClientFactory;
        return this;
    }
}
