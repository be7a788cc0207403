/*
 * Splits text on the space character only and keeps empty strings between repeated spaces, so "a
 * b" gives ["a", "", "b"] and empty text gives one empty word.
 */
package app.contextmenu;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

public class WordSplitter {
    public static Array<String> splitWords(String text) {
        StringBuilder sb = new StringBuilder();
        Array<String> words = new Array<>();

        int len = text.length();
        for (int i = 0; i < len; ++i) {
            char ch = text.charAt(i);
            if (ch == 32) {
                words.add(sb.toString());
                sb.clear();
                continue;
            }
            sb.append(text.charAt(i));
        }
        words.add(sb.toString());
        return words;
    }
}
