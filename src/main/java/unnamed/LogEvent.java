/*
 * Read-only view of one logging event: level, logger, thread, marker, message, arguments,
 * throwable and timestamp.
 */
package unnamed;

import org.slf4j.Marker;
import org.slf4j.event.Level;

public interface LogEvent {
    Level getLevel();
    String getLoggerName();
    String getThreadName();
    Marker getMarker();
    String getMessage();

    Object[] getArgumentArray();

    Throwable getThrowable();
    long getTimeStamp();

}
