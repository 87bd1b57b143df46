/*
 * Turns an ad auto-strategy protobuf response into a Catalog, and can render a Catalog back into a
 * delimited string. parseResponse walks the response's two strategy lists and makes each strategy
 * a Catalog.Unit2. Each unit's groups come from convertTables, which fills each Group2's measures
 * through convertDetails. The primary list becomes the catalog's units and the V2 list its backup
 * units, and serialize reads both. Every method also times itself and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategy;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyDetail;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 广告策略转换工具类
 *
 * 负责将 Protocol Buffers 对象转换为内部 JVO
 *
 */
public class AdStrategyConverter {
    /**
     * 序列化策略为字符串
     *
     * @param catalog 策略目录对象
     * @return 序列化后的字符串
     */
    public static String serialize(Catalog catalog) {
        long startTime = System.currentTimeMillis();
        ArrayList<Catalog.Unit2> units = catalog.getUnits();
        ArrayList<Catalog.Unit2> backupUnits = catalog.getBackupUnits();
        // 创建字符串构建器
        StringBuilder builder = new StringBuilder();
        // 创建单元格列表
        List<Catalog.Unit2> allUnits = new ArrayList();
        // 创建单元格数量
        int unitCount = 0;
        String unitsHeader = "";
        // A null primary list counts as zero units rather than failing.
        if(units != null){
            unitCount = units.size();
        }
        // 如果单元格数量大于0
        if(unitCount > 0){
            // Primary units are copied into allUnits only when there is at least one of them.
            unitsHeader = StringCipher.encrypt("");
            allUnits.addAll(units);
        }

        if(backupUnits != null){
            // unitCount sums both lists whichever list supplies the titles, so 2 primary units and
            // 3 backups write a count of 5.
            unitCount += backupUnits.size();
        }

        // Backup units are appended only when unitsHeader is still empty here, which is always the
        // case when the primary list was null or empty.
        if(TextUtils.isEmpty(unitsHeader)){ // 若 units 为空，则用备份
            unitsHeader = StringCipher.encrypt("");
            allUnits.addAll(backupUnits);
        }

        // The output is the header, a separator and the combined count. When the count is
        // positive, it is followed by an opening piece, each collected title with a separator
        // after it, and a closing piece.
        builder.append(unitsHeader);
        builder.append(StringCipher.encrypt(""));
        builder.append(unitCount);
        builder.append(StringCipher.encrypt(""));
        // The check uses the combined total, so the title section is written whenever either list
        // has entries.
        if(unitCount > 0){
            builder.append(StringCipher.encrypt(""));
            for (Catalog.Unit2 unit : allUnits) {
                builder.append(unit.getTitle());
                builder.append(StringCipher.encrypt(""));
            }
            builder.append(StringCipher.encrypt(""));
        }
        String kk = builder.toString();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082858L) {
            System.out.println(endTime - startTime + "");
        }
        return kk;
    }

    /**
     * 转换V2版本的策略
     *
     * @param strategy Protocol Buffers 对象
     * @return 内部 JVO 对象
     */
    public static Catalog.Unit2 convertV2Strategy(AdAutoStrategy strategy) {
        long startTime = System.currentTimeMillis();
        Catalog.Unit2 unit = new Catalog.Unit2();
        // Maps the strategy id to the title, the ad position type to the code and the strategy's
        // tables to the groups. parseResponse's primary loop applies the same mapping inline.
        unit.setTitle(strategy.getAutoStrategyId());
        unit.setCode(strategy.getAdPositionType());
        unit.setGroups(convertTables(strategy.getAdAutoStrategyTablesList()));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082858L) {
            System.out.println(endTime - startTime + "");
        }
        return unit;
    }

    /**
     * 转换策略详情列表
     *
     * @param details Protocol Buffers 对象列表
     * @return 内部 JVO 对象列表
     */
    private static ArrayList<Catalog.Measure> convertDetails(List<AdAutoStrategyDetail> details) {
        long startTime = System.currentTimeMillis();
        ArrayList<Catalog.Measure> ordinates = null;
        // Null or empty input yields null rather than an empty list, so anything reading a
        // Group2's measures must handle null.
        if(details != null && details.size() > 0){
            ordinates = new ArrayList<>();
            // 遍历详情列表
            for (AdAutoStrategyDetail detail : details) {
                Catalog.Measure ordinate = new Catalog.Measure();
                // The ECPM gap bounds are narrowed to int by cast, so values outside int range or
                // with fractions are cut by Java's narrowing conversion.
                ordinate.setRows((int) detail.getEcpmGapHigh());
                ordinate.setColumns((int) detail.getEcpmGapLow());
                // Ordinate and probability are copied unchanged into depth and weight.
                ordinate.setDepth(detail.getOrdinate());
                ordinate.setWeight(detail.getProbability());
                ordinates.add(ordinate);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082858L) {
            System.out.println(endTime - startTime + "");


        }
        return ordinates;
    }

    /**
     * 解析策略响应
     *
     * @param response PB响应对象
     * @return 解析后的策略目录
     */
    public static Catalog parseResponse(AdAutoStrategyResponse response) {
        long startTime = System.currentTimeMillis();
        // 创建策略目录
        Catalog catalog = new Catalog();
        // 解析自动策略
        List<AdAutoStrategy> autoStrategies = response.getAutoStrategiesList();
        // A units list is attached only when the protobuf list is non-null, and it is handed to
        // the catalog before it is filled.
        if(autoStrategies != null){
            // 创建单元格列表
            ArrayList<Catalog.Unit2> units = new ArrayList<>();
            catalog.setUnits(units);
            // 遍历自动策略列表
            for (AdAutoStrategy strategy : autoStrategies) {
                Catalog.Unit2 unit = new Catalog.Unit2();
                unit.setTitle(strategy.getAutoStrategyId());
                unit.setCode(strategy.getAdPositionType());
                unit.setGroups(convertTables(strategy.getAdAutoStrategyTablesList()));
                units.add(unit);
            }
        }
        // 获取自动策略V2列表
        List<AdAutoStrategy> autoV2Strategies = response.getAutoV2StrategiesList();
        // V2 strategies become the catalog's backup units, each one converted through
        // convertV2Strategy.
        if(autoV2Strategies != null){
            // 创建单元格列表
            ArrayList<Catalog.Unit2> unitV2s = new ArrayList<>();
            catalog.setBackupUnits(unitV2s);
            for (AdAutoStrategy strategy : autoV2Strategies) {
                unitV2s.add(convertV2Strategy(strategy));
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082858L) {
            System.out.println(endTime - startTime + "");
        }
        return catalog;
    }

    /**
     * 转换策略表格列表
     *
     * @param tables Protocol Buffers 对象列表
     * @return 内部 JVO 对象列表
     */
    private static ArrayList<Catalog.Group2> convertTables(List<AdAutoStrategyTable> tables) {
        long startTime = System.currentTimeMillis();
        ArrayList<Catalog.Group2> groups = null;

        // As in convertDetails, null or empty tables give null groups. Otherwise each table's
        // abscissa becomes the level, and its high and low bid prices, cast to int, become width
        // and size.
        if(tables != null && tables.size() > 0){
            groups = new ArrayList<>();
            for (AdAutoStrategyTable table : tables) {
                Catalog.Group2 group2 = new Catalog.Group2();
                group2.setLevel(table.getAbscissa());
                group2.setWidth((int)table.getBidPriceHigh());
                group2.setSize((int)table.getBidPriceLow());
                // Each table's details are converted in turn, so one strategy expands to a unit,
                // then its groups, then each group's measures.
                group2.setMeasures(convertDetails(table.getAutoStrategyDetailsList()));
                group2.setTags(table.getAdPlatformsList());
                groups.add(group2);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082858L) {
            System.out.println(endTime - startTime + "");
        }
        return groups;
    }

}
