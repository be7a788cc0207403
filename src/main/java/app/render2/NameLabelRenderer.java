/*
 * Draws icons on tiles whose attribute map holds "guild_name" or "world_name", with the same tile
 * gating as GuildLabelRenderer. The tile's mask tile id must select a monster record, with a giga
 * boss for guild entries and any boss for world entries. Guild entries draw a badge region that
 * ColorPalettes picks from the name, in white. World entries draw the WORLD region from the others
 * atlas, tinted by a colour resolved from the name. Position comes from the packed tile id, the
 * player's position, half the viewport and summed move deltas.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

import app.client.ColorPalettes;
import app.client.ColorResolver;
import app.client.EffectType;
import app.client.PackedValues;
import app.dispatch.GameWorld;
import app.messages2.CompassProto;
import app.messages2.TileLayerProto;
import app.render.RenderContext;
import app.render.ViewportManager;
import pathing.MoveSegment;
import pathing.SegmentSums;
import level.Level;
import level.MapTile;

/**
 * Draws guild badges and world icons on labelled tiles.
 */
public class NameLabelRenderer extends BaseRenderer {
  /**
   * Built once in the constructor from the map tile of the slot index current at that time.
   */
  private final Level labelStore;
  private final ColorResolver colorPicker;
  
  public NameLabelRenderer(RenderContext context) {
    super(context);
    MapTile metadata = context.getAssets().getMaps().getTiles().get(context.getWorld().getSlotIndex());
    this.labelStore = new Level(metadata, context.getWorld().timeScale());
    this.colorPicker = new ColorResolver();
  }

  public void render() {
    for (IntMap.Entry<ObjectMap<String, String>> item : context.getWorld().getAttributes().entries()) {
      ObjectMap<String, String> labels = item.value;
      // A tile can carry both keys, and then both icons are drawn on it, the badge first.
      if (labels.containsKey("guild_name")) {
        drawGuildName(item.key, labels.get("guild_name"));
      }
      if (labels.containsKey("world_name")) {
        drawWorldName(item.key, labels.get("world_name"));
      }
    }
  }
  
  private void drawGuildName(int id, String name) {
    TileLayerProto.TileLayers metaProto = labelStore.getTileLayersAt(id);
    if (!metaProto.hasMaskTileId()) return;

    var record = context.getAssets().getData().getMonsters().get(metaProto.getMaskTileId());
    // Badges appear only over tiles whose monster record has a giga boss.
    if (!record.getBoss().getGiga()) return;
    
    // The badge region depends on the guild name as well as on assets and world state.
    TextureRegion region = ColorPalettes.getBadgeRegion(name, this.context.getAssets(), this.context.getWorld());
    Color color = Color.WHITE;
    drawNameAt(id, region, color);
  }
  
  private void drawWorldName(int id, String name) {
    TileLayerProto.TileLayers metaProto = labelStore.getTileLayersAt(id);
    if (!metaProto.hasMaskTileId()) return;

    var record = context.getAssets().getData().getMonsters().get(metaProto.getMaskTileId());
    if (!record.hasBoss()) return;
    
    String label = EffectType.WORLD.getLabel();
    TextureRegion region = context.getAssets().getAssets().getOthers().findRegion(label);
    Color color = colorPicker.resolveColor(name);
    drawNameAt(id, region, color);
  }
  
  private void drawNameAt(int id, TextureRegion region, Color color) {
    GameWorld data = context.getWorld();
    CompassProto.Position playerPos = data.getPosition();
    MoveSegment.MoveSegmentArray moveSegmentArray = data.getMoveSegments().get(data.getPlayerId());
    float dx = SegmentSums.sumDeltaX(moveSegmentArray);
    float dy = SegmentSums.sumDeltaY(moveSegmentArray);
    
    ViewportManager mapper = context.getCamera();
    int px = playerPos.getValueOne() - mapper.halfWidth();
    int py = playerPos.getValueTwo() - mapper.halfHeight();
    
    int x = PackedValues.unpackFirst(id);
    int y = PackedValues.unpackSecond(id);
    
    // The batch colour is set just before the draw, so each icon uses its own tint.
    context.getBatch().setColor(color);
    
    // The icon sits 8 units in from the cell's corner on x: a tile 5 cells from the origin with no
    // delta draws at 168.
    float drawX = (32 * (x - px)) - (dx - 8);
    // On y the shift is 10 units: the same 8 as on x plus 2 more.
    float drawY = (y - py) * 32 - (dy - 8 - 2);
    drawAt(region, drawX, drawY);
  }
}
