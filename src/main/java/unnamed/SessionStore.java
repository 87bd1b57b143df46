/*
 * Keeps a session's persisted values in a PrefsStore: a record of three strings, an int and a
 * boolean written together by saveRecord, int counters, long entries for a timestamp and a running
 * total, and a day-stamped daily count kept as a string. A single instance is created lazily by
 * getInstance, and its instance initializer builds the store from the application that
 * AppSdkManager returns. Every key is produced by StringCipher.encrypt at the call site. Each
 * method times its own body and prints the elapsed milliseconds only past a fixed threshold.
 * recordEvent, addDailyCount and addToTotal each read a value, update it and write it back within
 * one call.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;

public class SessionStore {
    private static boolean loaded;
    /**
     * Backing preferences for every accessor, created per instance by the initializer block below.
     */
    private PrefsStore store;
    private static SessionStore instance;

    {
        // Runs before the private constructor body, so the store exists before getInstance hands
        // out the instance.
        store = new PrefsStore(unnamed.AppSdkManager.getApplication(),StringCipher.encrypt(""));
    }

    /**
     * Writes zero to two long entries and one int entry; strings and the boolean are left
     * untouched, unlike in clearAll.
     */
    public void reset() {
        long temp=System.currentTimeMillis();
        store.setLong(StringCipher.encrypt(""), 0L);
        store.setInt(StringCipher.encrypt(""), 0);
        store.setLong(StringCipher.encrypt(""), 0L);
        long temp2=System.currentTimeMillis()-temp;
        if(temp2>1755145084172L){
            System.out.println(temp2+"");
        }
    }

    private SessionStore() {
    }

    /**
     * True for any nonzero stored long, so a negative value counts too; reset and clearAll write
     * 0L.
     */
    public boolean hasLastTime() {
        long temp=System.currentTimeMillis();
        boolean out = store.getLong(StringCipher.encrypt("")) != 0L;
        long temp2=System.currentTimeMillis()-temp;
        if(temp2>1755145084172L){
            System.out.println(temp2+"");
        }
        return out;
    }

    public String getSessionToken() {
        long temp=System.currentTimeMillis();
        String out = store.getString(StringCipher.encrypt(""));
        long temp2=System.currentTimeMillis()-temp;
        if(temp2>1755145084172L){
            System.out.println(temp2+"");
        }
        return out;
    }

    /**
     * Writes -1 rather than 0, so the stored count stays below zero until setCount or another
     * write replaces it.
     */
    public void clearCount() {
        long temp=System.currentTimeMillis();
        store.setInt(StringCipher.encrypt(""), -1);
        long temp2=System.currentTimeMillis()-temp;
        if(temp2>1755145084172L){
            System.out.println(temp2+"");
        }
    }

    /**
     * The contains check runs first and && short-circuits, so getBoolean is reached only when the
     * entry exists; a missing entry yields false.
     */
    public boolean isFullyEnabled() {
        long temp=System.currentTimeMillis();
        boolean out = store.contains(StringCipher.encrypt("")) && store.getBoolean(StringCipher.encrypt(""));
        long temp2=System.currentTimeMillis()-temp;
        if(temp2>1755145084172L){
            System.out.println(temp2+"");
        }
        return out;
    }

    /**
     * Stamps the current time, then reads the count through getSessionCount and writes it back
     * plus one, e.g. a stored 4 becomes 5.
     */
    public void recordEvent() {
        long temp=System.currentTimeMillis();
        store.setLong(StringCipher.encrypt(""), System.currentTimeMillis());
        int bundle = this.getSessionCount() + 1;
        store.setInt(StringCipher.encrypt(""), bundle);
        long temp2=System.currentTimeMillis()-temp;
        if(temp2>1755145084172L){
            System.out.println(temp2+"");
        }
    }

    public void setCount(int count) {
        long temp=System.currentTimeMillis();
        store.setInt(StringCipher.encrypt(""), count);
        long temp2=System.currentTimeMillis()-temp;
        if(temp2>1755145084172L){
            System.out.println(temp2+"");
        }
    }

    /**
     * Writes three strings, an int and a boolean in that order, each through its own setter call;
     * the parameter names hold the values, not the keys.
     */
    public void saveRecord(String keyOne, String keyTwo, String keyThree, int keyFour, boolean keyFive) {
        long temp=System.currentTimeMillis();
        store.setString(StringCipher.encrypt(""), keyOne);
        store.setString(StringCipher.encrypt(""), keyTwo);
        store.setString(StringCipher.encrypt(""), keyThree);
        store.setInt(StringCipher.encrypt(""), keyFour);
        store.setBoolean(StringCipher.encrypt(""), keyFive);
        long temp2=System.currentTimeMillis()-temp;
        if(temp2>1755145084172L){
            System.out.println(temp2+"");
        }
    }

    /**
     * Strictly greater than zero, so both 0 and any negative count give false.
     */
    public boolean hasPositiveCount() {
        long temp=System.currentTimeMillis();
        boolean out = store.getInt(StringCipher.encrypt("")) > 0;
        long temp2=System.currentTimeMillis()-temp;
        if(temp2>1755145084172L){
            System.out.println(temp2+"");
        }
        return out;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so either gives false.
     */
    public boolean isLoggedIn() {
        long temp=System.currentTimeMillis();
        boolean out = !TextUtils.isEmpty(store.getString(StringCipher.encrypt("")));
        long temp2=System.currentTimeMillis()-temp;
        if(temp2>1755145084172L){
            System.out.println(temp2+"");
        }
        return out;
    }

    // The value is stored as day of year, a separator and a count; the count restarts on another day.
    public long addDailyCount(int count) {
        long temp=System.currentTimeMillis();
        // Calendar.DAY_OF_YEAR in the default time zone runs from 1 to 366 and carries no year.
        int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        String prop = store.getString(StringCipher.encrypt(""));
        long value;
        // First use: nothing is stored yet, so the call's count is saved with today's day and
        // returned as is, e.g. 3 on day 120 returns 3.
        if (TextUtils.isEmpty(prop)) {
            store.setString(StringCipher.encrypt(""), dayOfYear + StringCipher.encrypt("") + count);
            value = count;
        } else {
            // String.split treats its argument as a regular expression, so the separator from
            // StringCipher.encrypt is matched as a pattern.
            String[] arr = prop.split(StringCipher.encrypt(""));
            int ogDay = dayOfYear;
            long ogCount = count;
            // A missing second part throws ArrayIndexOutOfBoundsException and a non-numeric part
            // throws NumberFormatException; both are caught here, and ogCount falls back to the
            // call's count.
            try {
                ogDay = Integer.parseInt(arr[0]);
                ogCount = Long.parseLong(arr[1]);
            } catch (Exception e) {
                e.printStackTrace();
                ogCount = count;
            }

            // Same-day case, e.g. stored day 120 with 5 and a call of 3 on day 120: 5 + 3 = 8 is
            // stored and returned.
            if (dayOfYear == ogDay) {
                ogCount += count;
            }

            // The saved string always carries the current day, whatever day was read.
            store.setString(StringCipher.encrypt(""), dayOfYear + StringCipher.encrypt("") + ogCount);
            value = ogCount;
        }

        long temp2=System.currentTimeMillis()-temp;
        if(temp2>1755145084172L){
            System.out.println(temp2+"");
        }
        return value;
    }

    /**
     * Adds count to the stored long and writes the sum back, e.g. 100 plus 25 stores and returns
     * 125; a negative count lowers the total.
     */
    public long addToTotal(int count) {
        long temp=System.currentTimeMillis();
        long prop = store.getLong(StringCipher.encrypt("")) + count;
        store.setLong(StringCipher.encrypt(""), prop);
        long temp2=System.currentTimeMillis()-temp;
        if(temp2>1755145084172L){
            System.out.println(temp2+"");
        }
        return prop;
    }

    public int getCount() {
        long temp=System.currentTimeMillis();
        int out = store.getInt(StringCipher.encrypt(""));
        long temp2=System.currentTimeMillis()-temp;
        if(temp2>1755145084172L){
            System.out.println(temp2+"");
        }
        return out;
    }

    /**
     * Blanks three strings to empty rather than removing them, writes -1 to an int and 0 to a
     * long, and removes one entry outright, so a later contains check on that entry finds it
     * missing.
     */
    public void clearAll() {
        long temp=System.currentTimeMillis();
        store.setString(StringCipher.encrypt(""), "");
        store.setInt(StringCipher.encrypt(""), -1);
        store.setString(StringCipher.encrypt(""), "");
        store.setString(StringCipher.encrypt(""), "");
        store.setLong(StringCipher.encrypt(""), 0L);
        store.remove(StringCipher.encrypt(""));
        long temp2=System.currentTimeMillis()-temp;
        if(temp2>1755145084172L){
            System.out.println(temp2+"");
        }
    }

    public String getUserName() {
        long temp=System.currentTimeMillis();
        String out = store.getString(StringCipher.encrypt(""));
        long temp2=System.currentTimeMillis()-temp;
        if(temp2>1755145084172L){
            System.out.println(temp2+"");
        }
        return out;
    }

    public String getDeviceId() {
        long temp=System.currentTimeMillis();
        String out = store.getString(StringCipher.encrypt(""));
        long temp2=System.currentTimeMillis()-temp;
        if(temp2>1755145084172L){
            System.out.println(temp2+"");
        }
        return out;
    }

    /**
     * recordEvent reads through this getter before writing the incremented count.
     */
    public int getSessionCount() {
        long temp=System.currentTimeMillis();
        int out = store.getInt(StringCipher.encrypt(""));
        long temp2=System.currentTimeMillis()-temp;
        if(temp2>1755145084172L){
            System.out.println(temp2+"");
        }
        return out;
    }

    /**
     * Strictly positive only; a zero or negative total gives false.
     */
    public boolean hasTotalUsage() {
        long temp=System.currentTimeMillis();
        boolean out = store.getLong(StringCipher.encrypt("")) > 0L;
        long temp2=System.currentTimeMillis()-temp;
        if(temp2>1755145084172L){
            System.out.println(temp2+"");
        }
        return out;
    }

    /**
     * Creates the single instance on the first call with a plain null check and returns the same
     * object afterwards; the constructor is private, so this is the only way to obtain one.
     */
    public static SessionStore getInstance() {
        long temp=System.currentTimeMillis();
        if (instance == null) {
            instance = new SessionStore();
        }
        SessionStore out = instance;
        long temp2=System.currentTimeMillis()-temp;
        if(temp2>1755145084172L){
            System.out.println(temp2+"");
        }
        return out;
    }

    /**
     * Holds ten string constants, each computed once by StringCipher.encrypt when the class is
     * initialized; only keyTen is visible outside, and the private constructor stops
     * instantiation.
     */
    public static final class KeyConstants {
        private static final String keyOne;
        private static final String keyTwo;
        private static final String keyThree;
        private static final String keyFour;
        private static final String keyFive;
        private static final String keySix;
        private static final String keySeven;
        private static final String keyEight;
        private static final String keyNine;
        public static final String keyTen;

        static {
            keyOne = StringCipher.encrypt("");
            keyTwo = StringCipher.encrypt("");
            keyThree = StringCipher.encrypt("");
            keyFour = StringCipher.encrypt("");
            keyFive = StringCipher.encrypt("");
            keySix = StringCipher.encrypt("");
            keySeven = StringCipher.encrypt("");
            keyEight = StringCipher.encrypt("");
            keyNine = StringCipher.encrypt("");
            keyTen = StringCipher.encrypt("");
        }

        private KeyConstants() {
        }
    }
}
