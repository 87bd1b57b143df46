/*
 * Runs a waterfall of ad loaders held in a queue of AdLoadState entries: it picks which index
 * range to start and decides when a ready cached result ends the round. Loader reports enter
 * through addLoader, are filtered by id in loadedIds, and pass as messages through a main-looper
 * handler, where a load message becomes a result message that calls requestLoad. requestLoad lets
 * only one doLoad pass run on a background task at a time, guarded by running, and records
 * overlapping requests in retryPending so they are replayed afterwards. Each loader marked as
 * loading gets a delayed timeout message. setLoaderUsed cancels that message; if it fires, the
 * loader is cancelled and fed back through the same path. isLoaderValid sets stopped once a winner
 * is found, and after that later passes return without loading.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadManager implements AdStrategyCallback {

    /**
     * Means no ready index and no drop priority; computeLoadRange compares against it, and a
     * replayed pass carries it as its drop value.
     */
    private static final int NO_INDEX = -1;
    /**
     * arg1 values of a load message: MODE_BIDDING marks a tail loader, whose priority in arg2 is
     * kept as the drop value, while MODE_NORMAL turns the drop into NO_INDEX.
     */
    private static final int MODE_NORMAL = 1;
    private static final int MODE_BIDDING = 2;
    /**
     * Handler message codes: a load message becomes a result message, which calls requestLoad; a
     * timeout message carries the AdLoader object itself so cancelTimeout can remove it by that
     * object.
     */
    private static final int MSG_LOAD = 2;
    private static final int MSG_RESULT = 3;
    private static final int MSG_TIMEOUT = 4;

    private final AdLoadController2 host;
    private String slotId;
    private String debugTag;
    private String tag;
    private String prefix;
    /**
     * True while a doLoad pass is queued or running; set by requestLoad's compare-and-set and
     * cleared on every exit from doLoad, so at most one pass is in flight.
     */
    private final AtomicBoolean running;
    /**
     * Set by reset or when isLoaderValid picks a cached winner; afterwards doLoad returns early,
     * isLoaderValid returns true at once, and load messages call retryLoad instead of starting a
     * pass.
     */
    private final AtomicBoolean stopped;
    /**
     * Set when requestLoad is called while a pass is running; doLoad consumes it after a completed
     * pass and replays one request.
     */
    public final AtomicBoolean retryPending = new AtomicBoolean(false);
    public final Handler handler;
    /**
     * Ids of loaders already passed to addLoader2; a second report with the same id is ignored
     * until flush or destroy clears the set.
     */
    public final Set<String> loadedIds;

    /**
     * Resolves the AdChannel for a loader; it is used when a loader reports and when loadInRange
     * checks whether a loader may be marked as loading.
     */
    private final AdConfigResolver channelRegistry;
    /**
     * Waterfall entries in queue order, stored by setSources and set to null by destroy;
     * computeLoadRange takes the last entry's loadIndex as the highest index.
     */
    public List<AdLoadState> queue;

    public AdLoadManager(AdLoadController2 controller) {
        host = controller;
        running = new AtomicBoolean(false);
        stopped = new AtomicBoolean(false);
        loadedIds = new HashSet<>();
        // Bound to the main looper, so all three message kinds are handled in post order on the
        // main thread, while doLoad itself runs on a background task.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                long nowlog = System.currentTimeMillis();
                int what = msg.what;
                if (what == MSG_LOAD) {
                    // Only bidding-mode messages keep the loader priority from arg2 as the drop
                    // value; for example arg1=2 with arg2=5 gives drop 5, while arg1=1 gives drop
                    // -1.
                    boolean isTail = msg.arg1 == MODE_BIDDING;

                    int drop = isTail ? msg.arg2 : NO_INDEX;
                    String key = (String) msg.obj;
                    // Once the round has stopped, a late load report does not start a pass;
                    // retryLoad lets the host reset its chain instead.
                    if (getStopped(AdLoadManager.this).get()) {
                        String sb = StringCipher.encrypt("") +
                                key +
                                StringCipher.encrypt("") +
                                ("" + StringCipher.encrypt(isTail ? "" : ""));
                        AppLogger.info(getTag(AdLoadManager.this), getPrefix(AdLoadManager.this) + sb + StringCipher.encrypt(""));
                        retryLoad();
                    } else {
                        // Queuing a result message instead of calling requestLoad directly means
                        // the release check below runs when that message is handled.
                        obtainMessage(MSG_RESULT, drop, 0, key).sendToTarget();
                    }
                } else if (what == MSG_RESULT) {
                    String key = (String) ((msg.obj == null) ? null : msg.obj);
                    int drop = msg.arg1;
                    // A released controller gets no further passes, even from messages that were
                    // already queued.
                    if (!controller.released) {
                        requestLoad(key, drop);
                    }
                } else if (what == MSG_TIMEOUT) {
                    // a loader did not finish within the host's timeout
                    dispatchLoad(AdLoadManager.this, (AdLoader) msg.obj);
                }

                long nowlog2 = (System.currentTimeMillis() - nowlog);
                if (nowlog2 > 1755145083165L) System.out.println(nowlog2 + "");
            }
        };
        channelRegistry = new AdConfigResolver();
    }

    @Override
    public void destroy() {
        long nowlog = System.currentTimeMillis();
        // Removing all messages also drops pending timeouts, so no loader is cancelled by a
        // timeout after destroy; the null queue is then treated as empty by isLoaderValid.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        loadedIds.clear();
        queue = null;
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
    }

    @Override
    public void reset() {
        long nowlog = System.currentTimeMillis();
        // Only sets the flag; queue, loadedIds and pending messages are left as they are.
        stopped.set(true);
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
    }

    @Override
    public boolean hasAvailable() {
        long nowlog = System.currentTimeMillis();
        // Returns the stopped flag, so this is true after reset or after isLoaderValid has chosen
        // a winner.
        boolean tmp = stopped.get();
        long nowlog4 = (System.currentTimeMillis() - nowlog);
        if (nowlog4 > 1755145083167L) System.out.println(nowlog4 + "");
        return tmp;
    }

    @Override
    public void setSources(List<AdLoadState> states) {
        long nowlog = System.currentTimeMillis();
        // The list is kept by reference; findReadyIndex, findAvailableSlot, loadInRange and
        // isPreferred iterate it directly, so it must be set before a pass or a comparison runs.
        this.queue = states;
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083166L) System.out.println(nowlog2 + "");
    }

    @Override
    public void reportEvent(String tag, String prefix, String debugTag) {
        long nowlog = System.currentTimeMillis();
        this.prefix = prefix;
        this.debugTag = debugTag;
        this.tag = tag;
        long nowlog3 = (System.currentTimeMillis() - nowlog);
        if (nowlog3 > 1755145083166L) System.out.println(nowlog3 + "");
    }

    @Override
    public void reportError(String slotId) {
        long nowlog = System.currentTimeMillis();
        // Kept only for the winner log line in isLoaderValid.
        this.slotId = slotId;
        long nowlog3 = (System.currentTimeMillis() - nowlog);
        if (nowlog3 > 1755145083166L) System.out.println(nowlog3 + "");
    }

    public boolean isLoaded(AdLoader loader) {
        long nowlog = System.currentTimeMillis();
        // Matches by getId rather than by object, so two loader objects with the same id count as
        // one.
        boolean tmp = loadedIds.contains(loader.getId());
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
        return tmp;
    }

    /**
     * Static accessors let the anonymous handler read this manager's private stopped flag, tag and
     * prefix.
     */
    public static AtomicBoolean getStopped(AdLoadManager manager) {
        long nowlog = System.currentTimeMillis();
        AtomicBoolean tmp = manager.stopped;
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
        return tmp;
    }

    public void addLoader2(AdLoader loader, boolean isTail) {
        long nowlog = System.currentTimeMillis();
        // Each id is handled once: a repeated report for the same id, including one from
        // executeLoad after a timeout, neither notifies the channel again nor sends a message.
        if (isLoaded(loader)) {
            long nowlog1 = (System.currentTimeMillis() - nowlog);
            if (nowlog1 > 1755145083167L) System.out.println(nowlog1 + "");
            return;
        }
        loadedIds.add(loader.getId());
        getChannel(loader).notifyLoaded(loader, isTail);
        // The literal 2 equals MSG_LOAD; arg1 carries the mode and arg2 the loader priority, which
        // the handler keeps only in bidding mode.
        handler.obtainMessage(2,
                        isTail ? MODE_BIDDING : MODE_NORMAL,
                        loader.priority,
                        loader.getKey())
                .sendToTarget();
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
    }

    @Override
    public void addLoader(AdLoader loader, boolean isTail) {
        long nowlog = System.currentTimeMillis();
        addLoader2(loader, isTail);
        long nowlog3 = (System.currentTimeMillis() - nowlog);
        if (nowlog3 > 1755145083167L) System.out.println(nowlog3 + "");
    }

    @Override
    public void clearLoaders() {
        long nowlog = System.currentTimeMillis();
        // Asks for a pass with no key and no drop priority; if a pass is already running, this
        // only sets retryPending.
        requestLoad(null, NO_INDEX);
        long nowlog1 = (System.currentTimeMillis() - nowlog);
        if (nowlog1 > 1755145083167L) System.out.println(nowlog1 + "");
    }

    @Override
    public boolean isLoaderValid(AdLoader loader) {
        long nowlog = System.currentTimeMillis();
        // A null loader is accepted here because its key is used only in log text.
        String key = loader != null ? loader.getKey() : "";
        if (isLogging()) {
            String sb = prefix + StringCipher.encrypt("") + key + StringCipher.encrypt("");
            AppLogger.debug(debugTag, sb);
        }
        AdLoadState best = null;
        // A missing or empty queue, or a round that has already stopped, returns true without
        // searching or removing any loader.
        if (queue == null || queue.size() == 0 || stopped.get()) {
            if (isLogging()) {
                String sb = prefix + StringCipher.encrypt("") + key + StringCipher.encrypt("");
                AppLogger.debug(debugTag, sb);
            }
            long nowlog2 = (System.currentTimeMillis() - nowlog);
            if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
            return true;
        }

        // once a not-ready entry is met, only entries with the same index are still checked
        boolean flag = false;
        // maxIdx holds the index of the first entry that is not loading or not yet ready. For
        // example, with indices [1,1,2], a pending first entry and a ready cached second entry,
        // the second entry wins; if that cached entry had index 2, the scan would stop at it and
        // return false.
        int maxIdx = 0;
        for (AdLoadState model : queue) {
            final int id = model.loadIndex;

            if (flag && isLogging()) {
                String sb = prefix + StringCipher.encrypt("") + maxIdx + StringCipher.encrypt("");
                AppLogger.debug(debugTag, sb);
            }
            if (!flag || maxIdx == id) {
                if (model.isLoading.get()) {
                    if (model.adLoader.ready) {
                        // Only a ready result served from cache ends the search; a ready
                        // non-cached entry is passed over and the scan goes on.
                        if (model.adLoader.fromCache) {
                            best = model;
                            if (isLogging()) {
                                String loaderState = getLoaderKey(model.adLoader);
                                String sb = prefix + StringCipher.encrypt("") + model.adLoader.getKey() + StringCipher.encrypt("") + id + StringCipher.encrypt("") + loaderState + StringCipher.encrypt("");
                                AppLogger.debug(debugTag, sb);
                            }
                            break;
                        } else {
                            if (isLogging()) {
                                String loaderState = getLoaderKey(model.adLoader);
                                String sb = prefix + StringCipher.encrypt("") + model.adLoader.getKey() + StringCipher.encrypt("") + id + StringCipher.encrypt("") + loaderState;
                                AppLogger.debug(debugTag, sb);
                            }
                        }
                    } else {
                        if (isLogging()) {
                            String sb = prefix + StringCipher.encrypt("") + model.adLoader.getKey() + StringCipher.encrypt("") + id + StringCipher.encrypt("");
                            AppLogger.debug(debugTag, sb);
                        }
                        // A loader that is loading but has not become ready blocks every later
                        // index; only entries that share its index are still checked.
                        flag = true;
                        maxIdx = id;
                    }
                } else {
                    if (isLogging()) {
                        String sb = prefix + StringCipher.encrypt("") + model.adLoader.getKey() + StringCipher.encrypt("") + id + StringCipher.encrypt("");
                        AppLogger.debug(debugTag, sb);
                    }
                    // An entry that has not started loading blocks later indices in the same way
                    // as a pending one.
                    flag = true;
                    maxIdx = id;
                }
            } else {
                if (isLogging()) {
                    String sb = prefix + StringCipher.encrypt("") + maxIdx + StringCipher.encrypt("");
                    AppLogger.debug(debugTag, sb);
                }
                // The first entry past the blocking index ends the scan with no winner, even if
                // that entry is ready.
                best = null;
                break;
            }
        }
        if (best != null) {
            AdLoader loader2 = best.adLoader;
            // The round is stopped before the chain is pruned, so any pass that starts after this
            // returns early.
            stopped.set(true);
            String sb = prefix + slotId + StringCipher.encrypt("") + loader2.getKey() + StringCipher.encrypt("") + loader2.priority + StringCipher.encrypt("") + loader2.getSourceInfo() + StringCipher.encrypt("");
            AppLogger.debug(tag, sb);
            AdLoader current = host.headLoader;
            // next is read before current is removed, so the walk continues from the saved link;
            // loaders that report isLoaded stay in the host chain.
            while (current != null) {
                AdLoader next = current.getNext();
                if (!current.isLoaded()) {
                    host.removeLoaderWithLog(current, true);
                    if (isLogging()) {
                        String sb2 = prefix + StringCipher.encrypt("") + current.getKey() + StringCipher.encrypt("") + current.priority + StringCipher.encrypt("");
                        AppLogger.debug(debugTag, sb2);
                    }
                }
                current = next;
            }
        }
        long nowlog3 = (System.currentTimeMillis() - nowlog);
        if (nowlog3 > 1755145083167L) System.out.println(nowlog3 + "");
        return best != null;
    }

    /**
     * Returns the loadIndex of the first entry whose loader is ready, served from cache and not
     * bidding, else NO_INDEX; a bidding loader never counts here, even when cached.
     */
    private int findReadyIndex() {
        long nowlog = System.currentTimeMillis();
        for (AdLoadState model : queue) {
            AdLoader loader = model.adLoader;
            if (!loader.ready || !loader.fromCache || loader.isBidding()) {
                continue;
            }

            String sb3 = prefix + StringCipher.encrypt("") + model.adLoader.getSourceInfo() + StringCipher.encrypt("") + model.loadIndex + StringCipher.encrypt("");
            AppLogger.debug(tag, sb3);
            int index = model.loadIndex;
            long nowlog2 = (System.currentTimeMillis() - nowlog);
            if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
            return index;
        }
        long nowlog3 = (System.currentTimeMillis() - nowlog);
        if (nowlog3 > 1755145083167L) System.out.println(nowlog3 + "");
        return NO_INDEX;
    }

    private boolean isLogging() {
        long nowlog = System.currentTimeMillis();
        boolean tmp = AppLogger.isEnabled();
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
        return tmp;
    }

    /**
     * Returns the first entry that has not started, or has started but is not ready. The cap test
     * comes after those two checks, so it only ends the scan over entries that are loading and
     * ready. A maxIndex of 0 or NO_INDEX means no cap.
     */
    public AdLoadState findAvailableSlot(int maxIndex) {
        long nowlog = System.currentTimeMillis();
        for (AdLoadState model : queue) {
            if (!model.isLoading.get()) {
                long nowlog1 = (System.currentTimeMillis() - nowlog);
                if (nowlog1 > 1755145083167L) System.out.println(nowlog1 + "");
                return model;
            }
            if (!model.adLoader.ready) {
                long nowlog1 = (System.currentTimeMillis() - nowlog);
                if (nowlog1 > 1755145083167L) System.out.println(nowlog1 + "");
                return model;
            }
            if (maxIndex > 0 && model.loadIndex > maxIndex) {
                AppLogger.info(tag, prefix + StringCipher.encrypt(""));
                break;
            }
        }
        long nowlog3 = (System.currentTimeMillis() - nowlog);
        if (nowlog3 > 1755145083167L) System.out.println(nowlog3 + "");
        return null;
    }

    @WorkerThread
    public int[] computeLoadRange() {
        long nowlog = System.currentTimeMillis();
        // The result is {start, end}, both inclusive loadIndex values for loadInRange, or null
        // when findAvailableSlot finds no free entry.
        int[] indices = new int[2];
        int readyIndex = findReadyIndex();
        AdLoadState availableIndex = findAvailableSlot(readyIndex);
        if (availableIndex == null) {
            if (AppLogger.isEnabled()) {
                int lastIndex;
                if (readyIndex == NO_INDEX) {
                    List<AdLoadState> states = queue;
                    lastIndex = (states.get(states.size() - 1)).loadIndex;
                } else {
                    lastIndex = readyIndex;
                }
                String sb = prefix + ((readyIndex > 0) ? (StringCipher.encrypt("") + lastIndex + StringCipher.encrypt("")) : StringCipher.encrypt("")) + StringCipher.encrypt("");
                AppLogger.warn(tag, sb);
            }
            long nowlog3 = (System.currentTimeMillis() - nowlog);
            if (nowlog3 > 1755145083167L) System.out.println(nowlog3 + "");
            return null;
        } else {
            int periodNum;
            int startIndex;
            // With a cached ready entry, the range runs from the first free entry up to that
            // entry's index. A ready index of 0 fails the greater-than-zero test and takes the
            // waterfall branch instead.
            if (readyIndex > 0) {
                startIndex = availableIndex.loadIndex;
                indices[0] = startIndex;
                indices[1] = readyIndex;
                long nowlog2 = (System.currentTimeMillis() - nowlog);
                if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
                return indices;
            } else {
                startIndex = availableIndex.loadIndex;
                AdConfig2 config = AdPositionCache.loadConfig();
                // Without a cached result, the window reaches waterfallDropNum indices past the
                // start, or 3 when no config is loaded; for example start 2 with 3 gives end 5,
                // capped at the last entry's loadIndex, so a last index of 4 gives end 4.
                periodNum = config != null ? config.waterfallDropNum : 3;
                long endIndex = (long) startIndex + periodNum;
                int rangeEnd = Math.min((queue.get(queue.size() - 1)).loadIndex, (int) endIndex);
                if (AppLogger.isEnabled()) {
                    String sb = prefix + StringCipher.encrypt("") + availableIndex.adLoader.getKey() + StringCipher.encrypt("") + availableIndex.adLoader.getSourceInfo() + StringCipher.encrypt("") + startIndex + StringCipher.encrypt("") + periodNum + StringCipher.encrypt("") + startIndex + StringCipher.encrypt("") + rangeEnd + StringCipher.encrypt("");
                    AppLogger.debug(tag, sb);
                }
                indices[0] = startIndex;
                indices[1] = rangeEnd;
                long nowlog2 = (System.currentTimeMillis() - nowlog);
                if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
                return indices;
            }
        }
    }

    public void loadInRange(int startIndex, int endIndex) {
        long nowlog = System.currentTimeMillis();
        // Entries outside start..end are left alone, and entries already loading are skipped, so
        // no entry is marked twice in one round.
        for (AdLoadState model : queue) {
            int id = model.loadIndex;
            if (id >= startIndex && id <= endIndex) {
                if (model.isLoading.get()) {
                    if (AppLogger.isEnabled()) {
                        String loaderState = getLoaderKey(model.adLoader);
                        String sb = prefix +
                                StringCipher.encrypt("") +
                                model.adLoader.getKey() +
                                StringCipher.encrypt("") +
                                model.loadIndex +
                                StringCipher.encrypt("") +
                                loaderState +
                                StringCipher.encrypt("");
                        AppLogger.debug(debugTag, sb);
                    }
                    continue;
                }

                AdChannel channel = getChannel(model.adLoader);
                // Only when the channel accepts the loader is the entry marked loading, counted on
                // the host adapter and given a timeout; a refused entry stays not loading, so
                // findAvailableSlot can return it on a later pass.
                if (channel.checkAvailable(model.adLoader)) {
                    host.getAdapter().incrementCount2(host.placementId);
                    model.isLoading.set(true);
                    scheduleTimeout(model.adLoader);
                    String sb = prefix + StringCipher.encrypt("") + (model.adLoader.getKey()) + StringCipher.encrypt("") + model.loadIndex + StringCipher.encrypt("") + channel.getChannelName() + StringCipher.encrypt("");
                    AppLogger.info(tag, sb);
                } else {
                    String sb = prefix + StringCipher.encrypt("") + (model.adLoader.getKey()) + StringCipher.encrypt("") + model.loadIndex +
                            StringCipher.encrypt("") + channel.getChannelName() + StringCipher.encrypt("") ;

                    AppLogger.debug(tag, sb);
                }
            }
        }
        long nowlog3 = (System.currentTimeMillis() - nowlog);
        if (nowlog3 > 1755145083167L) System.out.println(nowlog3 + "");
    }

    /**
     * Runs on the background task started by requestLoad; every exit clears running, including the
     * rethrow path, so a failed pass does not block later requests.
     */
    private void doLoad(final String key, int dropPriority) {
        long nowlog = System.currentTimeMillis();
        try {
            // A stopped round returns before retryPending is read, so a request saved during this
            // pass stays pending until some later pass completes.
            if (stopped.get()) {
                if (AppLogger.isEnabled()) {
                    String sb = StringCipher.encrypt("") +
                            key +
                            StringCipher.encrypt("") +
                            ("" + StringCipher.encrypt(dropPriority > 0 ? "" : ""));
                    AppLogger.info(tag, prefix + sb + StringCipher.encrypt(""));
                }
                running.compareAndSet(true, false);
                long nowlog2 = (System.currentTimeMillis() - nowlog);
                if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
                return;
            }

            // A null range means no entry is free to start, so the pass ends without loading.
            int[] indices = computeLoadRange();
            if (indices == null) {
                running.compareAndSet(true, false);
                long nowlog2 = (System.currentTimeMillis() - nowlog);
                if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
                return;
            }
            int startIndex = indices[0];
            int endIndex = indices[1];
            loadInRange(startIndex, endIndex);

            AppLogger.info(tag, prefix + StringCipher.encrypt("") + key + StringCipher.encrypt(""));
        } catch (Throwable e) {
            running.compareAndSet(true, false);
            long nowlog2 = (System.currentTimeMillis() - nowlog);
            if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
            throw e;
        }
        // running is cleared before retryPending is read, so a request that arrives in between
        // either starts its own pass or is replayed here.
        running.compareAndSet(true, false);
        // a request that arrived while this load was running is replayed now
        if (retryPending.compareAndSet(true, false)) {
            if (stopped.get()) {
                long nowlog2 = (System.currentTimeMillis() - nowlog);
                if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
                return;
            }
            AppLogger.info(tag, prefix + StringCipher.encrypt(""));
            // The replay is sent as a result message with no key and NO_INDEX, so it goes through
            // the same release check on the main thread as any other request.
            handler.obtainMessage(MSG_RESULT, NO_INDEX, 0, null).sendToTarget();
        }
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
    }

    /**
     * Only the caller that flips running from false to true starts doLoad; other callers just set
     * retryPending, so several reports during one pass collapse into a single replay and their
     * keys and drop values are not kept.
     */
    public void requestLoad(final String loaderKey, final int dropPriority) {
        long nowlog = System.currentTimeMillis();
        if (running.compareAndSet(false, true)) {
            if (AppLogger.isEnabled() && !TextUtils.isEmpty(loaderKey)) {
                String priority = (dropPriority > 0)
                        ? StringCipher.encrypt("") + dropPriority + StringCipher.encrypt("")
                        : StringCipher.encrypt("");
                String sb = StringCipher.encrypt("") + loaderKey + StringCipher.encrypt("") + priority;
                AppLogger.info(tag, prefix + sb);
            }
            AsyncHandler.executeTask(() -> doLoad(loaderKey, dropPriority));
        } else {
            if (AppLogger.isEnabled() && !TextUtils.isEmpty(loaderKey)) {
                String priority = (dropPriority > 0)
                        ? StringCipher.encrypt("") + dropPriority + StringCipher.encrypt("")
                        : StringCipher.encrypt("");
                String sb = StringCipher.encrypt("") + loaderKey + StringCipher.encrypt("") + priority;
                AppLogger.info(tag, prefix + sb);
            }
            retryPending.set(true);
        }
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
    }

    private void scheduleTimeout(AdLoader loader) {
        long nowlog = System.currentTimeMillis();
        Handler handler = getHandler();
        int what = MSG_TIMEOUT;
        // The delay is host.lastUpdate milliseconds, and the loader object is the message token
        // that cancelTimeout matches.
        handler.sendMessageDelayed(handler.obtainMessage(what, loader), host.lastUpdate);
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
    }

    /**
     * Handles a timed-out loader: it is cancelled, reported through addLoader2 as a normal loader
     * (ignored if its id has already reported), checked again for a winner, and then handed to
     * host.considerLoader.
     */
    private void executeLoad(AdLoader loader) {
        long nowlog = System.currentTimeMillis();
        AppLogger.warn(tag, prefix + StringCipher.encrypt("") + loader.getKey() + StringCipher.encrypt(""));
        loader.cancel();
        addLoader2(loader, false);
        isLoaderValid(loader);
        AppLogger.debug(tag, prefix + StringCipher.encrypt(""));
        host.considerLoader(loader);
        long nowlog3 = (System.currentTimeMillis() - nowlog);
        if (nowlog3 > 1755145083166L) System.out.println(nowlog3 + "");
    }

    public void retryLoad() {
        long nowlog = System.currentTimeMillis();
        // Resets the host only when its chain is valid; otherwise the late report has no effect.
        if (host.isChainValid()) {
            String sb = prefix + StringCipher.encrypt("");
            AppLogger.debug(tag, sb);
            host.reset();
        }
        long nowlog1 = (System.currentTimeMillis() - nowlog);
        if (nowlog1 > 1755145083167L) System.out.println(nowlog1 + "");
    }

    @Override
    public void markLoaderFailed(AdLoader loader, int type) {
        long nowlog = System.currentTimeMillis();
        // Only writes a batched warning; the queue entry, its timeout and the stopped flag are
        // left unchanged.
        boolean ready = loader.ready;
        String sb = prefix + StringCipher.encrypt("");
        AppLogger.warnBatch(tag, sb);
        long nowlog4 = (System.currentTimeMillis() - nowlog);
        if (nowlog4 > 1755145083167L) System.out.println(nowlog4 + "");
    }

    private Handler getHandler() {
        long nowlog = System.currentTimeMillis();
        Handler tmp = handler;
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
        return tmp;
    }

    public static String getPrefix(AdLoadManager manager) {
        long nowlog = System.currentTimeMillis();
        String tmp = manager.prefix;
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
        return tmp;
    }

    @Override
    public void flush() {
        long nowlog = System.currentTimeMillis();
        // Unlike destroy, this keeps the queue; clearing loadedIds lets the same loader ids report
        // again, and pending timeouts are dropped.
        loadedIds.clear();
        handler.removeCallbacksAndMessages(null);
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
    }

    public static void dispatchLoad(AdLoadManager manager, AdLoader loader) {
        long nowlog = System.currentTimeMillis();
        manager.executeLoad(loader);
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
    }

    public AdChannel getChannel(AdLoader loader) {
        long nowlog = System.currentTimeMillis();
        // The channel is looked up through channelRegistry on every call, not cached here.
        AdChannel tmp = channelRegistry.getConfig(loader);
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
        return tmp;
    }

    public static String getTag(AdLoadManager manager) {
        long nowlog = System.currentTimeMillis();
        String tmp = manager.tag;
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
        return tmp;
    }

    private void cancelTimeout(AdLoader loader) {
        long nowlog = System.currentTimeMillis();
        // Removes only timeout messages whose object is this exact loader instance.
        getHandler().removeMessages(MSG_TIMEOUT, loader);
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
    }

    @Override
    public void setLoaderUsed(AdLoader loader, boolean flag) {
        long nowlog = System.currentTimeMillis();
        // The timeout is cancelled first so that a loader that has finished is not later cancelled
        // and re-reported by executeLoad; the queue is then checked for a winner.
        cancelTimeout(loader);
        isLoaderValid(loader);
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
    }

    @Override
    public boolean isPreferred(AdLoader a, AdLoader b) {
        long nowlog = System.currentTimeMillis();
        // Higher priority wins. On a tie, queue positions are counted from 1 and a is preferred
        // only when it comes after b; for example b at position 2 and a at 4 gives true. A loader
        // missing from the queue counts as 0, so a tie where neither is present gives false.
        if (a.priority == b.priority) {
            int idxA = 0;
            int idxB = 0;
            int idx = 0;
            for (AdLoadState model : queue) {
                idx++;
                if (model.adLoader == a) {
                    idxA = idx;
                } else if (model.adLoader == b) {
                    idxB = idx;
                }
                if (idxA > 0 && idxB > 0) break;
            }
            long nowlog4 = (System.currentTimeMillis() - nowlog);
            if (nowlog4 > 1755145083167L) System.out.println(nowlog4 + "");
            return idxA > idxB;
        }
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
        return a.priority > b.priority;
    }

    @Override
    public String getLoaderKey(AdLoader loader) {
        long nowlog = System.currentTimeMillis();
        // Builds a status label for log lines: a bidding marker when the loader is bidding,
        // followed by one fixed text chosen from ready, fromCache, isRetrying and isLoaded.
        String biddingTag = loader.isBidding() ? StringCipher.encrypt("") : "";
        String sb = (loader.ready ?
                (loader.fromCache ? StringCipher.encrypt("") :
                        (loader.isRetrying() ? StringCipher.encrypt("") : StringCipher.encrypt("")))
                : (!loader.isLoaded() ? StringCipher.encrypt("") : StringCipher.encrypt("")));
        String result = biddingTag + sb;
        long nowlog2 = (System.currentTimeMillis() - nowlog);
        if (nowlog2 > 1755145083167L) System.out.println(nowlog2 + "");
        return result;
    }
}
