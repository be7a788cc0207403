package app.model;

import com.google.protobuf.MessageLite;
import app.proto3.LoginRewardsOuterClass.Palette;
import app.proto3.LoginRewardsOuterClass.LoginStatus;

/**
 * Wraps a login status, with a palette and config that stay null until set. The config is the
 * daily-reward request in flight (a collect answer or a proof), the palette the reset in flight.
 */
public class Loader {
  private Palette palette;
  private LoginStatus source;
  private MessageLite config;

  public Loader(LoginStatus source) {
    this.source = source;
  }

  public MessageLite getConfig() {
    return config;
  }

  public LoginStatus getSource() {
    return source;
  }

  public Palette getPalette() {
    return palette;
  }

  public void setConfig(MessageLite config) {
    this.config = config;
  }

  public void setSource(LoginStatus source) {
    this.source = source;
  }

  public void setPalette(Palette palette) {
    this.palette = palette;
  }

  private MessageLite pendingGroom;
  private app.proto3.ServerProto.LootGrant pendingLootGrant;
  private app.messages.ItemProto.Item item = app.messages.ItemProto.Item.getDefaultInstance();

  /** The grooming asked for and not yet answered. */
  public MessageLite getPendingGroom() {
    return pendingGroom;
  }

  public void setPendingGroom(MessageLite pendingGroom) {
    this.pendingGroom = pendingGroom;
  }

  /** The loot asked for and not yet answered. */
  public app.proto3.ServerProto.LootGrant getPendingLootGrant() {
    return pendingLootGrant;
  }

  public void setPendingLootGrant(app.proto3.ServerProto.LootGrant pendingLootGrant) {
    this.pendingLootGrant = pendingLootGrant;
  }

  /** The item held: active while its loot may be taken, with its state and cooldown. */
  public app.messages.ItemProto.Item getItem() {
    return item;
  }

  public void setItem(app.messages.ItemProto.Item item) {
    this.item = item;
  }
}
