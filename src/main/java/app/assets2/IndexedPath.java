/*
 * Immutable pair of a path string and an integer index, where -1 stands for no index, which
 * hasIndex reports as false.
 */
package app.assets2;

public class IndexedPath {
    private final String path;
    private final int index;

    public IndexedPath(String path, int index) {
        this.path = path;
        this.index = index;
    }

    public String getPath() {
        return path;
    }

    public int getIndex() {
        return index;
    }

    public boolean hasIndex() {
        return index != -1;
    }
}
