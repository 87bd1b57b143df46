/*
 * Integer log-level constants spaced by ten, from TRACE at 0 up to ERROR at 40, plus a substitute
 * logger name.
 */
package unnamed;

public class LogLevels {
		public static final String SUBSTITUTE_LOGGER_NAME = "NA/SubstituteLogger";
		public static final int TRACE_INT = 0;
		public static final int ERROR_INT = 40;
		public static final int WARN_INT = 30;
		public static final int INFO_INT = 20;
		public static final int DEBUG_INT = 10;
}
