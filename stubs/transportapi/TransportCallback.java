// Stand-in for the data transport API's send callback: null when the event was taken, else the error.
package transportapi;

public interface TransportCallback {
    void onSchedule(Exception error);
}
