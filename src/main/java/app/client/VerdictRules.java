/*
 * Judges an alignment from a juror list and scales severity by alignment. judge counts all jurors
 * and, when needed, those recorded within the last day; scaleSeverity multiplies a per-alignment
 * factor by 0.5 when reduced. PUNISHED and DOOMED count as severe, and only DOOMED halves values
 * passed to adjustForVerdict.
 */
package app.client;

import app.proto3.CreatureProto.AlignmentInfo;
import app.proto3.CreatureProto.AlignmentInfo.Alignment;
import app.proto3.CreatureProto.AlignmentInfo.Juror;
import app.common2.Clock;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VerdictRules {
   private static float getBaseWeight(int count) {
      float weight;
      // Thresholds: 99 gives 0.25, 100 gives 0.5, 250 gives 0.75 and 500 or more gives 1.0.
      if(count < 100) {
         weight = 0.25F;
      } else if(count < 250) {
         weight = 0.5F;
      } else if(count < 500) {
         weight = 0.75F;
      } else {
         weight = 1.0F;
      }

      return weight;
   }

   private static float getSeverityFactor(int count, Alignment alignment) {
      float factor;
      switch(alignment) {
      case INNOCENT:
         factor = getBaseWeight(count);
         break;
      case GUILTY:
         factor = 1.0F;
         break;
      case PUNISHED:
         factor = 3.0F;
         break;
      default:
         // Reached by DOOMED and any other alignment not listed above.
         factor = 6.0F;
      }

      return factor;
   }

   public static float scaleSeverity(boolean reduced, int count, Alignment alignment) {
      float scale;
      if(reduced) {
         scale = 0.5F;
      } else {
         scale = 1.0F;
      }

      float factor = getSeverityFactor(count, alignment);
      // E.g. reduced PUNISHED gives 0.5 * 3 = 1.5; unreduced INNOCENT with count 300 gives 0.75.
      return scale * factor;
   }

   // Counts jurors recorded within the last day.
   private static int countRecentCrimes(AlignmentInfo info, Clock clock) {
      long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());
      List jurors = info.getJurorsList();
      Iterator iterator = jurors.iterator();
      int recent = 0;

      while(true) {
         if(!iterator.hasNext()) {
            return recent;
         }

         // Juror values are read as epoch seconds; a value later than now gives a negative age and
         // is counted too.
         long recordedAt = ((Juror)iterator.next()).getValue();
         long age = nowSeconds - recordedAt;
         long oneDay = TimeUnit.DAYS.toSeconds(1L);
         if(age <= oneDay) {
            ++recent;
         }
      }
   }

   public static int adjustForVerdict(Alignment alignment, int value) {
      int result;
      if(alignment == Alignment.DOOMED) {
         // Integer division truncates: 7 becomes 3.
         result = value / 2;
      } else {
         result = value;
      }

      return result;
   }

   public static Alignment judge(AlignmentInfo info, Clock clock) {
      // Checked first, so exactly 15 jurors gives DOOMED whatever the recent activity.
      if(info.getJurorsList().size() == 15) {
         return Alignment.DOOMED;
      }

      // Short-circuits, so recent jurors are only counted when there are under five. With 2 jurors
      // and 1 recent the result is GUILTY; with 4 jurors of which 3 are recent it is PUNISHED.
      if(info.getJurorsList().size() < 5 && countRecentCrimes(info, clock) < 3) {
         if(!info.getJurorsList().isEmpty()) {
            return Alignment.GUILTY;
         }
         return Alignment.INNOCENT;
      }

      return Alignment.PUNISHED;
   }

   public static boolean isSevere(Alignment alignment) {
      boolean result;
      if(alignment != Alignment.PUNISHED && alignment != Alignment.DOOMED) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
