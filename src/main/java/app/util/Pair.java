/*
 * Immutable, serializable holder of two values with value-based equality. component1 and
 * component2 return the same fields as the getters.
 */
package app.util;

import runtime.ArgumentChecks;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair p1 = (Pair) other;
        // Both fields must match pairwise through ArgumentChecks.areEqual. Type arguments play no
        // part, since only the raw Pair type is checked.
        if (!ArgumentChecks.areEqual(this.first, p1.first)) {
            return false;
        }
        if (!ArgumentChecks.areEqual(this.second, p1.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        A a = this.first;
        int i = 0;
        // Hash is 31 times the hash of first plus the hash of second, with null counting as 0. For
        // example, ("a", null) gives 31 * 97 = 3007.
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        if (b != null) {
            i = b.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Prints as "(1, x)"; null fields appear as "null".
        return "(" + this.first + ", " + this.second + ')';
    }
}
