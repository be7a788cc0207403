/*
 * Ends the JVM with exit status 1 on any uncaught exception, ignoring the thread and the
 * throwable.
 */
package crash;

public class ExitingExceptionHandler implements Thread.UncaughtExceptionHandler {
	@Override
	public void uncaughtException(Thread t, Throwable e) {
		System.exit(1);
	}
}
