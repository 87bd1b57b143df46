/*
 * Declares a logging facade. It has level methods that take a message with a second string or a
 * throwable, stack-trace formatting, and setup calls that take an Android Context with an
 * application name or other string.
 */
package unnamed;

import android.content.Context;

public interface LogWrapper {
        int verbose(String msg, String msg2);
        int debug(String msg, String format);
        int info(String msg, String format);
        int trace(String msg, String format);
        int warn(String msg, String format);
        int error(String msg, Throwable t);
        int wtf(String msg, String format, Throwable e);
        void init(Context context, String appName);
        void setTag(Context context, String appName);
        void setUserAgent(Context context, String str);
        String getStackTraceString(Throwable t);
        int logException(String msg, String format, Throwable t);
        void setupLogging(Context context, String str);
        void configure(Context context, String str);
        int wtf(String msg, Throwable t);
        int error(String msg, String format);
        int logError(String msg, String format, Throwable t);
    }
