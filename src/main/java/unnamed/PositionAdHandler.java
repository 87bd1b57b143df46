/*
 * An ad slot controller variant. canPlay and tryBindLoader always refuse, show does nothing, and
 * isAdEnabled always reports true. The active logic is in publishLoader, which stores the loader
 * under key (and re-registers it when an observable is set) before handing off to the superclass.
 * addLoader forwards only loaders whose isAvailable is true and logs the rest. Each override
 * prints its elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class PositionAdHandler extends AdSlotController {

    public PositionAdHandler(ConnectionConfig cfg, PositionConfigBean mi) {
        super(cfg, mi);
        // Reads adType and priority from inherited fields, so this must run after super(cfg, mi).
        logTag = StringCipher.encrypt("") + adType + StringCipher.encrypt("") + cfg.getStrategyId() + StringCipher.encrypt("") + priority + StringCipher.encrypt("");
    }

    @Override
    public boolean canPlay() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083132L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    @Override
    public boolean tryBindLoader(AdLoader ld) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083132L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    @Override
    public void publishLoader(AdLoader ld) {
        long startTime = System.currentTimeMillis();
        // Logs the current ready flag alongside the tag before the loader is stored.
        AppLogger.infoFlagged(logKey, this.logTag + StringCipher.encrypt(""), ready);
        // Without an observable the loader is only saved. With one, it is first removed (flag
        // false), then saved and appended again.
        if (observable == null) {
            saveLoader(key, ld);
        } else {
            log.append(StringCipher.encrypt(""));
            removeLoaderWithLog(ld, false);
            saveLoader(key, ld);
            appendLoader(ld);
        }
        // The superclass step runs last, after the local bookkeeping above.
        super.publishLoader(ld);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083132L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void show(Activity act, int i) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083132L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isAdEnabled() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083132L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    @Override
    public void addLoader(AdLoader ld) {
        long startTime = System.currentTimeMillis();
        // An unavailable loader never reaches super.addLoader; it is only logged with its string
        // form.
        if (ld.isAvailable()) {
            super.addLoader(ld);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083132L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        AppLogger.info(logKey, this.logTag + ld + StringCipher.encrypt(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083132L) {
            System.out.println(elapsed + "");
        }
    }
}
