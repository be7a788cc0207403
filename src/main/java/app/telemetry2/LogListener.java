/*
 * Callbacks that receive log lines, error text and flush requests.
 */
package app.telemetry2;

public interface LogListener {
    void report(String line);

    void reportError(String text);

    void flush();
}
