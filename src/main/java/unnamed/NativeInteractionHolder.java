/*
 * Binds native ad content into a fixed interaction layout. It tells the inherited BannerPresenter
 * which layout to use and which view id fills each slot. Each getter looks up its view in the
 * inherited container with findViewById. A missing id therefore gives null, and a view of another
 * type makes the cast throw ClassCastException. setNativeDate extends the base binding by also
 * styling the banner image. Some slots share or cross views: the root and the call-to-action both
 * resolve to R.id.btn, the title slot reads R.id.des, and the description slot reads R.id.title.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeInteractionHolder extends BannerPresenter {

    public NativeInteractionHolder(Context context, ViewGroup activityContainer) {
        super(context, activityContainer);
    }

    @Override
    public int getLayoutId() {
        final long startTs = System.currentTimeMillis();
        // Every id looked up by the getters below must exist in this layout. Swapping the layout
        // means keeping all of those ids, or the getters return null.
        int yg_sdk_interction_style_4 = R.layout.yg_sdk_interction_style_4;
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145083513L) {
            System.out.println(duration + "ms)");
        }
        return yg_sdk_interction_style_4;
    }

    @Override
    public int getImageStyle() {
        final long startTs = System.currentTimeMillis();
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145083513L) {
            System.out.println(duration + "ms)");
        }
        // A fixed image style value handed to the base presenter; it does not depend on the ad
        // data.
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long startTs = System.currentTimeMillis();
        View viewById = container.findViewById(R.id.banner_container);
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145083513L) {
            System.out.println(duration + "ms)");
        }
        // The banner_container view is cast to ViewGroup, so that id must refer to a layout
        // container.
        return ((ViewGroup) viewById);
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeAdData) {
        final long startTs = System.currentTimeMillis();
        // The base binding runs first, and ImageViewStyle binds banner_2 afterwards, so its
        // binding is applied last. If banner_2 is absent, the styling step is skipped.
        super.setNativeDate(nativeAdData);
        ImageView imageView = getImageView();
        if (imageView != null) {
            new ImageViewStyle(imageView).bind(nativeAdData);
        }
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145083513L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public ImageView getImageView() {
        final long startTs = System.currentTimeMillis();
        View viewById = container.findViewById(R.id.banner_2);
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145083513L) {
            System.out.println(duration + "ms)");
        }
        return ((ImageView) viewById);
    }

    @NonNull
    @Override
    public View getRootView() {
        final long startTs = System.currentTimeMillis();
        // This is the same view getCtaView returns, so the button serves as both the root view and
        // the call-to-action text.
        View viewById = container.findViewById(R.id.btn);
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145083513L) {
            System.out.println(duration + "ms)");
        }
        return viewById;
    }

    @Override
    public TextView getCtaView() {
        final long startTs = System.currentTimeMillis();
        View viewById = container.findViewById(R.id.btn);
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145083513L) {
            System.out.println(duration + "ms)");
        }
        return ((TextView) viewById);
    }

    @Override
    public ImageView getLogoView() {
        final long startTs = System.currentTimeMillis();
        // The logo slot is filled by the ad tag image view.
        View viewById = container.findViewById(R.id.native_interction_ad_tag);
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145083513L) {
            System.out.println(duration + "ms)");
        }
        return ((ImageView) viewById);
    }

    @Override
    public TextView getTitleView2() {
        final long startTs = System.currentTimeMillis();
        // The second title slot is filled by the countdown text view.
        View viewById = container.findViewById(R.id.native_interction_countdown_text);
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145083513L) {
            System.out.println(duration + "ms)");
        }
        return ((TextView) viewById);
    }

    @Override
    public View getAdView() {
        final long startTs = System.currentTimeMillis();
        // The ad view slot returns the close button view.
        View viewById = container.findViewById(R.id.naive_interction_ad_close_btn);
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145083513L) {
            System.out.println(duration + "ms)");
        }
        return viewById;
    }

    @Override
    public TextView getTitleView() {
        final long startTs = System.currentTimeMillis();
        // The title slot reads the view with id des, and getDescView reads id title. Title and
        // description text therefore land in the views whose ids name the other field.
        View viewById = container.findViewById(R.id.des);
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145083513L) {
            System.out.println(duration + "ms)");
        }
        return ((TextView) viewById);
    }

    @Override
    public TextView getDescView() {
        final long startTs = System.currentTimeMillis();
        View viewById = container.findViewById(R.id.title);
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145083513L) {
            System.out.println(duration + "ms)");
        }
        return ((TextView) viewById);
    }

    @Override
    public ImageView getIconView() {
        final long startTs = System.currentTimeMillis();
        // The icon slot uses the small icon view, which must be an ImageView.
        View viewById = container.findViewById(R.id.little_icon);
        final long endTs = System.currentTimeMillis();
        final long duration = endTs - startTs;
        if (duration > 1755145083513L) {
            System.out.println(duration + "ms)");
        }
        return ((ImageView) viewById);
    }
}
