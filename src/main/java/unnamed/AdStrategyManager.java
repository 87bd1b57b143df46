/*
 * Loads the ad strategy through one shared instance, fetched by StrategyRequester as a protobuf
 * response, a protobuf file response or JSON. The file and JSON results are merged with entries
 * held by StrategyCache before they reach the caller. The first finished protobuf load moves state
 * out of STATE_IDLE and releases ready listeners queued before that, posting each to the main
 * thread. FileDownloader2, built on the same cache, handles named file downloads.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AdStrategyManager {


    public static final int STATE_IDLE = 0;
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_FAILED = 2;
    public static final boolean DEBUG = false;
    private static final String TAG = StringDecoder.decode("");

    private final StrategyRequester requester;
    private final List<ResultCallback5<Boolean>> pendingListeners;
    /**
     * Starts at STATE_IDLE. A success always sets STATE_SUCCESS, while a failure sets STATE_FAILED
     * only from idle, so a failure after a success leaves STATE_SUCCESS.
     */
    private int state;
    private final StrategyCache store;
    private final FileDownloader2 remoteSource;

    public AdStrategyManager() {
        requester = new StrategyRequester(AppSdkManager.getApplication());
        pendingListeners = new ArrayList<>();
        state = STATE_IDLE;
        store = StrategyCache.getInstance();
        // Registers this manager with the cache; the downloader built next shares that same cache
        // instance.
        store.setDownloader(this);
        remoteSource = new FileDownloader2(store);
    }

    /**
     * Static accessor so the anonymous callback in fetchAndSaveStrategy can reach the cache.
     */
    public static StrategyCache getStore(AdStrategyManager adStrategyManager) {
        return adStrategyManager.store;
    }

    private void parseJsonStrategy(RequestCallbacks.ResponseListener listener, JSONObject jsonObject) {
        Catalog catalog = new Catalog();
        ArrayList arrayListAdd = new ArrayList<>();
        // The list is attached before it is filled, so the parsed units and the items the cache
        // callback adds later all appear in the catalog's backup units by reference.
        catalog.setBackupUnits(arrayListAdd);
        arrayListAdd.addAll(JSON.parseArray(jsonObject.optJSONArray(StringDecoder.decode("")).toString(), Catalog.Unit2.class));
        store.loadFromJson(jsonObject.optJSONArray(StringDecoder.decode("")), items -> {
            arrayListAdd.addAll(items);
            if (listener != null) {
                listener.onResponse(catalog);
            }
        });
    }

    private void handleFileResponse(RequestCallbacks.ResponseListener listener, AdAutoStrategyFileProto.AdAutoStrategyFileResponse file) {
        Catalog autoCast = AutoStrategyCodec.parseResponse(file);
        ArrayList arrayListAdd = new ArrayList<>();
        ArrayList<Catalog.Unit2> units = autoCast.getUnits();
        arrayListAdd.addAll(units);
        // Each primary unit is both kept in the combined list and saved to the cache.
        for (int i = 0; i<units.size(); i++) {
            store.saveItem(units.get(i));
        }
        // Backup units are resolved through the cache, then replaced by the combined list: for
        // example, 2 primary units plus 3 loaded items leave 5 backup units.
        store.loadItems(autoCast.getBackupUnits(), items -> {
            arrayListAdd.addAll(items);
            autoCast.setBackupUnits(arrayListAdd);
            if (listener != null) {
                listener.onResponse(autoCast);
            }
        });
    }

    private void onStrategySuccess(ResultCallback6 response2, AdAutoStrategyProto.AdAutoStrategyResponse response) {
        state = STATE_SUCCESS;
        // The caller's callback runs before the queued listeners are released.
        response2.onSuccess(AdStrategyConverter.parseResponse(response));
        notifyListeners(true);
    }

    private void notifyListeners(boolean state) {
        synchronized (pendingListeners) {
            if (pendingListeners.size() > 0) {
                AppLogger.warn(null, StringDecoder.decode(""));
            }
            // Each queued listener gets the result posted to the main thread; the list is then
            // cleared under the same lock, so no listener is notified twice.
            for (ResultCallback5<Boolean> next : pendingListeners) {
                AsyncHandler.postToMainThread(() -> next.onResult(state));
            }
            pendingListeners.clear();
        }
    }

    private void onStrategyFailure(ResultCallback6 response2, VolleyError error) {
        response2.onFail(error.getMessage());
        // Only a failure from idle changes state; an earlier success stays recorded.
        if (state == STATE_IDLE) {
            state = STATE_FAILED;
        }
        notifyListeners(false);
    }

    public static AdStrategyManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public void fetchStrategy(RequestCallbacks.ResponseListener<Catalog> preStoredRequest, RequestCallbacks.ErrorListener error) {
        requester.requestFileStrategy(response -> handleFileResponse(preStoredRequest, response), error);
    }

    public void removeReadyListener(ResultCallback5<Boolean> resultCallback) {
        synchronized (pendingListeners) {
            pendingListeners.remove(resultCallback);
        }
    }

    public void reportEvent(String type, String value) {
        remoteSource.prefetch(type, value);
    }

    public void fetchAndSaveStrategy(String str, String str2) {
        // Download failures are ignored; on success the cache records only the two request
        // arguments, not the returned string.
        remoteSource.requestFile(str, str2, new ResultCallback6() {
            @Override
            public void onFail(String message) {
            }

            @Override
            public void onSuccess(Object o) {
                onDownloaded((String) o);
            }

            public void onDownloaded(String str3) {

                getStore(AdStrategyManager.this).saveDownloaded(str, str2);
            }
        });
    }

    public void loadStrategy(ResultCallback6<Catalog> response) {
        requester.requestStrategy(response2 -> onStrategySuccess(response, response2), error -> onStrategyFailure(response, error));
    }

    public void addReadyListener(ResultCallback5<Boolean> callback) {
        int current = state;
        // Until the first load finishes, callers wait for notifyListeners
        if (current == STATE_IDLE) {
            synchronized (pendingListeners) {
                AppLogger.warn(null, StringDecoder.decode(""));
                pendingListeners.add(callback);
            }
            return;
        }
        // Once a load has finished, the callback runs at once on the caller's thread, with true
        // only for STATE_SUCCESS.
        callback.onResult(current == STATE_SUCCESS);
    }

    public void fetchConfig(String file, String md5, ResultCallback6<String> resultCallback6) {
        remoteSource.requestFile(file, md5, resultCallback6);
    }

    public void loadStrategyFromCache(RequestCallbacks.ResponseListener<Catalog> success, RequestCallbacks.ErrorListener error) {
        requester.requestJsonStrategy(response -> parseJsonStrategy(success, response), error);
    }

    public boolean isLoaded() {
        // True after a failure as well as after a success.
        return state != STATE_IDLE;
    }

    public static final class SingletonHolder {
        /**
         * Created when the holder class is first initialized, which the JVM does once.
         */
        private static final AdStrategyManager INSTANCE = new AdStrategyManager();

        private SingletonHolder() {
        }

        public static AdStrategyManager getInstance() {
            return INSTANCE;
        }
    }
}
