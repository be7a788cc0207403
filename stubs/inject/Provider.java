// Stand-in for the dependency-injection Provider interface (javax.inject), under the package the code imports.
package inject;

/**
 * Hands out an instance of T.
 */
public interface Provider<T> {
    T get();
}
