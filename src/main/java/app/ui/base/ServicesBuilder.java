/*
 * Holder for client callbacks and screens, filled through setters that return this for chaining;
 * ConfigBuilder keeps one instance and hands it out through getServices. Field names differ from
 * accessor names, so each getter reads the field written by its matching setter, and unset entries
 * read as null.
 */
package app.ui.base;

import app.client.ClientCallbacks;
import app.screens2.ClothingScreen;
import app.screens2.ContainersTab;
import app.screens2.InventoryScreen;
import app.screens2.MapEventShopScreen;
import app.screens2.MinimapTab;
import app.screens2.MiscScreen;
import app.screens2.ReportsPage;
import app.screens2.StorylinePage;

/** Holds the client callbacks and screens handed to dialogs. */
public class ServicesBuilder {
  private ClientCallbacks storage;
  private ClothingScreen sound;
  private ContainersTab social;
  private InventoryScreen analytics;
  private MapEventShopScreen cloud;
  private MinimapTab ads;
  private MiscScreen tracking;
  private ReportsPage purchases;
  private StorylinePage achievements;

  /**
   * Returns the ClientCallbacks given to setChat.
   */
  public ClientCallbacks getStorage() {
    return storage;
  }

  public ClothingScreen getClothingScreen() {
    return sound;
  }

  public ContainersTab getContainers() {
    return social;
  }

  public InventoryScreen getInventory() {
    return analytics;
  }

  /**
   * Returns the screen given to setMapEventShop.
   */
  public MapEventShopScreen getShopScreen() {
    return cloud;
  }

  /**
   * Returns the tab given to setMinimap.
   */
  public MinimapTab getMinimapTab() {
    return ads;
  }

  public MiscScreen getMisc() {
    return tracking;
  }

  /**
   * Returns the page given to setReports.
   */
  public ReportsPage getReportsScreen() {
    return purchases;
  }

  public StorylinePage getStoryline() {
    return achievements;
  }

  public ServicesBuilder setChat(ClientCallbacks storage) {
    this.storage = storage;
    return this;
  }

  public ServicesBuilder setClothing(ClothingScreen sound) {
    this.sound = sound;
    return this;
  }

  public ServicesBuilder setContainers(ContainersTab social) {
    this.social = social;
    return this;
  }

  public ServicesBuilder setInventory(InventoryScreen analytics) {
    this.analytics = analytics;
    return this;
  }

  public ServicesBuilder setMapEventShop(MapEventShopScreen cloud) {
    this.cloud = cloud;
    return this;
  }

  public ServicesBuilder setMinimap(MinimapTab ads) {
    this.ads = ads;
    return this;
  }

  public ServicesBuilder setMisc(MiscScreen tracking) {
    this.tracking = tracking;
    return this;
  }

  public ServicesBuilder setReports(ReportsPage purchases) {
    this.purchases = purchases;
    return this;
  }

  public ServicesBuilder setStoryline(StorylinePage achievements) {
    this.achievements = achievements;
    return this;
  }
}
