/*
 * Answers premium questions from the record's tracker: whether premium is active, whether it is of
 * a given tier, and the character cap that follows from role and premium.
 */
package app.game;

import app.client.RoleNames;
import app.common2.Clock;
import app.progress.ProgressRecord;
import app.proto3.AppProto;
import java.util.concurrent.TimeUnit;

public class PremiumHelper {
    public static int getMaxCharacters(ProgressRecord progressRecord, Clock clock) {
        // Staff roles get 20 slots whether or not premium is active; otherwise active premium
        // gives 10 and no premium gives 5.
        if (RoleNames.isStaffRole(progressRecord.getKind())) {
            return 20;
        } else if (isPremiumActive(progressRecord, clock)) {
            return 10;
        } else {
            return 5;
        }
    }

    public static boolean isPremiumActive(ProgressRecord progressRecord, Clock clock) {
        // The limit is in seconds and the clock in milliseconds; equal values count as expired, so
        // premium ends exactly at the limit.
        return TimeUnit.SECONDS.toMillis(progressRecord.getTracker().getLimit()) > clock.getWallClockMillis();
    }

    public static boolean isPremiumOfType(ProgressRecord progressRecord, AppProto.Partnership.Tier tier, Clock clock) {
        // An expired subscription never matches a tier, even if the tracker still holds that tier.
        return isPremiumActive(progressRecord, clock) && progressRecord.getTracker().getKind() == tier;
    }
}
