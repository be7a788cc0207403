/*
 * Fixed tables for subscription periods, plus expiry and tier-change arithmetic. Every period
 * switch returns 0 for a period it does not list: the bonus and premium limits cover only 30, 90
 * and 365 days, while duration and cost also cover 7 and 15. Times in getExpiryTime are epoch
 * seconds.
 */
package app.client;

import app.proto3.AuthProto.CacheSettings.Period;
import app.proto3.AppProto.Partnership.Tier;
import app.common2.Clock;

import java.util.concurrent.TimeUnit;

public class TierRules {
   public static int getBonusLimit(Period period) {
      int limit;
      switch(period) {
      case DAYS_30:
         limit = 1000;
         break;
      case DAYS_90:
         limit = 3000;
         break;
      case DAYS_365:
         limit = 12000;
         break;
      default:
         limit = 0;
      }

      return limit;
   }

   public static int getDurationDays(Period period) {
      int days;
      switch(period) {
      case DAYS_7:
         days = 7;
         break;
      case DAYS_15:
         days = 15;
         break;
      case DAYS_30:
         days = 30;
         break;
      case DAYS_90:
         days = 90;
         break;
      case DAYS_365:
         days = 365;
         break;
      default:
         days = 0;
      }

      return days;
   }

   public static int getCostValue(Period period) {
      int cost;
      switch(period) {
      case DAYS_7:
         cost = 150;
         break;
      case DAYS_15:
         cost = 300;
         break;
      case DAYS_30:
         cost = 500;
         break;
      case DAYS_90:
         cost = 1500;
         break;
      case DAYS_365:
         cost = 6000;
         break;
      default:
         cost = 0;
      }

      return cost;
   }

   public static int getPremiumLimit(Period period) {
      int limit;
      switch(period) {
      case DAYS_30:
         // Each premium limit is three times the bonus limit for the same period.
         limit = 3000;
         break;
      case DAYS_90:
         limit = 9000;
         break;
      case DAYS_365:
         limit = 36000;
         break;
      default:
         limit = 0;
      }

      return limit;
   }

   // Extends from the later of the current expiry and now.
   public static long getExpiryTime(Clock clock, long currentExpiry, long days) {
      long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());
      // With now at 5000 s, an expiry of 3000 and 30 days, the result is 5000 + 2592000 = 2597000;
      // an expiry of 9000 would give 2601000 instead.
      return Math.max(currentExpiry, nowSeconds) + TimeUnit.DAYS.toSeconds(days);
   }

   public static long getUpgradeCredit(Tier from, Tier to, long remaining) {
      long credit;
      // Non-positive remaining and same-tier moves give no credit; only the three upgrades below
      // earn any, each dividing remaining with truncation: 90 gives 45 for default to bronze, 15
      // for default to gold and 30 for bronze to gold.
      if(remaining <= 0L) {
         credit = 0L;
      } else if(from == to) {
         credit = 0L;
      } else if(from == Tier.DEFAULT && to == Tier.BRONZE) {
         credit = remaining / 2L;
      } else if(from == Tier.DEFAULT && to == Tier.GOLD) {
         credit = remaining / 6L;
      } else if(from == Tier.BRONZE && to == Tier.GOLD) {
         credit = remaining / 3L;
      } else {
         credit = 0L;
      }

      return credit;
   }
}
