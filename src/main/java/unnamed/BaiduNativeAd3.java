/*
 * Adapts a NativeResponse to the NativeAdData contract. Most getters pass straight through to the
 * response. Image URLs are built once and cached, the button label is picked from resources by
 * download type, and the XNativeView media view is created lazily on first request. bindView
 * checks by reflection whether NativeAdData declares a given (ViewGroup, List) method, and only
 * when that lookup fails does it register the single view through registerClickViews. That method
 * hands the views to the response with a listener that logs on exposure and click and calls the
 * inherited recordExposure or recordClick. getAdView needs the context set in the constructor.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.yao.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p><b>Description:</b> 百度原生广告实例 </p>
 */
public class BaiduNativeAd3 extends NativeAdData<NativeResponse> {

    /**
     * 上下文
     */
    private Context context;
    /**
     * 原生广告视图
     */
    private XNativeView nativeView;

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param response NativeResponse instance
     * @param listener AdListener instance
     */
    public BaiduNativeAd3(Context context, NativeResponse response, AdListener2 listener) {
        // The response used by every getter below is the inherited field, filled by this base
        // constructor call.
        super(response, listener);
        setContext(context);
    }

    /**
     * 绑定视图，用于广告点击以及曝光
     *
     * @param container 容器
     * @param view      触发点击事件的视图
     */
    @Override
    public void bindView(@NonNull ViewGroup container, @NonNull View view) {
        // Stays false unless the reflective lookup below succeeds.
        boolean hasMethod = false;
        try {
            //noinspection JavaReflectionMemberAccess
            NativeAdData.class.getDeclaredMethod(StringCipher.encrypt(""), ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Fallback path: the one clickable view is wrapped in a list and registered with the
        // container as parent. When the method exists, nothing is registered here.
        if (!hasMethod) {
            AppLogger.warn(null, StringCipher.encrypt(""));
            List<View> views = new ArrayList<>();
            views.add(view);
            registerClickViews(container, views);
        }
    }

    /**
     * 获取广告Logo图片Url地址
     *
     * @return 广告Logo图片Url地址
     */
    @Override
    public String getLogoUrl() {
        return response.getBaiduLogoUrl();
    }

    /**
     * 获取广告图片Url地址
     *
     * @return 广告图片Url地址
     */
    @Override
    public List<String> getImageUrls() {
        // Built once and then reused. A non-empty main image URL wins, and the multi-picture list
        // is used only when that URL is null or empty. When both are absent the cached list stays
        // empty, and this method does not rebuild it.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(response.getImageUrl())) {
                imageUrls.add(response.getImageUrl());
            } else if (response.getMultiPicUrls() != null && response.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(response.getMultiPicUrls());
            }
        }
        return imageUrls;
    }

    /**
     * 获取广告品牌名称
     *
     * @return 广告品牌名称
     */
    @Override
    public String getBrandName() {
        return response.getBrandName();
    }

    /**
     * 获取广告来源描述
     *
     * @return 广告来源描述
     */
    @Override
    public String getSourceName() {
        // A fixed source label from StringCipher, independent of the response.
        return StringCipher.encrypt("");
    }

    /**
     * 获取广告图标Url地址
     *
     * @return 广告图标Url地址
     */
    @Override
    public String getIconUrl() {
        return response.getIconUrl();
    }

    /**
     * 获取广告描述
     *
     * @return 广告描述
     */
    @Override
    public String getDescription() {
        return response.getDesc();
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
    }

    /**
     * 获取广告标题
     *
     * @return 广告标题
     */
    @Override
    public String getTitle() {
        return response.getTitle();
    }

    /**
     * 判断是否是下载广告
     *
     * @return 是否是下载广告
     */
    @Override
    public boolean isDownloadAd() {
        // Action type 2 counts as a download ad, and any other value does not. getButtonText picks
        // its label from this result.
        return response.getAdActionType() == 2;
    }

    /**
     * 注册视图，用于广告点击以及曝光
     *
     * @param parentView     父容器
     * @param clickableViews 触发点击事件的视图集合
     */
    @Override
    public void registerClickViews(@NonNull ViewGroup parentView, @NonNull List<View> clickableViews) {
        // Nothing is registered when the response is null or the list is null or empty.
        if (response != null && clickableViews != null && clickableViews.size() > 0) {
            final ViewGroup exposureView;
            // Picks the view whose exposure is tracked. It uses the given parent first. Failing
            // that, it uses the first clickable view if that view is itself a ViewGroup, or else
            // that view's parent. It is null when the first view has no parent.
            if (parentView != null) {
                exposureView = parentView;
            } else {
                View firstView = clickableViews.get(0);
                if (firstView instanceof ViewGroup) {
                    exposureView = (ViewGroup) firstView;
                } else if (firstView.getParent() != null) {
                    exposureView = (ViewGroup) firstView.getParent();
                } else {
                    exposureView = null;
                }
            }
            // clickableViews is passed for both list parameters of registerViewForInteraction.
            response.registerViewForInteraction(exposureView, clickableViews, clickableViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    // Each exposure callback records the impression twice: once on the response
                    // against exposureView, then through the inherited recordExposure.
                    AppLogger.warn(null, StringCipher.encrypt(""));
                    response.recordImpression(exposureView);
                    recordExposure();
                }

                // Exposure failures, status changes and union clicks are left unhandled.
                @Override
                public void onADExposureFailed(int i) {

                }

                @Override
                public void onADStatusChanged() {

                }

                @Override
                public void onAdUnionClick() {

                }

                @Override
                public void onAdClick() {
                    // Each click is logged and then counted through recordClick.
                    AppLogger.warn(null, StringCipher.encrypt(""));
                    recordClick();
                }
            });
        }
    }

    /**
     * 获取广告Logo图片资源ID
     *
     * @return 广告Logo图片资源ID
     */
    @Override
    public int getLogoRes() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    /**
     * 获取广告视图
     *
     * @return 广告视图
     */
    @Override
    public View getAdView() {
        // Without a context no view can be built. Each such call logs a warning and returns null
        // until setContext supplies a non-null context.
        if (context == null) {
            AppLogger.warn(null, StringCipher.encrypt(""));
            return null;
        }
        // Created once and reused. Later calls return the same XNativeView even if setContext
        // changes the context afterwards.
        if (nativeView == null) {
            this.nativeView = new XNativeView(context);
            this.nativeView.setShowProgress(true);//是否展示进度条
            this.nativeView.setProgressBarColor(0xFF888888);
            this.nativeView.setProgressBackgroundColor(0xFF000000);
            this.nativeView.setProgressHeightInDp(1);//进度条高度
            // The response is bound before render(), so the render draws this ad's content.
            this.nativeView.setNativeItem(response);
            this.nativeView.render();
        }
        return nativeView;
    }

    /**
     * 设置Context对象
     *
     * @param context Context对象
     */
    public void setContext(Context context) {
        // Public, so a context can be supplied after construction. getAdView reads it only while
        // the view is not yet built.
        this.context = context;
    }

    /**
     * 获取广告按钮文本
     *
     * @return 广告按钮文本
     */
    @Override
    public String getButtonText() {
        // The label is read from the application resources obtained via AppSdkManager, not from
        // the stored context.
        int textId = isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        return AppSdkManager.getApplication().getResources().getString(textId);
    }
}
