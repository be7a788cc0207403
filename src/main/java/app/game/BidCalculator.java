/*
 * Derives bid limits for an auction record. priceWithFee sets the lowest allowed bid, the record
 * total sets the highest, and clampBid forces typed text between the two. minimumIncrement picks a
 * step from the time left on a given Clock, while minimumStep applies a fixed floor of 50.
 */
package app.game;

import app.client.ColorPalette2;
import app.common2.Clock;
import app.proto3.CharacterMarketProto;

import com.badlogic.gdx.graphics.Color;

import java.util.concurrent.TimeUnit;

public class BidCalculator {
    public static final Color highlightColor = ColorPalette2.azureColor;
    public static final Color dimColor = ColorPalette2.greenColor;

    /**
     * Example: a count of 1000 with the fee enabled gives a floor of 1100. A total of 2000 gives a
     * ceiling of 1999, so "5000" returns 1999 and "abc" returns 1100.
     */
    public static long clampBid(CharacterMarketProto.Record auction, String text) {
        long minValue = priceWithFee(auction);
        long currentBidPlusStep = auction.getTotal();
        long maxValue;
        // A total of 0 means no record-based ceiling, so only Integer.MAX_VALUE caps the bid.
        if (currentBidPlusStep == 0) {
            maxValue = Integer.MAX_VALUE;
        }
        else {
            maxValue = currentBidPlusStep - 1;
        }

        try {
            long bid = Long.parseLong(text);
            long bidWithMinFee = Math.max(minValue, bid);
            long bidWithMaxFee = Math.min(bidWithMinFee, maxValue);
            return bidWithMaxFee;
        }
        catch (NumberFormatException ignored) {
            return minValue;
        }
    }

    public static long minimumIncrement(CharacterMarketProto.Record auction, Clock clock) {
        long minStep;
        if (hasOverHourLeft(auction, clock)) {
            minStep = 50L;
        }
        else {
            minStep = 500L;
        }
        // The step is never below a tenth of the count. A count of 8000 gives 800, whether or not
        // an hour remains.
        return Math.max(minStep, auction.getCount() / 10L);
    }

    public static long priceWithFee(CharacterMarketProto.Record auction) {
        long price = auction.getCount();
        if (auction.getEnabled()) {
            // Multiplying before dividing truncates only once, so a price of 995 becomes 1094.
            price = 11L * price / 10L;
        }
        return price;
    }

    public static long minimumStep(long currentBid) {
        return Math.max(50L, currentBid / 10L);
    }

    private static boolean hasOverHourLeft(CharacterMarketProto.Record auction, Clock clock) {
        // The wall clock is converted to seconds before subtracting, so the limit is compared as
        // epoch seconds.
        long secondsLeft = auction.getLimit() - TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());
        return secondsLeft >= TimeUnit.HOURS.toSeconds(1L);
    }

}
