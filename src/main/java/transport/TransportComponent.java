/*
 * Owns the work scheduler and the transport. It is built from an application context through
 * Builder, and closing it closes the scheduler.
 */
package transport;

import android.content.Context;

import work.WorkScheduler;

import java.io.Closeable;
import java.io.IOException;

abstract class TransportComponent implements Closeable {

    interface Builder {
        Builder setApplicationContext(Context context);

        TransportComponent build();
    }

    abstract WorkScheduler getWorkScheduler();

    @Override
    public void close() throws IOException {
        getWorkScheduler().close();
    }

    abstract TransportImpl getTransport();
}
