/*
 * Works like the explosion tags but on light settings. A zero value gives an empty map; otherwise
 * the empty key maps to the projectile path variants for that value. getCount returns the value.
 */
package tags;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import app.assets2.PathVariants;
import app.proto2.LightProto2;
import tagging.TagRegistry;

public class ProjectileTags implements TagRegistry.TagSource<LightProto2.LightSettings> {
  @Override
  public ObjectMap<String, Array<String>> getTags(LightProto2.LightSettings data) {
    if (data.getValue() == 0) {
      return new ObjectMap<>();
    }
    Array<String> elements = PathVariants.createVariants("projectile", data.getValue());
    ObjectMap<String, Array<String>> map = new ObjectMap<>();
    map.put("", elements);
    return map;
  }

  @Override
  public int getCount(LightProto2.LightSettings data) {
    return data.getValue();
  }
}
