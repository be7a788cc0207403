/*
 * Generates a 16-digit decimal string whose first digit is 1-9, so it never starts with zero,
 * using a new Random on each call.
 */
package app.game;

import java.util.Random;

public class RandomDigits {
    public static String generate() {
        Random random = new Random();
        com.badlogic.gdx.utils.StringBuilder buffer = new com.badlogic.gdx.utils.StringBuilder();

        // One digit is appended per pass until the buffer holds 16 characters.
        while (buffer.length < 16) {
            if (buffer.isEmpty()) {
                int digit = random.nextInt(9) + 1; // digit 1-9
                buffer.append(digit);
            } else {
                buffer.append(random.nextInt(10)); // 0-9
            }
        }
        return buffer.toString();
    }
}
