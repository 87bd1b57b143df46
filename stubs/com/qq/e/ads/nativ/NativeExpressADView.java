// Stand-in for GDT's (Tencent ads) express ad view (com.qq.e.ads.nativ.NativeExpressADView, not served): a plain
// placeholder view with no price. render: rendered; put on screen it is exposed; a tap on it is a click.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import adstandin.Placeholder;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

public class NativeExpressADView extends FrameLayout implements IBidding, AdData {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        addView(Placeholder.view(context, "Express ad (GDT placeholder)", 0xFF1565C0), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setOnClickListener(v -> listener.onADClicked(this));
        Placeholder.onFirstAttach(this, () -> listener.onADExposure(this));
    }

    public void render() {
        Placeholder.post(() -> listener.onRenderSuccess(this));
    }

    public AdData getBoundData() {
        return this;
    }

    public void destroy() {
        setOnClickListener(null);
    }
}
