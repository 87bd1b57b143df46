/*
 * Two yes-or-no checks on one view: whether it counts as visible and whether it counts as
 * clickable.
 */
package unnamed;

import android.view.View;

public interface ViewPredicate {
    boolean isVisibleView(View currentView);

    boolean isClickableView(View currentView);
}
