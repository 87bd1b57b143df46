/*
 * Callback that takes a non-null ActionRequest and returns a boolean.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultListener2 {

    boolean onResult(@NonNull ActionRequest request);
}
