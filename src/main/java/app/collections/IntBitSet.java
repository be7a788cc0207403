/*
 * Holds a fixed set of 256 bits in eight ints, with bit i in word i >> 5 at position i & 31. or,
 * andNot and complement change this set in place and return it for chaining, while copy gives a
 * set with its own array.
 */
package app.collections;

import java.util.Arrays;

public class IntBitSet {
   private int[] words = new int[8];

   public IntBitSet andNot(IntBitSet other) {
      for(int i = 0; i < 8; ++i) {
         this.words[i] &= ~other.words[i];
      }

      return this;
   }

   public int cardinality() {
      int count = 0;

      for(int i = 0; i < 8; ++i) {
         count += Integer.bitCount(this.words[i]);
      }

      return count;
   }

   public void clear() {
      Arrays.fill(this.words, 0);
   }

   public IntBitSet copy() {
      return new IntBitSet(this.words);
   }

   /**
    * Indexes outside 0 to 255 fall outside words and throw.
    */
   public boolean get(int index) {
      return (this.words[index >> 5] >>> (index & 31) & 1) != 0;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && this.getClass() == obj.getClass()) {
         IntBitSet other = (IntBitSet)obj;
         return Arrays.equals(this.words, other.words);
      } else {
         return false;
      }
   }

   public IntBitSet complement() {
      for(int i = 0; i < 8; ++i) {
         this.words[i] ^= -1;
      }

      return this;
   }

   public int nextClearBit(int from) {
      int wordIndex = from >>> 5;

      // Shifts the word so from becomes bit 0 and looks for the lowest one in its inverse. A miss
      // moves from to the start of the next word, e.g. 37 becomes 64. Returns -1 once past bit
      // 255, or for a negative from, whose unsigned word index exceeds 7.
      while(wordIndex < 8 && from < 256) {
         int offset = from & 31;
         int inverted = ~(this.words[from >>> 5] >>> offset);
         int zeros = Integer.numberOfTrailingZeros(Integer.lowestOneBit(inverted));
         // bits shifted in from above the word are not part of it
         if (zeros != 32 && offset + zeros < 32) {
            return from + zeros;
         }

         from = (from & 224) + 32;
         ++wordIndex;
      }

      return -1;
   }

   public int nextSetBit(int from) {
      int wordIndex = from >>> 5;

      while(wordIndex < 8 && from < 256) {
         // Same scan for set bits. The zeros that >>> brings in can never look set, so no range
         // check is needed here.
         int shifted = this.words[from >>> 5] >>> (from & 31);
         int zeros = Integer.numberOfTrailingZeros(Integer.lowestOneBit(shifted));
         if (zeros != 32) {
            return from + zeros;
         }

         from = (from & 224) + 32;
         ++wordIndex;
      }

      return -1;
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(this.words);
   }

   public IntBitSet or(IntBitSet other) {
      for(int i = 0; i < 8; ++i) {
         this.words[i] |= other.words[i];
      }

      return this;
   }

   public void set(int index) {
      this.words[index >> 5] |= 1 << (index & 31);
   }

   public void setRange(int from, int to) {
      // Sets every bit from from to to, both ends included, one at a time.
      while(from <= to) {
         this.words[from >> 5] |= 1 << (from & 31);
         ++from;
      }
   }

   public IntBitSet() {
   }

   public IntBitSet(int[] source) {
      // Copies at most eight words; a shorter source leaves the remaining words clear.
      System.arraycopy(source, 0, this.words, 0, Math.min(8, source.length));
   }
}
