/*
 * Turns a past Date into localized "ago" text. It subtracts the date from GitFileSystem's current
 * time and picks a unit by comparing that gap with fixed thresholds. The gap is rounded to that
 * unit and fills the matching StringStore pattern through MessageFormat. The units run from
 * seconds through minutes, hours, days, weeks and months to years with months, then whole years.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.Date;

public class RelativeTimeFormatter {

    /**
     * Returns a relative time string describing how long ago the given time was.
     *
     * @param then Date to check.
     * @return Relative time string.
     */
    public static String formatRelativeTime(Date then) {
        long timeMillis = then.getTime();
        long interval = GitFileSystem.getInstance().currentTime() - timeMillis;

        // A date later than the current time gives a negative gap, which returns a fixed future
        // text with no number.
        if (interval < 0) {
            return StringStore.getInstance().futureText;
        } else if (interval < addHalf(MINUTE_MILLIS)) {
            return MessageFormat.format(StringStore.getInstance().secondsAgo, divideRounded(interval, SECOND_MILLIS));
        } else if (interval < addHalf(HOUR_MILLIS)) {
            return MessageFormat.format(StringStore.getInstance().minutesAgo, divideRounded(interval, MINUTE_MILLIS));
        } else if (interval < addHalf(DAY_MILLIS)) {
            return MessageFormat.format(StringStore.getInstance().hoursAgo, divideRounded(interval, HOUR_MILLIS));
        } else if (interval < DAY_MILLIS * 14) {
            return MessageFormat.format(StringStore.getInstance().daysAgo, divideRounded(interval, DAY_MILLIS));
        } else if (interval < DAY_MILLIS * 70) {
            return MessageFormat.format(StringStore.getInstance().weeksAgo, divideRounded(interval, WEEK_MILLIS));
        } else if (interval < YEAR_MILLIS) {
            return MessageFormat.format(StringStore.getInstance().monthsAgo, divideRounded(interval, MONTH_MILLIS));
        } else if (interval < YEAR_MILLIS * 5) {
            // Years are rounded 30-day months divided by 12, and the months shown are what is left
            // after whole 365-day years. For 400 days, (400+15)/30 = 13 months gives 1 year, and
            // the 35 days left round to (35+15)/30 = 1 month.
            long years = divideRounded(interval, MONTH_MILLIS) / 12;
            String yearUnit;
            if (years > 1) {
                yearUnit = StringStore.getInstance().yearsAgo;
            } else {
                yearUnit = StringStore.getInstance().yearAgo;
            }

            long remainingInterval = interval - years * YEAR_MILLIS;
            long months = divideRounded(remainingInterval, MONTH_MILLIS);


            String monthUnit = "";
            if (months > 1) {
                monthUnit = StringStore.getInstance().monthsPlural;
            } else if (months == 1) {
                monthUnit = StringStore.getInstance().monthSingular;
            }

            // A remainder that rounds to 0 months selects the years-only pattern, though all four
            // arguments are still passed.
            String pattern = months == 0 ? StringStore.getInstance().yearsOnlyPattern : StringStore.getInstance().yearsAndMonthsPattern;

            return MessageFormat.format(pattern, years, yearUnit, months, monthUnit);
        } else {
            return MessageFormat.format(StringStore.getInstance().yearsPattern, divideRounded(interval, YEAR_MILLIS));
        }
    }

    /**
     * Gives 1.5 times value using integer division.
     */
    private static long addHalf(long value) {
        return value + (value / 2);
    }

    /**
     * Rounds halves up for non-negative input: (2500+500)/1000 = 3, while (2499+500)/1000 = 2.
     */
    private static long divideRounded(long dividend, long divisor) {
        long diving = dividend + (divisor / 2);
        return diving / divisor;
    }
    public static final long SECOND_MILLIS = 1000;
    public static final long MINUTE_MILLIS = 60 * SECOND_MILLIS;
    public static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    public static final long DAY_MILLIS = 24 * HOUR_MILLIS;
    public static final long WEEK_MILLIS = 7 * DAY_MILLIS;
    /**
     * Months and years are fixed 30-day and 365-day spans, not calendar lengths.
     */
    public static final long MONTH_MILLIS = 30 * DAY_MILLIS;
    public static final long YEAR_MILLIS = 365 * DAY_MILLIS;
}
