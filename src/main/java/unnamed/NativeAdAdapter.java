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

  @Override public void bindInteractionView(@NonNull ViewGroup interactionView, @NonNull View interactionView1) {
      long j = System.currentTimeMillis();
    // falls back to list registration when the base class lacks the reflected method
    boolean allowBind = false;
    try {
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
    if (filters == null) {
      filters = new ArrayList<String>();
      List<KsImage> ksImages = ad.getImageList();
      if (ksImages != null) {
        for (KsImage ksImage : ksImages) {
          filters.add(ksImage.getImageUrl());
        }
      }
    }
    List<String> imageUrls = filters;
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
    return imageUrls;
  }

  @Override public String getAdSource() {
      long j = System.currentTimeMillis();
    String adSource = ad.getAdSource();
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
    return adSource;
  }

  @Override public String getTagText() {
      long j = System.currentTimeMillis();
    String tagText = StringCipher.encrypt("");
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
    return tagText;
  }

  @Override public String getAppIconUrl() {
      long j = System.currentTimeMillis();
    String appIconUrl = ad.getAppIconUrl();
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
    return appIconUrl;
  }

  @Override public String getAdDescription() {
      long j = System.currentTimeMillis();
    String adDescription = ad.getAdDescription();
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
    return adDescription;
  }

  @Override public void onRelease() {
      long j = System.currentTimeMillis();
    //do nothing
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
  }

  public KsNativeAd getNativeAd() {
      long j = System.currentTimeMillis();
    KsNativeAd nativeAd = ad;
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
    return nativeAd;
  }

  @Override public String getAppName() {
      long j = System.currentTimeMillis();
    String appName = ad.getAppName();
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
    return appName;
  }

  @Override public boolean isAppAd() {
      long j = System.currentTimeMillis();
      boolean equals = ad.getInteractionType() == 1;
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
      return equals;
  }

  @Override public void registerClickViews(@NonNull ViewGroup viewGroup, @NonNull List<View> clickViews) {
      long j = System.currentTimeMillis();
    if (ad != null && clickViews != null && clickViews.size() > 0) {
      ViewGroup targetGroup = viewGroup;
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
      ad.registerViewForInteraction(targetGroup, clickViews, new KsNativeAd.AdInteractionListener() {
        @Override public void onAdClicked(View view, KsNativeAd ksNativeAd) {
            long j = System.currentTimeMillis();
          notifyAdClicked();
            long j2 = System.currentTimeMillis()-j;
            if(j2>1755145096193L){
                System.out.println(j2 + "");
            }
        }

        @Override public void onAdShow(KsNativeAd ksNativeAd) {
            long j = System.currentTimeMillis();
          notifyAdShown();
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

  @Override public int getAdIconResId() {
      long j = System.currentTimeMillis();
    int drawable = R.drawable.ygsdk_kuaishou_ad_tag;
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
    return drawable;
  }

  @Override public View createVideoView() {
      long j = System.currentTimeMillis();
    KSAdVideoPlayConfigImpl playConfig = new KSAdVideoPlayConfigImpl();
    playConfig.setVideoSoundEnable(false);
    View videoView = ad.getVideoView(AppSdkManager.getApplication(), playConfig);
      long j2 = System.currentTimeMillis()-j;
      if(j2>1755145096194L){
          System.out.println(j2 + "");
      }
    return videoView;
  }

  @Override public String getActionText() {
      long j = System.currentTimeMillis();
    String actionBtnTxt = ad.getActionDescription();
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
