/*
 * Renders native ad style 17 by mapping each slot of ClosableNativeAdRenderer to a child of the
 * inherited container, found by resource ID. The ad view, icon, main image and call-to-action
 * slots return null, so this style fills only the title, description, logo, banner and shake-group
 * slots. initImageStyle installs a BannerImageLoader on the banner container, so
 * getBannerContainer must resolve before it runs. Each method reads the clock before and after its
 * work and prints the elapsed milliseconds only when they exceed a fixed threshold.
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

public class NativeAdStyle17View extends ClosableNativeAdRenderer {

    public NativeAdStyle17View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getAdView() {
        // Nothing runs between the two clock reads, so the measured duration here is near zero.
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1755145083523L) {
            System.out.println(duration + "ms)");
        }

        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        // The title slot is filled from the ad_subtitle view, while getDescView uses
        // sceneadsdk_default_ad_title; keep these pairings in line with the layout.
        TextView findViewById = container.findViewById(R.id.ad_subtitle);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1755145083523L) {
            System.out.println(duration + "ms)");
        }

        return findViewById;
    }

    @Nullable
    @Override
    public ViewGroup getParentContainer() {
        long startTime = System.currentTimeMillis();

        // findViewById returns null when the container has no such view, which is why this getter
        // is marked @Nullable.
        ViewGroup findViewById = container.findViewById(R.id.fl_shake_group);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1755145083523L) {
            System.out.println(duration + "ms)");
        }

        return findViewById;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();

        // The description slot reads the view that getTitleView does not use; see the note on the
        // title lookup.
        TextView findViewById = container.findViewById(R.id.sceneadsdk_default_ad_title);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1755145083523L) {
            System.out.println(duration + "ms)");
        }

        return findViewById;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1755145083523L) {
            System.out.println(duration + "ms)");
        }

        return null;
    }

    @Override
    public void initImageStyle() {
        long startTime = System.currentTimeMillis();

        // This depends on getBannerContainer, so advanced_view_container must be present when this
        // runs. Otherwise BannerImageLoader receives null.
        setListener(new BannerImageLoader(getBannerContainer()));

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1755145083523L) {
            System.out.println(duration + "ms)");
        }

    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        // If this returns null, initImageStyle passes null to BannerImageLoader.
        ViewGroup findViewById = container.findViewById(R.id.advanced_view_container);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1755145083523L) {
            System.out.println(duration + "ms)");
        }

        return findViewById;
    }

    @Override
    public ImageView getImageView() {
        // Like the icon and CTA getters, this style supplies no main image view, so callers must
        // handle null.
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1755145083523L) {
            System.out.println(duration + "ms)");
        }

        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();

        // Returns the container itself rather than a child, which lets this getter honour @NonNull
        // as long as container was set in the constructor.
        ViewGroup viewGroup = container;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1755145083523L) {
            System.out.println(duration + "ms)");
        }

        return viewGroup;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1755145083523L) {
            System.out.println(duration + "ms)");
        }

        return null;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();

        // The ad_tag view serves as the logo; it is null if the container lacks that ID.
        ImageView findViewById = container.findViewById(R.id.ad_tag);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1755145083523L) {
            System.out.println(duration + "ms)");
        }

        return findViewById;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        // Every ID the other getters search for is looked up in container, so they resolve only if
        // container holds views with those IDs.
        int yg_sdk_native_ad_style_17 = R.layout.yg_sdk_native_ad_style_17;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1755145083523L) {
            System.out.println(duration + "ms)");
        }

        return yg_sdk_native_ad_style_17;
    }
}
