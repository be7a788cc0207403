/*
 * Produces account ids as random version-4 UUID strings; the private constructor leaves only the
 * static method.
 */
package app.common2.ui;

import java.util.UUID;

/**
 * Makes a new random account id for purchases; PlayerSettings keeps the first one it gets.
 */
public final class AccountIdProvider {
    private AccountIdProvider() {
    }

    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
