/*
 * Stores one guild-protocol message of each kind, a title, an enabled flag and a map of named
 * headers, with no logic between them. Every field except the map starts null or false and is
 * replaced whole by its setter; the map is final and is filled by callers through getNamedAssets.
 * Each field holds the type its setter takes, for example cameraConfig holds an
 * InvitePlayerRequest and tileSet a CreateGuildRequest, so match on the type when wiring a
 * message.
 */
package app.model;

import app.proto3.GuildProto.Envelope.ChangeDescriptionRequest;
import app.proto3.GuildProto.Envelope.ChangeRoleRequest;
import app.proto3.GuildProto.Envelope.CreateGuildRequest;
import app.proto3.GuildProto.Envelope.EmptyMessage;
import app.proto3.GuildProto.Envelope.GetGuildDetailsRequest;
import app.proto3.GuildProto.Envelope.GetMembersLogsRequest;
import app.proto3.GuildProto.Envelope.InvitePlayerRequest;
import app.proto3.GuildProto.Envelope.JoinGuildRequest;
import app.proto3.GuildProto.Envelope.KickPlayerRequest;
import app.proto3.GuildProto.Envelope.Option;
import app.proto3.GuildProto.Envelope.Preference;
import app.proto3.GuildProto.Header;
import app.proto3.GuildProto.GuildInfo.Batch2;
import app.proto3.GuildProto.GuildResponse.ResultReply;
import app.proto3.GuildProto.Envelope2.Section;

import com.badlogic.gdx.utils.ObjectMap;

public class LevelContext {
  /**
   * Keyed by String: putting an existing key replaces its Header, and ObjectMap.get returns null
   * for a missing key.
   */
  private final ObjectMap<String, Header> namedAssets = new ObjectMap<>();
  private boolean enabled;
  private InvitePlayerRequest cameraConfig;
  private JoinGuildRequest soundConfig;
  private KickPlayerRequest fadeConfig;
  private EmptyMessage textConfig;
  /**
   * levelInfo holds a Section and tileCursor holds one of its nested Item messages; their setters
   * are independent, so nothing here ties the cursor to the current section.
   */
  private Section levelInfo;
  private Option shakeConfig;
  private Preference hud;
  private ChangeRoleRequest mapConfig;
  private CreateGuildRequest tileSet;
  private ChangeDescriptionRequest renderStyle;
  private GetGuildDetailsRequest spriteSheet;
  private Section.Item tileCursor;
  private Batch2 resources;
  private String title;
  private GetMembersLogsRequest colorConfig;
  /**
   * Read by both getAnimConfig and getLogsReply, so setAnimConfig is how the logs reply is stored
   * or cleared.
   */
  private ResultReply animConfig;

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setCameraConfig(InvitePlayerRequest cameraConfig) {
    this.cameraConfig = cameraConfig;
  }

  public void setSoundConfig(JoinGuildRequest soundConfig) {
    this.soundConfig = soundConfig;
  }

  public void setFadeConfig(KickPlayerRequest fadeConfig) {
    this.fadeConfig = fadeConfig;
  }

  public void setTextConfig(EmptyMessage textConfig) {
    this.textConfig = textConfig;
  }

  public void setLevelInfo(Section levelInfo) {
    this.levelInfo = levelInfo;
  }

  /**
   * Also replaces what getLogsReply returns; passing null clears both getters at once.
   */
  public void setAnimConfig(ResultReply animConfig) {
    this.animConfig = animConfig;
  }

  public void setShakeConfig(Option shakeConfig) {
    this.shakeConfig = shakeConfig;
  }

  public void setHud(Preference hud) {
    this.hud = hud;
  }

  public ChangeRoleRequest getMapConfig() {
    return mapConfig;
  }

  /**
   * The fully qualified return type names the same CreateGuildRequest that the import covers.
   */
  public app.proto3.GuildProto.Envelope.CreateGuildRequest getTileSet() {
    return tileSet;
  }

  public void setMapConfig(ChangeRoleRequest mapConfig) {
    this.mapConfig = mapConfig;
  }

  public void setTileSet(CreateGuildRequest tileSet) {
    this.tileSet = tileSet;
  }

  public void setRenderStyle(ChangeDescriptionRequest renderStyle) {
    this.renderStyle = renderStyle;
  }

  public void setSpriteSheet(GetGuildDetailsRequest spriteSheet) {
    this.spriteSheet = spriteSheet;
  }

  public void setTileCursor(Section.Item tileCursor) {
    this.tileCursor = tileCursor;
  }

  public void setResources(Batch2 resources) {
    this.resources = resources;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setColorConfig(GetMembersLogsRequest colorConfig) {
    this.colorConfig = colorConfig;
  }

  public ChangeDescriptionRequest getRenderStyle() {
    return renderStyle;
  }

  public GetGuildDetailsRequest getSpriteSheet() {
    return spriteSheet;
  }

  public Section.Item getTileCursor() {
    return tileCursor;
  }

  public Batch2 getResources() {
    return resources;
  }

  public String getTitle() {
    return title;
  }

  public GetMembersLogsRequest getColorConfig() {
    return colorConfig;
  }

  /**
   * Returns the live map rather than a copy, so puts and removes by callers persist here.
   */
  public ObjectMap<String, Header> getNamedAssets() {
    return namedAssets;
  }

  public InvitePlayerRequest getCameraConfig() {
    return cameraConfig;
  }

  public JoinGuildRequest getSoundConfig() {
    return soundConfig;
  }

  public KickPlayerRequest getFadeConfig() {
    return fadeConfig;
  }

  public EmptyMessage getTextConfig() {
    return textConfig;
  }

  public Section getLevelInfo() {
    return levelInfo;
  }

  /** The guild logs reply the server sent last (null while a logs request is in flight). */
  public ResultReply getLogsReply() {
    return animConfig;
  }

  public ResultReply getAnimConfig() {
    return animConfig;
  }

  public Option getShakeConfig() {
    return shakeConfig;
  }

  public Preference getHud() {
    return hud;
  }

  /**
   * False until setEnabled(true) is called; no other method here reads it.
   */
  public boolean isEnabled() {
    return enabled;
  }
}
