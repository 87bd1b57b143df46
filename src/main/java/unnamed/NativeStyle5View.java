/*
 * Maps the native-ad renderer's slots to views in one fixed layout, each found by id inside the
 * given container on every call. The call-to-action button also serves as the root view. The main
 * image is shown through a banner image loader attached to a frame container, which is why
 * getImageView returns null. A separate group view is exposed as the parent container, and a close
 * button is exposed as the ad view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.R;

public class NativeStyle5View extends ClosableNativeAdRenderer {

    public NativeStyle5View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_5;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083531L){
            System.out.println(runTime+"ms)");
        }
        return layoutId;
    }

    /**
     * Returns the same view as getCtaView, so the root and the call-to-action button are one view.
     */
    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083531L){
            System.out.println(runTime+"ms)");
        }
        return container.findViewById(R.id.tv_ad_btn);
    }

    /**
     * This frame receives the ad image through the loader installed in initImageStyle.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083531L){
            System.out.println(runTime+"ms)");
        }
        return container.findViewById(R.id.fl_ad_img);
    }

    /**
     * Null because images go through the banner container rather than a single ImageView.
     */
    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083531L){
            System.out.println(runTime+"ms)");
        }
        return null;
    }

    /**
     * Installs a BannerImageLoader bound to the banner container; getBannerContainer is called at
     * this point, so the container must already hold the inflated layout.
     */
    @Override
    public void initImageStyle() {
        long startTime = System.currentTimeMillis();
        setListener(new BannerImageLoader(getBannerContainer()));
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083531L){
            System.out.println(runTime+"ms)");
        }
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083531L){
            System.out.println(runTime+"ms)");
        }
        return container.findViewById(R.id.iv_ad_icon);
    }

    /**
     * Marked nullable because the lookup returns null when the layout lacks this id.
     */
    @Nullable
    @Override
    public ViewGroup getParentContainer() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083531L){
            System.out.println(runTime+"ms)");
        }
        return container.findViewById(R.id.fl_shake_group);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083531L){
            System.out.println(runTime+"ms)");
        }
        return container.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083531L){
            System.out.println(runTime+"ms)");
        }
        return container.findViewById(R.id.tv_ad_icon_name);
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083531L){
            System.out.println(runTime+"ms)");
        }
        return container.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083531L){
            System.out.println(runTime+"ms)");
        }
        return container.findViewById(R.id.iv_tag);
    }

    /**
     * The "ad view" slot is filled with the close button, not the ad body.
     */
    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145083531L){
            System.out.println(runTime+"ms)");
        }
        return container.findViewById(R.id.close_btn);
    }
}
