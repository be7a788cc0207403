/*
 * Static helpers for null-tolerant equality and two null checks that throw NullPointerException
 * with the parameter's or the expression's name in the message. The private constructor prevents
 * instances.
 */
package runtime;

/**
 * Null and equality checks called by the Kotlin-style file facades (parameters, expression values).
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal and a null never equals a non-null; otherwise first.equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
