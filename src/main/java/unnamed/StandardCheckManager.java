/*
 * Keeps one lazily created manager holding three check items and, in debug configuration only,
 * acts once on their status after the app has been running for a while. Each item is identified by
 * a level: markItemDone enables the item with a given level, and isItemEnabled reports its state.
 * checkAndShow must be called repeatedly. Its first call records a start time, and a call more
 * than 20 seconds later consults a persisted flag, builds dialog content with describeItems when
 * some item is still disabled, and stores the flag. The passed field then stops all further work
 * in the process.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.yao.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

public class StandardCheckManager {

    /**
     * Set once checkAndShow has acted or has found the persisted flag true; after that
     * checkAndShow returns immediately.
     */
    private boolean passed = false;
    /**
     * -1 means no start time yet; checkAndShow treats any value of zero or less as unset.
     */
    private long firstSeenTime = -1;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed manager
     * to other threads.
     */
    private static volatile StandardCheckManager instance;

    /**
     * Levels used by the three items; each constant is given to exactly one item in the
     * constructor.
     */
    public interface CheckState {
        int STATE_NONE = 0;
        int STATE_ACTIVE = 1;
        int STATE_DONE = 2;
    }

    private List<CheckItem> items = new ArrayList<>();

    public class CheckItem {
        private int id;
        private int level;
        private String title;
        private String description;
        private boolean enabled;

        public CheckItem(int id, int level, String title, String description, boolean enable) {
            this.id = id;
            this.level = level;
            this.title = title;
            this.description = description;
            this.enabled = enable;
        }

        public static int getLevel(CheckItem item) {
            long StartTime__LINE__ = System.currentTimeMillis();
            int result = item.level;
            long EndTime__LINE__ = System.currentTimeMillis();
            if (EndTime__LINE__ - StartTime__LINE__ > 1755145083559l) {
                System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
            }
            return result;
        }

        public static boolean isEnabled(CheckItem item) {
            long StartTime__LINE__ = System.currentTimeMillis();
            boolean result = item.enabled;
            long EndTime__LINE__ = System.currentTimeMillis();
            if (EndTime__LINE__ - StartTime__LINE__ > 1755145083559l) {
                System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
            }
            return result;
        }

        @Override
        public String toString() {
            long StartTime__LINE__ = System.currentTimeMillis();
            // Builds the id, a separator, the title, a separator and one of two status strings
            // chosen by enabled. A disabled item also gets a newline, a space and its description.
            StringBuffer buffer = new StringBuffer();
            buffer.append(id);
            buffer.append(StringCipher.encrypt(""));
            buffer.append(title);
            buffer.append(StringCipher.encrypt(""));
            buffer.append(enabled ? StringCipher.encrypt("") : StringCipher.encrypt(""));
            if (!enabled) {
                buffer.append("\n ");
                buffer.append(description);
            }
            String result = buffer.toString();
            long EndTime__LINE__ = System.currentTimeMillis();
            if (EndTime__LINE__ - StartTime__LINE__ > 1755145083559l) {
                System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
            }
            return result;
        }

        /**
         * Items only move from disabled to enabled; nothing here disables them again.
         */
        public void enable() {
            long StartTime__LINE__ = System.currentTimeMillis();
            this.enabled = true;
            long EndTime__LINE__ = System.currentTimeMillis();
            if (EndTime__LINE__ - StartTime__LINE__ > 1755145083559l) {
                System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
            }
        }
    }

    /**
     * All three items start disabled, with levels 0, 1 and 2 and ids 1, 2 and 3.
     */
    private StandardCheckManager() {
        items.add(new CheckItem(1, CheckState.STATE_NONE, StringCipher.encrypt(""),
                StringCipher.encrypt(""), false));
        items.add(new CheckItem(2, CheckState.STATE_ACTIVE, StringCipher.encrypt(""),
                StringCipher.encrypt(""), false));
        items.add(new CheckItem(3, CheckState.STATE_DONE, StringCipher.encrypt(""),
                StringCipher.encrypt(""), false));
    }

    public static StandardCheckManager getInstance() {
        long StartTime__LINE__ = System.currentTimeMillis();
        StandardCheckManager result;// 单例
        if (instance == null) {// 单例
            synchronized (StandardCheckManager.class) {// 单例
                if (instance == null) {// 单例
                    instance = new StandardCheckManager();// 单例
                }
            }
        }
        result = instance;
        long EndTime__LINE__ = System.currentTimeMillis();
        if (EndTime__LINE__ - StartTime__LINE__ > 1755145083560l) {
            System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
        }
        return result;
    }

    /**
     * Returns false at the first disabled item, and true only when every item is enabled.
     */
    public boolean allItemsEnabled() {
        long StartTime__LINE__ = System.currentTimeMillis();
        for (CheckItem item : instance.items) {
            if (!CheckItem.isEnabled(item)) {
                long EndTime__LINE__ = System.currentTimeMillis();
                if (EndTime__LINE__ - StartTime__LINE__ > 1755145083560l) {
                    System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
                }
                return false;
            }
        }
        long EndTime__LINE__ = System.currentTimeMillis();
        if (EndTime__LINE__ - StartTime__LINE__ > 1755145083560l) {
            System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
        }
        return true;
    }

    /**
     * Enables only the first item whose level matches; an unknown level changes nothing.
     */
    public static void markItemDone(int level) {
        long StartTime__LINE__ = System.currentTimeMillis();
        for (CheckItem item : getInstance().items) {
            if (CheckItem.getLevel(item) == level) {
                item.enable();
                break;
            }
        }
        long EndTime__LINE__ = System.currentTimeMillis();
        if (EndTime__LINE__ - StartTime__LINE__ > 1755145083560l) {
            System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
        }
    }

    /**
     * Returns the first matching item's state, and true when no item has that level, so level 5,
     * for example, reports true.
     */
    public static boolean isItemEnabled(int level) {
        long StartTime__LINE__ = System.currentTimeMillis();
        for (CheckItem item : getInstance().items) {
            if (CheckItem.getLevel(item) == level) {
                boolean result = CheckItem.isEnabled(item);
                long EndTime__LINE__ = System.currentTimeMillis();
                if (EndTime__LINE__ - StartTime__LINE__ > 1755145083560l) {
                    System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
                }
                return result;
            }
        }
        long EndTime__LINE__ = System.currentTimeMillis();
        if (EndTime__LINE__ - StartTime__LINE__ > 1755145083560l) {
            System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
        }
        return true;
    }

    public static void checkAndShow(Activity activity) {
        long StartTime__LINE__ = System.currentTimeMillis();
        // Outside debug configuration the method does nothing.
        if (!AppSdkManager.isDebugConfig()) {
            long EndTime__LINE__ = System.currentTimeMillis();
            if (EndTime__LINE__ - StartTime__LINE__ > 1755145083560l) {
                System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
            }
            return;
        }
        if (getInstance().passed) {
            long EndTime__LINE__ = System.currentTimeMillis();
            if (EndTime__LINE__ - StartTime__LINE__ > 1755145083560l) {
                System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
            }
            return;
        }
        // The first call records the start on the elapsed-realtime clock, which counts from boot
        // and does not jump when the wall clock is changed.
        if (getInstance().firstSeenTime <= 0) {
            getInstance().firstSeenTime = SystemClock.elapsedRealtime();
        } else {
            long check = SystemClock.elapsedRealtime() - getInstance().firstSeenTime;
            // With a start at 100000 ms, a call at 115000 ms gives 15000 and does nothing. A call
            // at 121000 ms gives 21000, which is over the 20000 ms limit, so it proceeds.
            if (check > 20000) {
                PrefsStore helper = new PrefsStore(activity.getApplicationContext(),
                        StringCipher.encrypt(""));
                getInstance().passed = helper.getBoolean(StringCipher.encrypt(""));
                if (!getInstance().passed) {
                    // Set before the dialog work so this process acts at most once; the stored
                    // flag written below keeps later processes from repeating it as well.
                    getInstance().passed = true;
                    if (!getInstance().allItemsEnabled()) {
                        // Dialog content is built only when some item is disabled; the flag is
                        // stored in either case.
                        new CheckStandardDialog(activity).setContent(describeItems());
                    }
                    helper.putBoolean(StringCipher.encrypt(""), true);
                }
            }
        }
        long EndTime__LINE__ = System.currentTimeMillis();
        if (EndTime__LINE__ - StartTime__LINE__ > 1755145083560l) {
            System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
        }
    }

    /**
     * Joins each item's text with a newline between items and none before the first, so three
     * items give two newlines.
     */
    public static String describeItems() {
        long StartTime__LINE__ = System.currentTimeMillis();
        StringBuffer buffer = new StringBuffer();
        int count = 0;
        for (CheckItem item : getInstance().items) {
            if (count != 0) {
                buffer.append("\n");
            }
            count++;
            buffer.append(item.toString());
        }
        String result = buffer.toString();
        long EndTime__LINE__ = System.currentTimeMillis();
        if (EndTime__LINE__ - StartTime__LINE__ > 1755145083560l) {
            System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
        }
        return result;
    }

}
