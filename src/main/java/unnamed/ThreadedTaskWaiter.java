/*
 * Test suite that starts each child test on its own thread and makes run block until the workers
 * report back. run resets the shared counter, lets the superclass dispatch tests through runTest,
 * then waits in awaitCompletion. Each worker calls markDone in finally, so failing tests still
 * count.
 */
package unnamed;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestResult;
import junit.framework.TestSuite;

public class ThreadedTaskWaiter extends TestSuite {
   private volatile int finishedCount;

   public ThreadedTaskWaiter() {
   }

   @Override
   public void run(final TestResult runner) {
      this.finishedCount = 0;
      super.run(runner);
      this.awaitCompletion();
   }

   @Override
   public void runTest(final Test task, final TestResult runner) {
      (new Thread() {
         @Override
         public void run() {
            try {
               task.run(runner);
            } finally {
               ThreadedTaskWaiter.this.markDone();
            }

         }
      }).start();
   }

   // Blocks until every started task has reported completion.
   public synchronized void awaitCompletion() {
      while(this.finishedCount < this.testCount()) {
         try {
            this.wait();
         } catch (InterruptedException e) {
            // An interrupt ends the wait early, so run can return while tests still run.
            break;
         }
      }

   }

   public synchronized void markDone() {
      ++this.finishedCount;
      this.notifyAll();
   }

   public ThreadedTaskWaiter(Class<? extends TestCase> type) {
      super(type);
   }

   public ThreadedTaskWaiter(String name) {
      super(name);
   }

   public ThreadedTaskWaiter(Class<? extends TestCase> type, String name) {
      super(type, name);
   }
}
