/*
 * Sets up the SDK and drains the main looper, then hands AntiAddictionManager a no-op dialog host.
 * It checks that a task then lands on the main looper ten seconds out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.yao.guang.pack.dialog.BaseAntiDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** The anti-addiction timer that sign-in hands the player to. */
@RunWith(RobolectricTestRunner.class)
public class AntiAddictionManagerTest {

    @Test
    public void handingOverThePlayerStartsTheTimerOfTheirStage() {
        AppSdkManager.setupSdk(RuntimeEnvironment.getApplication(), false);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Runs everything setup posted, so the queue is empty and any later task can only come
        // from setUserInfo.
        main.idle();
        assertEquals(Duration.ZERO, main.getNextScheduledTaskTime());

        // nobody is signed in, so the player gets the plain timed stage
        AntiAddictionManager.getInstance().setUserInfo(new Host());

        // The paused looper's clock does not move, so the uptime read here matches the moment the
        // task was posted.
        assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + 10000), main.getNextScheduledTaskTime());
    }

    /**
     * A host whose methods do nothing and whose dialog is null, so no UI is involved.
     */
    private static class Host implements AntiDialogHost {
        public void showQuietHoursDialog() { }
        public void hide() { }
        public void refresh() { }
        public void release() { }
        public BaseAntiDialog getDialog() { return null; }
    }
}
