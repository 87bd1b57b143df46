/*
 * Builds NativeAdStyle6 on a FrameLayout page and feeds it a test Ad whose texts and optional
 * video view are fixed at construction. The ad's listener is a Recorder that appends every
 * reported event to the shared events list, so the order of callbacks can be checked. The first
 * test binds texts, clicks, and closes the ad. The second checks the text that applyParams
 * supplies when the title is blank. The third lets a video view gain height only after the first
 * layout and checks that the banner follows its shape.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yao.guang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A native ad shown in one of the SDK's styles: its texts bound, its click and its close reported. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdRendererTest {

    /**
     * Filled by Recorder in call order; JUnit makes a new test instance for each test method, so
     * entries never carry over between tests.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void theAdIsBoundClickedAndClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        NativeAdStyle6 style = new NativeAdStyle6(activity, page);
        page.addView(style.getAdContainer());

        style.setNativeDate(new Ad("Title", "Description", "Open"));
        // this style shows the title in des_tv and the description in ad_title
        assertEquals("Title", text(style, R.id.des_tv));
        assertEquals("Description", text(style, R.id.ad_title));
        assertEquals("Open", text(style, R.id.btn));

        // Clicking the call-to-action view reports a click, and clicking the ad view reports a
        // close. The container then has no parent, so the close also takes the ad off the page.
        style.getCtaView().performClick();
        style.getAdView().performClick();
        assertEquals(List.of("clicked", "closed"), events);
        assertNull(style.getAdContainer().getParent());
    }

    @Test
    public void aBlankTitleFallsBackToThePositionText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAdStyle6 style = new NativeAdStyle6(activity, new FrameLayout(activity));
        // Supplies the text that the style shows in des_tv when the ad's own title is blank, as
        // the next assertion shows.
        style.applyParams(Collections.singletonMap("", "From the position"));

        style.setNativeDate(new Ad("", "Description", "Open"));
        assertEquals("From the position", text(style, R.id.des_tv));
    }

    @Test
    public void aVideoThatHasNoHeightYetSizesTheBannerOnceItHasOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page);
        NativeAdStyle6 style = new NativeAdStyle6(activity, page);
        page.addView(style.getAdContainer());
        Video video = new Video(activity);

        style.setNativeDate(new Ad("Title", "Description", "Open", video));
        // The first layout pass runs while Video still measures zero height. Only afterwards is
        // started set and a new layout requested, so the banner has to resize after it was first
        // laid out.
        shadowOf(Looper.getMainLooper()).idle();
        video.started = true;
        video.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();

        // the video is twice as wide as it is high, so the banner is too
        ViewGroup banner = style.getBannerContainer();
        // Video's onMeasure makes its height half its width, so a banner 400 pixels wide should
        // come out 200 high.
        assertEquals(banner.getWidth() / 2, banner.getHeight());
    }

    private static String text(NativeAdStyle6 style, int id) {
        return ((TextView) style.getAdContainer().findViewById(id)).getText().toString();
    }

    /**
     * Non-static so that the Recorder it creates can reach the enclosing test's events list.
     */
    private class Ad extends NativeAdData<Object> {
        private final String title;
        private final String description;
        private final String buttonText;
        private final View video;

        Ad(String title, String description, String buttonText) {
            // Passes no video, so getAdView returns null for these text-only ads.
            this(title, description, buttonText, null);
        }

        Ad(String title, String description, String buttonText, View video) {
            super(new Object(), new Recorder());
            this.title = title;
            this.description = description;
            this.buttonText = buttonText;
            this.video = video;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getButtonText() {
            return buttonText;
        }

        @Override
        public View getAdView() {
            return video;
        }
    }

    /** A network's video view: it has no height until its video starts. */
    private static class Video extends View {
        boolean started;

        Video(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Zero height until started, then half the width, so a 640-wide measure gives 320.
            // This late change is what the banner test watches for.
            setMeasuredDimension(width, started ? width / 2 : 0);
        }
    }

    /**
     * Records only load, fail, click, show and close; the other callbacks stay empty because no
     * test checks them.
     */
    private class Recorder implements AdListener2 {
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdFailed(String message) { events.add("failed"); }
        public void onAdClicked() { events.add("clicked"); }
        public void onAdShowed() { events.add("showed"); }
        public void dispatchDefaultEvent() { }
        public void onAdClosed() { events.add("closed"); }
        public void onSkippedVideo() { }
        public void onAdRewarded() { }
        public void onAdPlayStart() { }
        public void onAdPlayEnd() { }
    }
}
