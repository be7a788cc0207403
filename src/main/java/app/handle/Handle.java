/*
 * One Closeable instance exists for the whole process, and getInstance ignores both arguments and
 * always returns it.
 */
package app.handle;

import java.io.Closeable;

/**
 * Shared handle whose close() does nothing.
 */
public final class Handle implements Closeable {
    private static final Handle INSTANCE = new Handle(false, null);

    private Handle(boolean x, HouseBid y) {}

    public static Handle getInstance(boolean x, SampleFieldList y) { return INSTANCE; }

    @Override
    public final void close() { }
}
