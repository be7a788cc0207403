/*
 * Derives a random long by XORing the two halves of a random UUID; it can be negative.
 */
package app.client;

import java.util.UUID;

public class RandomIds {
    public static long newRandomId() {
        UUID value = UUID.randomUUID();
        return value.getLeastSignificantBits() ^ value.getMostSignificantBits();
    }
}
