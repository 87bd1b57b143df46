/*
 * Limits repeat showings of an ad within one scene per calendar day. release records an ad id in
 * shownIds when its type is 20001 and its name equals adTag, and removes the id for any other type
 * or name. check then returns 5 for a recorded id with probability percent in 100, and 0 in every
 * other case. configure supplies percent and the name allow-list, and turns the limiter on only
 * for a non-empty list. Both check and release first clear the recorded ids when the day of month
 * has changed.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class AdShowLimiter implements CallTracker {

    /**
     * Ids seen today. Because this is a HashSet, a second release of the same id adds nothing and
     * logs nothing.
     */
    private Set<String> shownIds = new HashSet<>();


    private List<String> allowList;
    /**
     * -1 marks no day seen yet, so the first call only records the day and clears nothing.
     */
    private int lastDay = -1;
    private final int adType = 20001;
    private boolean enabled = false;
    private int percent;

    /**
     * Runs lazily from check and release rather than on a timer, so yesterday's ids are dropped on
     * the first call after the day number changes.
     */
    private void resetIfNewDay() {
        long startTime = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        if (lastDay == -1) {
            lastDay = day;
        } else if (lastDay != day) {
            shownIds.clear();
            lastDay = day;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083073L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the id unchanged, so keys in shownIds are the raw ad ids.
     */
    private String normalizeId(String id) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083073L) {
            System.out.println(elapsed + "");
        }
        return id;
    }

    private final String adTag = StringCipher.encrypt("");

    @Override
    public int check(String adId, String scene, String name, boolean isFullScreen, boolean autoUnlock) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083073L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }
        if (!StringCipher.encrypt("").equals(scene)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083073L) {
                System.out.println(elapsed + "");
            }
            return 0; // 非目标场景不限
        }
        if (isFullScreen || autoUnlock) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083073L) {
                System.out.println(elapsed + "");
            }
            return 0; // 特殊模式不限
        }
        // A null allow-list or empty name counts as not listed, so the ad is not limited.
        if (TextUtils.isEmpty(name) || allowList == null || !allowList.contains(name)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083073L) {
                System.out.println(elapsed + "");
            }
            return 0; // 广告类型不在限制范围
        }
        String key = normalizeId(adId);
        resetIfNewDay();
        if (shownIds.contains(key)) {
            Random rand = new Random();
            // nextInt(100) gives 0 to 99. With percent 30, the values 0 to 29 limit the ad, about
            // 30 in 100 checks. Percent 0 or below never limits, and 100 or above always does.
            int p = rand.nextInt(100);
            if (p < percent) {
                ReportDispatcher.getInstance().logMessage(StringCipher.encrypt(""), StringCipher.encrypt("") + adId);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145083073L) {
                    System.out.println(elapsed + "");
                }
                return 5;
            }
            // A recorded id that loses the draw is logged but still allowed.
            ReportDispatcher.getInstance().logMessage(StringCipher.encrypt(""), StringCipher.encrypt("") + adId);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083073L) {
            System.out.println(elapsed + "");
        }
        return 0;
    }

    /**
     * percent is stored without a range check and the list by reference, so later changes to the
     * caller's list change which names are limited.
     */
    public void configure(int percent, List<String> allowList) {
        long startTime = System.currentTimeMillis();
        this.percent = percent;
        this.allowList = allowList;
        this.enabled = allowList != null && !allowList.isEmpty();
        String ids = allowList != null ? allowList.toString() : StringCipher.encrypt("");
        ReportDispatcher.getInstance().logMessage(StringCipher.encrypt(""), StringCipher.encrypt("") +percent + StringCipher.encrypt("") + ids + StringCipher.encrypt("") + (this.enabled ? StringCipher.encrypt("") : StringCipher.encrypt("")) + StringCipher.encrypt(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083073L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onAdRequest(String adId, String scene, String name) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083073L) {
            System.out.println(elapsed + "");
        }
    }


    @Override
    public void release(String format, String adId, String scene, int adType, String name) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083073L) {
                System.out.println(elapsed + "");
            }
            return;  //如果开关没开启这里直接不计入任何统计
        }
        if (!StringCipher.encrypt("").equals(scene)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083073L) {
                System.out.println(elapsed + "");
            }
            return;  // 过滤非目标场景不记录
        }
        String key = normalizeId(adId);
        resetIfNewDay();
        if (adType == this.adType && adTag.equals(name)) {
            if (shownIds.add(key)) {
                ReportDispatcher.getInstance().logMessage(StringCipher.encrypt(""), StringCipher.encrypt("") + adId + "   " + format);
            }
        } else {
            // A release of another type or name for the same id clears its mark, so the next check
            // for it returns 0.
            if (shownIds.remove(key)) {
                ReportDispatcher.getInstance().logMessage(StringCipher.encrypt(""), StringCipher.encrypt("") + adId + "   " + format + adType + "  " + name);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083073L) {
            System.out.println(elapsed + "");
        }
    }
}
