/*
 * Process-wide transport. initialize builds one TransportComponent, and getInstance returns its
 * transport; getInstance throws until initialize has run. send stamps each event with wall and
 * monotonic time and hands it to the dispatcher at the event's priority. createFactory builds a
 * factory bound to this transport.
 */
package transport;

import android.content.Context;

import transportapi.Encoding;
import transportapi.TransportCallback;
import transportapi.TransportFactory;
import scheduling.Dispatcher;
import persistence.EventStore;
import persistence.Initializer;
import timing.Clock;

import java.util.Collections;
import java.util.Set;

public class TransportImpl implements AdminHomeScreen {

    private final Clock wallClock;

    private final Clock monotonicClock;

    private final Dispatcher dispatcher;

    private final EventStore eventStore;
    TransportImpl(
            Clock wallClock,
            Clock monotonicClock,
            Dispatcher dispatcher,
            EventStore eventStore,
            Initializer initializer) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.dispatcher = dispatcher;
        this.eventStore = eventStore;
        // Runs the initializer during construction, so it has finished before this transport can
        // send anything.
        initializer.initialize();
    }

    /**
     * Both clocks are read here at send time, so the times record when send was called, not when
     * the dispatcher runs the job.
     */
    private LoginInfo buildJobInfo(HouseSetPermission houseSetPermission) {
        return LoginInfo.builder()
                .setWallTime(wallClock.getTime())
                .setMonotonicTime(monotonicClock.getTime())
                .setTransportName(houseSetPermission.getTransportName())
                .setPayload(new AdminRequest(houseSetPermission.getEncoding(), houseSetPermission.getPayloadBytes()))
                .setCode(houseSetPermission.getEvent().getCode())
                .build();
    }

    public static TransportImpl getInstance() {
        // Reads the volatile field once, so the null check and the use see the same value.
        TransportComponent transportComponent = instance;
        if (transportComponent == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return transportComponent.getTransport();
    }

    private static Set<Encoding> getSupportedEncodings(ChoiceResolver choiceResolver) {
        if (choiceResolver instanceof Catalog) {
            return Collections.unmodifiableSet(((Catalog) choiceResolver).getEncodings());
        }
        // Any resolver that is not a Catalog is treated as supporting only the proto encoding.
        return Collections.singleton(Encoding.of("proto"));
    }

    private static volatile TransportComponent instance;

    public static void initialize(Context context) {
        // Double-checked locking. The first check skips the lock once the instance is set, and the
        // second stops two racing threads from both building a component. Later calls with a
        // different context change nothing.
        if (instance == null) {
            synchronized (TransportImpl.class) {
                if (instance == null) {
                    instance =
                            DaggerTransportComponent.builder().setApplicationContext(context).build();
                }
            }
        }
    }

    @Override
    public void send(HouseSetPermission houseSetPermission, TransportCallback transportCallback) {
        dispatcher.schedule(
                houseSetPermission
                        .getTransportContext()
                        .withPriority(houseSetPermission.getEvent().getPriority()),
                buildJobInfo(houseSetPermission),
                transportCallback);
    }

    public EventStore getEventStore() {
        return eventStore;
    }

    public TransportFactory createFactory(ChoiceResolver choiceResolver) {
        return new HouseSetTile(
                getSupportedEncodings(choiceResolver),
                CreateAccountRequest.builder().setName(choiceResolver.getName()).setExtras(choiceResolver.getExtras())

                        .build(),
                this

        );
    }
}
