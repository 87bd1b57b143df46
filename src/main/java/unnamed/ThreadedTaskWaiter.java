package unnamed;

public class ThreadedTaskWaiter extends ThreadTaskBase {
   private volatile int finishedCount;

   public ThreadedTaskWaiter() {
   }

   @Override
   public void execute(final TaskRunner runner) {
      this.finishedCount = 0;
      super.execute(runner);
      this.awaitCompletion();
   }

   @Override
   public void executeInThread(final TaskParams task, final TaskRunner runner) {
      (new Thread() {
         @Override
         public void run() {
            try {
               task.execute(runner);
            } finally {
               ThreadedTaskWaiter.this.markDone();
            }

         }
      }).start();
   }

   // Blocks until every started task has reported completion.
   public synchronized void awaitCompletion() {
      while(this.finishedCount < this.taskCount()) {
         try {
            this.wait();
         } catch (InterruptedException e) {
            break;
         }
      }

   }

   public synchronized void markDone() {
      ++this.finishedCount;
      this.notifyAll();
   }

   public ThreadedTaskWaiter(Class<? extends BaseTestCase> type) {
      super(type);
   }

   public ThreadedTaskWaiter(String name) {
      super(name);
   }

   public ThreadedTaskWaiter(Class<? extends BaseTestCase> type, String name) {
      super(type, name);
   }
}
