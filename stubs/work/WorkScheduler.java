// Stand-in for the data transport runtime's upload work scheduler; closing it stops any scheduled work.
package work;

import java.io.Closeable;

public interface WorkScheduler extends Closeable {
}
