// Stand-in for the data transport runtime's event store: events waiting for upload, by transport context.
package persistence;

import transport.CreateAccountRequest;
import transport.LoginInfo;

public interface EventStore {
    void persist(CreateAccountRequest context, LoginInfo event);

    int count();
}
