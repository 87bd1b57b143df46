/*
 * Builds a new ad view for an integer style code, in one of two families: interaction-style
 * holders (NativeAdViewHolder) and feed-style layouts (NativeAdLayout). The public entry points
 * createAdView and createStyleAdView call the matching ...ForType method with the empty-content
 * check turned on. That check sends ads with no image URLs and no video URL to a fixed plain view
 * before the code is looked at. Otherwise a switch maps the code to a class, and codes not listed
 * get a default. No state is kept between calls, and every method wraps its work in the same
 * elapsed-time measurement.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.yao.guang.pack.view.style.NativeAdStyle29;

/**
 * Feed广告View工厂类
 */
public class AdViewFactory {

    /**
     * 创建广告View的方法
     */
    public static NativeAdViewHolder createAdView(int styleType, Context context, ViewGroup parent, NativeAdData<?> info) {
        // Start time in wall-clock milliseconds, so the measured duration covers the whole
        // delegated construction, including the empty-content test.
        long startTime = System.currentTimeMillis();
        // Passing check=true means an ad with no images and no video gets SimpleNativeAdView
        // whatever styleType says; for example, styleType 9 with an empty image list and a null
        // video URL yields SimpleNativeAdView, not BaiduInteractionAdView.
        NativeAdViewHolder view = createAdViewForType(styleType, context, parent, info, true);
        long duration = System.currentTimeMillis() - startTime;
        // The message is printed only when the elapsed milliseconds exceed this constant, and it
        // holds just the number followed by "ms)", for example "12ms)"; either way the result is
        // unaffected.
        if (duration > 1755145083519L) {
            String msg = duration + "ms)";
            System.out.println(msg);
        }
        // The holder is returned as built; the timing block only observes and never changes or
        // replaces it.
        return view;
    }

