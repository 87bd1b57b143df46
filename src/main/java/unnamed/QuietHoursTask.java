/*
 * Scheduled lifecycle task that checks the clock and accumulated usage each time it runs. Between
 * 22:00 and 08:00 it shows the quiet-hours dialog and finishes. Otherwise it converts the
 * session's daily count to minutes and compares it with the limit from SessionStore. Once that
 * limit is reached it refreshes the dialog for limits above 100, hides it for smaller ones, and
 * finishes the task. Below the limit, the task is left running for its next check.
 */
package unnamed;

import java.util.Calendar;

/**
 * 静默时段与使用时长检查任务
 */
public class QuietHoursTask extends LifecycleTask {
    
    private static final int SHORT_DELAY_MINUTES = 90;
    private static final int LONG_DELAY_MINUTES = 180;
    
    /**
     * 检查静默时段与使用时长，满足条件时更新弹窗并停止任务
     */
    private void runDailyCheck() {
        long startTime = System.currentTimeMillis();
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The value returned by addDailyCount(10000) is treated as milliseconds and converted to
        // whole minutes for the comparison below.
        int minutes = toMinutes(SessionStore.getInstance().addDailyCount(10000));
        LogHelper.logInfo(
            StringCipher.encrypt(""),
            StringCipher.encrypt("") + currentHour + StringCipher.encrypt("") + minutes
        );
        
        // The same dialog host is used by every branch below, so it is fetched once, before the
        // branch is chosen.
        AntiDialogHost antiDialog = AntiAddictionManager.getInstance().getUserInfo();
        
        // 优先处理静默时段
        if (isQuietHour()) {
            LogHelper.logInfo(
                StringCipher.encrypt(""),
                StringCipher.encrypt("")
            );

            // The quiet-hour check wins over usage: the usage limit is not consulted, and finish
            // ends the task right after the dialog is shown.
            antiDialog.showQuietHoursDialog();
            finish();
            
            long time = System.currentTimeMillis() - startTime;
            if (time>1755145084181L){
                System.out.println(time+"");
            }
            return;
        }
        
        // 非静默时段：按使用时长判断
        int limit = SessionStore.getInstance().getCount();

        // Example: with limit 120 and 130 minutes used, the dialog is refreshed and the task
        // finishes. With limit 60 and 45 minutes, nothing happens and the task keeps running.
        if (limit > 100){
            if (minutes >= limit){
                LogHelper.logInfo(
                    StringCipher.encrypt(""),
                    StringCipher.encrypt("")
                );
                antiDialog.refresh();
                finish();
            }
        } else {
            if (minutes >= limit){
                LogHelper.logInfo(
                    StringCipher.encrypt(""),
                    StringCipher.encrypt("")
                );
                // With a limit of 100 or less, reaching it hides the dialog instead of refreshing
                // it.
                antiDialog.hide();
                finish();
            }
        }

        long time = System.currentTimeMillis() - startTime;
        if (time>1755145084181L){
            System.out.println(time+"");
        }
    }
    
    /**
     * 将毫秒转换为分钟
     */
    private int toMinutes(long milliseconds) {
        long startTime = System.currentTimeMillis();
        // Zero short-circuits to 0, the same result the division below would give.
        if (milliseconds == 0) {
            long time = System.currentTimeMillis() - startTime;
            if (time>1755145084181L){
                System.out.println(time+"");
            }
            return 0;
        }
        // Integer division truncates: 119,999 ms gives 1 minute and 59,999 ms gives 0. The cast to
        // int keeps only the low 32 bits of very large values.
        int minutes = (int) (milliseconds / 1000 / 60);
        long time = System.currentTimeMillis() - startTime;
        if (time>1755145084181L){
            System.out.println(time+"");
        }
        return minutes;
    }
    
    /**
     * 检查当前是否是静默时段
     */
    public static boolean isQuietHour() {
        long startTime = System.currentTimeMillis();
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        
        // 静默时段：22时-次日8时（22 <= hour 或 hour < 8）
        boolean result = currentHour >= 22 || currentHour < 8;
        long time = System.currentTimeMillis() - startTime;
        if (time>1755145084181L){
            System.out.println(time+"");
        }
        return result;
    }
    
    /**
     * 任务入口
     */
    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        // The entry point only logs and delegates, so each run performs one check.
        LogHelper.logInfo(StringCipher.encrypt(""), StringCipher.encrypt(""));
        // 执行检查
        runDailyCheck();
        long time = System.currentTimeMillis() - startTime;
        if (time>1755145084181L){
            System.out.println(time+"");
        }
    }
}
