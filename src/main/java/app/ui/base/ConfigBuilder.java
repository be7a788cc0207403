/*
 * Mutable holder for the services that dialogs need, filled through setters that each return this
 * for chaining. Dialog constructors read it once. ModalDialog copies the platform, assets,
 * settings, tracker and dialog stack into final fields, StageDialog copies the stage source, and
 * BaseDialog copies the view factory. Values must therefore be set before dialogs are built, and
 * unset fields read as null. The nested ServicesBuilder is created together with this object and
 * is shared.
 */
package app.ui.base;

import com.badlogic.gdx.Graphics;

import java.util.List;

import app.analytics.AnalyticsSink;
import app.assets2.ResourceLoader;
import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.dispatch.StageRenderer;
import app.minimap.FogRendererHolder;
import app.progress.ProgressRecord;
import app.prefs.PrefsSink;
import app.resources4.ResourceManager;
import app.store.PaymentOptions;
import game.net.ServiceClient;
import game.net.TimedClient;
import texture.Bounds;
import ads.AdService;
import app.share.ShareHandler;
import app.context.GameContext;

/** Holds the dependencies handed to dialogs. */
public class ConfigBuilder {
  private GameWorld platform;
  private AnalyticsSink game;
  private PrefsSink input;
  private PaymentOptions navigator;
  private FogRendererHolder ipc;
  private ShareHandler tutorial;
  private ResourceLoader adManager;
  private List<Bounds> experiments;
  private StageRenderer config;
  private List<Graphics.DisplayMode> displayModes;
  /**
   * There is no setter for this, so callers fill it in place through getServices.
   */
  private final ServicesBuilder services = new ServicesBuilder();
  private DialogManager dialogStack;
  private PlayerSettings settings;
  private ServiceClient viewFactory;
  private ProgressRecord gameServices;
  private ResourceManager assets;
  private AdService social;
  private GameContext tracker;
  private TimedClient stageSource;

  /**
   * Returns the ProgressRecord given to setGameServices, not the value passed to setGame.
   */
  public ProgressRecord getGame() {
    return gameServices;
  }

  public AdService getSocial() {
    return social;
  }

  public ResourceManager getAssets() {
    return assets;
  }

  public ServiceClient getViewFactory() {
    return viewFactory;
  }

  public DialogManager getDialogStack() {
    return dialogStack;
  }

  public GameContext getTracker() {
    return tracker;
  }

  public List<Graphics.DisplayMode> getDisplayModes() {
    return displayModes;
  }

  public StageRenderer getConfig() {
    return config;
  }

  public GameWorld getPlatform() {
    return platform;
  }

  /**
   * Returns the AnalyticsSink given to setGame.
   */
  public AnalyticsSink getAnalytics() {
    return game;
  }

  public FogRendererHolder getIpc() {
    return ipc;
  }

  public ShareHandler getTutorial() {
    return tutorial;
  }

  public ResourceLoader getAdManager() {
    return adManager;
  }

  public PrefsSink getInput() {
    return input;
  }

  public PaymentOptions getNavigator() {
    return navigator;
  }

  public PlayerSettings getSettings() {
    return settings;
  }

  public ServicesBuilder getServices() { return services; }

  /**
   * Returns the same list reference that setExperiments stored; no copy is made here.
   */
  public List<Bounds> getExperiments() {
    return experiments;
  }

  public TimedClient getStageSource() {
    return stageSource;
  }

  public ConfigBuilder setConfig(StageRenderer config) {
    this.config = config;
    return this;
  }

  /**
   * ModalDialog's constructor copies this into its manager field, so it must be set before dialogs
   * are created.
   */
  public ConfigBuilder setPlatform(GameWorld platform) {
    this.platform = platform;
    return this;
  }

  public ConfigBuilder setGame(AnalyticsSink game) {
    this.game = game;
    return this;
  }

  public ConfigBuilder setIpc(FogRendererHolder ipc) {
    this.ipc = ipc;
    return this;
  }

  public ConfigBuilder setTutorial(ShareHandler tutorial) {
    this.tutorial = tutorial;
    return this;
  }

  public ConfigBuilder setAdManager(ResourceLoader adManager) {
    this.adManager = adManager;
    return this;
  }

  public ConfigBuilder setInput(PrefsSink input) {
    this.input = input;
    return this;
  }

  public ConfigBuilder setNavigator(PaymentOptions navigator) {
    this.navigator = navigator;
    return this;
  }

  public ConfigBuilder setSettings(PlayerSettings settings) {
    this.settings = settings;
    return this;
  }

  public ConfigBuilder setExperiments(List<Bounds> experiments) {
    this.experiments = experiments;
    return this;
  }

  /**
   * StageDialog's constructor reads this as its stageController.
   */
  public ConfigBuilder setStageSource(TimedClient stageAtlas) {
    this.stageSource = stageAtlas;
    return this;
  }

  public ConfigBuilder setGameServices(ProgressRecord gameServices) {
    this.gameServices = gameServices;
    return this;
  }

  public ConfigBuilder setSocial(AdService social) {
    this.social = social;
    return this;
  }

  /**
   * Each ModalDialog keeps this as its resources; createWindow reads the skin and the close-button
   * icon through it.
   */
  public ConfigBuilder setAssets(ResourceManager assets) {
    this.assets = assets;
    return this;
  }

  /**
   * BaseDialog's constructor reads this as its serviceClient.
   */
  public ConfigBuilder setViewFactory(ServiceClient factory) {
    viewFactory = factory;
    return this;
  }

  /**
   * Dialogs use this manager to close themselves through popTo and to check isOpen; each dialog
   * keeps the instance set at its construction.
   */
  public ConfigBuilder setDialogStack(DialogManager containerManager) {
    this.dialogStack = containerManager;
    return this;
  }

  public ConfigBuilder setTracker(GameContext pluginApi) {
    this.tracker = pluginApi;
    return this;
  }

  public ConfigBuilder setDisplayModes(List<Graphics.DisplayMode> displayModes) {
    this.displayModes = displayModes;
    return this;
  }

}
