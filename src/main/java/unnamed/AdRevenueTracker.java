/*
 * Keeps a per-day running total of ad eCPM values in an MMKV store and reports a derived value as
 * each ad load is recorded. handleLoaded takes the source name and eCPM from an AdLoader and turns
 * the eCPM into a BigDecimal through convertAndNotify. recordRevenue then updates the count and
 * totals under a write lock. State is read from a JSON CacheRecord when the shared instance is
 * built and written back after every recorded load. Count and totals go back to zero when the last
 * saved day differs from today's formatted date.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueTracker implements AdLoaderTask {
    private static final String logTag = StringCipher.encrypt("");

    private static final String revenueLogTag = StringCipher.encrypt("");
    private static final String lastShowDateKey = StringCipher.encrypt("");
    private static final String recordKey = StringCipher.encrypt("");

    /**
     * The write lock is taken only in recordRevenue, the sole method that changes the counters and
     * writes the cache after construction; the non-thread-safe SimpleDateFormat is also used only
     * within it.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringCipher.encrypt(""), Locale.getDefault());
    private final MMKV storage = KeyValueStore3.getStore(StringCipher.encrypt(""));

    private int showCount=0;
    private BigDecimal accumulativeRevenue;  // 累积收益
    private BigDecimal lastEcpm;         // 最后ECPM
    /**
     * Formatted day of the last recorded load; isSameDay treats null or empty as a new day.
     */
    private String lastUpdateTime;   // 最后缓存时间

    public interface DecimalCallback {
        void onValue(BigDecimal value);
    }

    /**
     * The JVM initializes this holder, and so builds the instance and reads the cache, on the
     * first getInstance call and only once, even across threads.
     */
    public static class InstanceHolder {
        private static final AdRevenueTracker INSTANCE = new AdRevenueTracker();

        private InstanceHolder() {}

        public static AdRevenueTracker getInstance() {
            long t=System.currentTimeMillis();
            AdRevenueTracker f = INSTANCE;
            long diff=System.currentTimeMillis()-t;if(diff>1755145083300L){System.out.println(diff+"");}
            return f;
        }
    }

    public static AdRevenueTracker getSharedInstance() {
        long t=System.currentTimeMillis();
        AdRevenueTracker f = InstanceHolder.getInstance();
        long diff=System.currentTimeMillis()-t;if(diff>1755145083301L){System.out.println(diff+"");}
        return f;
    }

    /**
     * If the cached string is missing or empty, or parses to null, showCount stays 0 and both
     * totals become zero. The record maps accumulativeEcpm to accumulativeRevenue,
     * accumulativeArpu to lastEcpm and cacheDayArpu to lastUpdateTime.
     */
    private AdRevenueTracker() {
        String cachedData=storage.getString(StringCipher.encrypt(""),null);
        if(!TextUtils.isEmpty(cachedData)){
            CacheRecord record=JSON.parseObject(cachedData,CacheRecord.class);
            if(record!=null){
                showCount=record.showCount;
                accumulativeRevenue=new BigDecimal(record.accumulativeEcpm);
                lastEcpm=new BigDecimal(record.accumulativeArpu);
                lastUpdateTime=record.cacheDayArpu;
            }
        }
        if(accumulativeRevenue==null){accumulativeRevenue=new BigDecimal(0);}
        if(lastEcpm==null){lastEcpm=new BigDecimal(0);}
    }

    /**
     * Adds one load's eCPM to today's totals, derives the reported value, and may notify the
     * callback before persisting the new state; the callback runs while the write lock is held.
     */
    private void recordRevenue(String adType, Callback2 callback, BigDecimal cpmValue) {
        long t=System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            AppLogger.debug(logTag,StringCipher.encrypt("")+adType);
            AppLogger.debug(logTag,StringCipher.encrypt("")+cpmValue);
            // A stale or empty lastUpdateTime starts a new day, so count, total and previous value
            // are zeroed before this load is added.
            if(!isSameDay(lastUpdateTime)){
                showCount=0;accumulativeRevenue=new BigDecimal(0);lastEcpm=new BigDecimal(0);
            }
            AppLogger.debug(logTag,StringCipher.encrypt("")+showCount);
            AppLogger.debug(logTag,StringCipher.encrypt("")+accumulativeRevenue.toString());
            AppLogger.debug(logTag,StringCipher.encrypt("")+lastEcpm.toString());
            showCount++; accumulativeRevenue=accumulativeRevenue.add(cpmValue);
            AppLogger.debug(logTag,StringCipher.encrypt("")+showCount);
            AppLogger.debug(logTag,StringCipher.encrypt("")+accumulativeRevenue.toString());
            // The reported value is total × 100 / 1000, kept to three decimals rounded away from
            // zero. For example, a total of 1.2345 gives 123.45 / 1000 = 0.12345, which becomes
            // 0.124.
            BigDecimal currentEcpm=accumulativeRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000),3,RoundingMode.UP);
            AppLogger.debug(logTag,StringCipher.encrypt("")+currentEcpm.toString());
            // The callback fires only on a first-show day and only when the value changed;
            // compareTo treats 0.10 and 0.1 as equal.
            if(isFirstShowToday()){
                AppLogger.debug(logTag,StringCipher.encrypt(""));
                if(currentEcpm.compareTo(lastEcpm)!=0){
                    AppLogger.debug(logTag,StringCipher.encrypt(""));
                    if(callback!=null){callback.onResult(currentEcpm.toString());}
                }
            }else{AppLogger.debug(logTag,StringCipher.encrypt(""));}
            AppLogger.debug(logTag,StringCipher.encrypt(""));
            // lastEcpm and the day are updated whether or not the callback fired, so the next
            // comparison is against this load's value.
            lastEcpm=currentEcpm;
            lastUpdateTime=dateFormat.format(System.currentTimeMillis());
            String jsonRecord=CacheRecord.toJson(showCount,accumulativeRevenue.toString(),lastEcpm.toString(),lastUpdateTime);
            storage.putString(recordKey,jsonRecord);
        } finally {
            lock.writeLock().unlock(); long diff=System.currentTimeMillis()-t; if(diff>1755145083301L){System.out.println(diff+"");}
        }
    }

    /**
     * convertAndNotify runs the lambda synchronously, so recordRevenue finishes before this method
     * returns.
     */
    private void recordWithValue(String adType, double cpmValue, Callback2 callback) {
        long t=System.currentTimeMillis();
        convertAndNotify(cpmValue, decimalValue ->
                recordRevenue(adType, callback, decimalValue));
        long diff=System.currentTimeMillis()-t;if(diff>1755145083301L){System.out.println(diff+"");}
    }

    /**
     * The stored show date is written only when absent, so later calls compare today against that
     * first stored date.
     */
    private boolean isFirstShowToday() {
        long t=System.currentTimeMillis();
        String lastDate = storage.getString(lastShowDateKey, null);
        if (TextUtils.isEmpty(lastDate)) {
            storage.putString(lastShowDateKey, dateFormat.format(System.currentTimeMillis()));
            long diff=System.currentTimeMillis()-t;if(diff>1755145083301L){System.out.println(diff+"");}
            return true;
        }
        boolean f = lastDate.equals(dateFormat.format(System.currentTimeMillis()));long diff=System.currentTimeMillis()-t;if(diff>1755145083301L){System.out.println(diff+"");}
        return f;
    }

    private boolean isSameDay(String lastUpdateDay) {
        long t=System.currentTimeMillis();
        if(TextUtils.isEmpty(lastUpdateDay)){long diff=System.currentTimeMillis()-t;if(diff>1755145083301L){System.out.println(diff+"");}return false;}
        boolean f = lastUpdateDay.equals(dateFormat.format(System.currentTimeMillis()));long diff=System.currentTimeMillis()-t;if(diff>1755145083301L){System.out.println(diff+"");}
        return f;
    }

    @Override
    public int getAdType() {
        long t=System.currentTimeMillis();
        long diff=System.currentTimeMillis()-t;if(diff>1755145083301L){System.out.println(diff+"");}
        return 10;
    }

    @Override
    public void handleLoaded(AdLoader adLoader, Callback2 callback) {
        long t=System.currentTimeMillis();
        if (adLoader == null) {
            long diff=System.currentTimeMillis()-t;if(diff>1755145083301L){System.out.println(diff+"");}
            return;
        }
        String adType = adLoader.getSourceName();
        double cpmValue = adLoader.getEcpm();
        recordWithValue(adType, cpmValue, callback);
        long diff=System.currentTimeMillis()-t;if(diff>1755145083301L){System.out.println(diff+"");}
    }

    public static class CacheRecord {
        @JSONField(name = "currentAdShowCount")
        public int showCount;

        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        private CacheRecord() {}

        public static String toJson(int showCount, String totalEcpm, String totalArpu, String updateDay){
            long t=System.currentTimeMillis();
            CacheRecord record = new CacheRecord();
            record.showCount = showCount;
            record.accumulativeEcpm = totalEcpm;
            record.accumulativeArpu = totalArpu;
            record.cacheDayArpu = updateDay;
            String f = JSON.toJSONString(record);
            long diff=System.currentTimeMillis()-t;if(diff>1755145083299L){System.out.println(diff+"");}
            return f;
        }
    }

    /**
     * BigDecimal.valueOf uses the double's shortest decimal string, so 0.1 stays 0.1 rather than
     * its binary expansion. The callback runs on the calling thread.
     */
    public void convertAndNotify(double value, DecimalCallback callback) {
        long t=System.currentTimeMillis();
        BigDecimal decimal = BigDecimal.valueOf(value);
        callback.onValue(decimal);
        long diff=System.currentTimeMillis()-t;if(diff>1755145083301L){System.out.println(diff+"");}
    }

    @Override
    public void handleError(Callback2 callback) {
        long t=System.currentTimeMillis();
        long diff=System.currentTimeMillis()-t;if(diff>1755145083301L){System.out.println(diff+"");}
    }

    public BigDecimal getLastEcpm() {long t=System.currentTimeMillis();BigDecimal f = lastEcpm;long diff=System.currentTimeMillis()-t;if(diff>1755145083301L){System.out.println(diff+"");}return f;}
}
