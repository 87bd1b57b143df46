/*
 * Converts a change in pull distance into a layout offset: shrinking pulls pass through in full,
 * and growing pulls count at half.
 */
package unnamed;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class PullRefreshOffsetCalculator implements QMUIPullRefreshLayout.RefreshOffsetCalculator {
    @Override
    public int calculateRefreshOffset(int currentFingerY, int currentPullY, int oldPullY, int newPullY, int durationMs, int animatingTo) {
        if (newPullY < oldPullY) {
            return newPullY - oldPullY;
        }
        // Integer division truncates, so a 7px growth gives 3.
        return (newPullY - oldPullY) / 2;
    }
}
