package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Callback for clicks on a view of an adapter item.
 */
public interface ItemChildClickListener {
    /**
     * view is the clicked child view; position identifies its item in the adapter.
     */
    boolean onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
