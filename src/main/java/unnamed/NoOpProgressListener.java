package unnamed;

/**
 * A transparent ProgressListener which does nothing.
 */
public abstract class NoOpProgressListener implements ProgressMonitor {
    @Override
  public void beginTask(String title, int totalWork) {}


    @Override
  public void start(int totalWork) {
    // Do nothing
  }

  @Override
  public void update(int num) {
    // Do nothing
  }

  @Override
  public void endTask() {
    // Do nothing
  }

  @Override
  public boolean isCancelled() {
    return false;
  }
}
