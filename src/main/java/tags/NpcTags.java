/*
 * Collects one npc-joined tag for each action that has a non-empty sound, in action order, under
 * the empty key. getCount returns the minimap hint id.
 */
package tags;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import app.card.NpcProto;
import naming.VariantNames;
import tagging.TagRegistry;

public class NpcTags implements TagRegistry.TagSource<NpcProto.Npc> {
  @Override
  public ObjectMap<String, Array<String>> getTags(NpcProto.Npc data) {
    Array<String> array = new Array<>();
    for(NpcProto.Action2 action: data.getActionsList()) {
      if (!action.getActionSound().isEmpty()) {
        array.add(VariantNames.join("npc", action.getActionSound()));
      }
    }
    // The empty key is stored even when no action has a sound, which gives an empty array rather
    // than a missing entry.
    ObjectMap<String, Array<String>> map = new ObjectMap<>();
    map.put("", array);
    return map;
  }

  @Override
  public int getCount(NpcProto.Npc data) {
    return data.getMinimapHintId();
  }
}
