/*
 * Feeds NewsSorter.selectNews items with a Spanish-language player's settings, stored in
 * Robolectric shared preferences. It checks ordering by creation time, the dropping of an item
 * with no text, and a per-item view limit that persists in the settings across calls.
 */
package news.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.client.PlayerSettings;
import app.common2.Language;
import app.proto3.AppProto;

import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.utils.Array;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news shown on the entrance: newest first, at most three times each, in the player's language. */
@RunWith(RobolectricTestRunner.class)
public class NewsSorterTest {

    /**
     * An empty string stands for no text in that language.
     */
    private static AppProto.Creator news(long createdAt, String english, String spanish) {
        return AppProto.Creator.newBuilder()
                .setCreatedUnixSeconds(createdAt)
                .setContent(AppProto.Creator.Link.newBuilder()
                        .setContent(AppProto.LocalizedText.newBuilder().setEnglish(english).setSpanish(spanish)))
                .build();
    }

    @Test
    public void newestFirstThreeViewsAndFallbackToEnglish() {
        PlayerSettings settings = new PlayerSettings(new AndroidPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("news-test", Context.MODE_PRIVATE)));
        settings.setLanguage(Language.SPANISH);
        AppProto.Creator old = news(100, "Old news", "Noticias viejas");
        // This item has no Spanish text but must still be shown, falling back to its English text.
        AppProto.Creator fresh = news(200, "Fresh news", "");
        // This item is the newest but has no text in either language, so it must not appear in the
        // result.
        AppProto.Creator empty = news(300, "", "");

        // The input order is old, empty, fresh; the result is 200 then 100, newest first, with the
        // empty item dropped.
        Array<AppProto.Creator> shown = NewsSorter.selectNews(Array.with(old, empty, fresh), settings);
        assertEquals(2, shown.size);
        assertEquals(200, shown.get(0).getCreatedUnixSeconds());
        assertEquals(100, shown.get(1).getCreatedUnixSeconds());

        // The first call counted one view for each item, and these two calls raise that to three.
        // The fourth call therefore returns nothing.
        NewsSorter.selectNews(Array.with(old, fresh), settings);
        NewsSorter.selectNews(Array.with(old, fresh), settings);
        assertEquals(0, NewsSorter.selectNews(Array.with(old, fresh), settings).size);
    }
}
