/*
 * Turns an auto-strategy protobuf response into a Catalog, and renders a Catalog back into a
 * delimited text summary. parseResponse maps the flash list to units. Each unit carries groups
 * built by convertGroups, whose measures come from convertItems, and the address list becomes
 * backup units through convertAddress. encode reads only the unit and backup-unit lists and writes
 * counts and titles, with strings from StringCipher.encrypt placed between fields. Every method
 * also measures its own wall-clock duration and prints it when it exceeds a fixed constant.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

public class AutoStrategyCodec {

    /**
     * Output order is total count, unit count, unit section, backup count, backup section. A title
     * section is written only when its list is non-empty, but the separator before it is always
     * written. For example, two units titled A and B and no backups give the total 2, the count 2,
     * then A and B each followed by a separator, then a backup count of 0.
     */
    public static String encode(Catalog catalog) {
        long StartTime__LINE__ = System.currentTimeMillis();
        
        ArrayList<Catalog.Unit2> units = catalog.getUnits();
        ArrayList<Catalog.Unit2> backupUnits = catalog.getBackupUnits();
        
        // 计算总数量
        int unitsCount = units != null ? units.size() : 0;
        int backupCount = backupUnits != null ? backupUnits.size() : 0;
        int totalCount = unitsCount + backupCount;
        
        StringBuilder sb = new StringBuilder();
        // 编码总数量
        sb.append(StringCipher.encrypt(""));
        sb.append(totalCount);
        
        // 编码units数量
        sb.append(StringCipher.encrypt(""));
        sb.append(unitsCount);
        
        // 编码units数据
        sb.append(StringCipher.encrypt(""));
        if (unitsCount > 0) {
            sb.append(StringCipher.encrypt(""));
            // Each title is followed by its own separator, so the last title also has one before
            // the separator appended after the loop.
            for (Catalog.Unit2 unit : units) {
                sb.append(unit.getTitle());
                sb.append(StringCipher.encrypt(""));

            }
            sb.append(StringCipher.encrypt(""));
        }
        
        // 编码backupUnits数量
        sb.append(StringCipher.encrypt(""));
        sb.append(backupCount);
        
        // 编码backupUnits数据
        sb.append(StringCipher.encrypt(""));
        if (backupCount > 0) {
            sb.append(StringCipher.encrypt(""));
            for (Catalog.Unit2 unit : backupUnits) {
                sb.append(unit.getTitle());
                sb.append(StringCipher.encrypt(""));

            }
            sb.append(StringCipher.encrypt(""));
        }

        String result = sb.toString();
        long EndTime__LINE__ = System.currentTimeMillis();
        if (EndTime__LINE__ - StartTime__LINE__ > 1755145082857l) {
            System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
        }
        return result;
    }

    /**
     * Builds a backup unit from an address: the strategy id becomes the title, the position type
     * the code and the URL the label, while groups stay null.
     */
    private static Catalog.Unit2 convertAddress(AdAutoStrategyFileProto.AutoStrategyAddress address) {
        long StartTime__LINE__ = System.currentTimeMillis();
        Catalog.Unit2 classes = new Catalog.Unit2();
        classes.setTitle(address.getAutoStrategyId());
        classes.setCode(address.getAdPositionType());
        classes.setGroups(null);
        classes.setLabel(address.getUrl());
        long EndTime__LINE__ = System.currentTimeMillis();
        if (EndTime__LINE__ - StartTime__LINE__ > 1755145082857l) {
            System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
        }
        return classes;
    }

    private static ArrayList<Catalog.Measure> convertItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> items) {
        long StartTime__LINE__ = System.currentTimeMillis();
        ArrayList<Catalog.Measure> list = null;
        // Null or empty input yields null rather than an empty list, so callers reading measures
        // must handle null.
        if (items != null && items.size() > 0) {
            list = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem s : items) {
                Catalog.Measure node = new Catalog.Measure();
                // The two gap bounds are narrowed to int by the casts, while ordinate and
                // probability are passed through unchanged.
                node.setRows((int) s.getEcpmGapHigh());
                node.setColumns((int) s.getEcpmGapLow());
                node.setDepth(s.getOrdinate());
                node.setWeight(s.getProbability());
                list.add(node);
            }
        }
        long EndTime__LINE__ = System.currentTimeMillis();
        if (EndTime__LINE__ - StartTime__LINE__ > 1755145082857l) {
            System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
        }
        return list;
    }

    public static Catalog parseResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long StartTime__LINE__ = System.currentTimeMillis();
        Catalog cache = new Catalog();
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> flashList = response.getFlashList();
        // When the flash list is null, setUnits is never called, so the units keep whatever value
        // a new Catalog holds.
        if (flashList != null) {
            ArrayList<Catalog.Unit2> list = new ArrayList<>();
            // The list is attached before it is filled; the Catalog holds this same list object,
            // so the units added below are visible through it.
            cache.setUnits(list);
            Catalog.Unit2 unit;
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig stack : flashList) {
                unit = new Catalog.Unit2();
                unit.setTitle(stack.getAutoStrategyId());
                unit.setCode(stack.getAdPositionType());
                // Each config's tables list supplies the groups; a null or empty tables list
                // yields null groups.
                unit.setGroups(convertGroups(stack.getAdAutoStrategyTablesList()));
                list.add(unit);
            }
        }

        List<AdAutoStrategyFileProto.AutoStrategyAddress> addrList = response.getAddrList();
        if (addrList != null) {
            ArrayList<Catalog.Unit2> list = new ArrayList<>();
            cache.setBackupUnits(list);
            for (AdAutoStrategyFileProto.AutoStrategyAddress cause : addrList) {
                list.add(convertAddress(cause));
            }
        }
        long EndTime__LINE__ = System.currentTimeMillis();
        if (EndTime__LINE__ - StartTime__LINE__ > 1755145082857l) {
            System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
        }
        return cache;
    }

    private static ArrayList<Catalog.Group2> convertGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> groups) {
        long StartTime__LINE__ = System.currentTimeMillis();
        ArrayList<Catalog.Group2> clubs = null;
        // Returns null for null or empty input. Otherwise it returns one Group2 per group, with
        // both bid prices narrowed to int and the platform list stored as the tags.
        if (groups != null && groups.size() > 0) {
            clubs = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup ctxgroup : groups) {
                Catalog.Group2 group = new Catalog.Group2();
                group.setLevel(ctxgroup.getAbscissa());
                group.setWidth((int) ctxgroup.getBidPriceHigh());
                group.setSize((int) ctxgroup.getBidPriceLow());
                group.setMeasures(convertItems(ctxgroup.getAutoStrategyDetailsList()));
                group.setTags(ctxgroup.getAdPlatformsList());
                clubs.add(group);
            }
        }
        long EndTime__LINE__ = System.currentTimeMillis();
        if (EndTime__LINE__ - StartTime__LINE__ > 1755145082857l) {
            System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
        }
        return clubs;
    }
}
