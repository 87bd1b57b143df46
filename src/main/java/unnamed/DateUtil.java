/*
 * Formats dates and timestamps as strings and compares dates against a fixed parsed date, all
 * through SimpleDateFormat instances that getFormat builds and caches. Every public formatter
 * resolves its pattern (DEFAULT_PATTERN when empty) and locale, then asks getFormat for a
 * formatter confined to the calling thread, because SimpleDateFormat keeps mutable state between
 * calls. Failures become neutral results: a missing formatter or an IllegalArgumentException gives
 * an empty string, and a ParseException gives false.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateUtil {

    public static final String DEFAULT_FORMAT = StringCipher.encrypt("");
    /**
     * Pattern used whenever a caller passes an empty or null pattern, and by both comparison
     * methods for parsing.
     */
    public static final String DEFAULT_PATTERN = StringCipher.encrypt("");

    // One thread-confined formatter per pattern
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<>();

    /**
     * Takes both defaults: DEFAULT_PATTERN here and Locale.getDefault() through
     * formatDateWithPattern.
     */
    public static String formatDate(Date date) {
        long __cgTime = System.currentTimeMillis();
        
        String __cgResult = formatDateWithPattern(date, DEFAULT_PATTERN);
        long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145083556L) {
            System.out.println(__cgDuration + "");  } return __cgResult; }

    /**
     * Synchronized because formatCache is a plain HashMap shared by all threads; the lock covers
     * lookup and insertion, while each returned formatter stays confined to its thread by the
     * ThreadLocal. The cache key is the pattern alone, so the locale captured when a pattern's
     * ThreadLocal is first created is the one every thread's formatter for that pattern is built
     * with; the locale argument of later calls for that pattern is not consulted.
     */
    private static synchronized SimpleDateFormat getFormat(final String pattern, final Locale locale) {
        long __cgTime = System.currentTimeMillis();
        
        ThreadLocal<SimpleDateFormat> tl = formatCache.get(pattern);
        if (tl == null) {
            tl = new ThreadLocal<SimpleDateFormat>() {
                // Returns null instead of throwing when SimpleDateFormat rejects the pattern; a
                // null locale falls back to the device default.
                public SimpleDateFormat createFormat() {
                    long __cgTime = System.currentTimeMillis();
                     SimpleDateFormat format = null;
                    try {
                        format = locale == null ? new SimpleDateFormat(pattern, Locale.getDefault()) : new SimpleDateFormat(pattern, locale);
                    } catch (Exception e) {
                    }long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145083555L) {
            System.out.println(__cgDuration + "");  } return format; }

                @Override
                protected SimpleDateFormat initialValue() {
                    long __cgTime = System.currentTimeMillis();
                     SimpleDateFormat format = createFormat();
                    long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145083555L) {
            System.out.println(__cgDuration + "");  }
            return format; } };
            // Only cache patterns that produced a usable formatter
            if (tl.get() != null) {
                // A pattern whose formatter came back null is not stored, so the next call builds
                // a fresh ThreadLocal and tries again; this call still returns null.
                formatCache.put(pattern, tl);
            }
        }
        long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145083556L) {
            // For a pattern already cached, this returns the calling thread's formatter, creating
            // it through initialValue on that thread's first use.
            System.out.println(__cgDuration + "");  } return tl.get(); }

    /**
     * Central formatter that the other Date overloads delegate to; an empty or null pattern
     * becomes DEFAULT_PATTERN, and an invalid pattern or a rejected format argument yields an
     * empty string rather than an exception.
     */
    public static String formatDateWithPatternAndLocale(Date date, String pattern, Locale locale) {
        long __cgTime = System.currentTimeMillis();
        
        String __cgResult = "";
        String p = pattern;
        if (TextUtils.isEmpty(p)) {
            p = DEFAULT_PATTERN;
        }
        SimpleDateFormat format = getFormat(p, locale);
        if (format == null) {
            long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145083556L) {
            System.out.println(__cgDuration + "");  }
            return ""; }
        try {
            __cgResult = format.format(date);
        } catch (IllegalArgumentException e) {
        }long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145083556L) {
            System.out.println(__cgDuration + "");  } return __cgResult; }

    /**
     * Parses a fixed string with DEFAULT_PATTERN and reports whether that date lies strictly
     * before timeMillis: a parsed time of 1000 ms with timeMillis 2000 gives true, equal values
     * give false. A ParseException or a null parse result gives false.
     */
    public static boolean isBeforeParsedDate(long timeMillis) {
        long __cgTime = System.currentTimeMillis();
        
        boolean __cgResult = false;
        try {
            SimpleDateFormat format = getFormat(DEFAULT_PATTERN, Locale.getDefault());
            Date date = format.parse(StringCipher.encrypt(""));
            if (date == null) {
                long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145083556L) {
            System.out.println(__cgDuration + "");  }
            return false; }
            __cgResult = date.getTime() < timeMillis;
        } catch (ParseException e) {
            long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145083556L) {
            System.out.println(__cgDuration + "");  }
            return false; }long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145083556L) {
            System.out.println(__cgDuration + "");  } return __cgResult; }

    public static String formatDateWithPattern(Date date, String pattern) {
        long __cgTime = System.currentTimeMillis();
        
        String __cgResult = formatDateWithPatternAndLocale(date, pattern, Locale.getDefault());
        long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145083556L) {
            System.out.println(__cgDuration + "");  } return __cgResult; }

    public static String formatDateWithLocale(Date date, Locale locale) {
        long __cgTime = System.currentTimeMillis();
        
        String __cgResult = formatDateWithPatternAndLocale(date, DEFAULT_PATTERN, locale);
        long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145083556L) {
            System.out.println(__cgDuration + "");  } return __cgResult; }

    /**
     * Passes the long straight to DateFormat.format(Object), which treats a Number as epoch
     * milliseconds; 0 therefore formats the epoch instant in the default time zone. Only the
     * default locale is used here.
     */
    public static String formatTimestamp(long timestamp, String pattern) {
        long __cgTime = System.currentTimeMillis();
        
        String __cgResult = "";
        String p = TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern;
        SimpleDateFormat format = getFormat(p, Locale.getDefault());
        if (format == null) {
            long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145083556L) {
            System.out.println(__cgDuration + "");  }
            return ""; }
        try {
            __cgResult = format.format(timestamp);
        } catch (IllegalArgumentException e) {
        }long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145083556L) {
            System.out.println(__cgDuration + "");  } return __cgResult; }

    /**
     * Counterpart of isBeforeParsedDate taking a Date: Date.after is strict, so a date equal to
     * the parsed one gives false, as does a ParseException.
     */
    public static boolean isAfterParsedDate(Date date) {
        long __cgTime = System.currentTimeMillis();
        
        boolean __cgResult = false;
        try {
            SimpleDateFormat format = getFormat(DEFAULT_PATTERN, Locale.getDefault());
            Date parsed = format.parse(StringCipher.encrypt(""));
            __cgResult = date.after(parsed);
        } catch (ParseException e) {
            long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145083556L) {
            System.out.println(__cgDuration + "");  }
            return false; }long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145083556L) {
            System.out.println(__cgDuration + "");  } return __cgResult; } }
