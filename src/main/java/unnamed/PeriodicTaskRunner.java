/*
 * Runs a task repeatedly on a Handler, with a persisted switch between a first-run mode and a
 * later mode. Before the switch is set, schedule posts MSG_START, which fires the first tick after
 * interval and then sets the switch; afterwards ticks start after delay. Every tick runs the task
 * and reposts itself after delay until cancel drops pending ticks. The switch is read from prefs
 * on construction, so it carries over to later instances.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * 一个基于Handler做的周期性任务执行类
 */
public class PeriodicTaskRunner {
    private static final int MSG_RESET = 0;
    private static final int MSG_START = 1;

    private static final int MSG_DELAY = 2;

    private static final int MSG_TICK = 3;

    private long delay;

    /**
     * True once the first run has happened; loaded from prefs on construction and only ever set to
     * true afterwards.
     */
    private boolean stopped;

    private long interval;

    /**
     * Guards schedule so only the first call after construction or after cancel posts a message.
     */
    private boolean enabled = true;

    private Runnable task;

    public class TaskHandler extends Handler {

        private TaskHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            long begin = System.currentTimeMillis();
            switch (msg.what) {
                // Example with stopped false: start(task, 5000, 60000) runs the task 5000 ms
                // later, sets stopped, then runs it every 60000 ms; later ticks carry arg1 0, so
                // they match only when interval is 0.
                case MSG_TICK:
                    getTask(PeriodicTaskRunner.this).run();
                    // 只有MSG_START发出的首个MSG_TICK带有arg1
                    if (msg.arg1 == getInterval(PeriodicTaskRunner.this)) {
                        runTask(PeriodicTaskRunner.this);
                    }
                    sendEmptyMessageDelayed(MSG_TICK, getDelay(PeriodicTaskRunner.this));
                    break;

                case MSG_START:
                    Message message = Message.obtain();
                    message.what = MSG_TICK;
                    message.arg1= (int)getInterval(PeriodicTaskRunner.this);
                    sendMessageDelayed(message, getInterval(PeriodicTaskRunner.this));
                    break;

                case MSG_DELAY:
                    sendEmptyMessageDelayed(MSG_TICK, getDelay(PeriodicTaskRunner.this));
                    break;

                case MSG_RESET:
                    removeMessages(MSG_TICK);
                    sendEmptyMessageDelayed(MSG_TICK, getDelay(PeriodicTaskRunner.this));
                    break;
            }
            long w = System.currentTimeMillis() - begin;
            if (w > 1755145082793L) System.out.println(w + "");
        }

    }

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so ticks and the task run
     * on that thread and the runner must be created where a Looper exists.
     */
    private Handler handler = new TaskHandler();

    private PrefsStore prefs = new PrefsStore(
            AdConfigHolder.getApplication(),
            StringDecoder.encrypt("")
    );
// 获取stopped
    {
        stopped = prefs.getBoolean(StringDecoder.encrypt(""), false);
    }

    public static long getDelay(PeriodicTaskRunner periodicTaskRunner){
        long begin = System.currentTimeMillis();long result = periodicTaskRunner.delay;long w = System.currentTimeMillis() - begin;if (w > 1755145082793L)System.out.println(w +"");return result;
    }

    public static Runnable getTask(PeriodicTaskRunner periodicTaskRunner){
        long begin = System.currentTimeMillis();Runnable result = periodicTaskRunner.task;long w = System.currentTimeMillis() - begin;if (w > 1755145082793L)System.out.println(w +"");return result;
    }

    public static long getInterval(PeriodicTaskRunner periodicTaskRunner){
        long begin = System.currentTimeMillis();long result = periodicTaskRunner.interval;long w = System.currentTimeMillis() - begin;if (w > 1755145082793L)System.out.println(w +"");return result;
    }

    public static void runTask(PeriodicTaskRunner periodicTaskRunner){
        long begin = System.currentTimeMillis();periodicTaskRunner.suspend();long w = System.currentTimeMillis() - begin;if (w > 1755145082793L)System.out.println(w +"");
    }

    private void suspend(){
        long begin = System.currentTimeMillis();this.stopped = true;
        //保存已停止状态，之后按delay调度
        prefs.putBoolean(StringDecoder.encrypt(""), true);
        Logger2.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""));long w = System.currentTimeMillis() - begin;if (w > 1755145082793L)System.out.println(w +"");
    }

    /**
     * Pending ticks are dropped and schedule is re-armed, but nothing is posted until schedule is
     * called again.
     */
    public void cancel(){
        long begin = System.currentTimeMillis();handler.removeMessages(MSG_TICK);
        Logger2.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""));

        enabled = true;long w = System.currentTimeMillis() - begin;if (w > 1755145082793L)System.out.println(w +"");
    }

    public void schedule(){
        long begin = System.currentTimeMillis();if(enabled) {
            if(!stopped){
                handler.sendEmptyMessage(MSG_START);
            } else {
                handler.sendEmptyMessage(MSG_DELAY);
            }
        }
        Logger2.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        enabled = false;long w = System.currentTimeMillis() - begin;if (w > 1755145082793L)System.out.println(w +"");
    }

    /**
     * Runs the task synchronously on the calling thread and records the first run if needed; no
     * ticks are queued afterwards until schedule is called.
     */
    public void runNow(){
        long begin = System.currentTimeMillis();cancel();
        task.run();
        if(!stopped) {
            suspend();
        }long w = System.currentTimeMillis() - begin;if (w > 1755145082793L)System.out.println(w +"");
    }

    /**
     *
     * @param run
     * @param interval 未停止时首次执行前的延时
     * @param delay 之后每次执行的间隔
     * 运行一个定时任务
     */
    public void start(Runnable run, long interval, long delay){
        // Stores the task and timings before schedule, since handler messages read them through
        // the static accessors when they fire.
        long begin = System.currentTimeMillis();task = run;
        this.interval = interval;
        this.delay = delay;
        schedule();long w = System.currentTimeMillis() - begin;if (w > 1755145082793L)System.out.println(w +"");
    }

}
