/*
 * Callbacks for a pull-to-refresh layout. The header and the footer each report moving, released,
 * start and finish. The last three calls carry a non-null ActionRequest, and a state change also
 * carries the old and new RefreshState.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** Hears a refresh layout's header and footer move, start, finish and the layout change state. */
public interface RefreshListener {
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    void onHeaderReleased(RefreshHeader header, int offset, int extendHeight);

    void onHeaderStart(RefreshHeader header, int offset, int extendHeight);

    void onHeaderFinish(RefreshHeader header, boolean success);

    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    void onFooterReleased(RefreshFooter footer, int offset, int extendHeight);

    void onFooterStart(RefreshFooter footer, int offset, int extendHeight);

    void onFooterFinish(RefreshFooter footer, boolean success);

    void onLoadingStart(@NonNull ActionRequest request);

    void onRefreshing(@NonNull ActionRequest request);

    /**
     * Both states are non-null, so a listener can compare old and new without null checks.
     */
    void onStateChanged(@NonNull ActionRequest request, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
