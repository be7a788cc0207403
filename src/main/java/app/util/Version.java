/*
 * Immutable major.minor.patch version. Each part must lie in 0..255, and the three parts are
 * packed into one int that drives ordering, equality and hashing. CURRENT comes from
 * CurrentVersionHolder.
 */
package app.util;

import runtime.ArgumentChecks;
import runtime.ConstructorMarker;
import app.ranges.IntRange;

public final class Version implements Comparable<Version> {
    public static final Companion companion = new Companion(null);
    public static final Version CURRENT = CurrentVersionHolder.createCurrentVersion();
    private final int major;
    private final int minor;
    private final int packedValue;
    private final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.packedValue = packComponents(major, minor, patch);
    }

    private final int packComponents(int major, int minor, int patch) {
        // Each part must lie in 0..255 inclusive so it fits in 8 bits. For example, 1.256.0 throws
        // IllegalArgumentException with the message "Version components are out of range:
        // 1.256.0".
        if (!new IntRange(0, 255).contains(major) || !new IntRange(0, 255).contains(minor) || !new IntRange(0, 255).contains(patch)) {
            throw new IllegalArgumentException(("Version components are out of range: " + major + '.' + minor + '.' + patch).toString());
        }
        // Packs the parts into bits 16-23, 8-15 and 0-7. For example, 1.8.22 becomes 65536 + 2048
        // + 22 = 67606.
        return (major << 16) + (minor << 8) + patch;
    }

    public static final class Companion {
        public Companion(ConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public int compareTo(Version other) {
        ArgumentChecks.checkParameterNotNull(other, "other");
        // Packed values lie within 0..16777215, so the subtraction cannot overflow and its sign
        // gives the order. For example, 1.8.22 against 1.9.0 gives 67606 - 67840 = -234.
        return this.packedValue - other.packedValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Object obj = null;
        if (other instanceof Version) {
            obj = other;
        }
        Version version = (Version) obj;
        if (version == null) {
            return false;
        }
        // Equal packed values mean equal parts, because packing is one-to-one within the allowed
        // range.
        if (this.packedValue == version.packedValue) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the packed value, which keeps the hash consistent with equals.
        return this.packedValue;
    }

    @Override
    public String toString() {
        // Gives unpadded text such as "1.8.22".
        return this.major + "." + this.minor + "." + this.patch;
    }
}
