/*
 * Picks which announcements to show and orders them. Only items with non-empty content in the
 * player's language count, and each of these has its stored view count raised on every call. An
 * item is kept while that count is at most three. The kept items are then sorted newest first.
 */
package news.ui;

import com.badlogic.gdx.utils.Array;

import app.proto3.AppProto;

import app.client.ItemNames;
import app.client.PlayerSettings;

public class NewsSorter {
    private static int compareByTimeDesc(AppProto.Creator a, AppProto.Creator b) {
        // Negating the comparison gives descending order: for times 200 and 100, Long.compare
        // gives 1, negated to -1, so 200 comes first.
        return -Long.compare(a.getCreatedUnixSeconds(), b.getCreatedUnixSeconds());
    }

    private static void collectLimited(AppProto.Creator item, PlayerSettings appPreferences, Array<AppProto.Creator> result) {
        AppProto.LocalizedText text = item.getContent().getContent();
        if (ItemNames.localize(appPreferences.getLanguage(), text).isEmpty()) {
            return;
        }

        // Every selectNews call counts as a view. The counter reaches 4 on the fourth call, which
        // drops the item from then on while still incrementing it.
        int count = appPreferences.getAnnouncementViewCount(item) + 1;
        appPreferences.setAnnouncementViewCount(item, count);
        if (count <= 3) {
            result.add(item);
        }
    }

    public static Array<AppProto.Creator> selectNews(Iterable<AppProto.Creator> input, PlayerSettings appPreferences) {
        Array<AppProto.Creator> sorted = new Array<>();
        input.forEach(announcement -> collectLimited(announcement, appPreferences, sorted));
        sorted.sort(NewsSorter::compareByTimeDesc);
        return sorted;
    }
}
