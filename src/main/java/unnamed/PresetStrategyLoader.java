/*
 * Loads a preset ad-position strategy file, converts its protobuf entries into a
 * PositionConfigGroup and logs how loading went. loadPresetConfig reads bytes from the app assets,
 * or in debug config from the external cache dir. It hands them to parseStrategies and reports one
 * of three outcomes through refreshPresets. In debug config a background task then writes the
 * parsed items as JSON through PresetFileStore, or deletes that JSON file when nothing parsed.
 * Most methods time themselves and print the elapsed milliseconds only when they pass a fixed
 * constant.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.yao.guang.adcore.ad.data.pb.AdPresetStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PresetStrategyLoader {

    public static final String presetFileName = StringCipher.encrypt("");
    private static final boolean debugEnabled = false;
    private static final String logTag = StringCipher.encrypt("");

    /**
     * Callers pass (true, true) for parsed strategies, (true, false) for a file that failed to
     * parse and (false, false) for no file; hasStrategy is checked first, so it wins over
     * isChanged.
     */
    public static void refreshPresets(boolean isChanged, boolean hasStrategy) {
        long timeTag = System.currentTimeMillis();
        String info;
        String detail;
        boolean hasError = false;
        // Stack depth for warnWithDepth: 1 for a parse failure, 2 for a missing file.
        int stackD = 1;

        if (hasStrategy) {
            // 预置配置解析成功
            info = StringCipher.encrypt("");
            hasError = true;
            detail = null;
        } else if (isChanged) {
            // 有预置文件但解析失败
            info = StringCipher.encrypt("");
            detail = StringCipher.encrypt("");
        } else {
            stackD = 2;
            // 没有预置文件
            info = StringCipher.encrypt("");
            detail = StringCipher.encrypt("");
        }

        String msg = StringCipher.encrypt("") + info;
        // hasError is set only on the success branch, which logs at info; both failure branches
        // log a warning.
        if (hasError) {
            AppLogger.info(logTag, msg);
        } else {
            AppLogger.warnWithDepth(logTag, msg, stackD);
        }
        // detail is null on success, so the extra error line appears only for the two failure
        // cases in debug config.
        if (AppSdkManager.isDebugConfig() && !TextUtils.isEmpty(detail)) {
            AppLogger.error(null, detail);
        }

        long tag = System.currentTimeMillis() - timeTag;
        if (tag > 1755145082847L) {
            System.out.println(tag + "");
        }
    }

    private static void logStrategy(PositionConfigGroup.AdPositionItem strategy) {
        long timeTag = System.currentTimeMillis();
        AppLogger.debug(logTag, StringCipher.encrypt("") + strategy);
        long tag = System.currentTimeMillis() - timeTag;
        if (tag > 1755145082847L) {
            System.out.println(tag + "");
        }
    }

    // 加载预置文件
    private byte[] readPresetBytes(String fileName) {
        long timeTag = System.currentTimeMillis();
        byte[] bytes = null;
        InputStream inputStream = null;
        try {
            // An IOException here is swallowed and leaves inputStream null, which lets the debug
            // fallback below run.
            inputStream = Utils.getApp().getAssets().open(fileName);
        } catch (IOException ignored) {
        }
        // Outside debug config a missing asset ends with null bytes.
        if (AppSdkManager.isDebugConfig() && inputStream == null) {
            try {
                // The path is built by plain string concatenation of the external cache dir,
                // another cipher-produced string and the file name.
                String filePath = AppSdkManager.getApplication().getExternalCacheDir() + StringCipher.encrypt("") + fileName;
                AppLogger.infoWithDepth(logTag, StringCipher.encrypt("") + filePath, 2);
                inputStream = new FileInputStream(filePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (inputStream != null) {
            // The whole stream is copied into memory; an empty result is treated by
            // loadPresetConfig the same as no file.
            bytes = ConvertUtils.input2OutputStream(inputStream).toByteArray();
        }
        long tag = System.currentTimeMillis() - timeTag;
        if (tag > 1755145082847L) {
            System.out.println(tag + "");
        }
        return bytes;

    }

    /**
     * Runs on an AsyncHandler task from loadPresetConfig, so the write happens off the calling
     * thread and possibly after the group was returned.
     */
    private void persistStrategies(PositionConfigGroup adGroup) {
        long timeTag = System.currentTimeMillis();
        writeStrategies(adGroup.items);
        long tag = System.currentTimeMillis() - timeTag;
        if (tag > 1755145082847L) {
            System.out.println(tag + "");
        }
    }

    @WorkerThread
    private void writeStrategies(List<PositionConfigGroup.AdPositionItem> items) {
        long timeTag = System.currentTimeMillis();
        // A null or empty list removes the cached file instead of writing an empty one.
        if (items != null && items.size() > 0) {
            // The callback runs synchronously at the end of writeToFile, so it only has to check
            // whether the file now exists.
            PresetFileStore.save(items, (ResultCallback5<File>) file -> {
                long timeTag2 = System.currentTimeMillis();
                if (!file.exists()) {
                    AppLogger.debug(logTag, StringCipher.encrypt(""));
                } else {
                    AppLogger.debug(logTag, StringCipher.encrypt("") + file.getAbsoluteFile());
                }
                long tag2 = System.currentTimeMillis() - timeTag2;
                if (tag2 > 1755145082847L) {
                    System.out.println(tag2 + "");
                }
            });
        } else {
            PresetFileStore.clear();
        }
        long tag = System.currentTimeMillis() - timeTag;
        if (tag > 1755145082847L) {
            System.out.println(tag + "");
        }
    }

    // 解析预置配置
    private List<PositionConfigGroup.AdPositionItem> parseStrategies(byte[] adBytes) {
        // Returns null, not an empty list, when parsing throws or yields zero entries;
        // loadPresetConfig relies on that null to mark the group disabled.
        long timeTag = System.currentTimeMillis();
        List<PositionConfigGroup.AdPositionItem> itemList = new ArrayList<>();
        AdPresetStrategyProto.PresetStrategyData presetData = null;
        try {
            // A parse exception is printed and swallowed, leaving presetData null.
            presetData = AdPresetStrategyProto.PresetStrategyData.parseFrom(adBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (presetData == null || presetData.getDataCount() == 0) {
            long tag = System.currentTimeMillis() - timeTag;
            if (tag > 1755145082847L) {
                System.out.println(tag + "");
            }
            return null;
        }
        for (int i = 0; i < presetData.getDataCount(); i++) {
            PositionConfigGroup.AdPositionItem strategyItem = new PositionConfigGroup.AdPositionItem();
            // 转换成预置的数据
            AdPresetStrategyProto.PersetStrategy presetStrategy = presetData.getData(i);
            // The converter's result may be null; the item is still added, just without a type
            // name.
            strategyItem.positionConfig = AdConfigConverter.convertAdConfig(presetStrategy.getAdConfig());
            strategyItem.tags = presetStrategy.getAdPositionIdListList();
            strategyItem.adPositionType = presetStrategy.getAdPositionType();
            if (strategyItem.positionConfig != null) {
                strategyItem.positionConfig.setAdPositionTypeName(presetStrategy.getAdPositionTypeName());
            }
            itemList.add(strategyItem);
        }
        long tag = System.currentTimeMillis() - timeTag;
        if (tag > 1755145082847L) {
            System.out.println(tag + "");
        }
        return itemList;
    }

    @NonNull
    public PositionConfigGroup loadPresetConfig(Context context) {
        long timeTag = System.currentTimeMillis();
        PositionConfigGroup adGroup = new PositionConfigGroup();
        // The file name is the session id followed by presetFileName.
        byte[] bytes = readPresetBytes(AppSdkManager.getSessionId() + presetFileName);
        boolean hasFile = bytes != null && bytes.length > 0;
        List<PositionConfigGroup.AdPositionItem> itemList = hasFile ? parseStrategies(bytes) : null;
        // 标记广告配置
        adGroup.items = itemList;
        // 标记是否配置了预置文件
        adGroup.visible = hasFile;
        // 标记该广告组是否可用
        adGroup.enabled = adGroup.items != null;
        // 记录加载结果
        if (adGroup.items == null) {
            if (!hasFile) {
                refreshPresets(false, false);
            } else {
                refreshPresets(true, false);
            }
        } else {
            refreshPresets(true, true);
        }
        if (AppSdkManager.isDebugConfig()) {
            AsyncHandler.executeTask(() -> persistStrategies(adGroup));
        }
        long tag = System.currentTimeMillis() - timeTag;
        if (tag > 1755145082847L) {
            System.out.println(tag + "");
        }
        return adGroup;
    }

    /**
     * Static helpers that write or delete a single JSON file named cacheFileName inside the
     * external cache dir; save and clear are the public entry points.
     */
    public static final class PresetFileStore {

        /**
         * Fixed once, when the class initializes, from the session id at that moment.
         */
        public static final String cacheFileName = AppSdkManager.getSessionId() + StringCipher.encrypt("");
        private static final String logTag = StringCipher.encrypt("");

        private PresetFileStore() {
        }

        public static void save(List items, ResultCallback5 callback) {
            long timeTag = System.currentTimeMillis();
            writeToFile(items, callback);
            long tag = System.currentTimeMillis() - timeTag;
            if (tag > 1755145082846L) {
                System.out.println(tag + "");
            }
        }

        private static void writeToFile(List<PositionConfigGroup.AdPositionItem> items, ResultCallback5<File> callback) {
            long timeTag = System.currentTimeMillis();
            File cacheDir = getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File cacheFile = resolveFile(cacheDir, cacheFileName);
            String presetJson = JSON.toJSONString(items);
            FileIOUtils.writeFileFromString(cacheFile, presetJson);
            // The callback receives the file even if the write did not produce it.
            callback.onResult(cacheFile);
            long tag = System.currentTimeMillis() - timeTag;
            if (tag > 1755145082846L) {
                System.out.println(tag + "");
            }
        }

        private static void deleteFile() {
            long timeTag = System.currentTimeMillis();
            File childCacheFile = resolveFile(PresetFileStore.getCacheDir(), cacheFileName);
            // Deletion is attempted only when the file exists and is writable; otherwise nothing
            // happens.
            if (childCacheFile.exists() && childCacheFile.canWrite()) {
                childCacheFile.delete();
            }
            long tag = System.currentTimeMillis() - timeTag;
            if (tag > 1755145082846L) {
                System.out.println(tag + "");
            }
        }

        public static void clear() {
            long timeTag = System.currentTimeMillis();
            deleteFile();
            long tag = System.currentTimeMillis() - timeTag;
            if (tag > 1755145082846L) {
                System.out.println(tag + "");
            }
        }

        private static File getCacheDir() {
            long timeTag = System.currentTimeMillis();
            // Both the write and the delete path resolve the file against this directory.
            File cacheDir = AppSdkManager.getApplication().getExternalCacheDir();
            long tag = System.currentTimeMillis() - timeTag;
            if (tag > 1755145082846L) {
                System.out.println(tag + "");
            }
            return cacheDir;
        }

        private static File resolveFile(File cacheDir, String childName) {
            long timeTag = System.currentTimeMillis();
            File resolveFile = new File(cacheDir, childName);
            long tag = System.currentTimeMillis() - timeTag;
            if (tag > 1755145082846L) {
                System.out.println(tag + "");
            }
            return resolveFile;
        }
    }
}
