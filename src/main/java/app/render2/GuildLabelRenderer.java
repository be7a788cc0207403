/*
 * Draws text labels on tiles whose attribute map holds "guild_name" or "world_name". Each
 * attribute key is a packed tile id. That tile's mask tile id, read from a Level built for the
 * current slot, selects a monster data record that decides whether anything is drawn. Guild names
 * need a giga boss record and are drawn in gold. World names need any boss record and take a
 * colour resolved from the name. Screen position comes from the player's position, half the
 * viewport and the player's summed move deltas.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.github.tommyettinger.textra.Layout;

import app.client.ColorResolver;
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
 * Renders guild and world name labels.
 */
public class GuildLabelRenderer extends BaseRenderer {
  /**
   * Built once in the constructor from the map tile of the slot index current at that time.
   */
  private final Level labelStore;
  private final ColorResolver colorPicker;
  
  public GuildLabelRenderer(RenderContext context) {
    super(context);
    MapTile metadata = context.getAssets().getMaps().getTiles().get(context.getWorld().getSlotIndex());
    this.labelStore = new Level(metadata, context.getWorld().timeScale());
    this.colorPicker = new ColorResolver();
  }

  public void render() {
    // A tile can carry both keys; the guild label is drawn first and the world label second, at
    // the same position.
    for (IntMap.Entry<ObjectMap<String, String>> item : context.getWorld().getAttributes().entries()) {
      ObjectMap<String, String> labels = item.value;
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
    // Tiles with no mask tile id get no label.
    if (!metaProto.hasMaskTileId()) return;

    var record = context.getAssets().getData().getMonsters().get(metaProto.getMaskTileId());
    // Guild names appear only over tiles whose monster record has a giga boss; world names below
    // need only a boss entry.
    if (!record.getBoss().getGiga()) return;
    
    drawLabelAt(name, Color.GOLD, id);
  }
  
  private void drawWorldName(int id, String name) {
    TileLayerProto.TileLayers metaProto = labelStore.getTileLayersAt(id);
    if (!metaProto.hasMaskTileId()) return;

    var record = context.getAssets().getData().getMonsters().get(metaProto.getMaskTileId());
    if (!record.hasBoss()) return;
    
    Color color = colorPicker.resolveColor(name);
    drawLabelAt(name, color, id);
  }
  
  private void drawLabelAt(String name, Color color, int id) {
    GameWorld data = context.getWorld();
    CompassProto.Position playerPos = data.getPosition();
    MoveSegment.MoveSegmentArray moveSegmentArray = data.getMoveSegments().get(data.getPlayerId());
    float dx = SegmentSums.sumDeltaX(moveSegmentArray);
    float dy = SegmentSums.sumDeltaY(moveSegmentArray);
    
    Layout layout = TextLayouts.layout(context.getFont(), name);
    // This centres the text over a 32-wide cell: with a layout width of 20, dx drops by 6, so
    // drawX moves 6 to the right.
    dx = (dx - (32 - layout.getWidth()) / 2);
    
    ViewportManager mapper = context.getCamera();
    // Viewport origin cell: a player at x 100 with halfWidth 10 gives px 90, so a tile at x 95
    // lands 160 units in before the delta shift.
    int px = playerPos.getValueOne() - mapper.halfWidth();
    int py = playerPos.getValueTwo() - mapper.halfHeight();
    
    // The attribute key packs the tile's two coordinates into one int.
    int x = PackedValues.unpackFirst(id);
    int y = PackedValues.unpackSecond(id);
    
    float drawX = (32 * (x - px)) - dx;
    // Subtracting (dy - 2) shifts the label 2 units further along y than the plain cell offset.
    float drawY = (y - py) * 32 - (dy - 2);
    drawText(name, drawX, drawY, color);
  }

}
