package unnamed;

import org.junit.runners.model.RunnerBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.runners.model.InitializationError;

public class ConcurrentRunnerBuilder extends RunnerBuilder {
  private final boolean parallelClasses;
  private final boolean parallelMethods;

  public ConcurrentRunnerBuilder(boolean parallelClasses, boolean parallelMethods) {
    this.parallelClasses = parallelClasses;
    this.parallelMethods = parallelMethods;
  }

  /**
   * Only ParallelizableRunner instances get a scheduler. Any other runner is returned unchanged.
   */
  private static TestRunner withThreadPool(TestRunner runner) {
    if (runner instanceof ParallelizableRunner) {
      ParallelizableRunner parallelizableRunner = (ParallelizableRunner) runner;
      parallelizableRunner.setScheduler(new TaskExecutor() {

        // A cached pool starts a new thread whenever none is idle, so concurrency is unbounded.
        private final ExecutorService executor = Executors.newCachedThreadPool();

        @Override
        public void execute(Runnable task) {
          executor.submit(task);
        }

        @Override
        public void shutdown() {
          try {
            executor.shutdown();
            // There is effectively no timeout, so shutdown blocks until every submitted task
            // finishes.
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
          } catch (InterruptedException e) {
            e.printStackTrace(System.err);
          }
        }

      });
    }
    return runner;
  }

  public static RunnerBuilder createClassParallelBuilder() {
    return new ConcurrentRunnerBuilder(true, false);
  }

  public static RunnerBuilder createMethodParallelBuilder() {
    return new ConcurrentRunnerBuilder(false, true);
  }

  @Override
  public TestRunner runnerForClass(RunnerBuilderContext c, Class<?> clazz) throws Throwable {
    TestRunner runner = super.runnerForClass(c, clazz);
    // Method parallelism applies to each single-class runner.
    return parallelMethods ? withThreadPool(runner) : runner;
  }

  @Override
  public TestRunner runners(RunnerBuilderContext c, Class<?>[] clazzes) throws InitializationError {
    TestRunner runner = super.runners(c, clazzes);
    // Class parallelism applies to the combined runner, which runs classes concurrently.
    return parallelClasses ? withThreadPool(runner) : runner;
  }

}
