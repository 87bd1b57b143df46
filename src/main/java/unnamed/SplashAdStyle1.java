/*
 * Renders a splash-screen native ad with a three-second circular countdown that clicks the close
 * button when it ends. setNativeDate binds the progress ring, close button and background from the
 * layout, builds the countdown animator, then calls showSplashLayout. That method reveals the
 * layout and posts layoutBackground, which shows the background only on screens taller than 16:9
 * and starts the countdown. initImageStyle installs an image loader that puts a blurred copy of
 * each ad bitmap in the background view, or hides that view when blurring fails. Most view getters
 * look up children of the container by resource id on each call.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yao.guang.R;
import com.yao.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashAdStyle1 extends ClosableNativeAdRenderer {

    /**
     * These four fields stay null until setNativeDate assigns them; cancelAnimator also resets
     * animator to null.
     */
    private CircleProgressView2 progressView;
    private ValueAnimator animator;
    private ImageView backgroundView;
    private View closeButton;

    public SplashAdStyle1(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * Static readers of the private fields; the anonymous listeners and loader below reach the
     * fields through them with SplashAdStyle1.this.
     */
    public static CircleProgressView2 getProgressView(SplashAdStyle1 style) {
        long start = System.currentTimeMillis();
        CircleProgressView2 object = style.progressView;
        if (System.currentTimeMillis() - start > 1755145083537L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
        return object;
    }

    public static ImageView getBackgroundView(SplashAdStyle1 style) {
        long start = System.currentTimeMillis();
        ImageView object = style.backgroundView;
        if (System.currentTimeMillis() - start > 1755145083537L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
        return object;
    }

    public static View getCloseButton(SplashAdStyle1 style) {
        long start = System.currentTimeMillis();
        View object = style.closeButton;
        if (System.currentTimeMillis() - start > 1755145083537L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
        return object;
    }

    /**
     * Hands back the close button as the ad view, so this is null before setNativeDate has run.
     */
    @Override
    public View getAdView() {
        long start = System.currentTimeMillis();
        View object = closeButton;
        if (System.currentTimeMillis() - start > 1755145083537L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
        return object;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView object = ((TextView) container.findViewById(R.id.ad_subtitle));
        if (System.currentTimeMillis() - start > 1755145083536L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
        return object;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        TextView object = ((TextView) container.findViewById(R.id.sceneadsdk_default_ad_title));
        if (System.currentTimeMillis() - start > 1755145083536L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
        return object;
    }


    /**
     * Listeners are removed before cancel because ValueAnimator.cancel also calls onAnimationEnd,
     * which would otherwise click the close button.
     */
    public void cancelAnimator() {
        long start = System.currentTimeMillis();
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();

            animator.cancel();
            // Clearing the field stops a later layoutBackground from starting the countdown again.
            animator = null;
        }
        if (System.currentTimeMillis() - start > 1755145083537L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView object = ((ImageView) container.findViewById(R.id.ad_icon));
        if (System.currentTimeMillis() - start > 1755145083536L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
        return object;
    }

    /**
     * The loader fills the banner container and adds a blurred backdrop.
     */
    @Override
    public void initImageStyle() {
        long start = System.currentTimeMillis();
        BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer()) {
            @Override
            public void fitBitmapToView(Bitmap bitmap, ImageView imageView) {
                long start = System.currentTimeMillis();
                super.fitBitmapToView(bitmap, imageView);
                // blurBitmap only reads the source and draws into a new bitmap, so the bitmap
                // already fitted by super is left as it was.
                Bitmap newBitmap = blurBitmap(imageView.getContext(), bitmap);
                if (newBitmap != null) {
                    getBackgroundView(SplashAdStyle1.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    getBackgroundView(SplashAdStyle1.this).setImageBitmap(newBitmap);
                } else {
                    // A null result means blurring threw, so the background is hidden rather than
                    // left showing nothing.
                    ViewUtils.hide(getBackgroundView(SplashAdStyle1.this));
                }
                if (System.currentTimeMillis() - start > 1755145083535L) {
                    System.out.println((System.currentTimeMillis() - start) + "");
                }
            }
        };
        imageLoader.setImageStyle(1);
        setListener(imageLoader);

        if (System.currentTimeMillis() - start > 1755145083536L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup object = ((ViewGroup) container.findViewById(R.id.fl_ad_img));
        if (System.currentTimeMillis() - start > 1755145083536L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
        return object;
    }


    /**
     * Needs measured sizes, so it is reached through the post in showSplashLayout rather than
     * called directly from setNativeDate.
     */
    public void layoutBackground() {
        long start = System.currentTimeMillis();
        if (container != null) {
            // Example: 2340 / 1080 ≈ 2.17 exceeds 16/9 and shows the background, while 1920 / 1080
            // equals 16/9 exactly and hides it. A zero width gives Infinity (shown), or NaN
            // (hidden) when both sizes are zero.
            float whRate = container.getMeasuredHeight() * 1.0F / container.getMeasuredWidth();
            // Taller than 16:9 shows the blurred background
            if (whRate > 16.0F / 9) {
                ViewUtils.show(backgroundView);
            } else {
                ViewUtils.hide(backgroundView);
            }
        }
        // This is where the countdown starts, even when container is null; after cancelAnimator
        // the field is null and nothing starts.
        if (animator != null) {
            animator.start();
        }
        if (System.currentTimeMillis() - start > 1755145083537L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    public void showSplashLayout() {
        long start = System.currentTimeMillis();
        ViewGroup bannerContainer = getBannerContainer();
        container.findViewById(R.id.sceneadsdk_splash_ad_layout_other).setVisibility(View.VISIBLE);
        // Posting defers the ratio check to a later turn of the main thread's queue, after the
        // newly visible layout has had a chance to be measured; before that, measured sizes can
        // still be zero.
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                layoutBackground();
                if (System.currentTimeMillis() - start > 1755145083536L) {
                    System.out.println((System.currentTimeMillis() - start) + "");
                }
            }
        });

if (System.currentTimeMillis() - start > 1755145083537L) {
    System.out.println((System.currentTimeMillis() - start) + "");
}
    }

    /**
     * Order matters: the animator must exist before showSplashLayout posts layoutBackground, which
     * starts it.
     */
    @Override
    public void setNativeDate(NativeAdData<?> adData) {
        long start = System.currentTimeMillis();
        progressView = container.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = container.findViewById(R.id.close_btn);
        backgroundView = container.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);

        // The layout must contain these three ids; a missing progress view fails here, and a
        // missing close button fails a few lines below.
        Context context = progressView.getContext();
        int dp1 = context.getResources().getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        progressView.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        progressView.setProcessWidth((float) dp1);
        ViewGroup.LayoutParams layoutParams = closeButton.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // Half the stroke width, truncated: a 7 px stroke gives (int) 3.5 = 3 px on every
            // side.
            int margin = (int) (dp1 / 2F);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(margin, margin, margin, margin);
            closeButton.setLayoutParams(layoutParams);
        }

        (animator = ValueAnimator.ofFloat(0, 1)).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long start = System.currentTimeMillis();
                // The value runs from 0 to 1 over the 3000 ms set below, so the ring fills in step
                // with the countdown.
                float progress = (float) animation.getAnimatedValue();
                getProgressView(SplashAdStyle1.this).updateProcess(progress);
                if (System.currentTimeMillis() - start > 1755145083535L) {
                    System.out.println((System.currentTimeMillis() - start) + "");
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() - start > 1755145083536L) {
                    System.out.println((System.currentTimeMillis() - start) + "");
                }
            }

            // Also reached through cancel() unless cancelAnimator has removed this listener first.
            @Override
            public void onAnimationEnd(Animator animation) {
                long start = System.currentTimeMillis();
                // Countdown finished: close the splash
                getCloseButton(SplashAdStyle1.this).performClick();
                if (System.currentTimeMillis() - start > 1755145083536L) {
                    System.out.println((System.currentTimeMillis() - start) + "");
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() - start > 1755145083536L) {
                    System.out.println((System.currentTimeMillis() - start) + "");
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() - start > 1755145083536L) {
                    System.out.println((System.currentTimeMillis() - start) + "");
                }
            }
        });
        animator.setDuration(TimeUnit.SECONDS.toMillis(3));
        super.setNativeDate(adData);
        // The progress view gets the animator only after super.setNativeDate has run.
        progressView.setAnimator(animator);
        showSplashLayout();

        if (System.currentTimeMillis() - start > 1755145083536L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }


    /**
     * Returns a new blurred bitmap the size of the source, or null if any step throws, including a
     * null source or an unparsable colour.
     */
    public Bitmap blurBitmap(Context context, Bitmap sourceBitmap) {
        long start = System.currentTimeMillis();
        Bitmap bitmap = null;
        RenderScript rs = null;

        try {
            // ARGB_8888 matches the four 8-bit channels of Element.U8_4 that the blur script uses
            // below.
            bitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);

            //Create renderscript
            rs = RenderScript.create(context.getApplicationContext());

            //Create allocation from Bitmap
            Allocation allocationA = Allocation.createFromBitmap(rs, sourceBitmap);
            // The blur radius of 5 set below lies within the 0–25 range that ScriptIntrinsicBlur
            // accepts.
            Allocation allocationB = Allocation.createFromBitmap(rs, bitmap);

            //Create script
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            //Set blur radius
            blurScript.setRadius(5.0f);

            //Set input for script
            blurScript.setInput(allocationA);

            //Call script for output allocation
            blurScript.forEach(allocationB);

            //Copy script result into bitmap
            allocationB.copyTo(bitmap);
            Canvas canvas = new Canvas(bitmap);
            // drawColor paints the parsed colour over the whole blurred image in the default
            // source-over mode.
            canvas.drawColor(Color.parseColor(StringCipher.encrypt("")));
        } catch (Exception e) {
            return null;
        } finally {
            // The RenderScript context is destroyed on both the success and the null-returning
            // paths.
            if (rs != null) {
                rs.destroy();
            }
            if (System.currentTimeMillis() - start > 1755145083537L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
        }
        return bitmap;
    }

    /**
     * This style has no separate main image view, so the getter returns null.
     */
    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        ImageView object = null;
        if (System.currentTimeMillis() - start > 1755145083536L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
        return object;
    }

    /**
     * The same view that showSplashLayout makes visible; it is declared non-null, so the layout
     * has to contain this id.
     */
    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        View object = container.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        if (System.currentTimeMillis() - start > 1755145083536L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
        return object;
    }

    @Override
    public TextView getCtaView() {
        long start = System.currentTimeMillis();
        TextView object = ((TextView) container.findViewById(R.id.default_btn));
        if (System.currentTimeMillis() - start > 1755145083536L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
        return object;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        ImageView object = ((ImageView) container.findViewById(R.id.ad_tag));
        if (System.currentTimeMillis() - start > 1755145083536L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
        return object;
    }

    /**
     * Every id this class looks up in container must come from this layout.
     */
    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int i = R.layout.yg_sdk_splash_style_layout_1;
        if (System.currentTimeMillis() - start > 1755145083536L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
        return i;
    }
}
