/*
 * Queues statistics events and upload bookkeeping onto one handler thread and runs all their
 * database work there, in message order. Public post and flush methods only build a Message (codes
 * 101 to 104) and send it; handleMessage first installs a reflective guard around Room's
 * invalidation refresh, then dispatchMessage runs the matching DAO calls. A flush counts pending
 * rows and, unless forced or the threshold is met, stops; otherwise call() runs inside
 * runInTransaction so loadStats reads and marks rows together before StatRepository sends them.
 * Messages hitting a locked database are copied and re-posted by retryOnLock.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.yao.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class StatHandler implements Handler.Callback, Callable {

    /**
     * Message codes; several public post methods pass the same values as literals (101, 102, 103),
     * so both must stay equal.
     */
    private static final int MSG_INIT_SESSION = 101;
    private static final int MSG_INSERT_JSON = 102;
    private static final int MSG_FLUSH = 103;
    private static final int MSG_SAVE_STAT = 104;
    /**
     * Becomes true only after a successful hook; while false, every handled message attempts the
     * hook again.
     */
    private volatile boolean trackerHooked = false;
    private final StatRepository statRepository;
    private final StateListener stateListener;
    private final Handler handler;

    /**
     * The repository receives this instance, and the handler thread is created with this as its
     * callback, so every message sent through handler ends in handleMessage on that thread.
     */
    public StatHandler(StatReporter2 request, StateListener listener) {
        this.statRepository = new StatRepository(request, this);
        this.stateListener = listener;
        this.handler = StatUtils.createHandlerThread(StringCipher.encrypt(""), this);
    }

    // Re-posts a message that failed on a locked database; a second failure is rethrown
    private void retryOnLock(Message message, SQLiteDatabaseLockedException e) {
        long __cgTime = System.currentTimeMillis();
        
        Object raw = message.obj;
        // A message already carrying a type-1 wrapper has been retried before: the current
        // database transaction is ended and the same message is posted again after 5000 ms, so it
        // keeps retrying while the lock persists. A wrapper of any other type lets the lock
        // exception propagate.
        if (raw instanceof MessageWrapper) {
            MessageWrapper wrapper = (MessageWrapper) raw;
            if (wrapper.type == 1) {
                StatDatabaseHolder.getDatabase().endTransaction();
                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
                handler.sendMessageDelayed(message, 5000L);
            } else {
                long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080711L) {
            System.out.println(__cgDuration + "");  }
                throw e;
            }
        } else {
            // First failure: the original payload moves into a type-1 wrapper and the message is
            // re-posted after 3000 ms; dispatchMessage unwraps it for codes 102, 103 and 104.
            MessageWrapper wrapper = new MessageWrapper();
            wrapper.type = 1;
            wrapper.payload = raw;
            message.obj = wrapper;
            AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
            handler.sendMessageDelayed(message, 3000L);
        }
        long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080711L) {
            System.out.println(__cgDuration + "");  } }

    /**
     * Runs only on the handler thread; SQLite lock, full and disk errors thrown here are handled
     * by handleMessage.
     */
    private void dispatchMessage(Message msg) {
        long __cgTime = System.currentTimeMillis();
        
        Object raw = msg.obj;
        switch(msg.what) {
            case MSG_INIT_SESSION:
                // With a session object, the ids parsed from it are marked uploaded; with none (as
                // sent by postSessionSync), stale uploads are reset and uploaded rows deleted.
                JSONObject session = raw instanceof JSONObject ? (JSONObject)raw : null;
                if (session != null) {
                    List<String> removedIds = StatUtils.parseStringList(session);
                    StatDatabaseHolder.getStatDao().markUploaded(removedIds);
                } else {
                    StatDatabaseHolder.getStatDao().resetStaleUploads();
                    StatDatabaseHolder.getStatDao().deleteUploaded();
                }

                StatUtils.logError(StringCipher.encrypt(""));
                break;
            case MSG_INSERT_JSON:
                JSONObject json = raw instanceof MessageWrapper ? (JSONObject)((MessageWrapper)raw).payload : (JSONObject)raw;
                List<String> values = StatUtils.parseStringList(json);
                if (values != null && !values.isEmpty()) {
                    StatDatabaseHolder.getStatDao().resetUploading(values);
                    StatUtils.logError(StringCipher.encrypt("") + values);
                }
                break;
            case MSG_FLUSH:
                // arg1 is 1 only for postForcedFlush messages; obtainMessage with just what and
                // obj leaves arg1 at 0, so batch checks are never forced.
                boolean force = msg.arg1 == 1;
                int threshold = raw instanceof MessageWrapper ? (Integer)((MessageWrapper)raw).payload : (Integer)raw;
                int count = 0;

                // A failed count is logged and treated as 0, which ends a non-forced flush without
                // sending.
                try {
                    count = StatDatabaseHolder.getStatDao().countUnuploaded();
                } catch (Exception e) {
                    AppLogger.logThrowable(StringCipher.encrypt(""), e);
                }

                // The listener hears about pending rows only when some exist: type 3 for a forced
                // flush, 2 otherwise.
                if (this.stateListener != null && count != 0) {
                    int type = force ? 3 : 2;
                    this.stateListener.onStateChanged(type);
                }

                // A non-forced flush sends only when count reaches threshold: with threshold 10, a
                // count of 7 stops here and 10 proceeds; with threshold 0 (requestFlush) any
                // non-zero count proceeds. A forced flush continues even at count 0.
                if (!force && (count == 0 || count < threshold)) {
                    break;
                }

                // In test mode nothing is read from or marked in the database; only a log line is
                // written.
                if (ComponentRegistry.getInstance(DeviceInfo2.class).isTestMode()) {
                    StatUtils.logError(StringCipher.encrypt(""));
                } else {
                    try {
                        // runInTransaction invokes call(), that is loadStats, so reading pending
                        // rows and marking them uploading commit together before the list reaches
                        // the repository.
                        List<Stat> stats = (List<Stat>) StatDatabaseHolder.getDatabase().runInTransaction(this);
                        this.statRepository.send(stats);
                        StatUtils.logError(StringCipher.encrypt("") + stats);
                    } catch (SQLiteFullException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MSG_SAVE_STAT:
                // Retried messages arrive wrapped, so the Stat is taken from the wrapper's
                // payload.
                Stat stat = raw instanceof MessageWrapper ? (Stat)((MessageWrapper)raw).payload : (Stat)raw;

                try {
                    // When the disk is full this stat is dropped after printing the trace; the log
                    // line below still runs.
                    StatDatabaseHolder.getStatDao().insertStat(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }

                StatUtils.logError(StringCipher.encrypt("") + stat);
        }long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080711L) {
            System.out.println(__cgDuration + "");  } }

    // Wraps Room's refresh runnable via reflection so its exceptions are logged instead of crashing
    private void hookInvalidationTracker() {
        long __cgTime = System.currentTimeMillis();
        
        // Called for each handled message; after one success this returns at once.
        if (this.trackerHooked) {
            long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080710L) {
            System.out.println(__cgDuration + "");  }
            return; } else {
            try {
                InvalidationTracker tracker = StatDatabaseHolder.getDatabase().getInvalidationTracker();
                Class cls = tracker.getClass();
                Field field = cls.getDeclaredField(StringCipher.encrypt(""));
                field.setAccessible(true);
                Runnable originalRunnable = (Runnable)field.get(tracker);
                // With a null field the flag stays false, so the next message tries again.
                if (originalRunnable == null) {
                    long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080710L) {
            System.out.println(__cgDuration + "");  }
            return;
                }

                Runnable wrapped = new Runnable() {
                    @Override
                    public void run() {
                        long __cgTime_inner = System.currentTimeMillis();
                        
                        try {
                            originalRunnable.run();
                        } catch (Exception e) {
                            AppLogger.logThrowable(StringCipher.encrypt(""), e);
                        }long __cgDuration_inner = System.currentTimeMillis() - __cgTime_inner;  if (__cgDuration_inner > 1755145080708L) {
            System.out.println(__cgDuration_inner + "");  } }
                };
                // The wrapper is stored in place of the original runnable; the flag is set only
                // after this succeeds, and any reflection failure is logged and leaves it false
                // for a later attempt.
                field.set(tracker, wrapped);
                this.trackerHooked = true;
            } catch (Exception e) {
                AppLogger.logThrowable(StringCipher.encrypt(""), e);
            }long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080710L) {
            System.out.println(__cgDuration + "");  } }
    }

    /**
     * Runs on the TaskExecutor3 thread via postStatAsync; the Stat is built there and only its
     * insertion is queued as code 104.
     */
    private void postStat(String eventName, JSONObject properties) {
        long __cgTime = System.currentTimeMillis();
        
        Stat stat = StatUtils.createStat(eventName, properties);
        Message message = this.handler.obtainMessage(MSG_SAVE_STAT, stat);
        this.handler.sendMessage(message);
        long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080711L) {
            System.out.println(__cgDuration + "");  } }

    /**
     * Called through call() inside a database transaction during a flush. Uploaded rows are
     * deleted first, then pending rows are read; a failed read is logged and replaced by an empty
     * list, which returns at once without marking anything.
     */
    public List<Stat> loadStats() throws Exception {
        long __cgTime = System.currentTimeMillis();
        
        StatDatabaseHolder.getStatDao().deleteUploaded();
        List<Stat> result = null;
        try {
            result = StatDatabaseHolder.getStatDao().getPendingStats();
        }
        catch (Exception e) {
            result = new ArrayList<>();
            AppLogger.logThrowable(StringCipher.encrypt(""), e);
        }

        List<String> sessionIds = new ArrayList<>();
        if (result.isEmpty()) {
            long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080710L) {
            System.out.println(__cgDuration + "");  }
            return result;
        } else {
            // Each stat's sessionId is collected, duplicates included, and the whole list goes to
            // markUploading in one call.
            Iterator idIt = result.iterator();

            while (idIt.hasNext()) {
                Stat stat = (Stat)idIt.next();
                sessionIds.add(stat.sessionId);
            }

            StatDatabaseHolder.getStatDao().markUploading(sessionIds); long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080710L) {
            System.out.println(__cgDuration + "");  }
            return result; }
    }

    /**
     * Code 101 with an object marks the ids it lists as uploaded; postSessionSync covers the case
     * without one.
     */
    public void postSessionObject(JSONObject session) {
        long __cgTime = System.currentTimeMillis();
        
        Message message = this.handler.obtainMessage(101, session);
        this.handler.sendMessage(message);
        long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080709L) {
            System.out.println(__cgDuration + "");  } }

    /**
     * Forced flush with threshold 0: sends whatever is pending, even when the count is 0.
     */
    public void flushNow() {
        long __cgTime = System.currentTimeMillis();
        
        this.postForcedFlush(0);
        long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080710L) {
            System.out.println(__cgDuration + "");  } }

    /**
     * Non-forced check: the threshold is autoboxed into obj, and a send happens only once pending
     * rows reach it.
     */
    public void postBatchCheck(int threshold) {
        long __cgTime = System.currentTimeMillis();
        
        Message message = this.handler.obtainMessage(103, threshold);
        this.handler.sendMessage(message);
        long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080710L) {
            System.out.println(__cgDuration + "");  } }

    @Override
    public Object call() throws Exception {
        long __cgTime = System.currentTimeMillis();
        
        Object __cgResult = this.loadStats();
        long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080711L) {
            System.out.println(__cgDuration + "");  } return __cgResult; }

    @Override
    public boolean handleMessage(Message msg) {
        long __cgTime = System.currentTimeMillis();
        
        if (msg == null) {
            long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080710L) {
            System.out.println(__cgDuration + "");  }
            return false; } else {
            this.hookInvalidationTracker();

            try {
                this.dispatchMessage(msg);
            } catch (SQLiteDatabaseLockedException e) {
                // A copy is re-posted because the looper recycles msg once this call returns.
                this.retryOnLock(Message.obtain(msg), e);
            } catch (SQLiteFullException e) {
                e.printStackTrace();
            } catch (SQLiteDiskIOException e) {
                e.printStackTrace();
            }long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080710L) {
            System.out.println(__cgDuration + "");  }
            return false; }
    }

    public void postForcedFlush(int threshold) {
        long __cgTime = System.currentTimeMillis();
        
        // arg1 = 1 marks the flush as forced; dispatchMessage does not read arg2.
        Message message = this.handler.obtainMessage(103, 1, 0, threshold);
        this.handler.sendMessage(message);
        long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080710L) {
            System.out.println(__cgDuration + "");  } }

    /**
     * Batch check with threshold 0: sends only when at least one row is pending.
     */
    public void requestFlush() {
        long __cgTime = System.currentTimeMillis();
        
        this.postBatchCheck(0);
        long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080709L) {
            System.out.println(__cgDuration + "");  } }

    /**
     * Only the nested object extracted from json is queued; dispatchMessage parses a string list
     * from it and resets those entries when the list is non-empty.
     */
    public void postInsertJson(JSONObject json) {
        long __cgTime = System.currentTimeMillis();
        
        JSONObject nested = DeviceParams.extractNestedObject(json);
        Message message = this.handler.obtainMessage(102, nested);
        this.handler.sendMessage(message);
        long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080709L) {
            System.out.println(__cgDuration + "");  } }

    public void postStatAsync(String eventName, JSONObject properties) {
        long __cgTime = System.currentTimeMillis();
        
        TaskExecutor3.submit(() -> this.postStat(eventName, properties));
        long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080710L) {
            System.out.println(__cgDuration + "");  } }

    /**
     * Code 101 with no object: dispatchMessage then resets stale uploads and deletes uploaded
     * rows.
     */
    public void postSessionSync() {
        long __cgTime = System.currentTimeMillis();
        
        Message msg = this.handler.obtainMessage(101);
        this.handler.sendMessage(msg);
        long __cgDuration = System.currentTimeMillis() - __cgTime;  if (__cgDuration > 1755145080709L) {
            System.out.println(__cgDuration + "");  } }

    // Marks a message as already retried once (type 1) and carries its original payload
    public static class MessageWrapper {
        /**
         * Original message object, restored by dispatchMessage through a cast that matches the
         * message code.
         */
        public Object payload;
        /**
         * 1 means retried at least once; retryOnLock rethrows the lock error for any other value.
         */
        public int type;

        /**
         * Private, so only StatHandler creates wrappers.
         */
        private MessageWrapper() {}
    }
}
