/*
 * Extends PositionAdLoader2 so that it never plays or binds a loader, its show does nothing, and
 * isAdEnabled always reports true. publishLoader stores each loader under key before handing it to
 * the parent. When observable is set, it first takes the loader out through removeLoaderWithLog
 * and appends it again after saving. addLoader passes only available loaders to the parent and
 * logs the others.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/** The auto-strategy chain whose loads run side by side: it keeps the loaders it is handed and shows none itself. */
public class TimedAdLoader extends PositionAdLoader2 {

    public TimedAdLoader(ConnectionConfig config, PositionConfigBean positionConfig) {
        super(config, positionConfig);
        // logTag is built once from adType, the config's strategy id and priority, and later log
        // calls put it before their messages.
        logTag = StringCipher.encrypt("") + adType + StringCipher.encrypt("") + config.getStrategyId() + StringCipher.encrypt("") + priority + StringCipher.encrypt("");
    }

    @Override
    public boolean canPlay() {
        return false;
    }

    @Override
    public boolean tryBindLoader(AdLoader loader) {
        return false;
    }

    @Override
    public void publishLoader(AdLoader loader) {
        AppLogger.infoFlagged(logKey, this.logTag + StringCipher.encrypt(""), ready);
        if (observable == null) {
            saveLoader(key, loader);
        } else {
            log.append(StringCipher.encrypt(""));
            removeLoaderWithLog(loader, false);
            saveLoader(key, loader);
            appendLoader(loader);
        }
        super.publishLoader(loader);
    }

    @Override
    public void show(Activity activity, int style) {
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public void addLoader(AdLoader loader) {
        if (loader.isAvailable()) {
            super.addLoader(loader);
            return;
        }
        AppLogger.info(logKey, this.logTag + loader + StringCipher.encrypt(""));
    }
}
