// Stand-in for androidx.core's argument checks, as the vendored compat classes call them.
package util;

import java.util.Objects;

public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
