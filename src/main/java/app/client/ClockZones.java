/*
 * Maps the wall-clock minute of the hour to a weight, a zone and a five-minute slot. A static
 * 60-entry table holds one weight per minute, built in four runs: 36 minutes at 1.0, seven falling
 * from 0.95 to 0.4, ten at 0.4 and seven rising back to 0.95. The four zone tests cover exactly
 * those runs (0–35 early, 36–42 peak, 43–52 mid, 53–59 late), so a minute's zone also tells which
 * run of the table its weight comes from.
 */
package app.client;

import app.common2.Clock;

import com.badlogic.gdx.utils.FloatArray;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ClockZones {
   // One weight per minute of the hour.
   static final FloatArray weights;

   static {
      // Run lengths 36 + 7 + 10 + 7 give exactly 60 entries, one per index getMinuteOfHour can
      // return; changing a run length shifts every later minute and breaks the match with the zone
      // tests.
      FloatArray table = new FloatArray();
      weights = table;
      List<Float> full = Collections.nCopies(36, Float.valueOf(1.0F));
      addWeights(table, full);
      Float[] fallingValues = new Float[]{Float.valueOf(0.95F), Float.valueOf(0.9F), Float.valueOf(0.8F), Float.valueOf(0.7F), Float.valueOf(0.6F), Float.valueOf(0.5F), Float.valueOf(0.4F)};
      List<Float> falling = Arrays.asList(fallingValues);
      addWeights(table, falling);
      List<Float> low = Collections.nCopies(10, Float.valueOf(0.4F));
      addWeights(table, low);
      Float[] risingValues = new Float[]{Float.valueOf(0.4F), Float.valueOf(0.5F), Float.valueOf(0.6F), Float.valueOf(0.7F), Float.valueOf(0.8F), Float.valueOf(0.9F), Float.valueOf(0.95F)};
      List<Float> rising = Arrays.asList(risingValues);
      addWeights(table, rising);
   }

   /**
    * Appends in list order, so the order of the calls in the static block decides which minutes
    * get which weights.
    */
   private static void addWeights(FloatArray target, List<Float> values) {
      Iterator iterator = values.iterator();

      while(iterator.hasNext()) {
         Float value = (Float)iterator.next();
         float weight = value.floatValue();
         target.add(weight);
      }

   }

   public static float getMinuteWeight(Clock clock) {
      long minute = getMinuteOfHour(clock);
      return weights.get((int)minute);
   }

   private static long getMinuteOfHour(Clock clock) {
      return TimeUnit.MILLISECONDS.toMinutes(clock.getWallClockMillis()) % 60L;
   }

   public static int getHourSlot(Clock clock) {
      // Adding 17 puts minute 43, the start of the mid zone, at slot 0: (43 + 17) % 60 = 0. Minute
      // 50 gives 7 * 12 / 60 = 1 and minute 0 gives 17 * 12 / 60 = 3, for slots 0 to 11.
      long shifted = getMinuteOfHour(clock) + 17L;
      return (int)(shifted % 60L) * 12 / 60;
   }

   public static boolean isEarlyZone(Clock clock) {
      long minute = getMinuteOfHour(clock);
      boolean result;
      if(minute >= 0L && minute < 36L) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean isMidZone(Clock clock) {
      long minute = getMinuteOfHour(clock);
      boolean result;
      if(minute >= 43L && minute < 53L) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean isLateZone(Clock clock) {
      long minute = getMinuteOfHour(clock);
      boolean result;
      if(minute >= 53L && minute < 60L) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean isPeakZone(Clock clock) {
      long minute = getMinuteOfHour(clock);
      boolean result;
      if(minute >= 36L && minute < 43L) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
