/*
 * Puts an ad's content into a supplied container and resizes the container's height to fit it.
 * bind is the entry point. With no ad view, it creates a plain or rounded ImageView, loads the
 * first image URL through the shared ImageLoader, and on success posts fitBitmapToView to the
 * container. A failed load gets one retry through retryLoad and startImageLoad, limited by
 * loadCount. With an ad view, the view is re-parented into the container, and videoMode chooses
 * adjustHeightOnLayout or adjustHeightForMedia; both wait for a global layout pass before
 * measuring. videoMode is read only in bind, while imageStyle is read later, when the bitmap is
 * fitted or layout runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.yao.guang.pack.view.RoundImageView;
import com.yao.guang.pack.view.banner_render.ImageStyle;
import com.yao.guang.pack.view.banner_render.VideoMode;
import com.yao.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BannerImageLoader extends AdBinder {

    /**
     * Default imageStyle; fitBitmapToView and adjustHeightOnLayout branch on whether the style
     * equals this value.
     */
    public static final int STYLE_FIT_WIDTH = 1;

    // 核心控制参数
    @ImageStyle
    private int imageStyle = STYLE_FIT_WIDTH;
    /**
     * bind uses 0 for adjustHeightOnLayout and 1 for adjustHeightForMedia; any other value adds
     * the view with no height adjustment.
     */
    @VideoMode
    private int videoMode = 0;

    // 布局相关参数
    private int topLeftRadius;
    /**
     * The four corner radii are used only when customCorners was set by the five-argument
     * constructor.
     */
    private int bottomRightRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    /**
     * In createImageView this takes priority over both cornerRadius and customCorners.
     */
    private boolean autoCircle;
    /**
     * bind does nothing when this is null; every resize writes its layout params' height directly,
     * so the container must already have layout params when a fit runs.
     */
    public ViewGroup container;
    /**
     * -1 means no uniform rounding; only values above 0 select the uniform-corner view.
     */
    private int cornerRadius;
    private boolean customCorners;


    // 防重复监听标志位
    private boolean layoutListenerAdded = false;
    // 布局变化后只重新适配一次
    private final AtomicInteger layoutCounter = new AtomicInteger(0);

    // 图片加载相关
    private String imageUrl;
    public static final String TAG = StringCipher.encrypt("");

    // 重试计数（防止重复加载）
    private int loadCount;

    // 私有加载方法
    private void startImageLoad(SimpleImageLoadingListener callback) {
        long s = System.currentTimeMillis();
        // The first load from bind goes through loadWithListener and is not counted here. The
        // first retry raises the count to 1 and loads; every later call sees a count above 1 and
        // returns, so one loader retries once in its lifetime, even across several bind calls.
        loadCount++;
        AppLogger.info(TAG, StringCipher.encrypt("") + loadCount);

        if (loadCount > 1) {
            AppLogger.error(TAG, StringCipher.encrypt(""));
            if (System.currentTimeMillis() - s > 1755145083495L) {
                System.out.println((System.currentTimeMillis() - s) + "");
            }
            return;
        }
        AppLogger.info(TAG, StringCipher.encrypt(""));
        loadWithListener(callback);
        if (System.currentTimeMillis() - s > 1755145083495L) {
            System.out.println((System.currentTimeMillis() - s) + "");
        }
    }

    private void loadWithListener(ImageLoadingListener callback) {
        long s = System.currentTimeMillis();
        // A null or empty URL starts no request, so the listener never fires and nothing is fitted
        // or retried.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().loadImage(imageUrl, CacheInitializer.getConfig(), callback);
        }
        if (System.currentTimeMillis() - s > 1755145083495L) {
            System.out.println((System.currentTimeMillis() - s) + "");
        }
    }



    // 供内部类调用
    public static void retryLoad(BannerImageLoader loader, SimpleImageLoadingListener callback) {
        long s = System.currentTimeMillis();
        // Lets the anonymous listener pass itself back in, so a second failure reaches
        // startImageLoad again and is stopped by the count.
        loader.startImageLoad(callback);
        if (System.currentTimeMillis() - s > 1755145083495L) {
            System.out.println((System.currentTimeMillis() - s) + "");
        }
    }

    /**
     * Reads the field at call time, so a style set after bind still affects a layout callback that
     * runs later.
     */
    public static int getImageStyle(BannerImageLoader loader) {
        long s = System.currentTimeMillis();
        int style = loader.imageStyle;
        if (System.currentTimeMillis() - s > 1755145083495L) {
            System.out.println((System.currentTimeMillis() - s) + "");
        }
        return style;
    }

    /**
     * Returns the loader's own counter; callers use getAndIncrement so that only the first
     * deferred layout callback refits.
     */
    public static AtomicInteger getLayoutCounter(BannerImageLoader loader) {
        long s = System.currentTimeMillis();
        AtomicInteger counter = loader.layoutCounter;
        if (System.currentTimeMillis() - s > 1755145083495L) {
            System.out.println((System.currentTimeMillis() - s) + "");
        }
        return counter;
    }

    // 构造函数
    public BannerImageLoader(ViewGroup cn) {
        // Plain ImageView defaults: no circle and a radius of -1.
        this(cn, false);
    }

    public BannerImageLoader(ViewGroup container, boolean autoCircle) {
        this(container,autoCircle,-1);
    }

    public BannerImageLoader(ViewGroup container, int cornerRadius) {
        this(container,false,cornerRadius);
    }

    public BannerImageLoader(ViewGroup container, boolean autoCircle,int cornerRadius) {
        this.container = container;
        this.autoCircle = autoCircle;
        this.cornerRadius = cornerRadius;
        this.loadCount = 0;
    }

    /**
     * Sets cornerRadius to -1 so createImageView falls through to the custom-corner branch; note
     * that the radii are later passed to setCusCorner in the order topLeft, bottomRight, topRight,
     * bottomLeft.
     */
    public BannerImageLoader(ViewGroup container, int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius) {
        this.container = container;
        this.autoCircle = false;
        this.customCorners = true;
        this.cornerRadius = -1;
        this.topLeftRadius = topLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.loadCount = 0;
    }

    /**
     * 提取图片自适应逻辑
     * @param bitmap
     * @param imageView
     */
    public void fitBitmapToView(Bitmap bitmap, ImageView imageView) {
        long s = System.currentTimeMillis();
        AppLogger.info(TAG, StringCipher.encrypt(""));

        // 获取图片原始尺寸
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        double imageRatio = (double) imageWidth / imageHeight;

        // 获取容器宽度
        int containerWidth1 = container.getWidth();


        // A width of 0 means the container has not been laid out yet, so the fit is deferred to a
        // layout listener.
        if (containerWidth1 != 0) {

            // Baseline 16:9 height; for example, a width of 1080 gives 1080 / 1.7777778, truncated
            // to 607.
            int containerHeight1 = (int) (containerWidth1 / 1.7777778f);
            // 计算目标高度
            int targetHeight1;
            // A tall image (ratio at most 0.8) in fit-width style gets the 16:9 box and keeps
            // CENTER_CROP, so it is cropped. For example, an 800x1000 image in a 1080-wide
            // container gives a height of 607. Otherwise the height follows the image's own ratio
            // and the image is stretched with FIT_XY: a 1200x600 image gives 540, and a 600x1200
            // image in another style gives 2160.
            if (imageStyle == STYLE_FIT_WIDTH && imageRatio <= 0.8) {
                // 宽度适应模式：按容器宽度和16:9计算高度
                targetHeight1 = containerHeight1;
                AppLogger.info(TAG, StringCipher.encrypt("") + targetHeight1);
            } else {
                // 高度适应模式：根据容器宽度和图片比例计算高度
                targetHeight1 = (int) (containerWidth1 / imageRatio);
                // 设置为拉伸填充模式
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                AppLogger.info(TAG, StringCipher.encrypt("") + targetHeight1);
            }

            AppLogger.info(
                    TAG,
                    StringCipher.encrypt("") + imageWidth +
                            StringCipher.encrypt("") + imageHeight +
                            StringCipher.encrypt("") + containerWidth1 +
                            StringCipher.encrypt("") + targetHeight1
            );
            // 应用调整后的尺寸
            container.getLayoutParams().height = targetHeight1;
            // 如果高度有变化，重新布局
            if (containerHeight1 != targetHeight1) {
                AppLogger.info(TAG, StringCipher.encrypt("")+ containerHeight1 +StringCipher.encrypt("")+ targetHeight1);
                container.requestLayout();
            }
        } else {
            // The flag ensures at most one listener per loader. If the container is still
            // unmeasured on the refit, no new listener is added.
            if (!layoutListenerAdded) {  // 只在第一次添加监听器
                AppLogger.info(TAG, StringCipher.encrypt(""));

                layoutListenerAdded = true;  // 标记：已添加

                // 容器布局完成后再执行适配
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        long start = System.currentTimeMillis();
                        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("")
                                + left + StringCipher.encrypt("")
                                + top + StringCipher.encrypt("")
                                + right + StringCipher.encrypt("")
                                + bottom

                        );
                        // 移除监听器，避免重复调用
                        imageView.removeOnLayoutChangeListener(this);
                        // This is true only on the first callback over the loader's lifetime, so
                        // the recursive fitBitmapToView runs at most once.
                        if (getLayoutCounter(BannerImageLoader.this).getAndIncrement() == 0) {
                            // 重新执行图片适配逻辑（容器尺寸已确定）
                            fitBitmapToView(bitmap, imageView);
                        }
                        if (System.currentTimeMillis() - start > 1755145083494L) {
                            System.out.println((System.currentTimeMillis() - start) + "");
                        }
                    }
                });
            }
        }

        // Both branches show the bitmap at once, so the image is visible before any deferred
        // resize.
        imageView.setImageBitmap(bitmap);


        if (System.currentTimeMillis() - s > 1755145083495L) {
            System.out.println((System.currentTimeMillis() - s) + "");
        }
    }

    // 媒体视图适配：横向保持原始比例，竖向按16:9并填充背景
    public void adjustHeightForMedia(View view) {
        long s = System.currentTimeMillis();
        // The listener stays registered until a resize is applied, so every layout pass in between
        // recomputes the sizes.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long start = System.currentTimeMillis();
                View targetView = view;
                // For a MediaViewLayout, the inner media view is measured and resized, but the
                // background colour is still set on the outer view.
                if (view instanceof MediaViewLayout) {
                    targetView=((MediaViewLayout)view).getMediaViewLayout();
                }

                int viewWidth = targetView.getWidth();
                int viewHeight = targetView.getHeight();

                // No size yet; return and wait for the next layout pass.
                if (viewWidth == 0 || viewHeight == 0) {
                    if (System.currentTimeMillis() - start > 1755145083493L) {
                        System.out.println((System.currentTimeMillis() - start) + "");
                    }
                    return;
                }

                double videoRatio = (double) viewWidth / viewHeight;

                boolean vertical;
                double fitRatio;
                // A landscape view keeps its own ratio; a square or portrait view is boxed at
                // 16:9.
                if (viewHeight < viewWidth) {
                    // 横向视频：保持原始比例
                    vertical = false;
                    fitRatio = videoRatio;
                } else {
                    // 竖向视频：用16:9适配，填充黑边
                    vertical = true;
                    fitRatio = 16f / 9f;
                }

                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();

                // 👇 计算目标高度和宽度
                int targetHeight = (int) (containerWidth / fitRatio);

                // 使用目标高度和视频原始比例计算宽度
                int targetWidth = (int) (targetHeight * videoRatio);

                AppLogger.info(
                        StringCipher.encrypt(""),
                        StringCipher.encrypt("") + viewWidth +
                                StringCipher.encrypt("") + viewHeight
                );

                // 详细的尺寸日志
                AppLogger.info(
                        StringCipher.encrypt(""),
                        StringCipher.encrypt("")+
                                containerWidth +StringCipher.encrypt("")+
                                containerHeight
                );

                // 应用目标尺寸
                if (targetHeight != containerHeight || targetWidth != containerWidth) {
                    AppLogger.info(
                            StringCipher.encrypt(""),
                            StringCipher.encrypt("")+
                                    containerHeight +StringCipher.encrypt("")+
                                    targetHeight
                    );
                    // 设置高度
                    targetView.getLayoutParams().height = targetHeight;
                    // A computed width of 0 leaves the existing width param (MATCH_PARENT from
                    // bind) in place.
                    if (targetWidth!=0) {
                        targetView.getLayoutParams().width = targetWidth;
                    }

                    // 竖向视频设置背景填充黑边
                    if (vertical) {
                        // Colours the area around the narrower portrait content inside the 16:9
                        // box.
                        view.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")));
                    }

                    // 请求重新布局
                    container.requestLayout();

                    // The listener is removed only after a resize has been applied.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                if (System.currentTimeMillis() - start > 1755145083493L) {
                    System.out.println((System.currentTimeMillis() - start) + "");
                }
            }
        });

        if (System.currentTimeMillis() - s > 1755145083495L) {
            System.out.println((System.currentTimeMillis() - s) + "");
        }
    }

    // 按视图比例自适应容器高度
    public void adjustHeightOnLayout(View view) {
        long s = System.currentTimeMillis();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long start = System.currentTimeMillis();
                // Returning without removing the listener keeps it waiting for a pass with a real
                // size.
                if (view.getWidth() == 0 || view.getHeight() == 0) {
                    return;
                }
                // 移除监听器，避免重复调用
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // 获取视图原始尺寸和比例
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                double viewRatio = (double) viewWidth / viewHeight;

                int realImageStyle = getImageStyle(BannerImageLoader.this);
                final double TARGET_VIDEO_RATIO = 16f / 9f;

                // Example with a container width of 1080. Landscape in a non-fit-width style: the
                // ratio becomes 9/16 and the height 1920. Portrait or square in fit-width style:
                // 16:9 and 607. Otherwise the view's own ratio applies, so 1920x1080 gives 607 and
                // 720x1280 gives 1920.
                if (viewHeight < viewWidth) {
                    // 横向视图：非宽度适应时按9:16计算
                    if (realImageStyle != STYLE_FIT_WIDTH) {
                        viewRatio = 9.0 / 16.0;
                    }
                } else if (realImageStyle == STYLE_FIT_WIDTH) {
                    // 竖向视图：宽度适应时按16:9计算
                    viewRatio = TARGET_VIDEO_RATIO;
                }

                // 5. 计算并设置容器高度
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();

                // 注意：目标高度 = 容器宽度 / 处理后的比例
                int targetHeight = (int) (containerWidth / viewRatio);

                // 详细的尺寸日志
                AppLogger.info(
                        StringCipher.encrypt(""),
                        StringCipher.encrypt("") +
                                viewWidth + StringCipher.encrypt("") +
                                viewHeight
                );
                AppLogger.info(
                        StringCipher.encrypt(""),
                        StringCipher.encrypt("") +
                                containerWidth +StringCipher.encrypt("") +
                                containerHeight
                );

                // 只在必要时调整高度
                if (targetHeight != containerHeight) {
                    AppLogger.info(
                            StringCipher.encrypt(""),
                            StringCipher.encrypt("") +
                                    containerHeight +StringCipher.encrypt("") +
                                    targetHeight
                    );
                    container.getLayoutParams().height = targetHeight;
                    container.requestLayout();
                }
                if (System.currentTimeMillis() - start > 1755145083492L) {
                    System.out.println((System.currentTimeMillis() - start) + "");
                }
            }
        });
        if (System.currentTimeMillis() - s > 1755145083494L) {
            System.out.println((System.currentTimeMillis() - s) + "");
        }
    }

    // 创建 ImageView
    public ImageView createImageView() {
        long s = System.currentTimeMillis();
        ImageView imageView;

        // Precedence: autoCircle, then cornerRadius above 0, then customCorners, then a plain
        // ImageView.
        if (autoCircle) {
            // 使用自动圆形 ImageView
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            roundImageView.setAutoCircle(true);
            imageView = roundImageView;
        } else if (cornerRadius > 0) {
            // 使用统一圆角的 ImageView
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            roundImageView.setCusCorner(cornerRadius);
            imageView = roundImageView;
        } else if (customCorners) {
            // 使用自定义圆角的 ImageView
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            roundImageView.setCusCorner(topLeftRadius, bottomRightRadius, topRightRadius, bottomLeftRadius);
            imageView = roundImageView;
        } else {
            // 使用普通 ImageView
            imageView = new ImageView(container.getContext());
        }

        // Every variant starts with CENTER_CROP; fitBitmapToView may switch it to FIT_XY.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (System.currentTimeMillis() - s > 1755145083494L) {
            System.out.println((System.currentTimeMillis() - s) + "");
        }
        return imageView;
    }

    @Override
    public void bind(NativeAdData<?> ad) {
        long s = System.currentTimeMillis();
        // 1. 核心参数校验
        if (container == null || ad == null) {
            if (System.currentTimeMillis() - s > 1755145083494L) {
                System.out.println((System.currentTimeMillis() - s) + "");
            }
            return;
        }

        // 2. 查找传入的View
        View inputView = ad.getAdView();

        if (inputView == null) {
            // 兜底：没有传入View，使用ImageView展示图片
            List<String> imageUrls = ad.getImageUrls();
            // No URLs means nothing is added to the container.
            if (imageUrls == null || imageUrls.size() == 0) {
                if (System.currentTimeMillis() - s > 1755145083494L) {
                    System.out.println((System.currentTimeMillis() - s) + "");
                }
                return;
            }

            // 创建 ImageView
            ImageView imageView = createImageView();

            // 异步加载图片
            imageUrl = imageUrls.get(0);
            AppLogger.info(TAG, StringCipher.encrypt("") + imageUrl);

            loadWithListener(new SimpleImageLoadingListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    long start = System.currentTimeMillis();
                    // 图片加载失败时重试加载
                    retryLoad(BannerImageLoader.this, this);
                    if (System.currentTimeMillis() - start > 1755145083492L) {
                        System.out.println((System.currentTimeMillis() - start) + "");
                    }
                }
                private void showBitmap(Bitmap bitmap,ImageView imageView ){
                    long start = System.currentTimeMillis();
                    fitBitmapToView(bitmap, imageView);
                    if (System.currentTimeMillis() - start > 1755145083492L) {
                        System.out.println((System.currentTimeMillis() - start) + "");
                    }
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                    long start = System.currentTimeMillis();
                    AppLogger.info(
                            StringCipher.encrypt(""),
                            StringCipher.encrypt("")
                    );

                   // Posting runs the fit on the container's thread after this callback returns;
                   // it uses the ImageView created above, not the callback's view argument.
                   container.post(()-> showBitmap(bitmap,imageView));

                    if (System.currentTimeMillis() - start > 1755145083492L) {
                        System.out.println((System.currentTimeMillis() - start) + "");
                    }
                }
            });

            // 显示 ImageView
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // 使用传入的View展示视频
            // 1. 解除父容器绑定
            ViewUtils.detachView(inputView);

            // 2. 设置childView的宽高为父容器大小（充满父容器）
            container.addView(inputView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // 3. 按视频模式自适应高度
            if (videoMode == 0) {
                // Any mode other than 0 or 1 leaves the container height unchanged.
                adjustHeightOnLayout(inputView);
            } else if (videoMode == 1) {
                adjustHeightForMedia(inputView);
            }
        }
        if (System.currentTimeMillis() - s > 1755145083494L) {
            System.out.println((System.currentTimeMillis() - s) + "");
        }
    }


    /**
     * 设置图片显示风格
     * @param imageStyle 图片显示风格
     */
    public void setImageStyle(@ImageStyle int imageStyle) {
        long s = System.currentTimeMillis();
        // Takes effect at the next bitmap fit or adjustHeightOnLayout pass, not on sizes already
        // applied.
        this.imageStyle = imageStyle;
        if (System.currentTimeMillis() - s > 1755145083494L) {
            System.out.println((System.currentTimeMillis() - s) + "");
        }
    }

    /**
     * 设置视频显示模式
     * @param videoMode 视频显示模式
     */
    public void setVideoMode(@VideoMode int videoMode) {
        long s = System.currentTimeMillis();
        // Only read in bind, so it must be set before bind to choose the branch.
        this.videoMode = videoMode;
        if (System.currentTimeMillis() - s > 1755145083494L) {
            System.out.println((System.currentTimeMillis() - s) + "");
        }
    }


}
