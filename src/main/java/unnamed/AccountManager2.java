/*
 * A process-wide singleton that keeps push state in memory: tags, alias, the enabled flag and an
 * app token, with a context and settings store set once by initialize. Each alias or topic request
 * gets a fresh numeric id, parks its listener in pending and submits a ListenerNotifyTask. A
 * parked listener is answered at most once, by whichever call first takes it out through
 * findListener: reportError calls it, while finishRequest drops it without calling it. Listeners
 * added with addListener get code 0 from notifyVerified and notifyLoggedOut.
 */
package unnamed;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The vivo push client's manager: the app's context and settings, its tags and alias, its listeners and the requests
 * waiting for the push service's answer. This host has no vivo push service: nothing is sent, no registration id is
 * given, and each request ends unanswered (1003). (The copy also named it ActionDispatcher and TagAliasStore.)
 */
public class AccountManager2 {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final AccountManager2 INSTANCE = new AccountManager2();

    private Context context;
    private PrefsStore settings;
    private String appToken;
    private String alias;
    private boolean enabled;
    /**
     * LinkedHashSet keeps the order in which tags were first saved and drops repeats: saving [a,
     * b, a] keeps [a, b].
     */
    private final Set<String> tags = new LinkedHashSet<>();
    /**
     * A copy-on-write list lets notifyListeners loop over it while other threads add or remove
     * listeners.
     */
    private final List<StatusListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Guarded by its own monitor, not by this object's, because request and findListener lock
     * pending directly.
     */
    private final Map<String, StatusListener> pending = new HashMap<>();
    /**
     * Incremented before use, so the first request id is "1".
     */
    private final AtomicInteger nextRequestId = new AtomicInteger();

    public static AccountManager2 getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        // Only the first context is kept; later calls change nothing, and settings is built once
        // from that context.
        if (this.context == null) {
            this.context = context;
            this.settings = new PrefsStore(context, PushSdkConstants.packageName);
        }
    }

    public static Context getContext(AccountManager2 manager) {
        // Null until initialize has run.
        return manager.context;
    }

    public static PrefsStore getSettings(AccountManager2 manager) {
        return manager.settings;
    }

    public void checkDevice() throws VivoPushException {
        // Every call throws, whatever the device.
        throw new VivoPushException("this device has no vivo push service");
    }

    /** Hands a command to the push service; there is none here to take it. */
    public void runCommand(BaseCommand command) {
    }

    /** @return the push service's record of the package; there is none here */
    public static PushPackageInfo getPackageInfo(String packageName) {
        return null;
    }

    public String getRegId() {
        return null;
    }

    public boolean isPushEnabled() {
        // Starts false and changes only through setEnabled.
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void addListener(StatusListener listener) {
        listeners.add(listener);
    }

    public void removeListener(StatusListener listener) {
        listeners.remove(listener);
    }

    public void bindAlias(String alias, StatusListener listener) {
        // The alias is neither stored nor sent; only the listener is parked for an answer.
        request(listener);
    }

    public void unbindAlias(String alias, StatusListener listener) {
        request(listener);
    }

    public void subscribeTopics(List<String> topics, StatusListener listener) {
        request(listener);
    }

    public void unsubscribeTopics(List<String> topics, StatusListener listener) {
        request(listener);
    }

    private void request(StatusListener listener) {
        // incrementAndGet is atomic, so two concurrent requests never get the same id.
        String requestId = String.valueOf(nextRequestId.incrementAndGet());
        synchronized (pending) {
            // The listener is stored before the task is submitted, so the task can find it by its
            // id.
            pending.put(requestId, listener);
        }
        TaskExecutor3.submit(new ListenerNotifyTask(this, requestId));
    }

    /** Answers the request with the code, if it still waits. */
    public void reportError(String requestId, int code) {
        // findListener removes the entry, so a second report for the same id finds null and does
        // nothing.
        StatusListener listener = findListener(this, requestId);
        if (listener != null) {
            listener.onResult(code);
        }
    }

    public static StatusListener findListener(AccountManager2 manager, String requestId) {
        synchronized (manager.pending) {
            // Removes as it reads: the first caller for an id gets the listener, every later
            // caller gets null.
            return manager.pending.remove(requestId);
        }
    }

    public static void finishRequest(AccountManager2 manager, String requestId) {
        // Drops the waiting listener without calling it.
        findListener(manager, requestId);
    }

    public synchronized void saveTags(List<String> tags) {
        // Adds to the saved tags rather than replacing them.
        this.tags.addAll(tags);
    }

    public synchronized List<String> getTags() {
        // Returns a snapshot; changing it leaves the stored tags as they are.
        return new ArrayList<>(tags);
    }

    public synchronized void saveAlias(String alias) {
        this.alias = alias;
    }

    public synchronized String getAlias() {
        return alias;
    }

    public static void setAppToken(AccountManager2 manager, String appToken) {
        manager.appToken = appToken;
    }

    public static void resetUser(AccountManager2 manager) {
        // Locks the manager itself, so clearing excludes the synchronized instance methods.
        synchronized (manager) {
            manager.alias = null;
            manager.tags.clear();
        }
    }

    public static void notifyLoggedOut(AccountManager2 manager) {
        // Code 0 goes to every added listener, the same as notifyVerified; requests in pending are
        // left waiting.
        manager.notifyListeners(0);
    }

    public void notifyVerified() {
        notifyListeners(0);
    }

    private void notifyListeners(int code) {
        for (StatusListener listener : listeners) {
            listener.onResult(code);
        }
    }
}
