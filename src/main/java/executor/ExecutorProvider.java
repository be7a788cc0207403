/*
 * Supplies the process-wide ExecutorFactory. The default factory sends every request to
 * newFixedExecutor with size 1, so each executor it makes is a one-thread pool built from the
 * caller's ThreadFactory.
 */
package executor;

import android.annotation.SuppressLint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorProvider {

  private static final ExecutorFactory DEFAULT_FACTORY = new DefaultExecutorFactory();

  /**
   * Volatile, so any thread that calls getFactory sees the most recently written reference; it
   * starts as the default factory.
   */
  private static volatile ExecutorFactory factory = DEFAULT_FACTORY;

  public static ExecutorFactory getFactory() {
    return factory;
  }

  private static class DefaultExecutorFactory implements ExecutorFactory {

    @Override
    public ExecutorService newExecutor(ThreadFactory threadFactory, PowerMode powerMode) {
      return newFixedExecutor(1, threadFactory, powerMode);
    }

    @SuppressLint("ThreadPoolCreation")
    public ExecutorService newFixedExecutor(
        int size, ThreadFactory threadFactory, PowerMode powerMode) {
      // Core and maximum sizes are equal and the queue is unbounded, so with size 1 a second task
      // waits in the queue instead of starting another thread.
      ThreadPoolExecutor executor =
          new ThreadPoolExecutor(
              /* corePoolSize= */ size,
              /* maximumPoolSize= */ size,
              /* keepAliveTime= */ 60,
              /* unit= */ TimeUnit.SECONDS,
              /* workQueue= */ new LinkedBlockingQueue<>(),
              /* threadFactory= */ threadFactory);
      // Lets even the core thread exit after 60 idle seconds, so an idle executor holds no thread.
      executor.allowCoreThreadTimeOut(true);
      // The wrapper hides the ThreadPoolExecutor setters, so callers cannot resize the pool.
      return Executors.unconfigurableExecutorService(executor);
    }

  }

}
