/*
 * Supplies the view lookups for one native ad layout: getLayoutId names the layout resource, and
 * the getters find the description text, banner image group and tag logo inside the inherited
 * container. The ad view, image, title, CTA and icon getters return null, so this style has no
 * views for those slots. initImageStyle builds a BannerImageLoader over the banner group, using a
 * rounded-corner size read from resources, and registers it through setListener. Every lookup goes
 * through this.container, so that field must hold the inflated layout before any getter or
 * initImageStyle runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdStyle19View extends ClosableNativeAdRenderer {

    /**
     * Passes both arguments to the superclass; this class keeps no fields of its own.
     */
    public NativeAdStyle19View(Context context, ViewGroup imageContainer) {
        super(context, imageContainer);
    }

    @Override
    public TextView getDescView() {
        // The try/finally times the body and prints the elapsed milliseconds only past a fixed
        // threshold; the same wrapper surrounds every method here and never changes the returned
        // value.
        long b1=System.currentTimeMillis();try{
        // The description slot is served by the view with id tv_ad_title, while getTitleView
        // returns null, so ad text reaches the screen only through this view.
        return this.container.findViewById(R.id.tv_ad_title);}finally{long b2=System.currentTimeMillis();if(b2-b1>1755145083524L)System.out.println((b2-b1)+"ms)");}
    }

    @Override
    public View getAdView() {
        long b1=System.currentTimeMillis();try{
        return null;}finally{long b2=System.currentTimeMillis();if(b2-b1>1755145083524L)System.out.println((b2-b1)+"ms)");}
    }

    @Override
    public ImageView getImageView() {
        long b1=System.currentTimeMillis();try{
        return null;}finally{long b2=System.currentTimeMillis();if(b2-b1>1755145083524L)System.out.println((b2-b1)+"ms)");}
    }

    @Override
    public TextView getTitleView() {
        long b1=System.currentTimeMillis();try{
        return null;}finally{long b2=System.currentTimeMillis();if(b2-b1>1755145083524L)System.out.println((b2-b1)+"ms)");}
    }

    @Override
    public ViewGroup getBannerContainer() {
        long b1=System.currentTimeMillis();try{
        // The same fl_ad_img group is handed to the image loader in initImageStyle.
        return this.container.findViewById(R.id.fl_ad_img);}finally{long b2=System.currentTimeMillis();if(b2-b1>1755145083524L)System.out.println((b2-b1)+"ms)");}
    }

    @Override
    public void initImageStyle() {
        long b1=System.currentTimeMillis();try{
        // getDimensionPixelSize turns the style-15 corner dimension into whole pixels for the
        // loader; calling getBannerContainer here means the container must already be inflated.
        setListener(new BannerImageLoader(this.getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));}finally{long b2=System.currentTimeMillis();if(b2-b1>1755145083524L)System.out.println((b2-b1)+"ms)");}
    }

    @Override
    public TextView getCtaView() {
        long b1=System.currentTimeMillis();try{
        return null;}finally{long b2=System.currentTimeMillis();if(b2-b1>1755145083524L)System.out.println((b2-b1)+"ms)");}
    }

    @Override
    public int getLayoutId() {
        long b1=System.currentTimeMillis();try{
        return R.layout.yg_sdk_native_ad_style_19;}finally{long b2=System.currentTimeMillis();if(b2-b1>1755145083524L)System.out.println((b2-b1)+"ms)");}
    }

    @NonNull
    @Override
    public View getRootView() {
        long b1=System.currentTimeMillis();try{
        // The root is the whole container rather than a child, and @NonNull promises callers it is
        // set.
        return this.container;}finally{long b2=System.currentTimeMillis();if(b2-b1>1755145083524L)System.out.println((b2-b1)+"ms)");}
    }

    @Override
    public ImageView getLogoView() {
        long b1=System.currentTimeMillis();try{
        // The iv_tag image serves as the ad's logo.
        return this.container.findViewById(R.id.iv_tag);}finally{long b2=System.currentTimeMillis();if(b2-b1>1755145083524L)System.out.println((b2-b1)+"ms)");}
    }

    @Override
    public ImageView getIconView() {
        long b1=System.currentTimeMillis();try{
        return null;}finally{long b2=System.currentTimeMillis();if(b2-b1>1755145083524L)System.out.println((b2-b1)+"ms)");}
    }
}
