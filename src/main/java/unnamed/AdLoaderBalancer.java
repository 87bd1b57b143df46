/*
 * Decides which ad loaders get shown and, for bidding loaders whose source type matches a fixed
 * string, lowers their adjusted price toward the strongest competitor. setCounts stores primary
 * and secondary show counts, and showLoaders uses one of them to cap how many entries it shows.
 * onLoadResult handles a single finished loader: it may reprice it through adjustLoaderPrice, then
 * shows it if the counters allow. setMode switches isPairBlocked, which keeps two unfixed loaders
 * of that source type from being priced against each other. Every method times its own body with
 * System.currentTimeMillis.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class AdLoaderBalancer {
    /**
     * Log tag for the show path; adjustLoaderPrice, isPairBlocked and logLoader log under other
     * tags.
     */
    private static final String TAG = StringCipher.encrypt("");

    static {
        // Runs once at class load, so the tag's level of 2 is registered before any method here
        // logs.
        LogLevelRegistry.setTagLevel(StringCipher.encrypt(""), 2);
    }

    /**
     * Stays null until the first setMode call; isEnabled and isSpecialMode read a null mode as
     * off.
     */
    private static AtomicInteger mode = null;
    /**
     * Serves as the first show index in showLoaders and as the threshold in isEnabled, which needs
     * mode above 0.
     */
    private static final int STATE_IDLE = 0;
    /**
     * When both counters hold -1, isUnlimited is true and nothing is shown; onLoadResult also
     * passes -1 as its show index.
     */
    private static final int STATE_UNLIMITED = -1;
    public static final int STATE_EMPTY = 0;
    public static final int STATE_CLEARED = 0;

    private static final AtomicInteger primaryCount = new AtomicInteger(0); // 主渠道要显示的数量
    private static final AtomicInteger secondaryCount = new AtomicInteger(0); // 备用渠道要显示的数量

    /**
     * Shows at most count entries in the set's iteration order, where count is primaryCount or
     * secondaryCount as chosen by isPrimary. Example: counts (2,5), isPrimary true, entries A
     * (timed out), B, C, D: A is skipped, B is shown at index 0 and C at index 1, showed reaches
     * 2, and D is never shown.
     */
    public static void showLoaders(Set<LoaderEntry> loaders, boolean isPrimary) {
        long l = System.currentTimeMillis();
        // A null or empty set only logs and returns.
        if (loaders == null || loaders.size() < 1) {
            AppLogger.info(TAG, StringCipher.encrypt(""));
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1755145083180L) System.out.println(l1+"");
            return;
        }
        if (AppSdkManager.isDebugConfig()) {
            AppLogger.info(TAG, StringCipher.encrypt("") + loaders.toString());
        }
        // Both counters at -1 or both at 0 stop here. A single zero counter passes this check and
        // is caught by the count check below.
        if (isUnlimited() || isExhausted()) {
            if (AppSdkManager.isDebugConfig()) {
                AppLogger.info(TAG, StringCipher.encrypt("") + primaryCount.get() + StringCipher.encrypt("") + secondaryCount.get());
            }
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1755145083180L) System.out.println(l1+"");
            return;
        }
        // Example: counts (0,3) with isPrimary true give count 0, and the method returns below.
        // Counts (-1,3) give count -1 and also return.
        int count = isPrimary ? primaryCount.get() : secondaryCount.get();
        if (AppSdkManager.isDebugConfig()) {
            AppLogger.info(TAG, StringCipher.encrypt("") + count + StringCipher.encrypt("")
                    + (isPrimary ? StringCipher.encrypt("") : StringCipher.encrypt("")));
        }
        if (count < 1) {
            if (AppSdkManager.isDebugConfig()) {
                AppLogger.info(TAG, StringCipher.encrypt("") + count + StringCipher.encrypt("")
                        + (isPrimary ? StringCipher.encrypt("") : StringCipher.encrypt("")));
            }
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1755145083180L) System.out.println(l1+"");
            return;
        }
        // Counts shown loaders and doubles as the index passed to showLoader. Skipped entries do
        // not advance it.
        int showed = STATE_IDLE;
        for (LoaderEntry loaderEntry : loaders) {
            // Null and timed-out entries are skipped without using up a slot.
            if (loaderEntry == null || loaderEntry.isTimeout()) {
                if (AppSdkManager.isDebugConfig()) {
                    AppLogger.info(TAG, StringCipher.encrypt("") + showed + StringCipher.encrypt("")
                            + (loaderEntry != null ? loaderEntry.toString() : StringCipher.encrypt("")));
                }
                continue;
            }
            AdLoader loader = loaderEntry.loader;
            if (loader == null || loader.isDestroyed()) {
                if (AppSdkManager.isDebugConfig()) {
                    AppLogger.info(TAG, StringCipher.encrypt("") + showed + StringCipher.encrypt(""));
                }
                continue;
            }
            if (AppSdkManager.isDebugConfig()) {
                logLoader(StringCipher.encrypt(""), loader, loader.getLoadTag());
            }
            // showed rises even when showLoader declines the loader for a wrong source type, so
            // such a loader still uses one slot.
            showLoader(loader, showed);
            showed++;
            if (showed >= count) {
                if (AppSdkManager.isDebugConfig()) {
                    AppLogger.info(TAG, StringCipher.encrypt(""));
                }
                break;
            }
        }
        if (AppSdkManager.isDebugConfig()) {
            AppLogger.info(TAG, StringCipher.encrypt(""));
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1755145083181L) System.out.println(l1+"");
    }

    /**
     * Writes the two counters separately without any range check. A thread reading between the two
     * sets sees the new primary value with the old secondary one.
     */
    public static void setCounts(int p, int s) {
        long l = System.currentTimeMillis();
        primaryCount.set(p);
        secondaryCount.set(s);
        if (AppSdkManager.isDebugConfig()) {
            AppLogger.info(TAG, StringCipher.encrypt("") + primaryCount.get() + StringCipher.encrypt("") + secondaryCount.get());
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1755145083180L) System.out.println(l1+"");
    }

    public static boolean isEnabled() {
        long l = System.currentTimeMillis();
        AtomicInteger current = mode;
        // Example: setMode(2) makes this true; setMode(0) or setMode(-1) makes it false.
        boolean isEnabled = current != null && current.get() > STATE_IDLE;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1755145083180L) System.out.println(l1+"");
        return isEnabled;
    }

    public static void setMode(int mod) {
        long l = System.currentTimeMillis();
        // The first call creates the holder and later calls reuse it, so a caller that read mode
        // earlier still sees updates.
        if (mode == null) {
            mode = new AtomicInteger(mod);
        }
        mode.set(mod);
        if (AppSdkManager.isDebugConfig()) {
            AppLogger.info(TAG, StringCipher.encrypt("") + mod);
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1755145083180L) System.out.println(l1+"");
    }

    // Caps the loader's price just above the best competing loader's bid.
    private static void adjustLoaderPrice(AdLoadController4 controller, AdLoader currentLoader) {
        long l = System.currentTimeMillis();
        if (controller == null) {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1755145083180L) System.out.println(l1+"");
            return;
        }
        // A price-fixed loader keeps its price and gets no adjusted ecpm set.
        if (currentLoader.isPriceFixed()) {
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1755145083180L) System.out.println(l1+"");
            return;
        }
        String posId = controller.getAdPosition();
        String adType = controller.getAdPositionTypeText();
        logLoader(StringCipher.encrypt(""), currentLoader, adType);
        AdLoader primaryLoader = null;
        // When element 0 is non-null the code reads element 1 as well, so the returned array must
        // have at least two slots.
        AdLoader[] selectedLoaders = AdLoaderSelector.pickBestLoaders(posId, controller, null, true, true);
        if (selectedLoaders != null && selectedLoaders[0] != null) {
            logLoader(StringCipher.encrypt(""), selectedLoaders[0], adType);
            logLoader(StringCipher.encrypt(""), selectedLoaders[1], adType);
            // If the best selected loader outbids the current one, the method returns without
            // setting an adjusted ecpm.
            if (selectedLoaders[0].getEcpm() > currentLoader.getEcpm()) {
                AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1755145083180L) System.out.println(l1+"");
                return;
            }
            // The competitor is element 0 unless element 0 is the current loader itself or the
            // pair is blocked; in that case element 1 is used, which may be null.
            primaryLoader = (selectedLoaders[0].equals(currentLoader) || isPairBlocked(StringCipher.encrypt(""), currentLoader, selectedLoaders[0])) ? selectedLoaders[1] : selectedLoaders[0];
            logLoader(StringCipher.encrypt(""), selectedLoaders[1], adType);
        }
        // Loaders held by the adapter form a second pool of competitors, read only when the
        // adapter is an AdLoaderStore.
        if (controller.getAdapter() instanceof AdLoaderStore) {
            AdLoader[] storedLoaders = ((AdLoaderStore) controller.getAdapter()).getLoaders(controller.getAdId(), null, true);
            if (storedLoaders != null && storedLoaders[0] != null) {
                logLoader(StringCipher.encrypt(""), storedLoaders[0], adType);
                logLoader(StringCipher.encrypt(""), storedLoaders[1], adType);
                if (storedLoaders[0].getEcpm() > currentLoader.getEcpm()) {
                    AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                    long l1 = System.currentTimeMillis() - l;
                    if (l1 > 1755145083180L) System.out.println(l1+"");
                    return;
                }
                // If the current loader heads the stored list, its runner-up replaces the
                // competitor only when that runner-up's ecpm is higher.
                if (storedLoaders[0].equals(currentLoader)) {
                    if (storedLoaders[1] != null && (primaryLoader == null || primaryLoader.getEcpm() < storedLoaders[1].getEcpm())) {
                        primaryLoader = storedLoaders[1];
                    }
                } else if (primaryLoader == null || primaryLoader.getEcpm() < storedLoaders[0].getEcpm()) {
                    primaryLoader = isPairBlocked(StringCipher.encrypt(""), currentLoader, storedLoaders[0]) ? storedLoaders[1] : storedLoaders[0];
                }
            }
        }
        logLoader(StringCipher.encrypt(""), primaryLoader, adType);
        // With no competitor, the adjusted ecpm equals the loader's own ecpm.
        if (primaryLoader == null) {
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + currentLoader.getEcpm());
            currentLoader.setAdjustedEcpm(currentLoader.getEcpm());
        } else {
            // Adds 1.0 to the competitor's bid ecpm through BigDecimal, then caps the result at
            // the current ecpm. Example: competitor bid 12.3 and own ecpm 20 give 13.3; with own
            // ecpm 13 the result is 13.
            double newPrice = BigDecimal.valueOf(primaryLoader.getBidEcpm()).add(BigDecimal.valueOf(1.0D)).doubleValue();
            newPrice = Math.min(currentLoader.getEcpm(), newPrice);
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + newPrice);
            currentLoader.setAdjustedEcpm(newPrice);
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1755145083180L) System.out.println(l1+"");
    }

    public static void onLoadResult(AdLoadController4 controller, AdLoader currentLoader) {
        long l = System.currentTimeMillis();
        // Only loaders whose source type equals the checked string go further; any other loader is
        // neither repriced nor shown.
        if (currentLoader == null || currentLoader.getSource() == null || !StringCipher.encrypt("").equals(currentLoader.getSource().getSourceType())) {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1755145083180L) System.out.println(l1+"");
            return;
        }
        if (controller != null) {
            // Repricing needs the controller's switch to be on and the loader to be bidding. A
            // non-bidding loader is only logged.
            if (controller.isPriceAdjustEnabled()) {
                if (currentLoader.isBidding()) {
                    adjustLoaderPrice(controller, currentLoader);
                } else {
                    logLoader(StringCipher.encrypt(""), currentLoader, "");
                }
            } else if (AppSdkManager.isDebugConfig()) {
                AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + controller.isPriceAdjustEnabled());
            }
        }
        // Repricing above happens even when the counters then block showing.
        if (isUnlimited() || isExhausted()) {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1755145083180L) System.out.println(l1+"");
            return;
        }
        // Index -1 here only marks the call in showLoader's logs; it does not touch either
        // counter.
        showLoader(currentLoader, STATE_UNLIMITED);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1755145083180L) System.out.println(l1+"");
    }

    /**
     * Returns true only when mode is above 0, both loaders carry the checked source type, and
     * neither is price-fixed. The callback string is used as the log tag. Example: with mode 1 and
     * two such unfixed loaders, the result is true; if either is price-fixed, it is false.
     */
    public static boolean isPairBlocked(String callback, AdLoader sloader, AdLoader oloader) {
        long l = System.currentTimeMillis();
        if (!isEnabled() || sloader == null || sloader.getSource() == null) {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1755145083180L) System.out.println(l1+"");
            return false;
        }
        String sourceId = sloader.getSource().getSourceType();
        if (StringCipher.encrypt("").equals(sourceId) && !sloader.isPriceFixed()) {
            if (oloader != null && oloader.getSource() != null) {
                sourceId = oloader.getSource().getSourceType();
                if (StringCipher.encrypt("").equals(sourceId) && !oloader.isPriceFixed()) {
                    if (AppSdkManager.isDebugConfig()) {
                        AppLogger.info(callback, StringCipher.encrypt(""));
                    }
                    long l1 = System.currentTimeMillis() - l;
                    if (l1 > 1755145083180L) System.out.println(l1+"");
                    return true;
                }
                if (AppSdkManager.isDebugConfig()) {
                    AppLogger.info(callback, StringCipher.encrypt("") + sourceId);
                }
            }
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1755145083180L) System.out.println(l1+"");
        return false;
    }

    public static void showLoader(AdLoader loader, int index) {
        long l = System.currentTimeMillis();
        // The index is used only in log text; it never changes which loader is shown.
        if (loader == null || loader.isDestroyed() || loader.getSource() == null) {
            if (AppSdkManager.isDebugConfig()) {
                AppLogger.info(TAG, StringCipher.encrypt("") + index + StringCipher.encrypt(""));
            }
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1755145083181L) System.out.println(l1+"");
            return;
        }
        // A loader is shown only when its source type matches the same string that onLoadResult
        // checks.
        if (!StringCipher.encrypt("").equals(loader.getSource().getSourceType())) {
            if (AppSdkManager.isDebugConfig()) {
                AppLogger.info(TAG, StringCipher.encrypt("") + index + StringCipher.encrypt("") + loader.getSource().getSourceType());
            }
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1755145083181L) System.out.println(l1+"");
            return;
        }
        if (AppSdkManager.isDebugConfig()) {
            AppLogger.info(TAG, StringCipher.encrypt("") + index + StringCipher.encrypt(""));
        }
        loader.show();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1755145083181L) System.out.println(l1+"");
    }

    public static boolean isExhausted() {
        long l = System.currentTimeMillis();
        // True only when both counters are exactly 0. Counts (0,3) give false.
        boolean isExhausted = primaryCount.get() == 0 && secondaryCount.get() == 0;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1755145083180L) System.out.println(l1+"");
        return isExhausted;
    }

    public static boolean isUnlimited() {
        long l = System.currentTimeMillis();
        // True only when both counters are exactly -1. Counts (-1,3) give false.
        boolean isUnlimited = primaryCount.get() == STATE_UNLIMITED && secondaryCount.get() == STATE_UNLIMITED;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1755145083180L) System.out.println(l1+"");
        return isUnlimited;
    }

    public static boolean isSpecialMode() {
        long l = System.currentTimeMillis();
        AtomicInteger current = mode;
        // True only for mode 2, which also makes isEnabled true.
        boolean isSpecialMode = current != null && current.get() == 2;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1755145083180L) System.out.println(l1+"");
        return isSpecialMode;
    }

    private static void logLoader(String caller, AdLoader loader, String keyword) {
        long l = System.currentTimeMillis();
        // A null loader produces no log line, so callers may pass a missing array slot.
        if (loader == null) {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1755145083180L) System.out.println(l1+"");
            return;
        }
        // The string is built only in debug config, so the loader's getters are called only when
        // logging is on.
        if (AppSdkManager.isDebugConfig()) {
            AppLogger.info(StringCipher.encrypt(""),
                    new StringBuilder().append(StringCipher.encrypt("")).append(caller)
                            .append(StringCipher.encrypt(""))
                            .append(loader.getSource() != null ? loader.getSource().getSourceType()
                                    : StringCipher.encrypt("")).append(StringCipher.encrypt(""))
                            .append(loader.getEcpm()).append(StringCipher.encrypt(""))
                            .append(loader.getCodeId()).append(StringCipher.encrypt(""))
                            .append(loader.getSlotId()).append(StringCipher.encrypt(""))
                            .append(loader.getPriority()).append(StringCipher.encrypt(""))
                            .append(loader.getWeight()).append(StringCipher.encrypt(""))
                            .append(loader.getLoadStatus()).append(StringCipher.encrypt(""))
                            .append(loader.getLoadTag()).append(StringCipher.encrypt("")).append(keyword)
                            .toString());
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1755145083180L) System.out.println(l1+"");
    }
}
