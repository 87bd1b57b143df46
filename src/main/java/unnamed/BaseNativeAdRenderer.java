/*
 * Inflates a layout chosen by the subclass and fills its views from a NativeAdData. Subclasses
 * supply the layout id and the view getters, and the base class skips any getter that returns
 * null. setNativeDate writes the text, logo and icon, hands the ad to the listener, optionally
 * adds a shake layer, and finally registers the containers and clickable views with the ad.
 * applyParams, setShakeEnabled and setAdStyle only affect calls to setNativeDate made after them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.yao.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseNativeAdRenderer implements NativeAdLayout {

    public static final boolean FLAG_DISABLED = false;
    public static final boolean FLAG_ENABLED = true;

    /**
     * Holds the application context rather than the one passed in; getContext returns it.
     */
    private Context appContext;
    /**
     * Root of the inflated layout; subclasses look up their child views in it, and getAdContainer
     * returns it.
     */
    public ViewGroup container;
    /**
     * These three flags are only stored by setLegacyVisible, setDownloadVisible and
     * setCloseVisible; nothing in this class reads them.
     */
    public boolean interactive;
    public boolean expanded;
    public boolean closeable;
    /**
     * Receives the ad in setNativeDate once the text views are filled; when it is null, that step
     * is skipped.
     */
    public AdBinder listener;

    /**
     * Fallback strings read in applyParams; primaryText wins when non-empty.
     */
    private String primaryText;
    private String secondaryText;
    /**
     * Only the value 51 is checked, and only to place the shake layer when there is no parent
     * container.
     */
    private int adStyle;

    private boolean shakeEnabled;


    public BaseNativeAdRenderer(Context context, ViewGroup root) {
        appContext = context.getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Passing root with attachToRoot false gives the view root's layout params without adding
        // it, so the caller must attach container itself.
        container = (ViewGroup) inflater.inflate(getLayoutId(), root, false);

        // This runs during construction, so an override may rely only on container, which is
        // already assigned.
        initImageStyle();
    }

    /**
     * Uses the fallback when the title is null or empty, e.g. title "" with primaryText null and
     * secondaryText "Ad" gives "Ad".
     */
    private String resolveTitle(NativeAdData<?> ad) {
        String text = ad.getTitle();
        if (TextUtils.isEmpty(text)) {
            text = getFallbackText();
        }
        return text;
    }

    /**
     * Waits for the first layout pass because the banner's measured size and position are zero
     * before it; the layer is then added to the banner's parent with the same size and x/y,
     * overlaying it.
     */
    private void addShakeLayerWhenLaidOut() {
        AppLogger.debug(null, StringCipher.decrypt(""));
        final ViewGroup bannerContainer = getBannerContainer();
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the layer be added once, though layout passes
                // repeat.
                bannerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup adContainer = (ViewGroup) bannerContainer.getParent();
                View view = LayoutInflater.from(bannerContainer.getContext())
                        .inflate(R.layout.yg_sdk_layout_shake_layer, adContainer, false);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                        bannerContainer.getMeasuredWidth(),
                        bannerContainer.getMeasuredHeight());
                adContainer.addView(view, lp);
                view.setX(bannerContainer.getX());
                view.setY(bannerContainer.getY());
            }
        });
    }

    private String resolveDescription(NativeAdData<?> ad) {
        String text = ad.getDescription();
        if (TextUtils.isEmpty(text)) {
            text = getFallbackText();
        }
        return text;
    }

    /**
     * May return null when both strings are empty or unset.
     */
    private String getFallbackText() {
        return TextUtils.isEmpty(primaryText) ? secondaryText : primaryText;
    }

    @Override
    public void setLegacyVisible(boolean flag) {
        interactive = flag;
    }

    /**
     * Returning null makes the shake layer fall back to the style-51 overlay path.
     */
    @Nullable
    public ViewGroup getParentContainer() {
        return null;
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    /**
     * Without an image view the listener stays null, unless a subclass sets one.
     */
    public void initImageStyle() {
        ImageView imageView = getImageView();
        if (imageView != null) {
            setListener(new ImageViewStyle(imageView));
        }
    }

    public void addIfNotNull(List<View> list, View view) {
        if (view != null) {
            list.add(view);
        }
    }

    @Override
    public Context getContext() {
        return appContext;
    }


    @Override
    public void setCloseVisible(boolean flag) {
        closeable = flag;
    }

    @Override
    public void setNativeDate(NativeAdData<?> ad) {
        AppLogger.info(null, StringCipher.decrypt(""));
        if (ad == null) {
            return;
        }

        TextView titleView = getTitleView();
        if (titleView != null) {
            String title = resolveTitle(ad);
            titleView.setText(title);
        }

        TextView subtitleView = getSubtitleView();
        if (subtitleView != null) {
            String subtitle = ad.getSubtitle();
            if (TextUtils.isEmpty(subtitle)) {
                // GONE removes the empty subtitle from layout so it takes no space.
                subtitleView.setVisibility(View.GONE);
            } else {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(subtitle);
            }
        }


        // logo
        if (ad.getLogoRes() != 0) {
            ImageView logoView = getLogoView();
            if (logoView != null) {
                logoView.setImageResource(ad.getLogoRes());
            }
            ViewUtils.show(logoView);
        } else if (!TextUtils.isEmpty(ad.getLogoUrl())) {
            ImageView logoView = getLogoView();
            if (logoView != null) {
                ImageLoader.getInstance().displayImage(ad.getLogoUrl(), logoView, CacheInitializer.getConfig());
            }
            ViewUtils.show(logoView);
        } else {
            ViewUtils.hide(getLogoView());
        }

        TextView ctaView = getCtaView();
        if (ctaView != null) {
            ctaView.setText(ad.getButtonText());
        }

        TextView descView = getDescView();
        if (descView != null) {
            String description = resolveDescription(ad);
            descView.setText(description);
        }


        if (listener != null) {
            listener.bind(ad);
        }

        // With a parent container, the shake layer is inflated straight into it; without one, only
        // style 51 gets an overlay, and other styles get no layer.
        if (shakeEnabled) {
            ViewGroup container = getParentContainer();
            if (container != null) {
                LayoutInflater.from(container.getContext())
                        .inflate(R.layout.yg_sdk_layout_shake_layer, container, true);
            } else if (adStyle == 51) {
                // without a parent container, style 51 lays the shake layer over the banner
                addShakeLayerWhenLaidOut();
            }
        }

        ImageView iconView = getIconView();
        if (iconView != null) {
            //icon
            String iconUrl = ad.getIconUrl();
            if (TextUtils.isEmpty(iconUrl)) {
                List<String> list = ad.getImageUrls();
                if (list != null && list.size() > 0) {
                    iconUrl = list.get(0);
                }
            }

            if (iconUrl != null) {
                iconView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(iconUrl, iconView, CacheInitializer.getConfig());
            } else {
                // INVISIBLE, unlike GONE, keeps the icon's space so the layout does not shift.
                iconView.setVisibility(View.INVISIBLE);
            }

        }


        // getBannerContainer must not return null here, since setTag is called on it without a
        // check.
        ViewGroup bannerContainer = getBannerContainer();
        // Stores the layout id and this renderer as view tags under fixed R.id keys.
        bannerContainer.setTag(R.id.tag_layout_id, getLayoutId());
        bannerContainer.setTag(R.id.tag_native_render, this);
        List<View> clickViews = getClickableViews();
        ViewGroup adContainer = getAdContainer();
        ad.setNativeRender(this);
        ad.bindContainer(bannerContainer, adContainer);
        ad.registerClickViews(bannerContainer, clickViews);
    }

    @Override
    public <T extends ViewGroup> T getAdContainer() {
        return (T) container;
    }

    public void setShakeEnabled(boolean flag) {
        shakeEnabled = flag;
    }

    public TextView getSubtitleView() {
        return null;
    }

    public AdBinder getListener() {
        return listener;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public void setListener(AdBinder listener) {
        this.listener = listener;
    }

    @Override
    public void setDownloadVisible(boolean flag) {
        expanded = flag;
    }

    /**
     * A null or empty map leaves the previous fallback texts; with a non-empty map, a missing key
     * sets the field to null.
     */
    public void applyParams(Map<String, String> map) {
        if (map != null && map.size() > 0) {
            primaryText = map.get(StringCipher.decrypt(""));
            secondaryText = map.get(StringCipher.decrypt(""));
            AppLogger.debug(StringCipher.decrypt(""), StringCipher.decrypt("") + primaryText + StringCipher.decrypt("") + secondaryText);
        }
    }

    /**
     * Order is CTA, banner, icon, title, description, root; null views are skipped, and a view
     * returned by two getters is added twice.
     */
    public List<View> getClickableViews() {
        List<View> clickViews = new ArrayList<>();
        addIfNotNull(clickViews, getCtaView());
        addIfNotNull(clickViews, getBannerContainer());
        addIfNotNull(clickViews, getIconView());
        addIfNotNull(clickViews, getTitleView());
        addIfNotNull(clickViews, getDescView());

        addIfNotNull(clickViews, getRootView());

        return clickViews;
    }

}
