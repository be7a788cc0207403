/*
 * Takes crash context text and exceptions for an implementation to record.
 */
package crash;

public interface CrashLogger {

	void recordInfo(String info);

	void recordException(Exception exception);
}
