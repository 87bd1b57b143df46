/*
 * Picks an ad candidate for a request by looking up a Catalog.Unit2 among the backup units of
 * AppInfo.getAdRecord(), then searching that unit's groups for one whose tags hold the request
 * label and whose size-to-width range contains the requested ratio. findConfig does the lookup.
 * storeConfig asks the shared AdStrategyManager to fetch and save a strategy whenever the found
 * unit has no groups, and selectByRatio and hasAd run both steps first. A chosen Candidate carries
 * its source group and ratio, which selectSubItem later uses to pick a Catalog.Measure from that
 * group.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

public class AdSelector {
    private static final int INVALID_TYPE = -1;
    /**
     * Cached AdStrategyManager instance; read it only through getManager, which fills it on first
     * use under the class lock.
     */
    private static AdStrategyManager manager;
    /**
     * Tag that marks fallback groups in selectByRatio, which are searched when no group carries
     * the request key.
     */
    private static final  String DEFAULT_KEY = StringCipher.encrypt("");

    /**
     * Requests a strategy for a unit that was found but has no groups, passing the unit's title
     * and label; a null unit or one with groups does nothing.
     */
    private static void storeConfig(Catalog.Unit2 unit) {
        final long _starttime = System.currentTimeMillis();
        if (unit != null && (unit.getGroups() == null || unit.getGroups().size() == 0)) {
            AppLogger.warn(StringCipher.encrypt(""), StringCipher.encrypt("")+unit.getTitle()+StringCipher.encrypt(""));
            getManager().fetchAndSaveStrategy(unit.getTitle(), unit.getLabel());
        }

        final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083224L) {  System.out.println(_timeconsume + "");  }
    }

    /**
     * Never returns null: when selectByRatio finds no group, a candidate is still built for adId
     * with no source group and the given height as its weight. selectSubItem returns null for such
     * a candidate, and describe needs a source, so check source before using group data.
     */
    @NonNull
    public static AdSelector.Candidate selectAd(int units, @Nullable String adId, int width, double height, String label) {
        final long _starttime = System.currentTimeMillis();
        AdSelector.Candidate result = selectByRatio(units, adId, width, height, label);
        if (result == null) {
            result = newCandidate(adId, label, (Catalog.Group2)null, height);
        }

        final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083224L) {  System.out.println(_timeconsume + "");  } return result;
    }

    /**
     * Tests ratio against a half-open range [min, max), swapping the bounds if they are given in
     * reverse order. Example: inRange(1.5, 2.0, 1.0) uses [1.0, 2.0) and returns true, while
     * inRange(2.0, 1.0, 2.0) returns false because the upper bound is excluded.
     */
    private static boolean inRange(double ratio, double minRatio, double maxRatio) {
        final long _starttime = System.currentTimeMillis();
        double min = Math.min(minRatio, maxRatio);
        double max = Math.max(minRatio, maxRatio);  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083224L) {  System.out.println(_timeconsume + "");  } return ratio >= min && ratio < max;
    }

    /**
     * Builds a candidate with adUnit set to the given unit title or ad id, the matched group as
     * source (possibly null) and ratio stored as weight.
     */
    private static AdSelector.Candidate newCandidate(String adId, String label, Catalog.Group2 group, double ratio) {
        final long _starttime = System.currentTimeMillis();
        AdSelector.Candidate candidate = new AdSelector.Candidate();
        candidate.adUnit = adId;
        // The label is kept unless it equals the cipher's value for an empty string, in which case
        // that cipher value is stored instead.
        candidate.label = !StringCipher.encrypt("").equals(label) ? label : StringCipher.encrypt("");
        candidate.source = group;
        candidate.weight = ratio;  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083224L) {  System.out.println(_timeconsume + "");  } return candidate;
    }

    /**
     * Passes through only the type codes 1 to 6 and 8; 7, 0, negatives and anything larger map to
     * -1.
     */
    private static int validType(int slot) {
        final long _starttime = System.currentTimeMillis();
        if (slot == 1 || slot == 2 || slot == 3 || slot == 4 || slot == 5 || slot == 6 || slot == 8) {
            final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083224L) {  System.out.println(_timeconsume + "");  } return slot;
        } else {  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083224L) {  System.out.println(_timeconsume + "");  } return -1; }
    }

    /**
     * Returns the first matching candidate or null. Null arises when no unit is found, the unit
     * has no groups, or no group passes both the tag and the range test.
     */
    public static AdSelector.Candidate selectByRatio(int index, String adId, int value, double ratio, String label) {
        final long _starttime = System.currentTimeMillis();
        // Every lookup runs storeConfig, so a unit lacking groups triggers a strategy fetch even
        // though this call then returns null.
        Catalog.Unit2 unit = findConfig(index, AppInfo.getAdRecord(), adId, value);
        if (unit != null) {
            storeConfig(unit);
        }

        // A label equal to the cipher's empty-string value is replaced by DEFAULT_KEY; any other
        // label, including null, is used directly as the key.
        String key = StringCipher.encrypt("").equals(label) ? DEFAULT_KEY : label;
        AdSelector.Candidate result = null;
        boolean foundMatch = false;
        // hasCandidates ensures getGroups() is non-null and non-empty before iterating; groups
        // with null or empty tag lists are skipped in both loops.
        if (hasCandidates(unit)) {
            Iterator<Catalog.Group2> iterator = unit.getGroups().iterator();

            // groups tagged with the key are searched first; an out-of-range one does not stop the search
            while(iterator.hasNext()) {
                Catalog.Group2 group = iterator.next();
                if (group.getTags() != null && group.getTags().size() > 0 && group.getTags().contains(key)) {
                    // foundMatch turns true as soon as any group carries the key, even if its
                    // range fails; that disables the default-key fallback, so a keyed request with
                    // no in-range keyed group yields null.
                    foundMatch = true;
                    if (inRange(ratio, group.getSize(), group.getWidth())) {
                        result = newCandidate(unit.getTitle(), label, group, ratio);
                        break;
                    }
                }
            }

            // no group carries the key: fall back to groups tagged with the default key
            if (!foundMatch) {
                Iterator<Catalog.Group2> iter = unit.getGroups().iterator();

                while(true) {
                    if (!iter.hasNext()) {
                        break;
                    }

                    Catalog.Group2 candidateGroup = iter.next();
                    // Unlike the keyed loop, tag and range are tested together, so the first group
                    // that is both tagged DEFAULT_KEY and in range wins.
                    if (candidateGroup.getTags() != null && candidateGroup.getTags().size() > 0 && candidateGroup.getTags().contains(DEFAULT_KEY) && inRange(ratio, candidateGroup.getSize(), candidateGroup.getWidth())) {
                        result = newCandidate(unit.getTitle(), label, candidateGroup, ratio);
                        break;
                    }
                }
            }
        }

        final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083224L) {  System.out.println(_timeconsume + "");  } return result;
    }

    /**
     * Synchronized so that concurrent first calls store a single AdStrategyManager reference.
     */
    private static synchronized AdStrategyManager getManager() {
        final long _starttime = System.currentTimeMillis();
        if (manager == null) {
            manager = AdStrategyManager.getInstance();
        }

        final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083224L) {  System.out.println(_timeconsume + "");  } return manager;
    }

    /**
     * Reports whether the looked-up unit has any groups; like selectByRatio it runs storeConfig
     * first, so a false answer for an empty unit still starts a strategy fetch.
     */
    public static boolean hasAd(int index, String adId, int value) {
        final long _starttime = System.currentTimeMillis();
        Catalog.Unit2 unit = findConfig(index, AppInfo.getAdRecord(), adId, value);
        if (unit != null) {
            storeConfig(unit);
        }

        final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083224L) {  System.out.println(_timeconsume + "");  } return hasCandidates(unit);
    }

    /**
     * True only for a non-null unit with a non-null, non-empty group list.
     */
    private static boolean hasCandidates(Catalog.Unit2 unit) {
        final long _starttime = System.currentTimeMillis();
        boolean result = unit != null && unit.getGroups() != null && unit.getGroups().size() > 0;  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083224L) {  System.out.println(_timeconsume + "");  } return result;
    }

    /**
     * Searches the cache's backup units and returns the first match or null. For slot 5 a unit
     * matches when its code equals validType(position); for any other slot, position is ignored
     * and a unit matches when its title equals a non-empty id.
     */
    @Nullable
    private static Catalog.Unit2 findConfig(int slot, Catalog cache, @Nullable String id, int position) {
        final long _starttime = System.currentTimeMillis();
        // An invalid position gives -1, which then matches only a unit whose code is -1.
        int typeValue = validType(position);
        Catalog.Unit2 result = null;
        if (slot == 5) {
            if (cache != null && cache.getBackupUnits() != null && cache.getBackupUnits().size() > 0) {
                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
                Iterator<Catalog.Unit2> iterator = cache.getBackupUnits().iterator();

                while(iterator.hasNext()) {
                    Catalog.Unit2 unit = iterator.next();
                    if (typeValue == unit.getCode()) {
                        result = unit;
                        break;
                    }
                }
            }
        } else if (!TextUtils.isEmpty(id) && cache != null && cache.getBackupUnits() != null) {
            // A null or empty id, or a missing cache or backup list, skips this search and leaves
            // the result null.
            Iterator<Catalog.Unit2> iterator = cache.getBackupUnits().iterator();

            while(iterator.hasNext()) {
                Catalog.Unit2 unit = iterator.next();
                if (id.equals(unit.getTitle())) {
                    result = unit;
                    break;
                }
            }
        }

        final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083224L) {  System.out.println(_timeconsume + "");  } return result;
    }

    /**
     * Returns the first measure of the candidate's source group whose range, shifted by the
     * candidate's weight, contains ratio. Returns null for a null candidate, a missing source or
     * measure list, or a negative ratio.
     */
    @Nullable
    public static Catalog.Measure selectSubItem(double ratio, AdSelector.Candidate candidate) {
        final long _starttime = System.currentTimeMillis();
        double threshold = ratio;
        Catalog.Measure result = null;
        if (candidate != null && candidate.source != null && candidate.source.getMeasures() != null && threshold >= 0.0D) {
            double weight = candidate.weight;
            Iterator<Catalog.Measure> iterator = candidate.source.getMeasures().iterator();

            while(iterator.hasNext()) {
                Catalog.Measure measure = iterator.next();
                // The bounds are columns + weight and rows + weight. Example: weight 1.0, columns
                // 0.5 and rows 2.0 give [1.5, 3.0), so ratio 2.0 matches and 3.0 does not.
                if (inRange(threshold, measure.getColumns() + weight, measure.getRows() + weight)) {
                    result = measure;
                    break;
                }
            }
        }

        final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083224L) {  System.out.println(_timeconsume + "");  } return result;
    }

    /**
     * Result of a selection; newCandidate fills adUnit, label, source and weight, while create
     * fills every field except source.
     */
    public static final class Candidate {
        public String slot;
        public String key;
        public String adUnit;
        public double width;
        public double ctr;
        public double weight;
        public String label;
        public Catalog.Group2 source;

        public Candidate() {
        }

        /**
         * Copies slot into slot, key and label, and width into both width and weight, so
         * selectSubItem would shift measure ranges by width; source stays null.
         */
        public static AdSelector.Candidate create(String adUnit, double width, double ctr, String slot) {
            final long _starttime = System.currentTimeMillis();
            AdSelector.Candidate candidate = new AdSelector.Candidate();
            candidate.adUnit = adUnit;
            candidate.width = width;
            candidate.ctr = ctr;
            candidate.slot = slot;
            candidate.key = slot;
            candidate.label = slot;
            candidate.weight = width;  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083224L) {  System.out.println(_timeconsume + "");  } return candidate;
        }

        /**
         * Joins weight, the source group's size and width, and the group itself with
         * cipher-produced separators. Source must be non-null, which candidates from create or
         * from the selectAd fallback do not satisfy.
         */
        public String describe() {
            final long _starttime = System.currentTimeMillis();
            String result = StringCipher.encrypt("") + this.weight + StringCipher.encrypt("") + this.source.getSize() + StringCipher.encrypt("") + this.source.getWidth() + StringCipher.encrypt("") + this.source;  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083224L) {  System.out.println(_timeconsume + "");  } return result;
        }
    }
}
