package unnamed;

public interface TaskExecutor {
	void execute(Runnable command);
	void shutdown();
}
