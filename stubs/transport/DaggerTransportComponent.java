// Stand-in for the data transport runtime's generated component: events are kept in memory, nothing is uploaded.
package transport;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import persistence.EventStore;
import scheduling.Dispatcher;
import work.WorkScheduler;

final class DaggerTransportComponent extends TransportComponent {
    private final WorkScheduler workScheduler = () -> { };
    private final TransportImpl transport;

    private DaggerTransportComponent() {
        EventStore store = new MemoryEventStore();
        Dispatcher dispatcher = (context, event, callback) -> {
            store.persist(context, event);
            callback.onSchedule(null);
        };
        transport = TransportImplFactory.newInstance(System::currentTimeMillis, SystemClock::elapsedRealtime,
                dispatcher, store, () -> { });
    }

    static TransportComponent.Builder builder() {
        return new TransportComponent.Builder() {
            @Override
            public TransportComponent.Builder setApplicationContext(Context context) {
                // The context is dropped with no null check, unlike the generated Dagger builder,
                // which requires it before build.
                return this;
            }

            @Override
            public TransportComponent build() {
                return new DaggerTransportComponent();
            }
        };
    }

    @Override
    WorkScheduler getWorkScheduler() {
        return workScheduler;
    }

    @Override
    TransportImpl getTransport() {
        return transport;
    }

    private static final class MemoryEventStore implements EventStore {
        private final List<LoginInfo> events = new ArrayList<>();

        @Override
        public synchronized void persist(CreateAccountRequest context, LoginInfo event) {
            events.add(event);
        }

        @Override
        public synchronized int count() {
            return events.size();
        }
    }
}
