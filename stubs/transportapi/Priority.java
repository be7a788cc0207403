// Stand-in for the data transport API's event priorities.
package transportapi;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
