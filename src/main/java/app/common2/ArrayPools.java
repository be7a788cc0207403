/*
 * Hands out objects from libGDX's shared per-class pools, emptying int and long arrays first since
 * a pooled array may keep its last user's elements.
 */
package app.common2;

import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

public class ArrayPools {
  public static <T> Pool<T> poolOf(Class<T> cls) {
    // Each class's pool holds up to 2000 freed objects.
    return Pools.get(cls, 2000);
  }

  public static <T> T obtain(Class<T> cls) {
    return poolOf(cls).obtain();
  }

  public static IntArray obtainIntArray() {
    IntArray result = obtain(IntArray.class);
    result.clear();
    return result;
  }

  public static LongArray obtainLongArray() {
    LongArray result = obtain(LongArray.class);
    result.clear();
    return result;
  }
}
