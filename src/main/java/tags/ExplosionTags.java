/*
 * Turns a light value into tags. Zero gives an empty map; any other value maps the empty key to
 * the explosion path variants created for that value. getCount returns the same value.
 */
package tags;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import app.assets2.PathVariants;
import app.proto2.LightProto;
import tagging.TagRegistry;

public class ExplosionTags implements TagRegistry.TagSource<LightProto.Light> {
  @Override
  public ObjectMap<String, Array<String>> getTags(LightProto.Light data) {
    if (data.getValue() == 0) {
      return new ObjectMap<>();
    }
    Array<String> elements = PathVariants.createVariants("explosion", data.getValue());
    ObjectMap<String, Array<String>> map = new ObjectMap<>();
    map.put("", elements);
    return map;
  }

  @Override
  public int getCount(LightProto.Light data) {
    return data.getValue();
  }
}
