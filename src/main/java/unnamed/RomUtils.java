/*
 * Detects which ROM family the device runs and caches the result in three static fields that every
 * method shares. isRom runs the detection once: it runs an external command with several property
 * keys in a fixed order, then falls back to Build.DISPLAY and finally to Build.MANUFACTURER. Later
 * calls only compare the cached name. The isRomTypeN checks and the getters all go through isRom,
 * and the getters pass an empty string just to fill the cache.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomUtils {
    private static String cachedRomName;
    /**
     * Holds 2, 3, 4, 5 or 6 for a matched key or display string, and 0 both for the type-0 key and
     * for the manufacturer fallback, so 0 alone does not show that detection has not run.
     */
    private static int cachedRomType;
    private static String cachedRomVersion;

    /**
     * Public names that isRom stores in cachedRomName and callers compare with String.equals, so a
     * match must be exact and case-sensitive.
     */
    public static final String ROM_NAME_TYPE_2 = StringDecoder.decode("");
    public static final String ROM_NAME_TYPE_3 = StringDecoder.decode("");
    public static final String ROM_NAME_TYPE_4 = StringDecoder.decode("");
    public static final String ROM_NAME_TYPE_5 = StringDecoder.decode("");
    public static final String ROM_NAME_TYPE_0 = StringDecoder.decode("");
    public static final String ROM_NAME_TYPE_6 = StringDecoder.decode("");
    public static final String ROM_NAME_SECONDARY = StringDecoder.decode("");

    // 查询命令的参数
    private static final String ROM_KEY_TYPE_2 = StringDecoder.decode("");
    private static final String ROM_KEY_TYPE_3 = StringDecoder.decode("");
    private static final String ROM_KEY_TYPE_5 = StringDecoder.decode("");
    private static final String ROM_KEY_TYPE_0 = StringDecoder.decode("");
    private static final String ROM_KEY_TYPE_6 = StringDecoder.decode("");

    private static final int ROM_TYPE_ID_2 = 2;
    private static final int ROM_TYPE_ID_3 = 3;
    private static final int ROM_TYPE_ID_5 = 5;
    private static final int ROM_TYPE_ID_6 = 6;
    private static final int ROM_TYPE_ID_4 = 4;

    public static boolean isRomType0() {
        return isRom(ROM_NAME_TYPE_0);
    }

    /**
     * True when the cached name equals ROM_NAME_SECONDARY or a second fixed name.
     */
    public static boolean isSecondaryRom() {
        return isRom(ROM_NAME_SECONDARY) || isRom(StringDecoder.decode(""));
    }

    public static boolean isRomType4() {
        return isRom(ROM_NAME_TYPE_4);
    }

    public static boolean isRomType2() {
        return isRom(ROM_NAME_TYPE_2);
    }

    public static boolean isRomType3() {
        return isRom(ROM_NAME_TYPE_3);
    }

    public static boolean isRomType6() {
        return isRom(ROM_NAME_TYPE_6);
    }

    public static boolean isRomType5() {
        return isRom(ROM_NAME_TYPE_5);
    }

    public static String getRomName() {
        if (null == cachedRomName) {
            isRom("");
        }
        return cachedRomName;
    }

    /**
     * When the detected type is 0, every call goes into isRom again, but it returns at once
     * because cachedRomName is already set.
     */
    public static int getRomType() {
        if (cachedRomType == 0) {
            isRom("");
        }
        return cachedRomType;
    }

    public static String getRomVersion() {
        if (null == cachedRomVersion) {
            isRom("");
        }
        return cachedRomVersion;
    }

    /**
     * Runs the query command with the given argument and returns the first line of its output,
     * or null on an I/O error.
     */
    public static String readCommandOutput(String name) {
        BufferedReader reader = null;
        try {
            java.lang.Process process = Runtime.getRuntime().exec(StringDecoder.decode("") + name);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = reader.readLine();
            reader.close();
            return line;
        } catch (IOException ex) {
            return null;
        } finally {
            // Runs on both the success and the IOException path; a failure to close is only
            // printed, so the value returned from try or catch stands.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 判断当前ROM名称是否相等
     *
     * @param rom ROM名称
     * @return 相等返回true, 否则返回false
     */
    public static boolean isRom(String rom) {
        // cachedRomName is non-null after any completed detection, so the command chain below runs
        // only on a call that finds it null.
        if (cachedRomName != null) {
            return cachedRomName.equals(rom);
        }
        // 第一步 查询命令
        cachedRomVersion = readCommandOutput(ROM_KEY_TYPE_2);
        // TextUtils.isEmpty counts both a null result from an I/O error and an empty first line as
        // no match, and the next key is tried in the order 2, 3, 5, 6, 0. For example, if the
        // first key prints nothing and the second prints a line, the name becomes ROM_NAME_TYPE_3,
        // the type 3 and the version that line.
        if (!TextUtils.isEmpty(cachedRomVersion)) {
            cachedRomName = ROM_NAME_TYPE_2;
            cachedRomType = ROM_TYPE_ID_2;
        } else {
            cachedRomVersion = readCommandOutput(ROM_KEY_TYPE_3);
            if (!TextUtils.isEmpty(cachedRomVersion)) {
                cachedRomName = ROM_NAME_TYPE_3;
                cachedRomType = ROM_TYPE_ID_3;
            } else {
                cachedRomVersion = readCommandOutput(ROM_KEY_TYPE_5);
                if (!TextUtils.isEmpty(cachedRomVersion)) {
                    cachedRomName = ROM_NAME_TYPE_5;
                    cachedRomType = ROM_TYPE_ID_5;
                } else {
                    cachedRomVersion = readCommandOutput(ROM_KEY_TYPE_6);
                    if (!TextUtils.isEmpty(cachedRomVersion)) {
                        cachedRomName = ROM_NAME_TYPE_6;
                        cachedRomType = ROM_TYPE_ID_6;
                    } else {
                        cachedRomVersion = readCommandOutput(ROM_KEY_TYPE_0);
                        if (!TextUtils.isEmpty(cachedRomVersion)) {
                            cachedRomName = ROM_NAME_TYPE_0;
                            cachedRomType = 0;
                        } else {
                            // 第二步 系统特征
                            cachedRomVersion = Build.DISPLAY;
                            // Reached only when all five keys gave nothing; the version keeps
                            // Build.DISPLAY only if its upper-cased form contains ROM_NAME_TYPE_4.
                            if (cachedRomVersion.toUpperCase().contains(ROM_NAME_TYPE_4)) {
                                cachedRomName = ROM_NAME_TYPE_4;
                                cachedRomType = ROM_TYPE_ID_4;
                            } else {
                                // The version is replaced by a fixed value, and the name becomes
                                // the upper-cased manufacturer, which matches a name constant only
                                // if equal to it.
                                cachedRomVersion = StringDecoder.decode("");
                                // 第三步 厂商
                                cachedRomName = Build.MANUFACTURER
                                    .toUpperCase();
                                cachedRomType = 0;
                            }
                        }
                    }
                }
            }
        }
        // Every branch above sets cachedRomName, so this compares against a non-null name.
        return cachedRomName.equals(rom);
    }
}
