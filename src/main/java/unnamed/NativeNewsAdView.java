/*
 * Renders a news-feed native ad from a fixed layout by looking up each ad slot by id inside the
 * inherited `container`. The parent renderer asks for each slot through the getters; two slots
 * (image and call-to-action) are always null, and the root view is the description view. Every
 * overridden method measures its own run time and prints it only above a fixed bound, which never
 * changes what the method returns.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

/**
* 信息流 广告展示视图
*/
public class  NativeNewsAdView extends ClosableNativeAdRenderer {
    /**
     * The context and container go to the superclass; every lookup below searches that same
     * `container`.
     */
    public NativeNewsAdView(Context context, ViewGroup container) {
        super(context, container);
    }


    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        
        // The ids read in the other methods (`close_btn`, `news_title`, `news_info`,
        // `news_single_img`, `ad_tag`) are looked up in `container`, so they must exist there for
        // the getters to return views.
        int r=R.layout.yg_sdk_native_ad_style_3;
        
        long elapsed = System.currentTimeMillis() - startTime;
        // The elapsed time is only printed and is not used in the returned value.
        if(elapsed > 1755145083530L) System.out.println(elapsed + "ms)");
        
        return r;
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        
        // The ad view slot is filled with the close button; `findViewById` yields null when the id
        // is absent.
        View r=container.findViewById(R.id.close_btn);
        
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145083530L) System.out.println(elapsed + "ms)");
        
        return r;
    }


    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        
        // The cast throws `ClassCastException` if the view found under this id is not a
        // `TextView`.
        TextView r=((TextView) container.findViewById(R.id.news_title));
        
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145083530L) System.out.println(elapsed + "ms)");
        
        return r;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        
        TextView r=((TextView) container.findViewById(R.id.news_info));
        
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145083530L) System.out.println(elapsed + "ms)");
        
        return r;
    }

    @Override
    public void initImageStyle() {
        long startTime = System.currentTimeMillis();
        
        // Each call builds a new `BannerImageLoader` around a fresh `getBannerContainer()` lookup
        // and hands it to `setListener`.
        setListener(new BannerImageLoader(getBannerContainer()));
        
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145083530L) System.out.println(elapsed + "ms)");
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        
        ViewGroup r=((ViewGroup) container.findViewById(R.id.news_single_img));
        
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145083530L) System.out.println(elapsed + "ms)");
        
        return r;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        
        // There is no image view, so only the timing runs and null is returned.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145083530L) System.out.println(elapsed + "ms)");
        
        return null;
    }


    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        
        // The root is the description view itself, so the `@NonNull` promise holds only when
        // `news_info` is present in `container`.
        View r=getDescView();
        
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145083530L) System.out.println(elapsed + "ms)");
        
        return r;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        
        // There is no call-to-action view, so this returns null.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145083530L) System.out.println(elapsed + "ms)");
        
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        
        // The logo slot is the `ad_tag` view.
        ImageView r=((ImageView) container.findViewById(R.id.ad_tag));
        
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145083530L) System.out.println(elapsed + "ms)");
        
        return r;
    }
}
