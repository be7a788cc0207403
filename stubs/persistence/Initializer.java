// Stand-in for the data transport runtime's start-up work (uploads left from an earlier run).
package persistence;

public interface Initializer {
    void initialize();
}
