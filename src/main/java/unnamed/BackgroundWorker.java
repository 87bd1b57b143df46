/*
 * Contract for a worker that runs, pauses, resumes and stops a task.
 */
package unnamed;

public interface BackgroundWorker {

    void start();

    void pause();

    void resume();

    void stop();

    boolean isRunning();

    Runnable getTask();
}
