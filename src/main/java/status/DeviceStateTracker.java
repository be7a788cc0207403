/*
 * Holds one user-present flag: the static setter writes it and isUserPresent reads it, and
 * volatile makes a write on one thread visible to readers on other threads.
 */
package status;

/**
 * Whether the user is present: set when the device is unlocked, cleared when the screen goes off.
 */
final class DeviceStateTracker {
    private volatile boolean userPresent;

    static void setUserPresent(DeviceStateTracker tracker, boolean present) {
        tracker.userPresent = present;
    }

    boolean isUserPresent() {
        return userPresent;
    }
}
