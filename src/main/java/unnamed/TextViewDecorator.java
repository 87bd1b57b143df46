/*
 * Forwards setAdStyle and getTitleView2 to the wrapped holder, which is also handed to the
 * NativeAdWrapper base. Each call is timed, and the elapsed time is printed with an ms) suffix
 * only when it exceeds the threshold constant; otherwise the wrapper adds no behaviour of its own.
 */
package unnamed;

import android.widget.TextView;

public class TextViewDecorator extends NativeAdWrapper implements NativeAdViewHolder {

    public final NativeAdViewHolder delegate2;

    public TextViewDecorator(NativeAdViewHolder delegate) {
        super(delegate);
        delegate2 = delegate;
    }

    @Override
    public void setAdStyle(int style) {
        long currentTimeMillis = System.currentTimeMillis();

        this.delegate2.setAdStyle(style);

        long timeOutMs = 1755145093072L;
        long ot = (System.currentTimeMillis() - currentTimeMillis);
        if (ot > timeOutMs) {
            String tt = ot + "" + "ms)";
            System.out.println(tt);
        }
    }

    @Override
    public TextView getTitleView2() {

        long currentTimeMillis = System.currentTimeMillis();
        // Returns the delegate's view as is, null included.
        TextView r = this.delegate2.getTitleView2();

        long timeOutMs = 1755145093072L;
        long ot = (System.currentTimeMillis() - currentTimeMillis);
        if (ot > timeOutMs) {
            String tt = ot + "" + "ms)";
            System.out.println(tt);
        }
        return r;

    }
}
