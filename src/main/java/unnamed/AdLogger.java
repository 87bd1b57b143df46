/*
 * Writes diagnostic log lines about ad positions, loaders, errors, startup and configuration
 * through AppLogger, but every public method returns early unless AppSdkManager.isDebugConfig() is
 * true. Each message is built by concatenating fragments from StringCipher.encrypt with the
 * caller's values, and the choice between AppLogger.info and AppLogger.error marks whether the
 * reported state is acceptable. The only shared mutable state is reportedIds, which logUniqueAd
 * creates lazily and uses so that each loader name is logged only once while the set is kept.
 * logRuntimeInfo also schedules two delayed checks on the main thread. Each method times its own
 * body and prints the elapsed milliseconds to standard output only when that exceeds a fixed
 * threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

public class AdLogger {
    /**
     * Names of loaders already logged by logUniqueAd. It is null until that method first runs in
     * debug mode, and nothing in this class ever clears it.
     */
    public static HashSet<String> reportedIds;

    /**
     * 输出广告位及其加载器信息
     *
     * @param positionId 广告位ID
     * @param loader 广告加载器
     */
    public static void logLoader(String positionId, AdLoader loader) {
        // Start time for the elapsed-time check that closes this method and every other one here.
        // The same check is repeated on each return path, including the early return below.
        long start = System.currentTimeMillis();
        // Gate shared by all methods: outside debug configuration nothing is logged and no other
        // collaborator is consulted.
        if (!AppSdkManager.isDebugConfig()) {
            final long cost = System.currentTimeMillis() - start;
            // Elapsed milliseconds are printed only when they exceed this fixed threshold.
            // Otherwise the measurement has no effect.
            if (cost > 1755145083380L) {
                System.out.println(cost + "");
            }
            return;
        }
        // The message is a fragment, then the position ID, then another fragment. A null
        // positionId is concatenated as the text null rather than failing.
        String logcat = StringCipher.encrypt("") + positionId + StringCipher.encrypt("");
        // The source type is appended only when both the loader and its ad source are present.
        // Otherwise the line carries just the position ID.
        if (loader != null) {
            if (loader.getAdSource() != null) {
                logcat = logcat + StringCipher.encrypt("") + loader.getAdSource().getSourceType();
            }
        }
        AppLogger.info(StringCipher.encrypt(""), logcat);
        final long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083380L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 输出广告位配置信息及附加信息
     *
     * @param positionId 广告位ID
     * @param extra 额外信息
     */
    public static void logAdPosition(String positionId, String extra) {
        long start = System.currentTimeMillis();
        if (!AppSdkManager.isDebugConfig()) {
            final long cost = System.currentTimeMillis() - start;
            if (cost > 1755145083380L) {
                System.out.println(cost + "");
            }
            return;
        }
        String logcat = StringCipher.encrypt("")
                + positionId + StringCipher.encrypt("");
        // Looks up the cached position configuration. When none is found, the strategy ID part is
        // skipped, but the extra text below is still appended.
        PositionConfigBean adPosition = AdPositionCache.findPositionConfig(positionId);
        if (adPosition != null) {
            logcat = logcat + StringCipher.encrypt("") + adPosition.getStgId();
        }
        logcat = logcat + StringCipher.encrypt("") + extra;
        // extra must be non-null because contains is called on it. The branches are tried in order
        // and only the first match appends its hint. An extra matching several patterns therefore
        // gets just the earliest hint, and one matching none gets no hint.
        if (extra.contains(StringCipher.encrypt(""))) {
            logcat = logcat + StringCipher.encrypt("");
        } else if (extra.contains(StringCipher.encrypt("")) ||
                   extra.contains(StringCipher.encrypt("")) ||
                   extra.contains(StringCipher.encrypt(""))) {
            logcat = logcat + StringCipher.encrypt("");
        } else if (extra.contains(StringCipher.encrypt("")) ||
                   extra.contains(StringCipher.encrypt(""))) {
            logcat = logcat + StringCipher.encrypt("");
        } else if (extra.contains(StringCipher.encrypt(""))) {
            logcat = logcat + StringCipher.encrypt("");
        }
        AppLogger.info(StringCipher.encrypt(""), logcat);
        final long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083380L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 输出附加信息及版本信息
     *
     * @param info 版本信息
     * @param extra 额外信息
     */
    public static void logError(VersionInfo3 info, String extra) {
        long start = System.currentTimeMillis();
        if (!AppSdkManager.isDebugConfig()) {
            final long cost = System.currentTimeMillis() - start;
            if (cost > 1755145083380L) {
                System.out.println(cost + "");
            }
            return;
        }
        // TextUtils.isEmpty treats null and zero-length alike, so an empty extra produces no line,
        // while a non-null info still logs its own separate line.
        if (!TextUtils.isEmpty(extra)) {
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + extra);
        }
        if (info != null) {
            // Fields are written in the fixed order code, message, detail, versionName, each
            // preceded by its own fragment, all in one info line.
            AppLogger.info(
                    StringCipher.encrypt(""),
                    StringCipher.encrypt("") + info.code +
                                      StringCipher.encrypt("") + info.message +
                                      StringCipher.encrypt("") + info.detail +
                                      StringCipher.encrypt("") + info.versionName
            );
        }
        final long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083380L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 输出文本信息
     *
     * @param info 要记录的文本
     */
    public static void logText(String info) {
        long start = System.currentTimeMillis();
        if (!AppSdkManager.isDebugConfig()) {
            final long cost = System.currentTimeMillis() - start;
            if (cost > 1755145083380L) {
                System.out.println(cost + "");
            }
            return;
        }
        // The caller's text is wrapped between a leading and a trailing fragment in a single info
        // line. A null info is written as the text null.
        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + info  + StringCipher.encrypt(""));
        final long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083380L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 输出文本信息
     *
     * @param info 要记录的文本
     */
    public static void logMessage(String info) {
        long start = System.currentTimeMillis();
        if (!AppSdkManager.isDebugConfig()) {
            final long cost = System.currentTimeMillis() - start;
            if (cost > 1755145083380L) {
                System.out.println(cost + "");
            }
            return;
        }
        // Same structure as logText: the text sits between two fragments in one info line.
        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + info + StringCipher.encrypt(""));
        final long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083380L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 输出广告位及结果信息
     *
     * @param positionId 广告位ID
     * @param info 广告错误或结果
     */
    public static void logAdResult(String positionId, AdError3 info) {
        long start = System.currentTimeMillis();
        if (!AppSdkManager.isDebugConfig()) {
            final long cost = System.currentTimeMillis() - start;
            if (cost > 1755145083380L) {
                System.out.println(cost + "");
            }
            return;
        }
        // When info is null, the code and message section is replaced by an empty string, so only
        // the position part is logged.
        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + positionId + StringCipher.encrypt("") + (info != null ? StringCipher.encrypt("") + info.getCode() + StringCipher.encrypt("") + info.getMessage() : ""));
        final long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083380L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 根据传入状态和隐私政策接受状态输出日志
     *
     * @param isOk 是否成功
     */
    public static void logStartupState(boolean isOk) {
        long start = System.currentTimeMillis();
        if (!AppSdkManager.isDebugConfig()) {
            final long cost = System.currentTimeMillis() - start;
            if (cost > 1755145083379L) {
                System.out.println(cost + "");
            }
            return;
        }
        // Either a successful start or an accepted privacy policy is enough for the info line.
        // Only a failed start with the policy not accepted is logged as an error. Example: isOk
        // false with the policy accepted still logs info.
        if (isOk || PrivacyManager.getInstance().isPolicyAccepted()) {
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
        } else {
            AppLogger.error(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }
        final long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083379L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 输出开关状态，开启时附带用户ID
     *
     * @param isOn 是否开启
     */
    public static void logSwitchState(boolean isOn) {
        long start = System.currentTimeMillis();
        if (!AppSdkManager.isDebugConfig()) {
            final long cost = System.currentTimeMillis() - start;
            if (cost > 1755145083380L) {
                System.out.println(cost + "");
            }
            return;
        }
        if (isOn) {
            // The enabled case appends getSeventh() from the SDK identity. The disabled case logs
            // a fixed error line without it.
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + AppSdkManager.getIdentity().getSeventh());
        } else {
            AppLogger.error(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }
        final long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083380L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 输出加载器信息，每个加载器名称只输出一次
     *
     * @param loader 广告加载器
     */
    public static void logUniqueAd(AbstractLoader loader) {
        long start = System.currentTimeMillis();
        if (!AppSdkManager.isDebugConfig()) {
            final long cost = System.currentTimeMillis() - start;
            if (cost > 1755145083380L) {
                System.out.println(cost + "");
            }
            return;
        }
        // Created lazily on the first debug-mode call, so the set stays null when debug
        // configuration is off.
        if (reportedIds == null) {
            reportedIds = new HashSet<>();
        }
        // A null loader logs nothing, but the set has already been created above.
        if (loader != null) {
            // Example: two calls with loaders both named X log once. The second call returns here
            // after its own timing check.
            if (reportedIds.contains(loader.getName())) {
                final long cost = System.currentTimeMillis() - start;
                if (cost > 1755145083380L) {
                    System.out.println(cost + "");
                }
                return;
            }
            // The name is recorded before the lookup and log call, so it counts as reported even
            // if the steps below fail.
            reportedIds.add(loader.getName());
            // A cached registry entry supplies the target name. Without one, the loader's own
            // description is logged instead.
            AdVersionRegistry.VersionInfo info = AdVersionRegistry.getCachedInfo(loader.getName());
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + loader.getName() + StringCipher.encrypt("") + (info != null ? info.getTargetName() : loader.getDescription()));
        }
        final long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083380L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 输出广告事件码日志
     *
     * @param code 事件码
     * @param positionId 广告位ID
     * @param mark1 第一个标记
     * @param mark2 第二个标记
     */
    public static void logAdEvent(int code, String positionId, boolean mark1, boolean mark2) {
        long start = System.currentTimeMillis();
        if (!AppSdkManager.isDebugConfig()) {
            final long cost = System.currentTimeMillis() - start;
            if (cost > 1755145083380L) {
                System.out.println(cost + "");
            }
            return;
        }
        // Codes other than 5, 6, 7, 10, 10029 and 10030 leave this description empty, so the line
        // shows only the numeric code and the position.
        String logcat = "";
        if (5 == code) {
            logcat = StringCipher.encrypt("");
        } else if (6 == code) {
            logcat = StringCipher.encrypt("");
        } else if (7 == code) {
            logcat = StringCipher.encrypt("");
        } else if (10 == code) {
            logcat = StringCipher.encrypt("");
        } else if (10029 == code) {
            logcat = StringCipher.encrypt("");
        } else if (10030 == code) {
            logcat = StringCipher.encrypt("");
        }
        // mark1 takes precedence: when it is true the line is an error whatever mark2 is. With
        // mark1 false, mark2 true gives info and false gives error. Example: mark1 true with mark2
        // true logs an error. All three branches write the same text.
        if (mark1) {
            AppLogger.error(StringCipher.encrypt(""), StringCipher.encrypt("") + code + logcat + StringCipher.encrypt("") + positionId + StringCipher.encrypt(""));
        } else {
            if (mark2) {
                AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + code + logcat + StringCipher.encrypt("") + positionId + StringCipher.encrypt(""));
            } else {
                AppLogger.error(StringCipher.encrypt(""), StringCipher.encrypt("") + code + logcat + StringCipher.encrypt("") + positionId + StringCipher.encrypt(""));
            }
        }
        final long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083380L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 输出启动日志
     */
    public static void logStart() {
        long start = System.currentTimeMillis();
        if (!AppSdkManager.isDebugConfig()) {
            final long cost = System.currentTimeMillis() - start;
            if (cost > 1755145083380L) {
                System.out.println(cost + "");
            }
            return;
        }
        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
        final long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083380L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 输出配置、渠道、设备及标签信息，并延迟检查运行状态
     *
     * @param config 广告配置
     */
    public static void logRuntimeInfo(final AdConfig4 config) {
        long start = System.currentTimeMillis();
        if (!AppSdkManager.isDebugConfig()) {
            final long cost = System.currentTimeMillis() - start;
            if (cost > 1755145083379L) {
                System.out.println(cost + "");
            }
            return;
        }
        // A null config logs nothing further. This check runs only after the debug gate has
        // passed.
        if (config == null) {
            final long cost = System.currentTimeMillis() - start;
            if (cost > 1755145083380L) {
                System.out.println(cost + "");
            }
            return;
        }
        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
        // The summary carries one fragment for mode (1 versus any other value) and one for the
        // silent flag.
        String message = StringCipher.encrypt("") + (config.getMode() == 1 ? StringCipher.encrypt("") : StringCipher.encrypt("")) + (config.isSilent() ? StringCipher.encrypt("") : StringCipher.encrypt(""));
        // Only mode 1 without silent is logged as info. Any other combination is an error with an
        // extra trailing fragment. Example: mode 1 with silent true goes to the error branch.
        if (config.getMode() == 1 && !config.isSilent()) {
            AppLogger.info(StringCipher.encrypt(""), message);
        } else {
            AppLogger.error(StringCipher.encrypt(""), message + StringCipher.encrypt(""));
        }
        final String channelName = AppSdkManager.getChannelName();
        // The channel name is compared against a fixed fragment. On a match nothing follows it;
        // otherwise one more fragment is appended.
        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + config.getConfigName() + StringCipher.encrypt("") + channelName + (StringCipher.encrypt("").equals(channelName) ? "" : StringCipher.encrypt("")));
        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + (config.isReady() ? StringCipher.encrypt("") : StringCipher.encrypt("")));
        // deviceId1 must be non-null for the equals call below. A null androidId1 simply counts as
        // a mismatch, because equals(null) returns false.
        String deviceId1 = AppSdkManager.getDeviceId(AppSdkManager.getApplication());
        String androidId1 = DeviceInfo.getAndroidId(AppSdkManager.getApplication());
        // Differing IDs are logged together as an error. Equal IDs log the single value as info.
        if (!deviceId1.equals(androidId1)) {
            AppLogger.error(StringCipher.encrypt(""), StringCipher.encrypt("") + deviceId1 + StringCipher.encrypt("") + androidId1 + StringCipher.encrypt(""));
        } else {
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + deviceId1);
        }
        // getLabels() is read again for the loop. The block is skipped for a null or empty array,
        // so no empty tag line is written.
        if (AppSdkManager.getConfig().getLabels() != null && AppSdkManager.getConfig().getLabels().length > 0) {
            StringBuilder tag = new StringBuilder();
            // Each label is followed by the separator fragment, including the last one, so the
            // joined text always ends with it.
            for (String s : AppSdkManager.getConfig().getLabels()) {
                tag.append(s);
                tag.append(StringCipher.encrypt(""));
            }
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + tag.toString());
        }
        // Runs on the main thread five seconds after this call and logs an error if check item 0
        // is not enabled. The debug gate is not re-evaluated inside the task.
        AsyncHandler.postDelayedMain(() -> {
            long cur = System.currentTimeMillis();
            boolean itemEnabled = StandardCheckManager.isItemEnabled(0);
            if (!itemEnabled) {
                AppLogger.error(StringCipher.encrypt(""), StringCipher.encrypt(""));
            }
            final long costS = System.currentTimeMillis() - cur;
            if (costS > 1755145083380L) {
                System.out.println(costS + "");
            }
        }, 5000L);
        // After sixty seconds, logs an error unless the position-ID mapper reports a request in
        // progress. Like the five-second task, it runs whatever the debug setting is by then.
        AsyncHandler.postDelayedMain(() -> {
            long cur = System.currentTimeMillis();
            boolean requesting = AdPosIdMapper.getInstance().isRequesting();
            if (!requesting) {
                AppLogger.error(StringCipher.encrypt(""), StringCipher.encrypt(""));
            }
            final long costS = System.currentTimeMillis() - cur;
            if (costS > 1755145083380L) {
                System.out.println(costS + "");
            }
        }, 60000L);
        final long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083380L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 记录条件判断日志
     * 用于记录各种条件或状态的判断结果
     *
     * @param info 信息描述
     * @param isOk 条件是否满足
     */
    public static void logConditional(String info, boolean isOk) {
        long start = System.currentTimeMillis();
        if (!AppSdkManager.isDebugConfig()) {
            final long cost = System.currentTimeMillis() - start;
            if (cost > 1755145083380L) {
                System.out.println(cost + "");
            }
            return;
        }
        // The text is the same either way; isOk only selects the info or error level.
        if (isOk) {
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + info + StringCipher.encrypt(""));
        } else {
            AppLogger.error(StringCipher.encrypt(""), StringCipher.encrypt("") + info + StringCipher.encrypt(""));
        }
        final long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083380L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 输出事件码及附加信息
     *
     * @param code 事件码
     * @param extra 额外信息
     */
    public static void logCodeEvent(int code, String extra) {
        long start = System.currentTimeMillis();
        if (!AppSdkManager.isDebugConfig()) {
            final long cost = System.currentTimeMillis() - start;
            if (cost > 1755145083380L) {
                System.out.println(cost + "");
            }
            return;
        }

        String reason = "";
        // 183002 gets a reason that depends on the current global config mode (1 versus any other
        // value). 183004 gets a fixed reason, and any other code gets none.
        if (183002 == code) {
            reason = StringCipher.encrypt("") + (AppSdkManager.getConfig().getMode() == 1 ? StringCipher.encrypt("") : StringCipher.encrypt("")) + StringCipher.encrypt("");
        } else if (183004 == code) {
            reason = StringCipher.encrypt("");
        }
        // extra is concatenated directly, so a null extra appears as the text null.
        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + code + StringCipher.encrypt("") + extra + reason);

        final long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083380L) {
            System.out.println(cost + "");
        }
    }
}
