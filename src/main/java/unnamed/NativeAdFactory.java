/*
 * Creates a non-null RefreshHeader from a context and a request.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface NativeAdFactory {
    @NonNull
    RefreshHeader create(@NonNull Context context, @NonNull ActionRequest request);
}
