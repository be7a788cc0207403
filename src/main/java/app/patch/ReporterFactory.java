/*
 * Creates FpsReporter instances that use the default clock.
 */
package app.patch;

public class ReporterFactory {
    public FpsReporter create() {
        return new FpsReporter();
    }
}
