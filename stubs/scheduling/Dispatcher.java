// Stand-in for the data transport runtime's scheduler: takes an event for its transport context and reports to the callback.
package scheduling;

import transport.CreateAccountRequest;
import transport.LoginInfo;
import transportapi.TransportCallback;

public interface Dispatcher {
    void schedule(CreateAccountRequest context, LoginInfo event, TransportCallback callback);
}
