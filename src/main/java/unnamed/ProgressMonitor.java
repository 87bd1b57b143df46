package unnamed;

/**
 * Support for operation progress notification.
 */
public interface ProgressMonitor {
    /** Constant indicating an unknown amount of work. */
    public static final int UNKNOWN = 0;

    /**
     * Begin processing a task of work.
     *
     * @param title
     *            title of the task
     * @param totalWork
     *            total number of work units
     */
    public void beginTask(String title, int totalWork);

    /**
     * Advance the current progress.
     *
     * @param completed
     *            number of work units newly completed.
     */
    public void update(int completed);

    /** Finish the current task. */
    public void endTask();

    /**
     * Determine if the operation should be terminated.
     *
     * @return true if the operation should be terminated.
     */
    public boolean isCancelled();

    /**
     * Start monitoring.
     *
     * @param totalTasks
     *            number of tasks
     */
    void start(int totalTasks);
}
