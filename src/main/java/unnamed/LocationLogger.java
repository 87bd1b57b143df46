/*
 * Extends the SLF4J Logger with five int level constants and a log method taking the level as an
 * int.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.Marker;

public interface LocationLogger extends Logger {

    int LEVEL_10 = 10;

    int LEVEL_0 = 0;

    int LEVEL_20 = 20;

    int LEVEL_40 = 40;

    int LEVEL_30 = 30;

    void log(Marker marker, String message, int level, String message1, Object[] arguments, Throwable
             throwable);
}
