// Stand-in for the data transport runtime's transport factory: the encodings, context and sender it was made with.
package transport;

import java.util.Set;

import transportapi.Encoding;
import transportapi.TransportFactory;

final class HouseSetTile implements TransportFactory {
    private final Set<Encoding> encodings;
    private final CreateAccountRequest context;
    private final AdminHomeScreen sender;

    HouseSetTile(Set<Encoding> encodings, CreateAccountRequest context, AdminHomeScreen sender) {
        this.encodings = encodings;
        this.context = context;
        this.sender = sender;
    }
}
