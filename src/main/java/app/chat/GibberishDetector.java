/*
 * Flags a message of 100 or more characters as gibberish when one character makes up more than 95
 * percent of it.
 */
package app.chat;

import com.badlogic.gdx.utils.IntIntMap;

public class GibberishDetector {

    private final IntIntMap charCounts = new IntIntMap();

    public boolean isGibberish(String message) {
        if (message.length() < 100) {
            return false;
        }

        charCounts.clear();
        for(int i = 0; i < message.length(); i++) {
            char c = message.charAt(i);
            charCounts.put(c, charCounts.get(c, 0) + 1);
        }

        int length = message.length();
        for (IntIntMap.Entry entry : charCounts.entries()) {
            float proportion = (float) entry.value / length;
            // Example: a 200-character message with 191 copies of one character gives 0.955 and
            // returns true, while 190 copies give exactly 0.95 and return false.
            if (proportion > 0.95f) {
                return true;
            }
        }

        return false;
    }
}
