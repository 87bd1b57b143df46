/*
 * Renders a closable native ad from the yg_sdk_native_ad_style_2 layout, resolving each ad slot by
 * finding a view by id in the inherited container. The image, title and icon slots have no view
 * and return null. The root view is the same view as the call-to-action button. initImageStyle
 * relies on getBannerContainer to hand a BannerImageLoader its target. Every method wraps its work
 * in a timing check that prints the elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdStyle2View extends ClosableNativeAdRenderer {

    public NativeAdStyle2View(Context context, ViewGroup pBannerGroup) {
        super(context, pBannerGroup);
        // After the parent constructor runs, an IllegalStateException is always thrown, so the
        // constructor never returns an instance.
        throw new IllegalStateException(StringCipher.encrypt(""));
    }

    @Override
    public ImageView getImageView() {
        // No image view exists in this style, so callers receive null.
        long startTime=System.currentTimeMillis(); ImageView object = null;long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1755145083503L){System.out.println(elapsed+"");}
        return object;
    }

    @Override
    public @NonNull
    View getRootView() {
        // The root view is whatever getCtaView finds, so it is null when the layout lacks
        // default_btn.
        long startTime=System.currentTimeMillis(); View object = getCtaView();long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1755145083503L){System.out.println(elapsed+"");}
        return object;
    }

    @Override
    public TextView getCtaView() {
        // The call-to-action text lives in the default_btn view.
        long startTime=System.currentTimeMillis(); TextView object = (TextView) container.findViewById(R.id.default_btn);long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1755145083503L){System.out.println(elapsed+"");}
        return object;
    }

    @Override
    public ImageView getLogoView() {
        // The ad_tag view serves as the logo slot.
        long startTime=System.currentTimeMillis(); ImageView object = (ImageView) container.findViewById(R.id.ad_tag);long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1755145083503L){System.out.println(elapsed+"");}
        return object;
    }

    @Override
    public TextView getTitleView() {
        // This style has no title view; callers receive null.
        long startTime=System.currentTimeMillis(); TextView object = null;long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1755145083503L){System.out.println(elapsed+"");}
        return object;
    }

    @Override
    public TextView getDescView() {
        // Description text goes into the view with id sceneadsdk_default_ad_title, not into a
        // separate description view.
        long startTime=System.currentTimeMillis(); TextView object = (TextView) container.findViewById(R.id.sceneadsdk_default_ad_title);long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1755145083503L){System.out.println(elapsed+"");}
        return object;
    }

    @Override
    public ImageView getIconView() {
        long startTime=System.currentTimeMillis(); ImageView object = null;long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1755145083503L){System.out.println(elapsed+"");}
        return object;
    }

    @Override
    public ViewGroup getBannerContainer() {
        // Banner images are placed inside the advanced_view_container group.
        long startTime=System.currentTimeMillis(); ViewGroup object = (ViewGroup) container.findViewById(R.id.advanced_view_container);long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1755145083503L){System.out.println(elapsed+"");}
        return object;
    }

    @Override
    public View getAdView() {
        // The close_btn view is what this renderer reports as its ad view.
        long startTime=System.currentTimeMillis(); View object = container.findViewById(R.id.close_btn);long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1755145083503L){System.out.println(elapsed+"");}
        return object;
    }

    @Override
    public int getLayoutId() {
        // The layout resource whose ids every getter above looks up.
        long startTime=System.currentTimeMillis(); int layoutId=R.layout.yg_sdk_native_ad_style_2;long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1755145083503L){System.out.println(elapsed+"");}
        return layoutId;
    }

    @Override
    public void initImageStyle() {
        // Registers a BannerImageLoader bound to the banner container as the listener, so a
        // missing container reaches the loader as null.
        long startTime=System.currentTimeMillis(); setListener(new BannerImageLoader(getBannerContainer()));long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1755145083503L){System.out.println(elapsed+"");}
    }
}
