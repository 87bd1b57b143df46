package unnamed;

public final class ThrowingTaskRunnable implements Runnable {

	public final String taskName;

	public ThrowingTaskRunnable(String taskName) {
		this.taskName = taskName;
	}

	@Override
	public final void run() {
		AdVersionChecker.failWithVersionError(this.taskName);
		// raises a NullPointerException if the call above returns
		throw null;
	}
}
