/*
 * IntMap of protobuf messages that bumps a version on each overridden mutating call, so
 * sameVersion can tell whether two maps have changed apart since the last assignFrom.
 */
package app.client;

import com.badlogic.gdx.utils.IntMap;

public class VersionedIntMap<M extends com.google.protobuf.Message> extends IntMap<M> {
   /**
    * Starts at 0 in every map, so two new maps compare equal.
    */
   private long version;

   @Override
   public void clear() {
      ++this.version;
      super.clear();
   }

   @Override
   public void putAll(IntMap<? extends M> other) {
      ++this.version;
      super.putAll(other);
   }

   public boolean sameVersion(VersionedIntMap<M> other) {
      long ownVersion = this.version;
      long otherVersion = other.version;
      return ownVersion == otherVersion;
   }

   @Override
   public M put(int key, M value) {
      ++this.version;
      return (M)super.put(key, value);
   }

   public void assignFrom(VersionedIntMap<M> other) {
      this.clear();
      this.putAll(other);
      // Set last because clear and putAll each bump the version; otherwise the copy would not
      // match its source.
      this.version = other.version;
   }

   @Override
   public void clear(int maximumCapacity) {
      ++this.version;
      super.clear(maximumCapacity);
   }

   @Override
   public M remove(int key) {
      ++this.version;
      return (M)super.remove(key);
   }
}
