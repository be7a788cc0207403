// Stand-in for the data transport runtime's destination: a backend name and its extras.
package transport;

public interface ChoiceResolver {
    String getName();

    byte[] getExtras();
}
