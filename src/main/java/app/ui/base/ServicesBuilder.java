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

  public ClientCallbacks getStorage() {
    return storage;
  }

  public ClothingScreen getSound() {
    return sound;
  }

  public ContainersTab getSocial() {
    return social;
  }

  public InventoryScreen getAnalytics() {
    return analytics;
  }

  public MapEventShopScreen getCloud() {
    return cloud;
  }

  public MinimapTab getAds() {
    return ads;
  }

  public MiscScreen getTracking() {
    return tracking;
  }

  public ReportsPage getPurchases() {
    return purchases;
  }

  public StorylinePage getAchievements() {
    return achievements;
  }

  public ServicesBuilder setStorage(ClientCallbacks storage) {
    this.storage = storage;
    return this;
  }

  public ServicesBuilder setSound(ClothingScreen sound) {
    this.sound = sound;
    return this;
  }

  public ServicesBuilder setSocial(ContainersTab social) {
    this.social = social;
    return this;
  }

  public ServicesBuilder setAnalytics(InventoryScreen analytics) {
    this.analytics = analytics;
    return this;
  }

  public ServicesBuilder setCloud(MapEventShopScreen cloud) {
    this.cloud = cloud;
    return this;
  }

  public ServicesBuilder setAds(MinimapTab ads) {
    this.ads = ads;
    return this;
  }

  public ServicesBuilder setTracking(MiscScreen tracking) {
    this.tracking = tracking;
    return this;
  }

  public ServicesBuilder setPurchases(ReportsPage purchases) {
    this.purchases = purchases;
    return this;
  }

  public ServicesBuilder setAchievements(StorylinePage achievements) {
    this.achievements = achievements;
    return this;
  }
}
