/*
 * Extends NativeAdLayout with a style setter and a second title-view getter.
 */
package unnamed;

import android.widget.TextView;

/**
 * 自渲染广告view
 */
public interface NativeAdViewHolder extends NativeAdLayout {

    /**
     * 设置广告样式
     */
    void setAdStyle(int adStyle);

    TextView getTitleView2();

}
