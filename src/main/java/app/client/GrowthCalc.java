/*
 * Computes base × 100 × 2^level, e.g. base 3 at level 4 gives 4800, and the value one level lower,
 * which is 0 at level 0.
 */
package app.client;

public class GrowthCalc {
   public static long scaledValue(int base, int level) {
      return (long)base * 100L * (1L << level);
   }

   public static long previousLevelValue(int base, int level) {
      long value;
      if(level == 0) {
         value = 0L;
      } else {
         value = scaledValue(base, level - 1);
      }

      return value;
   }
}
