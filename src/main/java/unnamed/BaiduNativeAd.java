/*
 * Wraps a Baidu NativeResponse as a NativeAdData, so shared rendering code can read the title,
 * description, icon, brand, images, logo and button text through common getters. Each getter reads
 * the value straight from the response or from a bundled resource. Click and exposure tracking
 * starts in registerClickViews: it hands the views to the SDK and forwards the SDK's click and
 * exposure callbacks to recordClick and recordExposure, and bindView reaches it only when a
 * reflective method lookup fails. Video ads are drawn by getAdView into an XNativeView, which
 * needs the context given to the constructor, and both the image list and the video view are built
 * on first request and then kept on the object. Every method except the constructor measures its
 * own elapsed time and prints it only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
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
 * 百度广告
 *
 */

public class BaiduNativeAd extends NativeAdData<NativeResponse> {

    /**
     * Video player that getAdView creates on first use and returns on later calls. It is public,
     * so outside code can reach or replace it, and any non-null value stops getAdView from
     * building a new one.
     */
    public XNativeView nativeVideoView;

    /**
     * Used only to construct the video view. When it is null, getAdView cannot render video and
     * returns null.
     */
    private Context appContext;

    /**
     * Stores the context through setContext. A null context is accepted here and only shows up
     * later, when getAdView returns null for a video ad.
     */
    public BaiduNativeAd(Context context, NativeResponse response, AdListener2 adStateListener) {
        super(response, adStateListener);
        setContext(context);
    }

