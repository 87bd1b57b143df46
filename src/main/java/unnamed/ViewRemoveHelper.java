/*
 * Calls a remove callback when a view goes away. Given a target view, it watches the parent for
 * that child's removal; otherwise it adds an ObservableRemoveView to the parent and passes on that
 * view's removal callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.yao.guang.pack.view.ObservableRemoveView;

public class ViewRemoveHelper {

    public static void observeRemoval(ViewGroup parent, ObservableRemoveView.OnRemoveListener listener) {
        // Intentionally does nothing.
    }

    public static void attachRemoveListener(ViewGroup parent, View targetView, ObservableRemoveView.OnRemoveListener onRemoveListener) {
        // A null parent leaves nothing to observe, so the listener is never registered.
        if (parent == null) return;

        if (targetView != null) {
            // This replaces any hierarchy listener the parent already had.
            parent.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View view, View view1) {
                }

                @Override
                public void onChildViewRemoved(View view, View view2) {
                    // Matches the removed child by identity, and exceptions from the callback are
                    // swallowed so they do not escape the removal.
                    if (onRemoveListener != null && targetView == view2) {
                        try {
                            onRemoveListener.onRemove();
                        } catch (Exception ignored) {}
                    }
                }
            });
        } else {
            ObservableRemoveView observableView = new ObservableRemoveView(parent.getContext());
            // The helper view is added with width and height 0, so it takes no visible space in
            // the parent.
            parent.addView(observableView, 0, 0);
            observableView.setRemoveListener(() -> {
                if (onRemoveListener != null) {
                    try {
                        onRemoveListener.onRemove();
                    } catch (Exception ignored) {}
                }
            });
        }
    }
}
