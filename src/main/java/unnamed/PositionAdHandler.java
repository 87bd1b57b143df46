package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class PositionAdHandler extends AdSlotController {

    public PositionAdHandler(ConnectionConfig cfg, PositionConfigBean mi) {
        super(cfg, mi);
        logPrefix = Module.encrypt("") + adType + Module.encrypt("") + cfg.getPassword() + Module.encrypt("") + priority + Module.encrypt("");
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
        AppLogger.infoFlagged(logKey, this.logPrefix + Module.encrypt(""), ready);
        if (observable == null) {
            saveLoader(loaderSlot, ld);
        } else {
            log.append(Module.encrypt(""));
            removeLoaderWithLog(ld, false);
            saveLoader(loaderSlot, ld);
            appendLoader(ld);
        }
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
        if (ld.isAvailable()) {
            super.addLoader(ld);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083132L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        AppLogger.info(logKey, this.logPrefix + ld + Module.encrypt(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083132L) {
            System.out.println(elapsed + "");
        }
    }
}
