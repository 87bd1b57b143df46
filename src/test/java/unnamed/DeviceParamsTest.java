/*
 * Builds request URLs with DeviceParams.buildSignedToken under different host arguments and base
 * URL system properties.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK's request URLs: a hidden (blank) server host falls back to the base URL setting, a named host stays. */
@RunWith(RobolectricTestRunner.class)
public class DeviceParamsTest {

    @After
    public void clearSetting() {
        // The setting is a JVM-wide system property, so it is cleared after each test to keep the
        // tests apart.
        System.clearProperty(DeviceParams.BASE_URL_SETTING);
    }

    @Test
    public void aBlankHostIsTheBaseUrlSettingThenThisMachine() {
        // Only the start is checked, because the result goes on past the path; the host, the api/
        // prefix and the ecpm path are joined in that order.
        assertTrue(DeviceParams.buildSignedToken("", "api/", "ecpm").startsWith("http://127.0.0.1:8097/api/ecpm"));

        System.setProperty(DeviceParams.BASE_URL_SETTING, "http://10.0.2.2:9000/");
        // A null host counts as blank too, so it takes the base URL setting.
        assertTrue(DeviceParams.buildSignedToken(null, "api/", "ecpm").startsWith("http://10.0.2.2:9000/api/ecpm"));
    }

    @Test
    public void aNamedHostIsKept() {
        System.setProperty(DeviceParams.BASE_URL_SETTING, "http://10.0.2.2:9000/");
        assertTrue(DeviceParams.buildSignedToken("http://localhost:1/", "api/", "ecpm").startsWith("http://localhost:1/api/ecpm"));
    }
}
