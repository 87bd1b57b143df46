/*
 * Shows each tourist-path dialog over a set-up activity and clicks its buttons through the latest
 * dialog Robolectric recorded. Each listener call is appended to the shared calls list. The
 * notice's guest button must close the notice and call only onTouristMode. The timeout dialog's
 * register button must close it; after it is shown again, its exit button must call onExit, giving
 * register then exit in that order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The tourist path's dialogs: each button closes its dialog and tells the login flow which way the player went. */
@RunWith(RobolectricTestRunner.class)
public class TouristDialogsTest {
    /**
     * A new list for each test method, so each test sees only the calls it caused.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void attachActivity() {
        Robolectric.buildActivity(Activity.class).setup();
    }

    @Test
    public void choosingGuestModeClosesTheNoticeAndEntersTouristMode() {
        AntiAddictionTouristDialog notice = AntiAddictionTouristDialog.create(new AntiAddictionTouristDialog.TouristModeListener() {
            @Override
            public void onTouristMode() {
                calls.add("tourist");
            }

            @Override
            public void onGoLogin() {
                calls.add("login");
            }
        });
        notice.show();
        assertTrue(notice.isShowing());

        // The button is looked up on the latest dialog Robolectric recorded, which here is the
        // notice just shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_tourist_mode).performClick();

        assertFalse(notice.isShowing());
        assertEquals(List.of("tourist"), calls);
    }

    @Test
    public void whenGuestTimeRunsOutThePlayerCanOnlyRegisterOrExit() {
        BaseAntiDialog timeout = TouristTimeoutDialog.newInstance(new TouristTimeoutDialog.TouristDialogListener() {
            @Override
            public void onExit() {
                calls.add("exit");
            }

            @Override
            public void onRegister() {
                calls.add("register");
            }
        });
        timeout.show();

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_tourist_go_register).performClick();
        assertFalse(timeout.isShowing());
        // Shown again because the register click closed it, so the exit click acts on a dialog
        // that is showing.
        timeout.show();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_tourist_exit).performClick();

        assertEquals(List.of("register", "exit"), calls);
    }
}
