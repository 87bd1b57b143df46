/*
 * Single callback that reports a change of an enabled flag.
 */
package unnamed;

public interface StateListener2 {

	public void onStateChanged(boolean isEnabled);

}
