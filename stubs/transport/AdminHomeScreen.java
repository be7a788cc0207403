// Stand-in for the data transport runtime's internal send interface.
package transport;

import transportapi.TransportCallback;

public interface AdminHomeScreen {
    void send(HouseSetPermission request, TransportCallback callback);
}
