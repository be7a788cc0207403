/*
 * A name within a namespace; EnumNameResolver joins the two with a dot to form a lookup key.
 */
package app.common2;

public interface Namespaced {
    String getNamespace();
    String getName();
}
