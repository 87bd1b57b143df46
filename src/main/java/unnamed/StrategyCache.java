/*
 * Keeps each ad unit's strategy as a protobuf file on disk and fills each unit's strategy groups
 * from the Catalog held by ItemStore. loadFromJson and loadItems look up every unit's groups by
 * title and hand the whole list to the callback. They then pass units with no groups to
 * fetchMissing, which asks the AdStrategyManager to fetch each one. When a fetch succeeds,
 * saveDownloaded reads the unit's cache file back through loadStrategy, converts it and updates
 * ItemStore, or reports an event if the file gives no tables. setDownloader must run before any
 * path that reaches fetchMissing or the reporting branch of saveDownloaded.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class StrategyCache {
    /**
     * Name of the subdirectory under the app files root that holds one strategy file per unit;
     * getCacheFile joins it with the root.
     */
    private static final String cacheDirName = StringCipher.encrypt("");

    /**
     * Passed to FileUtils2.getAppFilesDir as the directory type, and always null here.
     */
    private static final String cacheType= null;

    /**
     * Lazily created singleton; getInstance builds it on first call with the application context
     * from AppSdkManager.
     */
    private static StrategyCache instance;

    private final Context context;
    /**
     * Used by fetchMissing to fetch configs and by saveDownloaded to report units with no usable
     * strategy; it stays null until setDownloader is called.
     */
    private AdStrategyManager downloader;

    private StrategyCache(Context context) {
        this.context = context;
    }

    public static StrategyCache getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) instance = new StrategyCache(AppSdkManager.getApplication());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082817L){
            System.out.println((endTime - startTime) + "");
        }
        return instance;
    }

    public void setDownloader(AdStrategyManager downloader) {
        long startTime = System.currentTimeMillis();
        this.downloader = downloader;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082818L){
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Builds the path root/cacheDirName/unitName and creates the strategy directory when it is
     * missing. The unit file itself is not created, so the returned File may not exist yet.
     */
    public File getCacheFile(String unitName) {
        long startTime = System.currentTimeMillis();
        // 本地跟目录;
        File cacheRootDir = FileUtils2.getAppFilesDir(context, cacheType);
        // 策略保存到该目录下;
        File strategyCacheDir = new File(cacheRootDir, cacheDirName);
        // mkdirs also creates any missing parent directories; this runs only when the directory is
        // absent.
        if (!strategyCacheDir.exists()) strategyCacheDir.mkdirs();
        File unitFile = new File(strategyCacheDir, unitName);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082818L){
            System.out.println((endTime - startTime) + "");
        }
        return unitFile;
    }

    /**
     * Uses the same path as getCacheFile but returns null unless the file both exists and can be
     * read, so callers only need a null check.
     */
    public File getReadableFile(String unitName) {
        long startTime = System.currentTimeMillis();
        File cacheFile = getCacheFile(unitName);
        if (cacheFile.exists() && cacheFile.canRead()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145082818L){
                System.out.println((endTime - startTime) + "");
            }
            return cacheFile;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082818L){
            System.out.println((endTime - startTime) + "");
        }
        return null;
    }

    /**
     * Returns true only when a non-null, existing file was deleted. A null or missing file, a
     * delete that returns false, or an exception all give false, and an exception is also logged
     * with the absolute path.
     */
    public boolean deleteFile(File file) {
        long startTime = System.currentTimeMillis();
        if (file == null || !file.exists()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145082818L){
                System.out.println((endTime - startTime) + "");
            }
            return false;
        }
        try {
            boolean isd = file.delete();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145082818L){
                System.out.println((endTime - startTime) + "");
            }
            return isd;
        } catch (Exception e) {
            AppLogger.warn(null, StringCipher.encrypt("") + file.getAbsoluteFile());
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082818L){
            System.out.println((endTime - startTime) + "");
        }
        return false;
    }

    public void saveItem(Catalog.Unit2 item) {
        long startTime = System.currentTimeMillis();
        ItemStore.saveItem(item);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082818L){
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Runs after a successful fetch for one unit. A parse error from loadStrategy is printed and
     * then treated the same as a missing file.
     */
    public void saveDownloaded(String unitName, String label) {
        long startTime = System.currentTimeMillis();
        AdAutoStrategy adAutoStrategy = null;
        try {
            adAutoStrategy = loadStrategy(unitName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A strategy that parsed but has an empty table list falls into the report branch, the
        // same as a null one.
        if (adAutoStrategy != null && adAutoStrategy.getAdAutoStrategyTablesList() != null && adAutoStrategy.getAdAutoStrategyTablesList().size() > 0) {
            Catalog.Unit2 unit1 = AdStrategyConverter.convertV2Strategy(adAutoStrategy);
            // The label is the group name that fetchMissing passed in, set on the converted unit
            // before ItemStore stores it.
            unit1.setLabel(label);
            ItemStore.updateItem(unit1);
        } else {
            AppLogger.warn(StringCipher.encrypt(""), StringCipher.encrypt("") + unitName);
            downloader.reportEvent(unitName, label);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082818L){
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Parses each JSON element into a Unit2 with fastjson, fills its groups from the catalog by
     * title, and passes every unit to the callback in input order. Units whose groups come back
     * null or empty are still included, without groups, and are also queued for fetchMissing. A
     * null or empty array gives the callback null.
     */
    @WorkerThread
    public void loadFromJson(JSONArray strategyElements, ResultCallback5<List<Catalog.Unit2>> callback) {
        long startTime = System.currentTimeMillis();
        if (strategyElements != null && strategyElements.length() != 0) {
            List<Catalog.Unit2> emptyUnits = new ArrayList<>();
            List<Catalog.Unit2> unitList = new ArrayList<>();
            // 获取全量的数据;
            Catalog catalog = ItemStore.getCached();

            for (int index = 0; index < strategyElements.length(); index++) {
                // Each element is turned back into a JSON string and mapped onto Unit2 by
                // fastjson.
                Catalog.Unit2 unit = JSON.parseObject(strategyElements.optJSONObject(index).toString(), Catalog.Unit2.class);
                String unitName = unit.getTitle();
                ArrayList<Catalog.Group2> groups = findStrategies(catalog, unitName);
                // 如果策略没有的话;
                if (groups != null && groups.size() > 0)  {
                    unit.setGroups(groups);
                    unitList.add(unit);
                } else {
                    // 找一下全量为0的情况;
                    if(groups == null) {
                        AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + unit.getTitle() +StringCipher.encrypt("") );
                    } else {
                        AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + unit.getTitle() +StringCipher.encrypt("") );
                    }
                    emptyUnits.add(unit);
                    unitList.add(unit);
                }
            }
            // The callback gets the list before any missing strategy is fetched, so those units
            // reach it with no groups, and fetchMissing does not call it again.
            callback.onResult(unitList);
            if (emptyUnits.size() > 0) {
                // 补充上缺失的策略;
                fetchMissing(unitList, emptyUnits);
            }
        } else if (callback != null) {
            callback.onResult(null);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082818L){
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * The latch starts at the number of units, and each unit counts it down exactly once. A unit
     * that already has groups counts down at once; any other unit counts down in its fetch
     * callback, on success or failure. Example: 3 units with one already filled start the latch at
     * 3, drop it to 2 right away, and leave 2 to the callbacks.
     */
    private void fetchMissing(List<Catalog.Unit2> unitList, List<Catalog.Unit2> unitBackupList) {
        long startTime = System.currentTimeMillis();
        if (unitBackupList.size() == 0) {
            // DO NOTHING;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145082818L){
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        CountDownLatch latch = new CountDownLatch(unitBackupList.size());
        long latchStartTime = System.currentTimeMillis();
        for (Catalog.Unit2 unit : unitBackupList) {
            String groupName = unit.getLabel();
            String title = unit.getTitle();
            unitList.add(unit);
            // 这里已经下载过了;
            if (unit.getGroups() != null && unit.getGroups().size() > 0) {
                latch.countDown();
                continue;
            }

            downloader.fetchConfig(title, groupName, new ResultCallback6() {
                @Override
                public void onSuccess(Object object) {
                    long startTime = System.currentTimeMillis();
                    // The fetched object is cast to String and then ignored. saveDownloaded reads
                    // the strategy from the unit's cache file, so the outcome depends on what that
                    // file holds for this title.
                    onDownloaded((String) object);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1755145082817L){
                        System.out.println((endTime - startTime) + "");
                    }
                }

                public void onDownloaded(String s) {
                    long startTime = System.currentTimeMillis();
                    // The countdown comes before saveDownloaded, so the waiting task can finish
                    // before ItemStore has been updated.
                    latch.countDown();
                    saveDownloaded(title, groupName);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1755145082817L){
                        System.out.println((endTime - startTime) + "");
                    }
                }

                @Override
                public void onFail(String s) {
                    long startTime = System.currentTimeMillis();
                    latch.countDown();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1755145082817L){
                        System.out.println((endTime - startTime) + "");
                    }
                }
            });
        }
        // The wait runs on another thread so fetchMissing returns at once. The task only logs; it
        // neither blocks callers nor cancels fetches that are still running.
        AsyncHandler.executeTask(() -> {
            long taskStartTime = System.currentTimeMillis();
            try {
                String tips;
                // true if every unit counted down within 30 seconds, false on timeout; the log
                // records the remaining count and the time elapsed since latchStartTime.
                boolean result = latch.await(30, TimeUnit.SECONDS);
                if (result) {
                    tips = StringCipher.encrypt("");
                } else {
                    tips = StringCipher.encrypt("");
                }
                long endTime = System.currentTimeMillis();
                long timeCost = endTime - latchStartTime;

                String log = StringCipher.encrypt("") + tips + StringCipher.encrypt("") + latch.getCount() + StringCipher.encrypt("") + timeCost + StringCipher.encrypt("");
                AppLogger.debug(StringCipher.encrypt(""), log);
            } catch (InterruptedException e) {
            }
            long taskEndTime = System.currentTimeMillis();
            if (taskEndTime - taskStartTime > 1755145082818L){
                System.out.println((taskEndTime - taskStartTime) + "");
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082818L){
            System.out.println((endTime - startTime) + "");
        }
    }

    @WorkerThread
    public void loadItems(ArrayList<Catalog.Unit2> originUnits, ResultCallback5<List<Catalog.Unit2>> callback) {
        long startTime = System.currentTimeMillis();
        if (originUnits == null || originUnits.size() == 0) {
            if (callback != null) {
                callback.onResult(new ArrayList<>());
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145082818L){
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        List<Catalog.Unit2> emptyUnits = new ArrayList<>();
        List<Catalog.Unit2> unitList = new ArrayList<>();
        // Every unit is matched against this one Catalog object.
        Catalog catalog = ItemStore.getCached();

        for (int index = 0; index < originUnits.size(); index++) {
            Catalog.Unit2 unit = originUnits.get(index);
            String unitName = unit.getTitle();
            ArrayList<Catalog.Group2> groups = findStrategies(catalog, unitName);
            if (groups != null && groups.size() > 0) {
                unit.setGroups(groups);
                unitList.add(unit);
            } else {
                // 找一下全量为0的情况;
                if(groups == null) {
                    AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + unit.getTitle() +StringCipher.encrypt("") );
                } else {
                    AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + unit.getTitle() +StringCipher.encrypt("") );
                }
                emptyUnits.add(unit);
                unitList.add(unit);
            }
        }
        // As in loadFromJson, units without groups reach the callback before fetchMissing runs.
        callback.onResult(unitList);
        if (emptyUnits.size() > 0) {
            // 补充上缺失的策略;
            fetchMissing(unitList, emptyUnits);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082818L){
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 寻找后备策略;
     */
    private ArrayList<Catalog.Group2> findStrategies(@Nullable Catalog catalog, @Nullable String unitName) {
        long startTime = System.currentTimeMillis();
        if (catalog == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145082818L){
                System.out.println((endTime - startTime) + "");
            }
            return null;
        }

        if (catalog.getBackupUnits() != null && catalog.getBackupUnits().size() > 0) {
            for (Catalog.Unit2 backUnit : catalog.getBackupUnits()) {
                // Titles are compared with String.equals, so the match is exact and
                // case-sensitive.
                if (unitName.equals(backUnit.getTitle())) {
                    ArrayList<Catalog.Group2> groups = backUnit.getGroups();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1755145082818L){
                        System.out.println((endTime - startTime) + "");
                    }
                    return groups;
                }
            }
        }

        if (catalog.getUnits() != null && catalog.getUnits().size() > 0) {
            for (Catalog.Unit2 unit : catalog.getUnits()) {
                if (unitName.equals(unit.getTitle())) {
                    ArrayList<Catalog.Group2> groups = unit.getGroups();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1755145082818L){
                        System.out.println((endTime - startTime) + "");
                    }
                    return groups;
                }
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082818L){
            System.out.println((endTime - startTime) + "");
        }
        return null;
    }

    @Nullable
    public AdAutoStrategy parseStrategy(File strategy) throws Exception {
        long startTime = System.currentTimeMillis();
        AdAutoStrategy strategyObj;
        try (FileInputStream input = new FileInputStream(strategy)) {
            strategyObj = AdAutoStrategy.parseFrom(input);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082818L){
            System.out.println((endTime - startTime) + "");
        }
        return strategyObj;
    }

    @Nullable
    public AdAutoStrategy loadStrategy(String unitName) throws Exception {
        long startTime = System.currentTimeMillis();
        File strategy = getCacheFile(unitName);
        if (strategy.exists() && strategy.canRead()) {
            AdAutoStrategy adAutoStrategy = this.parseStrategy(strategy);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145082818L){
                System.out.println((endTime - startTime) + "");
            }
            return adAutoStrategy;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082818L){
            System.out.println((endTime - startTime) + "");
        }
        return null;
    }

}
