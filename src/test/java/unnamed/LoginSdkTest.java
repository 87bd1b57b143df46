/*
 * Starts the SDK on the test application with a set-up activity, then walks the sign-in flow as a
 * user would. The login call returns false and a sign-in dialog appears. Its register button swaps
 * that dialog for a registration form, which is filled in, has its privacy box ticked and is
 * submitted. The expected toast is whatever IdCardValidator itself returns for the same number, so
 * the test never copies the message text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;

import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.view.PrivacyCheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in as the app asks for it: nobody is signed in, so the sign-in dialog comes up and registration holds to the real-name check. */
@RunWith(RobolectricTestRunner.class)
public class LoginSdkTest {

    @Before
    public void startApp() {
        Application app = RuntimeEnvironment.getApplication();
        AppSdkManager.startSdk(app, new AdConfig4());
        // Set up after startSdk, so that an activity already exists when the test asks for
        // sign-in.
        Robolectric.buildActivity(Activity.class).setup();
    }

    @Test
    public void notSignedInShowsTheSignInDialogAndRegistrationRefusesAWrongIdNumber() throws Exception {
        boolean signedIn = LoginSdk.Companion.getInstance().login(data -> kotlin.Unit.INSTANCE);

        assertFalse(signedIn);
        Dialog signIn = ShadowDialog.getLatestDialog();
        assertTrue(signIn.isShowing());

        signIn.findViewById(R.id.btn_register).performClick();
        Dialog register = ShadowDialog.getLatestDialog();
        // Registration replaces the sign-in dialog rather than stacking on top of it.
        assertFalse(signIn.isShowing());
        ((EditText) register.findViewById(R.id.edt_real_name)).setText("Li Lei");
        ((EditText) register.findViewById(R.id.edt_ID)).setText("110105194912310021");
        ((EditText) register.findViewById(R.id.edt_account)).setText("lilei");
        ((EditText) register.findViewById(R.id.edt_password)).setText("secret");
        ((EditText) register.findViewById(R.id.edt_password_confirm)).setText("secret");
        ((PrivacyCheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        register.findViewById(R.id.btn_register).performClick();

        assertEquals(IdCardValidator.validate("110105194912310021"), ShadowToast.getTextOfLatestToast());
        assertTrue(register.isShowing());
        // A refused registration keeps the form open and leaves SessionStore with no session, so
        // the user can correct the input and submit again.
        assertFalse(SessionStore.getInstance().isLoggedIn());
    }
}
