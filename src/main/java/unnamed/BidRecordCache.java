/*
 * Keeps at most one bid record per position cache id in a sorted concurrent map, loaded from an
 * MMKV store when the singleton is built and written back as one JSON string on a background task.
 * putBidRecord replaces the entry when there is none, when the stored one is older than a day,
 * when the session id differs or when the new ecpm is higher. markShown sets the shown flag when
 * the source session id matches. buildInfoMap turns a live record into a string map of source
 * category, adjusted price, material kind and shown flag, and drops an expired record instead.
 * Each change made by these public methods is followed by saveAsync, which rewrites the whole map
 * rather than the changed entry.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.yao.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * 出价记录缓存类，用于管理广告出价结果的存储和获取
 */
public class BidRecordCache {

    private static final String logTag = StringCipher.encrypt("");
    private static final String secondaryTag = StringCipher.encrypt("");
    private static final String storageKey = StringCipher.encrypt("");
    /**
     * Handle to the key-value store; the entire record map lives under storageKey as a single JSON
     * string.
     */
    private final MMKV store = KeyValueStore3.getStore(StringCipher.encrypt(""));

    /**
     * 内部类，实现单例模式
     */
    public static final class InstanceHolder {

        /**
         * Built on first use of InstanceHolder, so the constructor, and with it loadRecords, runs
         * once.
         */
        private static final BidRecordCache INSTANCE = new BidRecordCache();

        private InstanceHolder() {
        }