    /**
     * @param baiduNativeAd 百度原生广告数据类
     * @return 百度SDK原生广告数据
     */
    public static Object getNativeResponse(BaiduNativeAd baiduNativeAd) {
        // Returns the wrapped response typed as Object, so callers must cast it back to
        // NativeResponse, as onADExposed does.
        long __currentTimeMillis = System.currentTimeMillis();
        Object _ret = baiduNativeAd.response;
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145091558L) {
            System.out.println(__costMills + "");
        }
        return _ret;
    }

    @Override
    public void bindView(@NonNull ViewGroup parentView, @NonNull View clickView) {
        long __currentTimeMillis = System.currentTimeMillis();
        boolean hasMethod = false;
        try {
            // Probes NativeAdData for a method taking a ViewGroup and a List, named by whatever
            // StringCipher.encrypt returns. Only its existence matters, because the method is
            // never invoked. getDeclaredMethod searches only methods declared on NativeAdData
            // itself, not inherited ones.
            NativeAdData.class.getDeclaredMethod(StringCipher.encrypt(""), ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            // A missing method is the path to the fallback below. The stack trace is printed, but
            // the exception is swallowed.
            e.printStackTrace();
        }
        // 父类没有按列表绑定的方法时，改由 bindInteractionViews 注册点击
        if (!hasMethod) {
            AppLogger.warn(null, StringCipher.encrypt(""));
            // The single click view is wrapped in a new list so the list-based registration can be
            // reused. When the probe finds the method, bindView registers nothing itself.
            List<View> views = new ArrayList<>();
            views.add(clickView);
            registerClickViews(parentView, views);
        }
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145091557L) {
            System.out.println(__costMills + "");
        }
    }

    @Override
    public String getLogoUrl() {
        long __currentTimeMillis = System.currentTimeMillis();
        // Logs the logo URL and then calls getBaiduLogoUrl a second time for the return value, so
        // the response is queried twice.
        AppLogger.info(null, StringCipher.encrypt("") + response.getBaiduLogoUrl());
        String _ret = response.getBaiduLogoUrl();
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145091558L) {
            System.out.println(__costMills + "");
        }
        return _ret;
    }

    public void setContext(Context context) {
        long __currentTimeMillis = System.currentTimeMillis();
        this.appContext = context;
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145091557L) {
            System.out.println(__costMills + "");
        }
    }

    @Override
    public List<String> getImageUrls() {
        long __currentTimeMillis = System.currentTimeMillis();
        // The list is built only once. Even an empty result stays cached, so later calls never
        // consult the response again.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            // A single image URL wins over the multi-picture list. With image "a" and
            // multi-pictures ["b","c"] the result is ["a"]. With an empty image URL it becomes
            // ["b","c"], and with neither it stays empty.
            if (!TextUtils.isEmpty(response.getImageUrl())) {
                imageUrls.add(response.getImageUrl());
            } else {
                if (response.getMultiPicUrls() != null && response.getMultiPicUrls().size() > 0) {
                    List<String> imgList = response.getMultiPicUrls();
                    imageUrls.addAll(imgList);
                }
            }
        }
        List<String> _ret = imageUrls;
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145091558L) {
            System.out.println(__costMills + "");
        }
        return _ret;
    }

    @Override
    public String getBrandName() {
        long __currentTimeMillis = System.currentTimeMillis();
        String _ret = response.getBrandName();
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145091558L) {
            System.out.println(__costMills + "");
        }
        return _ret;
    }

    @Override
    public String getSourceName() {
        long __currentTimeMillis = System.currentTimeMillis();
        // The source name is a fixed value from StringCipher and does not depend on the response.
        String _ret = StringCipher.encrypt("");
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145091558L) {
            System.out.println(__costMills + "");
        }
        return _ret;
    }

    @Override
    public String getIconUrl() {
        long __currentTimeMillis = System.currentTimeMillis();
        String _ret = response.getIconUrl();
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145091558L) {
            System.out.println(__costMills + "");
        }
        return _ret;
    }

    @Override
    public String getDescription() {
        long __currentTimeMillis = System.currentTimeMillis();
        String _ret = response.getDesc();
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145091558L) {
            System.out.println(__costMills + "");
        }
        return _ret;
    }

    @Override
    public void release() {
        // Nothing is freed here: the cached video view and the image list stay on the object.
        long __currentTimeMillis = System.currentTimeMillis();
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145091558L) {
            System.out.println(__costMills + "");
        }
    }

    @Override
    public String getTitle() {
        long __currentTimeMillis = System.currentTimeMillis();
        String _ret = response.getTitle();
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145091558L) {
            System.out.println(__costMills + "");
        }
        return _ret;
    }

    @Override
    public boolean isDownloadAd() {
        long __currentTimeMillis = System.currentTimeMillis();
        // Only action type 2 counts as a download ad. Every other value yields false, which
        // getButtonText turns into the detail label.
        boolean _ret = response.getAdActionType() == 2;
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145091558L) {
            System.out.println(__costMills + "");
        }
        return _ret;
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        long __currentTimeMillis = System.currentTimeMillis();
        // Registration needs a response and at least one click view. Otherwise the call does
        // nothing and no SDK callbacks are wired.
        if (response != null && clickViews != null && clickViews.size() > 0) {
            View interactionView = container;
            // A null container is handled here despite the @NonNull annotation. The first click
            // view becomes the container if it is a ViewGroup; otherwise its parent is used, and
            // if it has no parent the container stays null.
            if (interactionView == null) {
                // View 使用 ViewGroup
                View _view = clickViews.get(0);
                if(_view instanceof  ViewGroup) {
                    interactionView = container = (ViewGroup)_view;
                } else if(_view.getParent() != null){
                    interactionView = container = (ViewGroup)_view.getParent();
                } else {
                    interactionView = container = null;
                }
            }
            // Captured as a final local so the anonymous listener can later pass this same view to
            // recordImpression.
            final View exposedView = interactionView;
            // The same list is passed for both view-list parameters, so every click view fills
            // both roles the SDK asks for.
            response.registerViewForInteraction(container, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    long ___currentTimeMillis = System.currentTimeMillis();
                    AppLogger.warn(null, StringCipher.encrypt(""));
                    // Each SDK click is forwarded to the shared recordClick tracking.
                    recordClick();
                    long ___costMills = System.currentTimeMillis() - ___currentTimeMillis;
                    if(___costMills > 1755145091557L) {
                        System.out.println(___costMills + "");
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long ___currentTimeMillis = System.currentTimeMillis();
                    // Union clicks are only logged and never reach recordClick.
                    AppLogger.warn(null, StringCipher.encrypt(""));
                    long ___costMills = System.currentTimeMillis() - ___currentTimeMillis;
                    if(___costMills > 1755145091557L) {
                        System.out.println(___costMills + "");
                    }
                }

                @Override
                public void onADExposed() {
                    long ___currentTimeMillis = System.currentTimeMillis();
                    // On exposure, the impression is first reported back to the SDK on the
                    // captured view, and then recordExposure marks it in the shared tracking. If
                    // no container could be found, the view passed is null.
                    AppLogger.warn(null, StringCipher.encrypt(""));
                    ((NativeResponse) BaiduNativeAd.getNativeResponse(BaiduNativeAd.this)).recordImpression(exposedView);
                    BaiduNativeAd.this.recordExposure();
                    long ___costMills = System.currentTimeMillis() - ___currentTimeMillis;
                    if(___costMills > 1755145091557L) {
                        System.out.println(___costMills + "");
                    }
                }

                @Override
                public void onADExposureFailed(int i) {
                    long ___currentTimeMillis = System.currentTimeMillis();
                    // Exposure failures are ignored: the error code is neither logged nor tracked.
                    long ___costMills = System.currentTimeMillis() - ___currentTimeMillis;
                    if(___costMills > 1755145091557L) {
                        System.out.println(___costMills + "");
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long ___currentTimeMillis = System.currentTimeMillis();
                    // Status changes are only logged and change no state.
                    AppLogger.warn(null, StringCipher.encrypt(""));
                    long ___costMills = System.currentTimeMillis() - ___currentTimeMillis;
                    if(___costMills > 1755145091557L) {
                        System.out.println(___costMills + "");
                    }
                }

            });
        }
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145091558L) {
            System.out.println(__costMills + "");
        }
    }

    @Override
    public int getLogoRes() {
        long __currentTimeMillis = System.currentTimeMillis();
        // Returns a bundled logo image resource for every response, independent of the URL from
        // getLogoUrl.
        int _ret = R.mipmap.ygsdk_baidu_ad_logo;
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145091558L) {
            System.out.println(__costMills + "");
        }
        return _ret;
    }

    @Override
    public View getAdView() {
        long __currentTimeMillis = System.currentTimeMillis();
        // Video is shown only when the response has a non-empty video URL and a positive duration.
        // An image ad, or a video with duration 0, goes to the else branch and gets null.
        if (!TextUtils.isEmpty(response.getVideoUrl()) && response.getDuration() > 0) {
            Context context = this.appContext;
            // Without a context from the constructor or setContext, no player can be built, so the
            // call logs and returns null.
            if (context == null) {
                AppLogger.warn(null, StringCipher.encrypt(""));
                long ___costMills = System.currentTimeMillis() - __currentTimeMillis;
                if(___costMills > 1755145091558L) {
                    System.out.println(___costMills + "");
                }
                return null;
            }
            // The player is configured and rendered only once: a 1 dp gray progress bar on black,
            // fed this response. Later calls return the same View, and an Android View can have
            // only one parent at a time.
            if (nativeVideoView == null) {
                nativeVideoView = new XNativeView(context);
                nativeVideoView.setShowProgress(true);
                nativeVideoView.setProgressBarColor(Color.GRAY);
                nativeVideoView.setProgressBackgroundColor(Color.BLACK);
                nativeVideoView.setProgressHeightInDp(1);
                nativeVideoView.setNativeItem(response); // 传递广告数据给视频播放器
                nativeVideoView.render();
            }
            View view = nativeVideoView;
            long ___costMills = System.currentTimeMillis() - __currentTimeMillis;
            if(___costMills > 1755145091558L) {
                System.out.println(___costMills + "");
            }
            return view;
        } else {
            AppLogger.info(null, StringCipher.encrypt(""));
        }
        long ___costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(___costMills > 1755145091558L) {
            System.out.println(___costMills + "");
        }
        return null;
    }

    @Override
    public String getButtonText() {
        long __currentTimeMillis = System.currentTimeMillis();
        // The label resource is picked by isDownloadAd, and the string comes from AppSdkManager's
        // application resources, so it does not depend on the context passed to the constructor.
        int actionResId = isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String _ret = AppSdkManager.getApplication().getResources().getString(actionResId);
        long __costMills = System.currentTimeMillis() - __currentTimeMillis;
        if(__costMills > 1755145091558L) {
            System.out.println(__costMills + "");
        }
        return _ret;
    }
}
