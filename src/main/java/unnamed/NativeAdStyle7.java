/*
 * Fills in the closable native renderer base with the views of one layout: getLayoutId names the
 * layout resource, and each getter looks up one child by id inside the inherited container.
 * initImageStyle installs a BannerImageLoader over the banner frame as the listener, and
 * getImageView supplies no view at all. Every method times itself the same way AdViewFactory does,
 * printing only above a fixed constant.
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

public class NativeAdStyle7 extends ClosableNativeAdRenderer {

    public NativeAdStyle7(Context context, ViewGroup parent) {
        // Context and parent go straight to the base class; this class adds no fields of its own.
        super(context, parent);
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null when the id is not in the container's view tree, so each
        // getter yields null if the layout lacks that id.
        ImageView view = container.findViewById(R.id.iv_tag);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083533L) {
            String msg = duration + "ms)";
            System.out.println(msg);
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup view = container.findViewById(R.id.fl_ad_img);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083533L) {
            String msg = duration + "ms)";
            System.out.println(msg);
        }
        return view;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.tv_ad_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083533L) {
            String msg = duration + "ms)";
            System.out.println(msg);
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083533L) {
            String msg = duration + "ms)";
            System.out.println(msg);
        }
        // No lookup is done; this style always reports no image view, and its images are handled
        // through the banner container set up in initImageStyle.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.tv_ad_title);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083533L) {
            String msg = duration + "ms)";
            System.out.println(msg);
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.tv_ad_icon_name);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083533L) {
            String msg = duration + "ms)";
            System.out.println(msg);
        }
        return view;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // Resolves the same id as getCtaView, so the root view and the call-to-action view are the
        // same object here.
        View view = container.findViewById(R.id.tv_ad_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083533L) {
            String msg = duration + "ms)";
            System.out.println(msg);
        }
        return view;
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // The ad view resolves to the close button id, not to the layout root.
        View view = container.findViewById(R.id.close_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083533L) {
            String msg = duration + "ms)";
            System.out.println(msg);
        }
        return view;
    }

    @Override
    public void initImageStyle() {
        long startTime = System.currentTimeMillis();
        // The loader receives whatever getBannerContainer returns, including null if fl_ad_img is
        // absent from the layout.
        setListener(new BannerImageLoader(getBannerContainer()));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083532L) {
            String msg = duration + "ms)";
            System.out.println(msg);
        }
    }

    @Nullable
    @Override
    public ViewGroup getParentContainer() {
        long startTime = System.currentTimeMillis();
        // May be null, as the annotation allows, when the layout has no fl_shake_group.
        ViewGroup view = container.findViewById(R.id.fl_shake_group);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083533L) {
            String msg = duration + "ms)";
            System.out.println(msg);
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.iv_ad_icon);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083533L) {
            String msg = duration + "ms)";
            System.out.println(msg);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every id looked up by the getters in this class must exist in this layout for them to
        // return non-null views.
        int layoutId = R.layout.yg_sdk_native_ad_style_7;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083532L) {
            String msg = duration + "ms)";
            System.out.println(msg);
        }
        return layoutId;
    }
}
