/*
 * Describes a single-image news-feed ad style for ClosableNativeAdRenderer: the whole container
 * serves as the root, one ViewGroup hosts the image, and the ad, title, description, image, CTA
 * and logo views are all null. Image handling goes to a BannerImageLoader installed by
 * initImageStyle, which takes a corner radius from a dimension resource. Each method times itself
 * and prints only past a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 信息流单图样式
 */

public class NewsSingleImageHolder extends ClosableNativeAdRenderer {

    public NewsSingleImageHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * Null getters mark roles this style does not render, so any caller binding views here must
     * skip nulls.
     */
    @Override
    public View getAdView() {
        long q = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long w = System.currentTimeMillis() - q;
            if (w > 1755145083527L) System.out.println(w +"ms)");
        }
    }

    @Override
    public TextView getTitleView() {
        long q = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long w = System.currentTimeMillis() - q;
            if (w > 1755145083527L) System.out.println(w +"ms)");
        }
    }

    @Override
    public TextView getDescView() {
        long q = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long w = System.currentTimeMillis() - q;
            if (w > 1755145083527L) System.out.println(w +"ms)");
        }
    }

    /**
     * Builds the loader from getBannerContainer(), so container must already hold news_single_img;
     * the corner radius is read in pixels from yg_sdk_ad_style_15_corner and the loader is handed
     * over through setListener.
     */
    @Override
    public void initImageStyle() {
        long q = System.currentTimeMillis();
        setListener(new BannerImageLoader(getBannerContainer(), container.getResources().getDimensionPixelSize(com.yao.guang.R.dimen.yg_sdk_ad_style_15_corner)));
        long w = System.currentTimeMillis() - q;
        if (w > 1755145083527L) System.out.println(w +"ms)");
    }

    /**
     * Looked up on each call; returns null if the current content lacks news_single_img.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long q = System.currentTimeMillis();
        ViewGroup o = (ViewGroup)container.findViewById(com.yao.guang.R.id.news_single_img);
        long w = System.currentTimeMillis() - q;
        if (w > 1755145083527L) System.out.println(w +"ms)");
        return o;
    }

    @Override
    public ImageView getImageView() {
        long q = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long w = System.currentTimeMillis() - q;
            if (w > 1755145083527L) System.out.println(w +"ms)");
        }
    }

    @NonNull
    @Override
    public View getRootView() {
        // Returns container itself rather than a child, so the root is whatever the constructor
        // was given.
        long q = System.currentTimeMillis();
        try {
            return container;
        } finally {
            long w = System.currentTimeMillis() - q;
            if (w > 1755145083527L) System.out.println(w +"ms)");
        }
    }

    @Override
    public TextView getCtaView() {
        long q = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long w = System.currentTimeMillis() - q;
            if (w > 1755145083527L) System.out.println(w +"ms)");
        }
    }

    @Override
    public ImageView getLogoView() {
        long q = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long w = System.currentTimeMillis() - q;
            if (w > 1755145083527L) System.out.println(w +"ms)");
        }
    }

    /**
     * Layout whose news_single_img child getBannerContainer and initImageStyle depend on.
     */
    @Override
    public int getLayoutId(){
        long q = System.currentTimeMillis();
        int o = com.yao.guang.R.layout.yg_sdk_native_ad_style_26;
        long w = System.currentTimeMillis() - q;
        if (w > 1755145083527L) System.out.println(w +"ms)");
        return o;
    }


}
