/*
 * Implements the handler's check by timing two consecutive clock reads, printing the elapsed
 * milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class SlowLoadLogger extends CheckHandler {

  @Override
  public boolean check(Context context, String route) {
    long startTime = System.currentTimeMillis();
    long currentTime = System.currentTimeMillis();
    long elapsedTime = currentTime - startTime;
    if (elapsedTime > 1755145083320L) {
      System.out.println(elapsedTime + "ms)");
    }
    // The result is false whatever the elapsed time is.
    return false;
  }
}
