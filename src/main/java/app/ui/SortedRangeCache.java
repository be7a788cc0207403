/*
 * Groups marker placements into buckets keyed by the third position value and answers range
 * queries on the first value within one bucket. A bucket is sorted by first then second value only
 * when it is queried after a change, and sortedKeys tracks which buckets are already sorted.
 * Queries then binary-search the lower end and scan forward.
 */
package app.ui;

import app.map.MapOverlayProto.MarkerPlacement;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

import java.util.Comparator;

public class SortedRangeCache {
  private final Comparator<MarkerPlacement>                               comparator = this::compareEntries;
  private final IntMap<Array<MarkerPlacement>> buckets    = new IntMap<>();
  /**
   * Reused for every query, so the array returned by getInRange is overwritten by the next call.
   */
  private final Array<MarkerPlacement>         results    = new Array<>();
  private final IntSet                                             sortedKeys = new IntSet();

  private int compareEntries(MarkerPlacement p1, MarkerPlacement p2) {
    int c1 = Integer.compare(p1.getPosition().getValueOne(), p2.getPosition().getValueOne());

    if (c1 != 0) {
      return c1;
    }

    return p1.getPosition().getValueTwo() - p2.getPosition().getValueTwo();
  }

  /**
   * Returns the first index whose first value is at least value, or size if none is. For example,
   * with [2, 5, 5, 9], value 5 gives 1 and value 10 gives 4. The bucket must already be sorted.
   */
  private static int lowerBound(Array<MarkerPlacement> entries, int value) {
    int low = 0;
    int high = entries.size - 1;
    int answer = entries.size;

    while (low <= high) {
      int mid = (low + high) >>> 1;
      int x = entries.get(mid).getPosition().getValueOne();

      if (x >= value) {
        answer = mid;
        high = mid - 1;
      } else {
        low = mid + 1;
      }
    }

    return answer;
  }

  private Array<MarkerPlacement> getOrCreateBucket(int bucketId) {
    Array<MarkerPlacement> bucket = buckets.get(bucketId);

    if (bucket == null) {
      bucket = new Array<>();
      buckets.put(bucketId, bucket);
    }

    return bucket;
  }

  public void add2(MarkerPlacement entry) {
    int zRow = entry.getPosition().getValueThree();
    Array<MarkerPlacement> bucket = getOrCreateBucket(zRow);

    bucket.add(entry);
    // Adding marks the bucket unsorted, so the next query on this row sorts it again.
    sortedKeys.remove(zRow);
  }

  public void clear() {
    buckets.clear();
    sortedKeys.clear();
  }

  /**
   * Both bounds are inclusive. For example, first values [2, 5, 5, 9] with the range 5 to 8 return
   * the two 5s. An unknown row gets an empty bucket created and yields no results.
   */
  public Array<MarkerPlacement> getInRange(int minX, int maxX, int zRow) {
    results.clear();
    Array<MarkerPlacement> bucket = getOrCreateBucket(zRow);

    if (!sortedKeys.contains(zRow)) {
      sortedKeys.add(zRow);
      bucket.sort(comparator);
    }

    int i = lowerBound(bucket, minX);

    while (i < bucket.size) {
      MarkerPlacement entry = bucket.get(i);

      if (entry.getPosition().getValueOne() > maxX) {
        break;
      }

      results.add(entry);
      ++i;
    }

    return results;
  }
}
