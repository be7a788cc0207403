// Stand-in for the data transport runtime's send request: context, transport name, event, encoding and payload bytes.
package transport;

import transportapi.Encoding;
import transportapi.Event;

public final class HouseSetPermission {
    private final CreateAccountRequest transportContext;
    private final String transportName;
    private final Event event;
    private final Encoding encoding;
    private final byte[] payloadBytes;

    public HouseSetPermission(CreateAccountRequest transportContext, String transportName, Event event,
                              Encoding encoding, byte[] payloadBytes) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.event = event;
        this.encoding = encoding;
        this.payloadBytes = payloadBytes;
    }

    public CreateAccountRequest getTransportContext() {
        return transportContext;
    }

    public String getTransportName() {
        return transportName;
    }

    public Event getEvent() {
        return event;
    }

    public Encoding getEncoding() {
        return encoding;
    }

    public byte[] getPayloadBytes() {
        return payloadBytes;
    }
}
