/*
 * Builds item tags under the empty key from the item's description, or from its type case when no
 * description is set. getCount returns the item id.
 */
package tags;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import app.assets2.PathVariants;
import app.messages.ItemProto;
import tagging.TagRegistry;

import java.util.Locale;

public class ItemTags implements TagRegistry.TagSource<ItemProto.Item> {
  @Override
  public ObjectMap<String, Array<String>> getTags(ItemProto.Item data) {
    final String TypeCase = data.getTypeCase().name();
    // Locale.ROOT keeps the lowercasing independent of the device locale; a constant named WEAPON
    // gives weapon.
    Array<String> variants = PathVariants.createVariants(
      "item",
      data.hasDescription() ? data.getDescription() : TypeCase.toLowerCase(Locale.ROOT)
    );
    ObjectMap<String, Array<String>> map = new ObjectMap<>();
    map.put("", variants);
    return map;
  }

  @Override
  public int getCount(ItemProto.Item data) {
    return data.getId();
  }
}
