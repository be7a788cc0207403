/*
 * Looks up two fixed numbers per reward tier by its proto number, answering 0 for tiers outside 1
 * to 3.
 */
package app.client;

import app.common3.RewardProto.Reward.Tier;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.ObjectSet;

public class PremiumTypes {
    public static final ObjectSet<Tier> VIP_TYPES = ObjectSet.with(
            Tier.BRONZE,
            Tier.GOLD
    );

    /**
     * idByType is filled by createCountMap with 5200 to 5202, and countByType by createIdMap with
     * 4, 31 and 31, so getId and getCount return those values.
     */
    private static final IntIntMap idByType = createCountMap();
    private static final IntIntMap countByType = createIdMap();

    public static int getCount(Tier type) {
        return countByType.get(type.getNumber(), 0);
    }

    private static IntIntMap createIdMap() {
        IntIntMap data = new IntIntMap();

        data.put(1, 4);
        data.put(2, 31);
        data.put(3, 31);

        return data;
    }

    public static int getId(Tier type) {
        return idByType.get(type.getNumber(), 0);
    }

    private static IntIntMap createCountMap() {
        IntIntMap data = new IntIntMap();

        data.put(1, 5200);
        data.put(2, 5201);
        data.put(3, 5202);

        return data;
    }

    public static boolean containsId(int imbuingId) {
        // Searches the values, not the tier keys, so only 5200, 5201 and 5202 give true.
        return idByType.containsValue(imbuingId);
    }
}
