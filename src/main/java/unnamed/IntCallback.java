/*
 * Declares a one-method callback that is handed an int count.
 */
package unnamed;

public interface IntCallback {
  public void handleCount(int count);
}
