package app.model;

import com.badlogic.gdx.utils.Array;

import app.client.StatusBatch;
import app.proto3.AuthProto.Account;
import app.proto3.AuthProto.Account.Span;

/**
 * Segments sorted by end plus an offset; amounts are taken from the segments first and from the
 * offset second.
 */
public class Timeline {
    private final StatusBatch history = new StatusBatch();
    private final Array<Span> segments = new Array<>();
    private long offset;

    public void advance(long r) {
        offset += r;
    }

    public StatusBatch getHistory2() {
        return history;
    }

    /**
     * Sums getStart() over all segments, so that field serves as each segment's length here.
     */
    public long getTotalLength() {
        long total = 0;
        for (Span range : segments) {
            total += range.getStart();
        }
        return total;
    }

    public Account build2() {
        return Account.newBuilder().addAllRanges(segments).build();
    }

    /**
     * For example, an offset of 10 with segment lengths 3 and 4 gives 17.
     */
    public long getEnd() {
        return getOffset() + getTotalLength();
    }

    public long getOffset() {
        return offset;
    }

    public Timeline(Account account2, long offset) {
        reset(account2, offset);
    }

    /**
     * Replaces the segments with the account's ranges, sorted by end, and sets the offset.
     */
    public void reset(Account account2, long offset) {
        segments.clear();
        segments.addAll(sortSegments(account2));
        this.offset = offset;
    }

    /**
     * Records the amount, then takes it from the segments starting with the last one;
     * whatever is left over is subtracted from the offset.
     */
    public void consume(long total, String projectName) {
        history.add(total, projectName);
        // Walks from the last segment back; a segment no larger than what remains is removed
        // whole, while a larger one is shrunk and the loop stops.
        for (int index = segments.size - 1; index >= 0 && total > 0; index--) {
            Span r = segments.get(index);
            if (r.getStart() <= total) {
                total -= r.getStart();
                segments.removeIndex(index);
            } else {
                long remaining = r.getStart() - total;
                Span updated = r.toBuilder()
                        .setStart(remaining)
                        .build();
                segments.set(index, updated);
                total = 0;
            }
        }
        // Reaches the offset only if the segments could not cover the whole amount; for example,
        // 10 against segments 3 and 4 removes both and takes 3 off the offset.
        offset -= total;
    }

    /**
     * Records the amount and subtracts it from the offset.
     */
    public void skip(long total, String projectName) {
        history.add(total, projectName);
        offset -= total;
    }

    private Array<Span> sortSegments(Account account2) {
        Array<Span> ordered = new Array<>();
        for (Span range : account2.getRangesList()) {
            ordered.add(range);
        }
        // Compares the long ends directly, so ends that differ by more than the int range keep
        // their order.
        ordered.sort((r1, r2) -> Long.compare(r1.getEnd(), r2.getEnd()));
        return ordered;
    }
}
