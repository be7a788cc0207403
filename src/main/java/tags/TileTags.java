/*
 * Gives a tile up to two tags, keyed interacted and ambient, each joined from the matching sound
 * id. getCount returns the tile id.
 */
package tags;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import app.map.TileProto;
import naming.VariantNames;
import tagging.TagRegistry;

public class TileTags implements TagRegistry.TagSource<TileProto.Tile> {
  /**
   * Returns null for an empty id so the caller can leave that key out; a tile with both ids empty
   * gets an empty map.
   */
  private Array<String> singleTagOrNull(String tag) {
    return !tag.isEmpty() ? Array.with(VariantNames.join("tile", tag)) : null;
  }

  @Override
  public ObjectMap<String, Array<String>> getTags(TileProto.Tile data) {
    ObjectMap<String, Array<String>> map = new ObjectMap<>();
    Array<String> interacted = singleTagOrNull(data.getInteractedSoundId());
    if (interacted != null) {
      map.put("interacted", interacted);
    }
    Array<String> ambient = singleTagOrNull(data.getAmbientSoundId());
    if (ambient != null) {
      map.put("ambient", ambient);
    }
    return map;
  }

  @Override
  public int getCount(TileProto.Tile data) {
    return data.getId();
  }
}