    /**
     * Feed-layout counterpart of createAdView with the same timing wrapper; it delegates to
     * createStyleViewForType, whose code table and empty-content fallback (NoBannerAdView) differ
     * from the interaction table.
     */
    public static NativeAdLayout createStyleAdView(int styleType, Context context, ViewGroup parent, NativeAdData<?> info) {
        long startTime = System.currentTimeMillis();
        // check=true again, so an ad with no images and no video becomes NoBannerAdView before
        // styleType is consulted.
        NativeAdLayout view = createStyleViewForType(styleType, context, parent, info, true);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083519L) {
            String msg = duration + "ms)";
            System.out.println(msg);
        }
        return view;
    }

    /**
     * With check=false, or with null info, the empty-content test is skipped and styleType alone
     * picks the class; info is never handed to any constructor, so it only matters for that test.
     */
    public static NativeAdViewHolder createAdViewForType(int styleType, Context context, ViewGroup parent, NativeAdData<?> info, boolean check) {
        long startTime = System.currentTimeMillis();
        // The null test has to come before isEmptyAdInfo, which dereferences info without
        // checking; short-circuit evaluation keeps a null info from reaching it.
        if (check && info != null && isEmptyAdInfo(info)) {
            // Empty-content fallback; it is the same class that code 16 produces, so empty ads and
            // code 16 look alike.
            SimpleNativeAdView view = new SimpleNativeAdView(context, parent);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145083519L) {
                String msg = duration + "ms)";
                System.out.println(msg);
            }
            return view;
        }
        // Only the codes listed below get a dedicated holder; any other code falls to
        // InteractionAdStyle1, e.g. code 10 here yields InteractionAdStyle1, while
        // createStyleViewForType maps 10 to NativeStyle5View.
        switch (styleType) {
            case 6: {
                InteractionStyle2Holder holder = new InteractionStyle2Holder(context, parent);
                // Each case repeats the same timing block, measured from the start of this method,
                // before returning its newly constructed holder.
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return holder;
            }
            case 9: {
                BaiduInteractionAdView view = new BaiduInteractionAdView(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 16: {
                // Code 16 deliberately shares SimpleNativeAdView with the empty-content branch
                // above.
                SimpleNativeAdView view = new SimpleNativeAdView(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 7: {
                InteractionStyle3ViewHolder view = new InteractionStyle3ViewHolder(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 8: {
                NativeInteractionHolder holder = new NativeInteractionHolder(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return holder;
            }
            case 17: {
                InteractionAdView2 view = new InteractionAdView2(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 18: {
                NativeAdStyle18 view = new NativeAdStyle18(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 19: {
                InteractionStyle9View view = new InteractionStyle9View(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 20: {
                PulseButtonNativeView view = new PulseButtonNativeView(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 25: {
                InteractionStyle11View view = new InteractionStyle11View(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 26: {
                CountdownInteractionView view = new CountdownInteractionView(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 33: {
                NativeAdStyle33 view = new NativeAdStyle33(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 50: {
                InteractionAdView view = new InteractionAdView(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            default:
                // Default for any unlisted code, e.g. 0, 1 or 100; every holder in this switch is
                // built from context and parent alone.
                InteractionAdStyle1 view = new InteractionAdStyle1(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
        }
    }

    /**
     * 广告无图片且无视频时返回true
     */
    private static boolean isEmptyAdInfo(@NonNull NativeAdData<?> info) {
        // Timing here covers only the emptiness test itself, separately from the caller's own
        // measurement.
        long startTime = System.currentTimeMillis();
        // True only when there is no usable image list (null or empty) and the video URL is null;
        // e.g. images [] with video null gives true, images ["a"] with video null gives false,
        // images null with a video URL gives false.
        boolean isEmpty = (info.getImageUrls() == null || info.getImageUrls().isEmpty()) && info.getVideoUrl() == null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083519L) {
            String msg = duration + "ms)";
            System.out.println(msg);
        }
        return isEmpty;
    }

    /**
     * Same structure as createAdViewForType but for feed layouts: check plus non-null info diverts
     * empty ads to NoBannerAdView, then the switch maps codes, with NativeAdStyleFallback for
     * unknown ones.
     */
    public static NativeAdLayout createStyleViewForType(int styleType, Context context, ViewGroup parent, NativeAdData<?> info, boolean check) {
        long startTime = System.currentTimeMillis();
        // Null info again skips the emptiness test, so the switch decides even when there is no ad
        // data at all.
        if (check && info != null && isEmptyAdInfo(info)) {
            NoBannerAdView view = new NoBannerAdView(context, parent);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145083519L) {
                String msg = duration + "ms)";
                System.out.println(msg);
            }
            return view;
        }
        // Codes 2, 5, 12 and any others not listed below reach the default branch.
        switch (styleType) {
            case 1: {
                BaiduNativeStyleTwoView view = new BaiduNativeStyleTwoView(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 3: {
                NativeNewsAdView view = new NativeNewsAdView(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 4: {
                // Code 4 picks the multi-image layout only when info is non-null and has at least
                // two image URLs; e.g. three URLs give NativeAdStyle4Multi, while one URL, a null
                // list or null info give NativeNewsAdView, the same class as code 3.
                if (info != null && info.getImageUrls() != null && info.getImageUrls().size() > 1) {
                    NativeAdStyle4Multi view = new NativeAdStyle4Multi(context, parent);
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1755145083519L) {
                        String msg = duration + "ms)";
                        System.out.println(msg);
                    }
                    return view;
                }
                // Single-image or no-data path for code 4; empty ads reach here only when check is
                // false, since check=true diverts them earlier.
                NativeNewsAdView view = new NativeNewsAdView(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 10: {
                NativeStyle5View view = new NativeStyle5View(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 11: {
                NativeAdStyle6 view = new NativeAdStyle6(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 13: {
                NativeAdStyle7 view = new NativeAdStyle7(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 14: {
                PlainNativeAdRenderer view = new PlainNativeAdRenderer(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 15: {
                // Code 15 shares NoBannerAdView with the empty-content branch, so those two cases
                // are indistinguishable by type.
                NoBannerAdView view = new NoBannerAdView(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 21: {
                // Codes 21 and 22 build the same class and differ only in the third constructor
                // argument, 3 here and 2 for code 22.
                StyledNativeAdRenderer view = new StyledNativeAdRenderer(context, parent, 3);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 22: {
                StyledNativeAdRenderer view = new StyledNativeAdRenderer(context, parent, 2);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 23: {
                // Codes 23 and 24 also share one class; note the argument order is reversed
                // relative to 21/22: code 23 passes 2 and code 24 passes 3.
                MarqueeNativeAdHolder holder = new MarqueeNativeAdHolder(context, parent, 2);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return holder;
            }
            case 24: {
                MarqueeNativeAdHolder holder = new MarqueeNativeAdHolder(context, parent, 3);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return holder;
            }
            case 34: {
                NativeAdStyle34 view = new NativeAdStyle34(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 35: {
                NewsSingleImgAdView view = new NewsSingleImgAdView(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 36: {
                NewsSingleImgBanner view = new NewsSingleImgBanner(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 37: {
                NativeAdStyle15Renderer view = new NativeAdStyle15Renderer(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 38: {
                NewsSingleImageAdView view = new NewsSingleImageAdView(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 39: {
                NativeAdStyle17View view = new NativeAdStyle17View(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 40: {
                NativeAdStyle18Holder holder = new NativeAdStyle18Holder(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return holder;
            }
            case 41: {
                NativeAdStyle19View view = new NativeAdStyle19View(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 42: {
                NewsSingleImageAdView2 view = new NewsSingleImageAdView2(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 43: {
                NewsSingleImageView view = new NewsSingleImageView(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 44: {
                NativeStyle22View view = new NativeStyle22View(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 45: {
                NewsSingleImageAd view = new NewsSingleImageAd(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 46: {
                NativeAdStyle46 view = new NativeAdStyle46(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 47: {
                NativeAdView view = new NativeAdView(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 48: {
                NewsSingleImageHolder view = new NewsSingleImageHolder(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 49: {
                NewsSingleImageViewHolder view = new NewsSingleImageViewHolder(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 55: {
                NativeAdStyle55 view = new NativeAdStyle55(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
            case 56: {
                NativeAdStyle56 view = new NativeAdStyle56(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }

            case 57: {
                // Code 57 is the only case whose class comes from a separate package, via the
                // import at the top.
                NativeAdStyle29 view = new NativeAdStyle29(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }

            default: {
                // Any code not matched above, including codes from the interaction table such as 6
                // or 9, gets NativeAdStyleFallback here.
                NativeAdStyleFallback view = new NativeAdStyleFallback(context, parent);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083519L) {
                    String msg = duration + "ms)";
                    System.out.println(msg);
                }
                return view;
            }
        }
    }
}
