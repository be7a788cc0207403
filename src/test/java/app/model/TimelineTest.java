/*
 * Checks how Timeline takes amounts from an account's spans, sorted by their ends, and then from
 * its offset, including spans whose ends lie far apart.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import app.proto3.AuthProto.Account;
import app.proto3.AuthProto.Account.Span;

import org.junit.Test;

public class TimelineTest {

    private static Span span(long end, long length) {
        return Span.newBuilder().setEnd(end).setStart(length).build();
    }

    @Test
    public void consumeTakesFromTheLatestEndingSegmentsFirstThenFromTheOffset() {
        // Given out of order: the segment ending at 50 is the last one after sorting.
        Timeline timeline = new Timeline(Account.newBuilder()
                .addRanges(span(50, 4)).addRanges(span(20, 3)).build(), 10);

        timeline.consume(2, "a");
        // After sorting, index 1 is the span ending at 50, whose value fell from 4 to 2; index 0,
        // the span ending at 20, is untouched.
        assertEquals(2, timeline.build2().getRanges(1).getStart());
        assertEquals(20, timeline.build2().getRanges(0).getEnd());
        assertEquals(15, timeline.getEnd());

        // 8 removes both segments (2 + 3) and takes the remaining 3 off the offset.
        timeline.consume(8, "b");
        assertEquals(0, timeline.build2().getRangesCount());
        assertEquals(7, timeline.getOffset());
    }

    @Test
    public void segmentsWhoseEndsLieWeeksApartInMillisecondsSortByEnd() {
        // The two ends differ by 2,592,000,000 ms, which is more than Integer.MAX_VALUE, so
        // sorting by end must not narrow that difference to an int.
        long now = 1_700_000_000_000L;
        long thirtyDays = 30L * 24 * 60 * 60 * 1000;
        Timeline timeline = new Timeline(Account.newBuilder()
                .addRanges(span(now + thirtyDays, 4)).addRanges(span(now, 3)).build(), 10);

        timeline.consume(2, "a");
        // The earlier end sorts first, and the 2 consumed comes off the later span, leaving 2 of
        // its 4.
        assertEquals(now, timeline.build2().getRanges(0).getEnd());
        assertEquals(2, timeline.build2().getRanges(1).getStart());
    }
}
