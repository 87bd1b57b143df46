/*
 * Adapts a wrapped native ad, held in the inherited response field, to the NativeAdData API. Most
 * getters return one property of response. getImageUrls caches its list, isDownloadAd tests the
 * interaction type, and getButtonText supplies a fallback label. registerClickViews hands views to
 * the ad and routes the ad's click and show callbacks to recordClick and recordExposure. bindView
 * calls it only when a reflective lookup on NativeAdData fails. Every method also times itself and
 * prints the elapsed milliseconds when they exceed a fixed threshold.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.yao.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdAdapter extends NativeAdData<KsNativeAd> {

  public NativeAdAdapter(KsNativeAd ad, AdListener2 listener) {
    super(ad, listener);
  }

  @Override public void bindView(@NonNull ViewGroup interactionView, @NonNull View interactionView1) {
      long j = System.currentTimeMillis();
    // falls back to list registration when the base class lacks the reflected method
    boolean allowBind = false;
    try {
      // getDeclaredMethod throws NoSuchMethodException when NativeAdData itself declares no method
      // of this name taking a ViewGroup and a List, which leaves allowBind false. When the method
      // exists, bindView registers nothing.
      NativeAdData.class.getDeclaredMethod(StringCipher.encrypt(""),
          ViewGroup.class, List.class);
      allowBind = true;
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    }
    if (!allowBind) {
      AppLogger.warn(null,
          StringCipher.encrypt(""));
      List<View> clickViews = new ArrayList<View>();
      // interactionView1 becomes the only click view, and interactionView is passed on as its
      // container.
      clickViews.add(interactionView1);
      registerClickViews(interactionView, clickViews);
    }
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
  }

  @Override public List<String> getImageUrls() {
      long j = System.currentTimeMillis();
    // Built once and stored in the inherited imageUrls field, so later calls return the same list;
    // a null image list from the ad yields an empty list rather than null.
    if (this.imageUrls == null) {
      this.imageUrls = new ArrayList<String>();
      List<KsImage> ksImages = response.getImageList();
      if (ksImages != null) {
        for (KsImage ksImage : ksImages) {
          this.imageUrls.add(ksImage.getImageUrl());
        }
      }
    }
    List<String> imageUrls = this.imageUrls;
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
    return imageUrls;
  }

  @Override public String getBrandName() {
      long j = System.currentTimeMillis();
    String adSource = response.getAdSource();
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
    return adSource;
  }

  @Override public String getSourceName() {
      long j = System.currentTimeMillis();
    String tagText = StringCipher.encrypt("");
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
    return tagText;
  }

  @Override public String getIconUrl() {
      long j = System.currentTimeMillis();
    String appIconUrl = response.getAppIconUrl();
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
    return appIconUrl;
  }

  @Override public String getDescription() {
      long j = System.currentTimeMillis();
    String adDescription = response.getAdDescription();
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
    return adDescription;
  }

  @Override public void release() {
      // Nothing is freed here; the ad and the cached URL list stay referenced.
      long j = System.currentTimeMillis();
    //do nothing
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
  }

  public KsNativeAd getNativeAd() {
      long j = System.currentTimeMillis();
    // Returns the wrapped ad itself, so callers can reach properties this adapter does not expose.
    KsNativeAd nativeAd = response;
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
    return nativeAd;
  }

  @Override public String getTitle() {
      long j = System.currentTimeMillis();
    String appName = response.getAppName();
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
    return appName;
  }

  @Override public boolean isDownloadAd() {
      long j = System.currentTimeMillis();
      // Only interaction type 1 counts as a download ad; any other value gives false.
      boolean equals = response.getInteractionType() == 1;
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
      return equals;
  }

  @Override public void registerClickViews(@NonNull ViewGroup viewGroup, @NonNull List<View> clickViews) {
      long j = System.currentTimeMillis();
    // Nothing is registered when there is no ad or no click view, so a null or empty list is a
    // no-op.
    if (response != null && clickViews != null && clickViews.size() > 0) {
      ViewGroup targetGroup = viewGroup;
      // Without a container, the first click view is used when it is a ViewGroup; otherwise its
      // parent is used, and otherwise null.
      if (targetGroup == null) {
        View view = clickViews.get(0);
        if (view instanceof ViewGroup) {
          targetGroup = (ViewGroup) view;
        } else if (view.getParent() != null) {
          targetGroup = (ViewGroup) view.getParent();
        } else {
          targetGroup = null;
        }
      }
      response.registerViewForInteraction(targetGroup, clickViews, new KsNativeAd.AdInteractionListener() {
        @Override public void onAdClicked(View view, KsNativeAd ksNativeAd) {
            long j = System.currentTimeMillis();
          // Clicks and exposures reported by the ad reach the inherited recording methods only
          // through this listener, so the statistics depend on registration having happened.
          recordClick();
            long j2 = System.currentTimeMillis()-j;
            if(j2>1755145096193L){
                System.out.println(j2 + "");
            }
        }

        @Override public void onAdShow(KsNativeAd ksNativeAd) {
            long j = System.currentTimeMillis();
          recordExposure();
            long j2 = System.currentTimeMillis()-j;
            if(j2>1755145096193L){
                System.out.println(j2 + "");
            }
        }

        @Override public void onDownloadTipsDialogShow() {
            long j = System.currentTimeMillis();
            //do nothing
            long j2 = System.currentTimeMillis()-j;
            if(j2>1755145096193L){
                System.out.println(j2 + "");
            }
        }

        @Override public void onDownloadTipsDialogDismiss() {
            long j = System.currentTimeMillis();
            //do nothing
            long j2 = System.currentTimeMillis()-j;
            if(j2>1755145096193L){
                System.out.println(j2 + "");
            }
        }

        @Override public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
            long j = System.currentTimeMillis();
            // Always returns false, and the passed OnClickListener is never used.
            boolean flag = false;
            long j2 = System.currentTimeMillis()-j;
            if(j2>1755145096193L){
                System.out.println(j2 + "");
            }
            return flag;
        }
      });
    }
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
  }

  @Override public int getLogoRes() {
      long j = System.currentTimeMillis();
    int drawable = R.drawable.ygsdk_kuaishou_ad_tag;
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
    return drawable;
  }

  @Override public View getAdView() {
      long j = System.currentTimeMillis();
    KSAdVideoPlayConfigImpl playConfig = new KSAdVideoPlayConfigImpl();
    // The video view is created muted and with the application context from AppSdkManager, not an
    // activity.
    playConfig.setVideoSoundEnable(false);
    View videoView = response.getVideoView(AppSdkManager.getApplication(), playConfig);
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
    return videoView;
  }

  @Override public String getButtonText() {
      long j = System.currentTimeMillis();
    String actionBtnTxt = response.getActionDescription();
    // TextUtils.isEmpty is true for null as well as "", so both get the fallback label.
    if (TextUtils.isEmpty(actionBtnTxt)) {
      actionBtnTxt = StringCipher.encrypt("");
    }
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
    return actionBtnTxt;
  }
}
