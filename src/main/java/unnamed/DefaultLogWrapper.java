/*
 * Maps each LogWrapper level onto the matching android.util.Log call and returns that call's
 * result. The five setup methods do nothing but store the given name.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/** Writes through android.util.Log; the first argument of each line is its tag. */
public class DefaultLogWrapper implements LogWrapper {
    /**
     * Holds the last name handed to any of init, setTag, setUserAgent, setupLogging or configure;
     * each call overwrites it.
     */
    private String appName;

    @Override
    public int verbose(String tag, String msg) {
        return Log.v(tag, msg);
    }

    @Override
    public int debug(String tag, String msg) {
        return Log.d(tag, msg);
    }

    @Override
    public int info(String tag, String msg) {
        return Log.i(tag, msg);
    }

    @Override
    public int trace(String tag, String msg) {
        // Logged at verbose priority, the same as verbose.
        return Log.v(tag, msg);
    }

    @Override
    public int warn(String tag, String msg) {
        return Log.w(tag, msg);
    }

    @Override
    public int error(String tag, Throwable t) {
        // Log.e needs a message beside a throwable, so an empty one is passed and the stack trace
        // carries the content.
        return Log.e(tag, "", t);
    }

    @Override
    public int error(String tag, String msg) {
        return Log.e(tag, msg);
    }

    @Override
    public int wtf(String tag, String msg, Throwable t) {
        return Log.wtf(tag, msg, t);
    }

    @Override
    public int wtf(String tag, Throwable t) {
        return Log.wtf(tag, t);
    }

    @Override
    public int logException(String tag, String msg, Throwable t) {
        // Although it takes an exception, this writes at warning level; logError is the
        // error-level counterpart with the same arguments.
        return Log.w(tag, msg, t);
    }

    @Override
    public int logError(String tag, String msg, Throwable t) {
        return Log.e(tag, msg, t);
    }

    @Override
    public String getStackTraceString(Throwable t) {
        return Log.getStackTraceString(t);
    }

    /** Keeps the app's name that its lines are logged for. */
    @Override
    public void init(Context context, String appName) {
        this.appName = appName;
    }

    @Override
    public void setTag(Context context, String appName) {
        // Same effect as init: the name is stored, not used as a log tag.
        this.appName = appName;
    }

    @Override
    public void setUserAgent(Context context, String appName) {
        this.appName = appName;
    }

    @Override
    public void setupLogging(Context context, String appName) {
        this.appName = appName;
    }

    @Override
    public void configure(Context context, String appName) {
        this.appName = appName;
    }
}
