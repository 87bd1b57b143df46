/*
 * Schedules one-shot and repeating broadcast alarms through the system AlarmManager, each keyed by
 * an int index, and dispatches every firing to that index's callback. The constructor registers an
 * inner receiver for the given action. Each schedule call builds a broadcast PendingIntent that
 * uses the index as its request code and carries it as an extra, hands that intent to
 * AlarmManager, and stores an AlarmTask under the same index. When the broadcast arrives, the
 * receiver finds the task by index, drops it if it is one-shot or re-arms it if it repeats, then
 * calls the callback.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {

    /**
     * Key of the extra under which each alarm intent carries its task index.
     */
    private static final String EXTRA_INDEX = StringCipher.encrypt("");

    /**
     * Returned by getIntExtra when a broadcast lacks the index extra, so such a broadcast finds a
     * task only if one was scheduled under -1.
     */
    public static final int NO_ID = -1;

    private String action;

    private AlarmManager alarmManager = null;

    private AlarmReceiver receiver = null;

    /**
     * Index-to-task map shared by the schedule methods, cancel, isScheduled and the receiver; each
     * put for an existing index replaces the earlier task.
     */
    private SparseArray<AlarmTask> tasks = new SparseArray<AlarmTask>();

    private Context context;

    /**
     * Registration happens here, so each new instance adds one more receiver on the given context.
     */
    public AlarmScheduler(Context context, String action) {
        this.context = context;
        alarmManager = (AlarmManager) context.getSystemService(StringCipher.encrypt(""));
        receiver = new AlarmReceiver();
        this.action = action;
        registerReceiver();
    }

    /**
     * The filter matches only this scheduler's action, and the receiver is the single handler for
     * all of its alarms.
     */
    private void registerReceiver() {
        long currentTimeMillis = System.currentTimeMillis();
        final IntentFilter filter = new IntentFilter();
        filter.addAction(action);

        // 处理 Android 13 注册广播接收者需要声明 EXPORTED 的问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the receiver is registered as not exported whatever the target
            // SDK, so only broadcasts sent by the app itself reach it.
            if (AppSdkManager.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            }
        } else {
            // Below API 33 the flag argument does not exist, so the two-argument form is used.
            context.registerReceiver(receiver, filter);
        }

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145083409l) {
            System.out.println(l + "");
        }
    }

    /**
     * Non-static so it can reach the owning scheduler's action, alarm manager and task map; the
     * private constructor limits creation to the scheduler.
     */
    public class AlarmReceiver extends BroadcastReceiver {

        private AlarmReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            long currentTimeMillis = System.currentTimeMillis();
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // Broadcasts with any other action are ignored.
            if (AlarmScheduler.getAction(AlarmScheduler.this).equals(action)) {
                final int index = intent.getIntExtra(StringCipher.encrypt(""), NO_ID);
                AlarmTask task = (AlarmTask) AlarmScheduler.getTasks(AlarmScheduler.this).get(index);
                if (task != null) {
                    // A one-shot task is removed before its callback runs. Inside the callback,
                    // isScheduled therefore already returns false, and a callback that schedules
                    // the same index again keeps that new entry.
                    if (!task.repeating) {
                        AlarmScheduler.getTasks(AlarmScheduler.this).remove(index);
                    } else {
                        // 重复任务：主动设定下一次执行
                        try {
                            // On API 23 and above the next firing is set exactly interval ms from
                            // now; with an interval of 60000 and a firing at T, the next one is
                            // due at T+60000. Below API 23 this receiver does not re-arm. Any
                            // failure is swallowed, so the callback still runs.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                AlarmScheduler.getAlarmManager(AlarmScheduler.this).setExactAndAllowWhileIdle(
                                        AlarmManager.RTC_WAKEUP,
                                        System.currentTimeMillis() + task.interval,
                                        task.intent
                                );
                            }
                        } catch (Throwable e) {
                            // ignore
                        }
                    }
                    // Runs only after bookkeeping is done, and receives the index the task was
                    // scheduled under.
                    task.callback.onAlarm(index);
                }
            }

            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1755145083408l) {
                System.out.println(l + "");
            }
        }
    }

    /**
     * Static accessor that lets the inner receiver read the outer instance's action.
     */
    public static String getAction(AlarmScheduler scheduler) {
        long currentTimeMillis = System.currentTimeMillis();
        String value = scheduler.action;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145083409l) {
            System.out.println(l + "");
        }
        return value;
    }

    public static android.app.AlarmManager getAlarmManager(AlarmScheduler scheduler) {
        long currentTimeMillis = System.currentTimeMillis();
        android.app.AlarmManager alarmManager = scheduler.alarmManager;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145083409l) {
            System.out.println(l + "");
        }
        return alarmManager;
    }

    /**
     * Returns the raw map, so the receiver casts each value back to AlarmTask.
     */
    public static SparseArray getTasks(AlarmScheduler scheduler) {
        long currentTimeMillis = System.currentTimeMillis();
        SparseArray arrayList = scheduler.tasks;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145083409l) {
            System.out.println(l + "");
        }
        return arrayList;
    }

    /**
     * Keeps the PendingIntent so cancel and the repeat re-arm can reuse it. One-shot tasks store 0
     * for both type and interval.
     */
    public class AlarmTask {

        public PendingIntent intent;

        public Callback callback;

        public boolean repeating;

        public int type;

        public long interval;

        public AlarmTask(PendingIntent intent, Callback callback, boolean repeating, int type, long interval) {
            this.intent = intent;
            this.callback = callback;
            this.repeating = repeating;
            this.type = type;
            this.interval = interval;
        }
    }

    /**
     * Implementations receive the index that fired.
     */
    public interface Callback {
        public void onAlarm(int index);
    }

    /**
     * An unknown index does nothing. Otherwise the system alarm is cancelled and the entry is
     * removed.
     */
    public void cancel(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        AlarmTask task = tasks.get(index);
        if (task != null) {
            alarmManager.cancel(task.intent);
            tasks.remove(index);
        }

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145083409l) {
            System.out.println(l + "");
        }
    }

    /**
     * Cancels every stored alarm but keeps the map entries, so isScheduled still returns true for
     * those indexes afterward.
     */
    public void cancelAll() {
        long currentTimeMillis = System.currentTimeMillis();
        for (int i = 0; i < tasks.size(); i++) {
            AlarmTask task = tasks.valueAt(i);
            alarmManager.cancel(task.intent);
        }

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145083409l) {
            System.out.println(l + "");
        }
    }

    /**
     * Fires once, delay ms after the current wall-clock time; a delay of 5000 sets triggerAt to
     * now+5000. respectAwakeStatus picks RTC_WAKEUP over RTC. A null callback throws before
     * anything is scheduled. FLAG_UPDATE_CURRENT with the index as request code means that
     * scheduling the same index again updates the same PendingIntent.
     */
    public void scheduleOnce(int index, long delay, boolean respectAwakeStatus, Callback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (callback == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringCipher.encrypt(""));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1755145083409l) {
                System.out.println(l + "");
            }
            throw illegalArgumentException;
        }
        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_INDEX, index);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, index, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pi = PendingIntent.getBroadcast(context, index, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pi, context, index, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            long triggerAt = System.currentTimeMillis() + delay;
            int type = respectAwakeStatus ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            alarmManager.set(type, triggerAt, pi);
            // Stored last, so an exception from set leaves no entry. Exceptions are printed and
            // swallowed rather than thrown to the caller.
            tasks.put(index, new AlarmTask(pi, callback, false, 0, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145083409l) {
            System.out.println(l + "");
        }
    }

    /**
     * The first firing is at now+delay, and every branch uses RTC_WAKEUP; the chosen type is only
     * recorded in the task. A null callback throws before anything is scheduled.
     */
    public void scheduleRepeating(int index, long delay, long interval, boolean respectAwakeStatus,
                                  Callback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (callback == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringCipher.encrypt(""));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1755145083409l) {
                System.out.println(l + "");
            }
            throw illegalArgumentException;
        }
        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_INDEX, index);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, index, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pi = PendingIntent.getBroadcast(context, index, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pi, context, index, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            long triggerAt = System.currentTimeMillis() + delay;
            int type = respectAwakeStatus ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // With exact-alarm permission on API 31 and above, a single exact alarm is set,
                // and the receiver sets each later firing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pi);
                } else {
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAt, interval, pi);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // On API 19 to 22 the interval is passed as the length of the delivery window.
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerAt, interval, pi);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAt, interval, pi);
            }
            // Marked repeating, which makes the receiver re-arm the alarm instead of removing the
            // task.
            tasks.put(index, new AlarmTask(pi, callback, true, type, interval));
        } catch (Exception e) {
            e.printStackTrace();
        }

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145083409l) {
            System.out.println(l + "");
        }
    }

    /**
     * Reflects the task map only, not what AlarmManager still holds.
     */
    public boolean isScheduled(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean r = tasks.get(index) != null;

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145083409l) {
            System.out.println(l + "");
        }
        return r;
    }
}