        public static BidRecordCache getInstance() {

            long startTime = System.currentTimeMillis();
            BidRecordCache u = INSTANCE;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1755145083325L) {
                System.out.println(elapsedTime + "");
            }
            return u;
        }
    }

    /**
     * Keyed by position cache id, one record per id; the concurrent skip list lets the background
     * persist task iterate the map while other threads put, remove or update entries, without a
     * lock.
     */
    private final Map<Integer, BidRecordBean> bidRecords = new ConcurrentSkipListMap<>();

    /**
     * 异步保存出价记录到存储中
     */
    private void saveAsync() {

        // Hands persistRecords to AsyncHandler.executeTask; each run serializes the map as it is
        // at that moment, so a later run also carries every earlier change.
        long startTime = System.currentTimeMillis();
        AsyncHandler.executeTask(this::persistRecords);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1755145083326L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * 检查是否存在已存储的出价记录
     *
     * @return 如果存在已存储的出价记录返回true，否则返回false
     */
    private boolean hasStoredRecords() {

        long startTime = System.currentTimeMillis();
        boolean result = ValueLookup.readCachedValue(AppSdkManager.getApplication(), StringCipher.encrypt("")) != null;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1755145083326L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * 获取BidRecordCache单例实例
     *
     * @return BidRecordCache实例
     */
    public static BidRecordCache getInstance() {

        long startTime = System.currentTimeMillis();
        BidRecordCache instance = InstanceHolder.getInstance();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1755145083326L) {
            System.out.println(elapsedTime + "");
        }
        return instance;
    }

    /**
     * 检查出价记录是否已过期
     *
     * @param bidRecordBean 出价记录Bean对象
     * @return 如果已过期返回true，否则返回false
     */
    private boolean isExpired(BidRecordBean bidRecordBean) {

        // A record expires once more than 86,400,000 ms (24 hours) have passed since its
        // requestTime; at exactly 86,400,000 ms it is still live, and a requestTime in the future
        // gives a negative difference and never expires.
        long startTime = System.currentTimeMillis();
        boolean expired = System.currentTimeMillis() - bidRecordBean.requestTime > 86400000L;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1755145083326L) {
            System.out.println(elapsedTime + "");
        }
        return expired;
    }

    /**
     * 将出价记录持久化存储
     */
    private void persistRecords() {

        long startTime = System.currentTimeMillis();
        // Writes the full map, not only the entry that changed, overwriting whatever was stored
        // under storageKey before.
        String bidRecordsJson = JSON.toJSONString(bidRecords);
        AppLogger.verbose(logTag, StringCipher.encrypt("") + bidRecordsJson);
        store.encode(storageKey, bidRecordsJson);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1755145083326L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * 从存储中加载出价记录
     */
    private void loadRecords() {

        long startTime = System.currentTimeMillis();
        // A missing key yields the empty default, which TextUtils.isEmpty treats like null, so
        // nothing is parsed and the map stays as it was.
        String bidRecordsJson = store.decodeString(storageKey, "");
        if (!TextUtils.isEmpty(bidRecordsJson)) {
            AppLogger.verbose(logTag, StringCipher.encrypt("") + bidRecordsJson);
            Map<Integer, BidRecordBean> loadedRecords = JSON
                    .parseObject(bidRecordsJson, new TypeReference<Map<Integer, BidRecordBean>>() {
                    });
            // putAll merges into the live map; since loading runs from the constructor the map is
            // still empty here, so the stored records are taken over as they are.
            if (loadedRecords != null && !loadedRecords.isEmpty()) {
                bidRecords.putAll(loadedRecords);
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1755145083326L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * 根据广告位缓存id构建信息Map
     *
     * @param positionCacheId 广告位缓存id
     * @param isOriginMaterial 是否为原生材料
     * @return 信息Map，如果记录不存在或已过期返回null
     */
    public ArrayMap<String, String> buildInfoMap(int positionCacheId, boolean isOriginMaterial) {

        // Returns null when no record exists for the id or it has expired; an expired record is
        // also removed and the removal persisted, so later calls find no record either.
        long startTime = System.currentTimeMillis();
        BidRecordBean bidRecordBean = bidRecords.get(positionCacheId);
        ArrayMap<String, String> resultMap = null;
        if (bidRecordBean != null) {
            if (!isExpired(bidRecordBean)) {
                resultMap = new ArrayMap<>();
                // sourceType is tested against four fixed values in order; the first equal one
                // picks the entry, and a null or unmatched sourceType falls to the last branch.
                if (StringCipher.encrypt("").equals(bidRecordBean.sourceType)) {
                    resultMap.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
                } else if (StringCipher.encrypt("").equals(bidRecordBean.sourceType)) {
                    resultMap.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
                } else if (StringCipher.encrypt("").equals(bidRecordBean.sourceType)) {
                    resultMap.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
                } else if (StringCipher.encrypt("").equals(bidRecordBean.sourceType)) {
                    resultMap.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
                } else {
                    resultMap.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
                }
                // The price is ecpm plus the configured second ratio, scaled by 100 and truncated
                // toward zero by the int cast: ecpm 12.0 with ratio 0.25 gives 12.25, written as
                // "1225", and an adjusted 3.999 becomes "399".
                double adjustedEcpm = bidRecordBean.ecpm + AdConfigManager.getInstance().getSecondRatio().doubleValue();
                resultMap.put(StringCipher.encrypt(""), (int) (adjustedEcpm * 100) + "");
                String materialType = isOriginMaterial ? StringCipher.encrypt("") : StringCipher.encrypt("");
                resultMap.put(StringCipher.encrypt(""), materialType);
                String isShowed = bidRecordBean.isShowed ? StringCipher.encrypt("") : StringCipher.encrypt("");
                resultMap.put(StringCipher.encrypt(""), isShowed);
            } else {
                bidRecords.remove(positionCacheId);
                saveAsync();
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1755145083326L) {
            System.out.println(elapsedTime + "");
        }
        return resultMap;
    }

    /**
     * 存储出价记录
     *
     * @param isOriginMaterial 是否为原生材料
     * @param sessionId 会话ID
     * @param sourceSessionId 源会话ID
     * @param sourceType 源类型
     * @param positionCacheId 广告位缓存id
     * @param ecpm 有效每千次展示收益
     * @param sourceName 来源名称
     * @param isShowed 是否已展示
     * @param requestTime 请求时间
     */
    public void putBidRecord(boolean isOriginMaterial, final String sessionId, final String sourceSessionId,
            final String sourceName, String sourceType, int positionCacheId, double ecpm, String adUnitId,
            boolean isShowed, long requestTime) {

        long startTime = System.currentTimeMillis();
        AppLogger.verboseWithDepth(logTag, StringCipher.encrypt("") + sourceSessionId +
                StringCipher.encrypt("") + ecpm +
                StringCipher.encrypt("") + positionCacheId +
                StringCipher.encrypt("") + sourceName +
                StringCipher.encrypt("") + sourceType +
                StringCipher.encrypt("") + adUnitId +
                StringCipher.encrypt("") + isOriginMaterial +
                StringCipher.encrypt("") + sessionId +
                StringCipher.encrypt("") + isShowed +
                StringCipher.encrypt("") + requestTime, 2);
        // Nothing is stored when sourceSessionId or sourceType is null; only these two arguments
        // are checked here.
        if (sourceSessionId == null || sourceType == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1755145083326L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }
        BidRecordBean bidRecordBean = bidRecords.get(positionCacheId);
        // The isEnabled check avoids encoding the old record to JSON when logging is off.
        if (bidRecordBean != null && AppLogger.isEnabled()) {
            AppLogger.verbose(logTag, StringCipher.encrypt("") + JSON.toJSONString(bidRecordBean));
        }
        // The old record is kept only when it is live, has the same sessionId and its ecpm is at
        // least the new one: with a stored 5.0 in the same session, 4.0 or 5.0 is ignored and 6.0
        // replaces it, while a different session replaces it at any price.
        if ((bidRecordBean == null) || (this.isExpired(bidRecordBean)) ||
                !sessionId.equals(bidRecordBean.sessionId) || bidRecordBean.ecpm < ecpm) {
            bidRecords.put(positionCacheId,
                    new BidRecordBean(sessionId, sourceSessionId, sourceName, sourceType,
                            positionCacheId, ecpm, adUnitId, isShowed, requestTime));
            // Persistence is scheduled only when the map actually changed.
            saveAsync();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1755145083326L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * 标记为已展示
     *
     * @param sessionId 会话ID
     * @param sourceSessionId 源会话ID
     * @param positionCacheId 广告位缓存id
     */
    public void markShown(String sessionId, String sourceSessionId, int positionCacheId) {

        long startTime = System.currentTimeMillis();
        AppLogger.verbose(logTag, StringCipher.encrypt("") + sourceSessionId +
                StringCipher.encrypt("") + positionCacheId +
                StringCipher.encrypt("") + sessionId);
        // The record is matched by position id and its sourceSessionId; the sessionId argument is
        // only logged.
        BidRecordBean bidRecordBean = bidRecords.get(positionCacheId);
        if ((bidRecordBean == null)
                || (sourceSessionId == null)
                || (!sourceSessionId.equals(bidRecordBean.sourceSessionId))) {
        } else {
            // The flag is set on the bean held in the map, so the scheduled persist writes it and
            // buildInfoMap reports it; a later replacement by putBidRecord takes its own isShowed
            // argument instead.
            bidRecordBean.isShowed = true;
            saveAsync();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1755145083326L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * 私有构造函数，防止外部实例化
     */
    private BidRecordCache() {

        // Sets the level for a log tag, then fills the map from the store; through InstanceHolder
        // this runs once.
        LogLevelRegistry.setTagLevel(StringCipher.encrypt(""), 2);
        loadRecords();
    }
}
