/*
 * Abstract NativeAdData subclass that forwards the wrapped value and an optional listener to its
 * parent and overrides bindView so binding does nothing here apart from a timing check.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public  abstract  class   BaseViewHolder2<T>  extends NativeAdData<T> {
    public BaseViewHolder2(T t, @Nullable AdListener2 listener) {
        super(t, listener);
    }

    @Override
    public void bindView(@NonNull ViewGroup adView, @NonNull View view) {
        long _start = System.currentTimeMillis();
        long _cost = (System.currentTimeMillis() - _start);
        if (_cost > 1755145083058L) System.out.println(_cost + "ms)");
    }
}
