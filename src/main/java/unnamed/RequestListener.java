/*
 * Listener that also receives a BoolValueElement result through onResult.
 */
package unnamed;

public interface RequestListener extends AdListener3 {
	public void onResult(BoolValueElement builder);
}
