package app.flags;

/**
 * Holds a single process-wide enabled flag.
 */
public final class Flags {
    /**
     * The only instance; the private constructor keeps it unique, though the flag itself is
     * static.
     */
    public static final Flags INSTANCE = new Flags();
    private static final String CLASS_NAME = Flags.class.getCanonicalName();

    private static boolean enabled;

    private Flags() {
    }

    /** Sets the enabled flag. */
    public static final void enable() {
        // Nothing in the shown code clears the flag, so once set it stays set for the process.
        enabled = true;
    }
}
