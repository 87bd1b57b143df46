package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    /**
     * callback method to be invoked when a child view of an item in the BaseQuickAdapter has
     * been clicked
     *
     * @param adapter  The BaseQuickAdapter where the click happened.
     * @param view     The view within the ItemView that was clicked
     * @param position The position of the view in the adapter.
     */
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
