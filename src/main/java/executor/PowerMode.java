/*
 * The two power modes passed to ExecutorFactory.newExecutor alongside the thread factory.
 */
package executor;

public enum PowerMode {
  LOW_POWER,
  HIGH_SPEED;
}
