/*
 * Maps char keys to char values in an open-addressing table with linear probing, where a zero in
 * keys marks an empty slot. Because zero cannot be stored in the table, key 0 is held apart in
 * hasNullKey and nullKeyValue and is counted in size like any other entry. Lookups and inserts go
 * through findIndex, which starts at hashIndex and walks forward, wrapping with mask, until it
 * meets the key or an empty slot. put doubles the table through rehash once size reaches
 * threshold. A missing key reads as defaultValue unless getOrDefault is given another fallback.
 */
package app.collections;

import java.io.Serializable;

public class CharCharMap implements Serializable {
   private static final long serialVersionUID = 0L;
   /**
    * Parallel arrays of the same power-of-two length; a key and its value share an index.
    */
   protected char[] keys;
   protected char[] values;
   protected float loadFactor;
   /**
    * Size at which put doubles the table, computed as floor(length * loadFactor).
    */
   protected int threshold;
   /**
    * length - 1, so a probe index wraps from the last slot back to 0.
    */
   protected int mask;
   /**
    * Long.numberOfLeadingZeros of mask, e.g. 58 for a table of 64. Java masks an int shift
    * distance to 5 bits, so hashIndex shifts by 26 and keeps the top 6 bits, giving 0 to 63.
    */
   protected int shift;
   protected char nullKeyValue;
   protected boolean hasNullKey;
   protected int size;
   /**
    * Returned by get for absent keys and by put when there was no previous value.
    */
   public char defaultValue = 0;

   /**
    * Stores at the first empty slot from the key's hash without looking for an equal key, so it
    * only suits keys known to be absent, as in rehash. It also needs an empty slot somewhere or
    * the loop never ends.
    */
   private void insertEntry(char key, char value) {
      char[] keyTable = this.keys;

      int index;
      for(index = this.hashIndex(key); keyTable[index] != 0; index = index + 1 & this.mask) {
      }

      keyTable[index] = key;
      this.values[index] = value;
   }

   public CharCharMap() {
      this(51, 0.8F);
   }

   static int tableSizeFor(int capacity, float loadFactor) {
      if (capacity < 0) {
         throw new IllegalArgumentException("capacity must be >= 0: " + capacity);
      } else {
         // Rounds capacity / loadFactor up to a power of two, at least 2. A negative shift count
         // is taken modulo 32, so 1 << -numberOfLeadingZeros(n - 1) is the smallest power of two
         // >= n. The default 51 at 0.8 gives ceil(63.75) = 64; 63 has 26 leading zeros, and 1 <<
         // -26 is 1 << 6 = 64.
         int tableSize = 1 << -Integer.numberOfLeadingZeros(Math.max(2, (int)Math.ceil((double)((float)capacity / loadFactor))) - 1);
         // Rejects sizes above 2^30, as well as the negative value that 1 << 31 yields when n
         // exceeds that.
         if (tableSize <= 1073741824 && tableSize >= 0) {
            return tableSize;
         } else {
            throw new IllegalArgumentException("The required capacity is too large: " + capacity);
         }
      }
   }

   @Override
   public CharCharMap clone() {
      return new CharCharMap(this);
   }

   public boolean containsKey(char key) {
      // Key 0 is answered from the flag because it never appears in keys.
      if (key == 0) {
         return this.hasNullKey;
      } else {
         return this.findIndex(key) >= 0;
      }
   }

   public void ensureCapacity(int additional) {
      int tableSize = tableSizeFor(this.size + additional, this.loadFactor);
      if (this.keys.length < tableSize) {
         this.rehash(tableSize);
      }
   }

   public char get(char key) {
      if (key == 0) {
         return this.hasNullKey ? this.nullKeyValue : this.defaultValue;
      } else {
         int index = this.findIndex(key);
         // A negative index from findIndex means the key is absent.
         return index < 0 ? this.defaultValue : this.values[index];
      }
   }

