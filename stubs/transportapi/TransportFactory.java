// Stand-in for the data transport API's factory of transports (nothing here asks it for one).
package transportapi;

public interface TransportFactory {
}
