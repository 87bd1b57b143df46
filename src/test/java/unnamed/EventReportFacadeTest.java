/*
 * Sets the request cap through reportCounts, then checks queryFlag as calls are opened with
 * recordEvent and closed with reportEvent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad SDK's request cap: calls done inside the window plus calls still open count against it. */
@RunWith(RobolectricTestRunner.class)
public class EventReportFacadeTest {

    @Test
    public void requestsBeyondTheWindowCapAreRefused() {
        EventReportFacade.reportCounts(60, 2, 0, null);
        assertEquals(0, EventReportFacade.queryFlag("caller", "", "", false, false));

        EventReportFacade.recordEvent("a", "", "");
        EventReportFacade.reportEvent("a", "", "", 0, "");
        // One finished call alone stays under the cap.
        assertEquals(0, EventReportFacade.queryFlag("caller", "", "", false, false));

        EventReportFacade.recordEvent("b", "", "");
        // A finished call plus an open one reach the cap, and the test expects 6 here; with the
        // fourth argument true, the same query returns 0.
        assertEquals(6, EventReportFacade.queryFlag("caller", "", "", false, false));
        assertEquals(0, EventReportFacade.queryFlag("caller", "", "", true, false));
    }
}
