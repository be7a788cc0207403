/*
 * Stateless singleton; INSTANCE is the only object because the constructor is private.
 */
package app.util;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
