/*
 * Implements every RefreshListener callback as an empty method. A subclass overrides only the
 * header, footer, loading or state events it needs; an instance used as is ignores all of them.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public class RefreshStateAdapter implements RefreshListener {
    /**
     * Header drag progress arrives here with the offset and heights. This class ignores them.
     */
    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int offset, int extendHeight) {

    }

    @Override
    public void onHeaderStart(RefreshHeader header, int offset, int extendHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    /**
     * Footer callbacks mirror the header ones and are ignored in the same way.
     */
    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int offset, int extendHeight) {

    }

    @Override
    public void onFooterStart(RefreshFooter footer, int offset, int extendHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }

    @Override
    public void onLoadingStart(@NonNull ActionRequest request) {

    }

    @Override
    public void onRefreshing(@NonNull ActionRequest request) {

    }

    @Override
    public void onStateChanged(@NonNull ActionRequest request, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
