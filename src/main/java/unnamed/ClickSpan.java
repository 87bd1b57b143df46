/*
 * Handles a click on a view and toggles a highlighted state.
 */
package unnamed;

import android.view.View;

public interface ClickSpan {
    void setHighlighted(boolean highlighted);

    void onClick(View widget);
}
