/*
 * Declares what a refresh container offers its callers: finishing a refresh, setting its state,
 * enabling refresh, installing header or footer views, animating the spinner to an offset and
 * starting a refresh. Every setter returns RefreshLayout so calls can be chained, and
 * implementations must not return null for the content or the kernel.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayout {

    RefreshLayout finishRefresh(int delayed, boolean success);

    @NonNull
    ActionRequest getRefreshContent();

    @NonNull
    RefreshKernel getRefreshKernel();

    RefreshLayout setState(@NonNull RefreshState state);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setFooter(@NonNull RefreshHeader2 footer);

    ValueAnimator animateSpinner(int offset);

    RefreshLayout setPrimaryColorId(int primaryColorId);

    RefreshLayout setRefreshHeader(@NonNull RefreshHeader2 header, boolean show);

    RefreshLayout setRefreshFooterOffset(@NonNull RefreshHeader2 footer, int offset);

    RefreshLayout setRefreshFooter(@NonNull RefreshHeader2 header, boolean show);

    RefreshLayout autoRefresh();


}
