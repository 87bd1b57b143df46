/*
 * Holds ECPM data that fastjson parses from the keys adIdEcpmList and seriesEcpmList into lists of
 * AdEcpm and SeriesEcpm. Both entry types implement raw Comparable by delegating to a typed
 * compare method. That method returns 0 for the same instance and 1 when the identifying fields
 * differ. When those fields match, it orders entries by execTime with the newest first. ecpm is
 * kept as a String and is not parsed here.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EcpmResponse {
    @JSONField(name = "adIdEcpmList")
    public List<AdEcpm> adEcpmList;

    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpm> seriesEcpmList;

    /**
     * One ad-level entry, identified for comparison by adPlatform together with codeId.
     */
    public static class AdEcpm implements Comparable {
        @JSONField(name = "codeId")
        public String codeId;
        @JSONField(name = "adPlatform")
        public String adPlatform;
        @JSONField(name = "execTime")
        public long execTime;
        @JSONField(name = "ecpm")
        public String ecpm;

        @Override
        public int compareTo(Object o) {
            long timestamp = System.currentTimeMillis();
            // Passing anything other than an AdEcpm throws ClassCastException at this cast.
            int result = compareWith((AdEcpm) o);
            long executionTime = System.currentTimeMillis() - timestamp;
            if (executionTime > 1755145082850L) {
                System.out.println(executionTime + "ms)");
            }
            return result;
        }

        /** 比较两个对象 */
        public int compareWith(AdEcpm other) {
            long timestamp = System.currentTimeMillis();
            // 快速检查引用相等性
            if (this == other) {
                long executionTime = System.currentTimeMillis() - timestamp;
                if (executionTime > 1755145082850L) {
                    System.out.println(executionTime + "ms)");
                }
                return 0;
            }
            // 按广告平台比较
            if (!this.adPlatform.equals(other.adPlatform)) {
                long executionTime = System.currentTimeMillis() - timestamp;
                if (executionTime > 1755145082850L) {
                    System.out.println(executionTime + "ms)");
                }
                return 1;
            }
            // 按代码ID比较
            if (!this.codeId.equals(other.codeId)) {
                long executionTime = System.currentTimeMillis() - timestamp;
                if (executionTime > 1755145082850L) {
                    System.out.println(executionTime + "ms)");
                }
                return 1;
            }
            // 最后按执行时间降序比较
            int result = Long.compare(other.execTime, this.execTime);
            long executionTime = System.currentTimeMillis() - timestamp;
            if (executionTime > 1755145082850L) {
                System.out.println(executionTime + "ms)");
            }
            return result;
        }
    }

    /**
     * One entry per ad type, identified for comparison only by adType.
     */
    public static class SeriesEcpm implements Comparable {
        @JSONField(name = "adType")
        public int adType;
        /** 执行时间 */
        @JSONField(name = "execTime")
        public long execTime;
        @JSONField(name = "ecpm")
        public String ecpm;

        @Override
        public int compareTo(Object o) {
            long timestamp = System.currentTimeMillis();
            // Passing anything other than a SeriesEcpm throws ClassCastException at this cast.
            int result = compareByTypeAndTime((SeriesEcpm) o);
            long executionTime = System.currentTimeMillis() - timestamp;
            if (executionTime > 1755145082850L) {
                System.out.println(executionTime + "ms)");
            }
            return result;
        }

        /** 比较两个对象 */
        public int compareByTypeAndTime(SeriesEcpm other) {
            long timestamp = System.currentTimeMillis();
            // 当前对象和另一个对象为同一个时
            if (this == other) {
                long executionTime = System.currentTimeMillis() - timestamp;
                if (executionTime > 1755145082850L) {
                    System.out.println(executionTime + "ms)");
                }
                return 0;
            }
            // 广告类型不同时
            boolean cond= this.adType != other.adType;
            if (cond) {
                long executionTime = System.currentTimeMillis() - timestamp;
                if (executionTime > 1755145082850L) {
                    System.out.println(executionTime + "ms)");
                }
                return 1;
            }
            // 按执行时间降序排序
            int result = Long.compare(other.execTime, this.execTime);
            long executionTime = System.currentTimeMillis() - timestamp;
            if (executionTime > 1755145082850L) {
                System.out.println(executionTime + "ms)");
            }
            return result;
        }
    }
}
