/*
 * Declares what a native ad template exposes to the code that fills it: the root, container and ad
 * views, the title, description, CTA, icon, main image, logo and banner slots, switches for
 * showing the close button and download status, and the template's layout resource id.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.yao.guang.pack.view.INativeAdView;

/**
 * Extends INativeAdView, so implementations also meet that contract; getAdContainer is generic, so
 * the caller's assignment picks the ViewGroup subtype, and a mismatch fails with
 * ClassCastException at the call site.
 */
public interface NativeAdLayout extends INativeAdView {

    @Deprecated
    void setLegacyVisible(boolean v);

    /**
     * 获取广告view
     */
    View getAdView();

    /**
     * 获取广告标题view
     */
    TextView getTitleView();

    /**
     * 获取广告描述view
     */
    TextView getDescView();

    /**
     * 获取广告icon 所在的view
     */
    ImageView getIconView();


    /**
     * 获取广告横幅所在的容器
     */
    ViewGroup getBannerContainer();

    Context getContext();


    /**
     * 设置广告关闭按钮是否可见
     */
    void setCloseVisible(boolean v);

    /**
     * 获取广告容器view
     */
    <T extends ViewGroup> T getAdContainer();


    /**
     * 获取广告主图view
     */
    ImageView getImageView();

    /**
     * 获取广告Logo view
     */
    ImageView getLogoView();

    /**
     * 获取广告根view
     */
    @NonNull
    View getRootView();

    /**
     * 获取广告CTA（点击）view
     */
    TextView getCtaView();

    /**
     * 设置广告下载状态是否可见
     */
    void setDownloadVisible(boolean v);

    /**
     * 获取模板layoutId
     */
    @LayoutRes
    int getLayoutId();

}
