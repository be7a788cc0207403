package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Each implementation decides how powerMode shapes the executor. The default implementation
 * ignores it.
 */
public interface ExecutorFactory {

  /**
   * Creates a new ExecutorService.
   *
   * @param threadFactory The thread factory.
   * @param powerMode The power mode.
   * @return The executor service.
   */
  ExecutorService newExecutor(ThreadFactory threadFactory, PowerMode powerMode);

}
