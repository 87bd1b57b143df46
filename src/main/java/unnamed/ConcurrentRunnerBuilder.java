/*
 * Extends JUnit's Computer so a run can execute test classes, or the methods inside each class,
 * concurrently. The two flags are fixed at construction and choose which level gets a thread pool.
 * getSuite wraps the suite runner, whose children are classes. getRunner wraps each per-class
 * runner, whose children are methods. Wrapping replaces the runner's scheduler with one that runs
 * children on a cached thread pool and drains it in finished.
 */
package unnamed;

import org.junit.runner.Computer;
import org.junit.runner.Runner;
import org.junit.runners.ParentRunner;
import org.junit.runners.model.RunnerBuilder;
import org.junit.runners.model.RunnerScheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.runners.model.InitializationError;

public class ConcurrentRunnerBuilder extends Computer {
  private final boolean parallelClasses;
  private final boolean parallelMethods;

  public ConcurrentRunnerBuilder(boolean parallelClasses, boolean parallelMethods) {
    this.parallelClasses = parallelClasses;
    this.parallelMethods = parallelMethods;
  }

  /**
   * Only ParentRunner instances get a scheduler. Any other runner is returned unchanged.
   */
  private static Runner withThreadPool(Runner runner) {
    if (runner instanceof ParentRunner<?>) {
      ParentRunner<?> parallelizableRunner = (ParentRunner<?>) runner;
      parallelizableRunner.setScheduler(new RunnerScheduler() {

        // A cached pool reuses an idle thread or creates a new one for each scheduled child, so
        // the thread count has no cap.
        private final ExecutorService executor = Executors.newCachedThreadPool();

        @Override
        public void schedule(Runnable task) {
          executor.submit(task);
        }

        @Override
        public void finished() {
          try {
            executor.shutdown();
            // Blocking until every submitted child has ended keeps the runner from reporting
            // completion early. Long.MAX_VALUE nanoseconds is roughly 292 years, so in effect this
            // waits without limit.
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
          } catch (InterruptedException e) {
            e.printStackTrace(System.err);
          }
        }

      });
    }
    return runner;
  }

  public static Computer createClassParallelBuilder() {
    return new ConcurrentRunnerBuilder(true, false);
  }

  public static Computer createMethodParallelBuilder() {
    return new ConcurrentRunnerBuilder(false, true);
  }

  @Override
  protected Runner getRunner(RunnerBuilder c, Class<?> clazz) throws Throwable {
    Runner runner = super.getRunner(c, clazz);
    return parallelMethods ? withThreadPool(runner) : runner;
  }

  @Override
  public Runner getSuite(RunnerBuilder c, Class<?>[] clazzes) throws InitializationError {
    Runner runner = super.getSuite(c, clazzes);
    return parallelClasses ? withThreadPool(runner) : runner;
  }

}
