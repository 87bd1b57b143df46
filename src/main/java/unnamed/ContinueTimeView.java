/*
 * Dialog content for an anti-addiction notice. The body text comes from a StringDecoder.encrypt
 * pattern filled with the year, month and day from computeNextDate, and the button shows the
 * shared confirm string from the application resources. A click calls the current config's
 * onSessionExpired and then records the click with the Sensors Data tracker. Each method times
 * itself and prints the elapsed time only when it passes a fixed threshold.
 */
package unnamed;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.yao.guang.antiaddictionsdk.R;

import java.util.Calendar;

public class ContinueTimeView extends AntiAddictionBaseDialog {

    @Override
    public String getContentText() {
        long startMillis = System.currentTimeMillis();
        int[] date = computeNextDate();
        String pattern = StringDecoder.encrypt("oc7ep/zcmfPyj8KM19Tl0NHejtbKl/3Jn+PR1o/ItrP0it3PmOrIldXIv62YnNumotfTpcvInMHxguaG1cfC0fzygfnJlPL8n/Dd2LLgtKnijefKns72leTAv7min+qCo9TdpO3anNz3jM6UAEi1ofGG4PKX3tuV789h16XMtaHniNTUluvBlsX/v4mKnNu5pO7lp/PansvzjPWQ1/X80d7VgvzklO3Fkf3t1YrAdgdjCoL4xVdIVxyMxbkXSXdSofnCeZflzEKd4t/ejva7mfCL98mW4vyW1uO/v6CcxICu+dOi8fA=");
        // The arguments go in year, month, day order, so the pattern must take three values in
        // that order.
        String string = String.format(pattern, date[0], date[1], date[2]);
        // 耗时统计
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1755145084175L) {
            System.out.println(elapsed + "ms)");
        }
        return string;
    }

    @Override
    public String getButtonText() {
        long startMillis = System.currentTimeMillis();
        String rs = AdConfigHolder.getApplication().getString(R.string.module_anti_addiction_common_btn_confirm);
        // 耗时统计
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1755145084176L) {
            System.out.println(elapsed + "ms)");
        }
        return rs;
    }

    private int[] computeNextDate() {
        long startMillis = System.currentTimeMillis();
        // 晚上22点后返回第二天日期
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY runs from 0 to 23, so one day is added from 22:00 to 23:59. Adding through
        // Calendar carries over month and year ends: at 22:30 on a year's last day the result is
        // the next year, month 1, day 1.
        calendar.add(Calendar.DAY_OF_YEAR, calendar.get(Calendar.HOUR_OF_DAY) >= 22 ? 1 : 0);
        int[] array = new int[3];
        array[0] = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives a month from 1 to 12.
        array[1] = calendar.get(Calendar.MONTH) + 1;
        array[2] = calendar.get(Calendar.DAY_OF_MONTH);
        // 耗时统计
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1755145084176L) {
            System.out.println(elapsed + "ms)");
        }
        return array;
    }

    public ContinueTimeView() {
        super();
        setClickListener(v -> {
            long startMillis = System.currentTimeMillis();
            AdConfig3 listener = AppStateManager.getInstance().getConfig();
            // When no config is set the expiry callback is skipped, but the click is still
            // tracked.
            if (listener != null) {
                listener.onSessionExpired();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            // 耗时统计
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1755145084176L) {
                System.out.println(elapsed + "ms)");
            }
        });
    }
}
