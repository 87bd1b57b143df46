/*
 * Binds a native ad into the interaction layout by mapping each display slot to a view found
 * inside the inherited container. The slots are title, subtitle, call-to-action, tag logo,
 * countdown text, close control and banner area, while the icon and image slots return null.
 * initImageStyle installs an ImageStripBinder, which shows either one banner image or a horizontal
 * strip of thumbnails, depending on how many image URLs the ad carries. The strip is rebuilt from
 * scratch on each bind.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yao.guang.R;

import java.util.List;

public class InteractionAdStyle1 extends BannerPresenter {

    /**
     * Upper bound on thumbnails in the strip: an ad with five URLs still gets at most three image
     * views.
     */
    private static final int MAX_IMAGES = 3;

    public InteractionAdStyle1(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public ViewGroup getBannerContainer() {
        
            return container.findViewById(R.id.naive_interction_bigimg_iv);
        
    }

    @Override
    public ImageView getIconView() {
        
            // No icon view is looked up for this layout.
            return null;
        
    }

    @Override
    public TextView getTitleView() {
        
            return container.findViewById(R.id.naive_interction_title_tv);
        
    }

    @Override
    public TextView getCtaView() {
        
            return container.findViewById(R.id.naive_interction_ad_click_btn);
        
    }

    @Override
    public TextView getSubtitleView() {
        
            return container.findViewById(R.id.naive_interction_subTitle_tv);
        
    }

    @Override
    public ImageView getLogoView() {
        
            return container.findViewById(R.id.native_interction_ad_tag);
        
    }

    @Override
    public ImageView getImageView() {
        
            return null;
        
    }

    @Override
    public TextView getTitleView2() {
        
            // The countdown text view is exposed through the second title slot.
            return container.findViewById(R.id.native_interction_countdown_text);
        
    }

    @Override
    public View getAdView() {
        
            // The close button is what this style returns as its ad view.
            return container.findViewById(R.id.naive_interction_ad_close_btn);
        
    }

    @Override
    public void initImageStyle() {
        
            // Both containers are looked up here, so the container must already hold the inflated
            // layout when this runs; the binder then reuses these references on every bind instead
            // of searching again.
            setListener(new ImageStripBinder(
                    getBannerContainer(),
                    container.findViewById(R.id.naive_interction_little_img_container)
            ));
        
    }

    @Override
    public int getLayoutId() {
        
            return R.layout.yg_sdk_interction_style_1;
        
    }

    @NonNull
    @Override
    public View getRootView() {
        
        // The root is a child view with this id rather than the container itself, so the @NonNull
        // contract depends on the layout containing that id.
        return  container.findViewById(R.id.interction_title_img);
        
    }

    public static class ImageStripBinder extends AdBinder {

        /**
         * Display options are read once per binder and shared by every thumbnail load it starts.
         */
        private DisplayImageOptions imageOptions = CacheInitializer.getConfig();
        private ViewGroup bannerContainer;
        private LinearLayout imageContainer;

        public ImageStripBinder(ViewGroup bannerContainer, LinearLayout imageContainer) {
            this.bannerContainer = bannerContainer;
            this.imageContainer = imageContainer;
        }

        /**
         * Builds a fresh BannerImageLoader on each call, applies image style 1, binds the ad to
         * the banner container, then refreshes that container's visibility.
         */
        private void showSingleImage(NativeAdData<?> ad) {
            
                BannerImageLoader loader = new BannerImageLoader(bannerContainer);
                loader.setImageStyle(1);
                loader.bind(ad);
                ViewUtils.updateVisibility(bannerContainer);
            
        }

        private void showImageStrip(NativeAdData<?> ad) {
            
                // Without a strip container nothing is shown, and there is no fallback to the
                // single-image path.
                if (imageContainer == null) return;
                // Clearing first stops a rebind from appending new thumbnails after the ones from
                // the previous ad.
                imageContainer.removeAllViews(); // 清空旧图

                List<String> imageUrls = ad.getImageUrls();
                // For example, two URLs give count 2 and four URLs give count 3.
                int count = Math.min(imageUrls.size(), MAX_IMAGES);
                for (int i = 0; i < count; i++) {
                    String url = imageUrls.get(i);
                    // Empty or null URLs are skipped without a later URL taking their slot, so
                    // ["a", "", "b", "c"] yields only two views, for "a" and "b".
                    if (!TextUtils.isEmpty(url)) {
                        ImageView imageView = new ImageView(imageContainer.getContext());
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setBackgroundColor(imageContainer.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                        imageContainer.addView(imageView);
                        // The view is added before its params are read, so the LinearLayout parent
                        // has already supplied LinearLayout.LayoutParams and this cast holds.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        // Each thumbnail is 104dp wide, fills the strip's height, and gets 2.5dp
                        // left and 2dp right margins.
                        params.width = DensityUtils.dpToPx(104.0f);
                        params.setMargins(DensityUtils.dpToPx(2.5f), 0,  DensityUtils.dpToPx(2.0f), 0);
                        imageView.setLayoutParams(params);
                        ImageLoader.getInstance().displayImage(url, imageView, imageOptions);
                    }
                }
                // Visibility is refreshed only after the children are added, so it reflects the
                // final child set, possibly none.
                ViewUtils.updateVisibility(imageContainer);
            
        }

        @Override
        public void bind(NativeAdData<?> data) {
            
                // A null ad is ignored and leaves the previous content in place.
                if (data != null) {
                    List<String> images = data.getImageUrls();
                    // Only more than one URL selects the strip; a null list, an empty list or a
                    // single URL all go to the single-image path.
                    if (images != null && images.size() > 1) {
                        // 多图模式
                        showImageStrip(data);
                    } else {
                        // 单图模式
                        showSingleImage(data);
                    }
                }
            
        }
    }
}
