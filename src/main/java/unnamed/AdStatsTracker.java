/*
 * Ad loader controller that builds a descriptive log tag from the ad type, strategy and priority,
 * accepts only available loaders, and re-stores a loader before handing it to the parent on
 * publish. canPlay and tryBindLoader return false unconditionally here, so this controller never
 * reports itself playable or binds a loader through them.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdStatsTracker extends AdLoadController2 {

    public AdStatsTracker(ConnectionConfig bizMgr) {
        super(bizMgr);
        // The base tag set here is replaced below only when the owner matches the fourth ad type.
        String logTag = StringCipher.encrypt("");
        String adFrom;
        // The type checks run in order and the first match picks adFrom; an owner matching none
        // gets an empty adFrom. owner is read after super(bizMgr) has run.
        if (AdTypeChecker.isFirstType(owner)) {
            adFrom = StringCipher.encrypt("");
        } else if (AdTypeChecker.isSecondType(owner)) {
            adFrom = StringCipher.encrypt("");
        } else if (AdTypeChecker.isThirdType(owner)) {
            adFrom = StringCipher.encrypt("");
        } else if (AdTypeChecker.isFourthType(owner)) {
            adFrom = StringCipher.encrypt("");
            logTag = StringCipher.encrypt("");
        } else {
            adFrom = "";
        }
        // The tag joins the inherited adType and priority with the strategy id from bizMgr and the
        // adFrom chosen above, so every later log line carries them.
        this.logTag = logTag
                + StringCipher.encrypt("") + adType
                + StringCipher.encrypt("") + bizMgr.getStrategyId()
                + StringCipher.encrypt("") + priority
                + StringCipher.encrypt("") + adFrom
                + StringCipher.encrypt("");
    }

    @Override
    public boolean canPlay() {
        long beginTag__ = System.currentTimeMillis();
        try {
            return false;
        } finally {
            long cost = System.currentTimeMillis() - beginTag__;
            if (cost > 1755145083143L)
                System.out.println(cost + "");
        }
    }

    @Override
    public boolean tryBindLoader(AdLoader loader) {
        long beginTag__ = System.currentTimeMillis();
        try {
            return false;
        } finally {
            long cost = System.currentTimeMillis() - beginTag__;
            if (cost > 1755145083143L)
                System.out.println(cost + "");
        }
    }

    @Override
    public void publishLoader(AdLoader adLoader) {
        long beginTag__ = System.currentTimeMillis();
        try {
            AppLogger.infoFlagged(logKey, this.logTag + StringCipher.encrypt(""), ready);
            // With no head loader the loader is only saved under key; otherwise it is first
            // removed through removeLoaderWithLog, then saved and appended. In both cases
            // super.publishLoader runs last, after this bookkeeping.
            if (headLoader == null) {
                saveLoader(key, adLoader);
            } else {
                log.append(StringCipher.encrypt(""));
                removeLoaderWithLog(adLoader, false);
                saveLoader(key, adLoader);
                appendLoader(adLoader);
            }
            super.publishLoader(adLoader);
        } finally {
            long cost = System.currentTimeMillis() - beginTag__;
            if (cost > 1755145083143L)
                System.out.println(cost + "");
        }
    }

    @Override
    public void show(Activity activity, int index) {
        long beginTag__ = System.currentTimeMillis();
        try {
        } finally {
            long cost = System.currentTimeMillis() - beginTag__;
            if (cost > 1755145083143L)
                System.out.println(cost + "");
        }
    }

    @Override
    public void addLoader(AdLoader adLoader) {
        long beginTag__ = System.currentTimeMillis();
        try {
            // Unavailable loaders never reach the parent's addLoader; they are only logged and
            // dropped.
            if (adLoader.isAvailable()) {
                super.addLoader(adLoader);
            } else {
                AppLogger.info(logKey, this.logTag + adLoader + StringCipher.encrypt(""));
            }
        } finally {
            long cost = System.currentTimeMillis() - beginTag__;
            if (cost > 1755145083143L)
                System.out.println(cost + "");
        }
    }
}