   public char getOrDefault(char key, char fallback) {
      if (key == 0) {
         return this.hasNullKey ? this.nullKeyValue : fallback;
      } else {
         int index = this.findIndex(key);
         return index >= 0 ? this.values[index] : fallback;
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof CharCharMap)) {
         return false;
      } else {
         CharCharMap other = (CharCharMap)obj;
         // Compares sizes first, then the zero-key state, then looks up each stored key of this
         // map in other. Slot layout is never compared, so tables of different lengths can still
         // be equal.
         if (other.size != this.size) {
            return false;
         } else if (other.hasNullKey == this.hasNullKey && other.nullKeyValue == this.nullKeyValue) {
            char[] keyTable = this.keys;
            char[] valueTable = this.values;
            int length = keyTable.length;

            for(int i = 0; i < length; ++i) {
               char key = keyTable[i];
               if (key != 0 && valueTable[i] != other.get(key)) {
                  return false;
               }
            }

            return true;
         } else {
            return false;
         }
      }
   }

   // returns the slot of the key, or -(insertion slot) - 1 when absent
   protected int findIndex(char key) {
      char[] keyTable = this.keys;

      int index;
      char other;
      // Stops at the first empty slot, so an absent key's probe ends exactly where put will store
      // it.
      for(index = this.hashIndex(key); (other = keyTable[index]) != 0; index = index + 1 & this.mask) {
         if (other == key) {
            return index;
         }
      }

      return -index - 1;
   }

   protected int hashIndex(char key) {
      // Fibonacci hashing: multiplying by the 32-bit golden-ratio constant spreads key bits toward
      // the top, and the unsigned shift keeps the top log2(length) bits as the slot.
      return key * -1640531527 >>> this.shift;
   }

   public char put(char key, char value) {
      // Key 0 bypasses the table. It grows size only when first added and returns defaultValue in
      // that case.
      if (key == 0) {
         char previous = this.defaultValue;
         if (this.hasNullKey) {
            previous = this.nullKeyValue;
         } else {
            ++this.size;
         }

         this.hasNullKey = true;
         this.nullKeyValue = value;
         return previous;
      } else {
         int index = this.findIndex(key);
         if (index >= 0) {
            char previous = this.values[index];
            this.values[index] = value;
            return previous;
         } else {
            // Decodes findIndex's encoding, e.g. -6 becomes slot 5.
            int slot = -index - 1;
            char[] keyTable = this.keys;
            keyTable[slot] = key;
            this.values[slot] = value;
            ++this.size;
            // Growth follows the insert, so with the default table of 64 and threshold 51, the
            // 51st entry doubles it to 128.
            if (this.size >= this.threshold) {
               this.rehash(keyTable.length << 1);
            }

            return this.defaultValue;
         }
      }
   }

   @Override
   public int hashCode() {
      // Adds up one term per entry, so the result depends only on contents and not on where
      // probing placed each key.
      int hash = this.hasNullKey ? this.nullKeyValue : 0;
      hash += this.size;
      char[] keyTable = this.keys;
      char[] valueTable = this.values;
      int length = keyTable.length;

      for(int i = 0; i < length; ++i) {
         char key = keyTable[i];
         if (key != 0) {
            hash += key * 53 + valueTable[i];
         }
      }

      return hash;
   }

   public void putRange(char[] keyArray, int keyOffset, char[] valueArray, int valueOffset, int length) {
      // Clamps the count to what both arrays hold past their offsets, so an oversized length
      // copies fewer pairs instead of reading out of bounds. The table is then sized for all of
      // them before the puts, and duplicate keys simply overwrite.
      int count = Math.min(length, Math.min(keyArray.length - keyOffset, valueArray.length - valueOffset));
      this.ensureCapacity(count);

      // valueOffset advances in the update clause while i and keyOffset advance in the body,
      // keeping both arrays in step.
      for(int i = 0; i < count; ++valueOffset) {
         this.put(keyArray[keyOffset], valueArray[valueOffset]);
         ++i;
         ++keyOffset;
      }
   }

   public void putAll(char[] keyArray, char[] valueArray) {
      this.putRange(keyArray, 0, valueArray, 0, Math.min(keyArray.length, valueArray.length));
   }

   protected void rehash(int newSize) {
      int oldCapacity = this.keys.length;
      // The derived fields are reset for the new length before reinserting, because insertEntry's
      // hashIndex and probe read shift and mask.
      this.threshold = (int)((float)newSize * this.loadFactor);
      this.mask = newSize - 1;
      this.shift = Long.numberOfLeadingZeros((long)this.mask);
      char[] oldKeys = this.keys;
      char[] oldValues = this.values;
      this.keys = new char[newSize];
      this.values = new char[newSize];
      // Zero-key state lives in fields and carries over untouched. Each non-zero key from the old
      // slots is placed at its probe position in the new table.
      if (this.size > 0) {
         for(int i = 0; i < oldCapacity; ++i) {
            char key = oldKeys[i];
            if (key != 0) {
               this.insertEntry(key, oldValues[i]);
            }
         }
      }
   }

   protected String buildString(String separator, boolean braces) {
      if (this.size == 0) {
         return braces ? "{}" : "";
      } else {
         StringBuilder builder = new StringBuilder(32);
         if (braces) {
            builder.append('{');
         }

         // The zero key is printed first as the text 0 because it is not in keys; a separator
         // follows only if more entries come after it.
         if (this.hasNullKey) {
            builder.append("0=");
            builder.append(this.nullKeyValue);
            if (this.size > 1) {
               builder.append(separator);
            }
         }

         char[] keyTable = this.keys;
         char[] valueTable = this.values;
         int index = keyTable.length;

         // Walks slots from the top down. The first loop prints the first stored key without a
         // leading separator and breaks; the second resumes where index stopped and puts the
         // separator before each later entry. Keys and values are appended as characters, not
         // numbers.
         while(index-- > 0) {
            char key = keyTable[index];
            if (key != 0) {
               builder.append(key);
               builder.append('=');
               builder.append(valueTable[index]);
               break;
            }
         }

         while(index-- > 0) {
            char key = keyTable[index];
            if (key != 0) {
               builder.append(separator);
               builder.append(key);
               builder.append('=');
               builder.append(valueTable[index]);
            }
         }

         if (braces) {
            builder.append('}');
         }

         return builder.toString();
      }
   }

   @Override
   public String toString() {
      return this.buildString(", ", true);
   }

   public CharCharMap(int initialCapacity) {
      this(initialCapacity, 0.8F);
   }

   public CharCharMap(int initialCapacity, float loadFactor) {
      if (!(loadFactor <= 0.0F) && !(loadFactor > 1.0F)) {
         this.loadFactor = loadFactor;
         int tableSize = tableSizeFor(initialCapacity, loadFactor);
         // With the default 51 and 0.8, the table is 64 slots and threshold is 51.
         this.threshold = (int)((float)tableSize * loadFactor);
         this.mask = tableSize - 1;
         this.shift = Long.numberOfLeadingZeros((long)this.mask);
         this.keys = new char[tableSize];
         this.values = new char[tableSize];
      } else {
         throw new IllegalArgumentException("loadFactor must be > 0 and <= 1: " + loadFactor);
      }
   }

   public CharCharMap(CharCharMap other) {
      // Sizes this table from other's length times its load factor. The slot-for-slot copies below
      // keep each key where other's probes find it, which holds only while this table has other's
      // length.
      this((int)((float)other.keys.length * other.loadFactor), other.loadFactor);
      System.arraycopy(other.keys, 0, this.keys, 0, other.keys.length);
      System.arraycopy(other.values, 0, this.values, 0, other.values.length);
      this.nullKeyValue = other.nullKeyValue;
      this.hasNullKey = other.hasNullKey;
      this.size = other.size;
      this.defaultValue = other.defaultValue;
   }

   public CharCharMap(char[] keyArray, char[] valueArray) {
      // Sizes the table for the shorter array, then puts pairs in order, so a later duplicate key
      // overwrites an earlier one.
      this(Math.min(keyArray.length, valueArray.length));
      this.putAll(keyArray, valueArray);
   }
}
