package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

/** The anti-addiction quiet hours a signed-in minor is held to: from 22:00 until 8:00. */
public class QuietHoursTaskTest {
    private final TimeZone original = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(original);
    }

    @Test
    public void quietFromTenAtNightUntilEightInTheMorning() {
        assertEquals(false, quietAtLocalHour(21));
        assertEquals(true, quietAtLocalHour(22));
        assertEquals(true, quietAtLocalHour(3));
        assertEquals(true, quietAtLocalHour(7));
        assertEquals(false, quietAtLocalHour(8));
    }

    /** Moves the default zone so that the wall clock shows the given hour now. */
    private static boolean quietAtLocalHour(int hour) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = ((hour - utcHour) % 24 + 24) % 24;
        if (offset > 12) {
            offset -= 24;
        }
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
        return QuietHoursTask.isQuietHour();
    }
}
