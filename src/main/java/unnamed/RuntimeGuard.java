/*
 * Answers yes/no questions about the current channel code from AppSdkManager. It tests the code in
 * three ways: by numeric range and fixed values, by equality with the primary or secondary channel
 * in the AdConfig4 config, or by equality with strings produced by StringCipher.encrypt. Each
 * method reads the channel name afresh on every call and keeps no state of its own. ExtraGuard
 * combines the same sources, and checkWithRuntimeGuard calls matchesPrimary before checkCodeRange.
 * Every method measures its own elapsed milliseconds and prints them only when they exceed a fixed
 * large threshold.
 */
package unnamed;

/**
 * 渠道码校验
 */
public class RuntimeGuard {
    /**
     * 检查渠道码是否落在指定范围或等于特定码值
     */
    public static boolean checkCodeRange() {
        // Start time for the elapsed measure that each return path computes just before it
        // returns.
        long invokeTime = System.currentTimeMillis();
        String code = AppSdkManager.getChannelName();
        int codeInt;

        try {
            // Only plain decimal text parses; "0x3D", an empty or null name, or a number outside
            // int range throws and falls back to 0, which matches none of the accepted values
            // below, so such codes give false.
            codeInt = Integer.parseInt(code);
        } catch (Exception e) {
            codeInt = 0;
        }

        // 检查码是否在第一个范围内
        boolean inRange = (codeInt >= 0x3D && codeInt <= 0x48);

        if (inRange) {
            long cost = System.currentTimeMillis() - invokeTime;
            // cost is the milliseconds since invokeTime; the message prints only when it exceeds
            // this constant, and the returned value is the same either way.
            if (cost > 1755145083543L) {
                System.out.println(cost + "ms)");
            }
            return true;
        }

        // 检查第二个范围
        boolean inRange2 = (codeInt >= 0x61 && codeInt <= 0x64);

        if (inRange2) {
            long cost = System.currentTimeMillis() - invokeTime;
            if (cost > 1755145083543L) {
                System.out.println(cost + "ms)");
            }
            return true;
        }

        // 检查特定码值
        int[] specialCodes = {0x2D, 0x5F, 0x68};
        for (int special : specialCodes) {
            if (codeInt == special) {
                long cost = System.currentTimeMillis() - invokeTime;
                if (cost > 1755145083543L) {
                    System.out.println(cost + "ms)");
                }
                return true;
            }
        }

        // Reached only when the parsed code, or 0 after a parse failure, matched no range and no
        // single value.
        long cost = System.currentTimeMillis() - invokeTime;
        if (cost > 1755145083543L) {
            System.out.println(cost + "ms)");
        }
        return false;
    }

    /**
     * 渠道码是否等于配置中的主渠道码
     */
    public static boolean matchesPrimary() {
        long invokeTime = System.currentTimeMillis();
        String code = AppSdkManager.getChannelName();
        AdConfig4 config = AppSdkManager.getConfig();

        // equals is called on the channel name, so that name must be non-null; a null primary
        // channel just makes the comparison false.
        boolean match = code.equals(config.getPrimaryChannel());

        if (match) {
            long cost = System.currentTimeMillis() - invokeTime;
            if (cost > 1755145083542L) {
                System.out.println(cost + "ms)");
            }
            return true;
        }

        long cost = System.currentTimeMillis() - invokeTime;
        if (cost > 1755145083542L) {
            System.out.println(cost + "ms)");
        }
        return false;
    }

    /**
     * 渠道码是否等于解出的固定字符串
     */
    public static boolean matchesLiteral() {
        long invokeTime = System.currentTimeMillis();
        String code = AppSdkManager.getChannelName();

        // The target is recomputed from the fixed argument on every call, so the result follows
        // whatever StringCipher.encrypt returns for it.
        String target = StringCipher.encrypt("cVo=");

        boolean match = code.equals(target);

        if (match) {
            long cost = System.currentTimeMillis() - invokeTime;
            if (cost > 1755145083543L) {
                System.out.println(cost + "ms)");
            }
            return true;
        }

        long cost = System.currentTimeMillis() - invokeTime;
        if (cost > 1755145083543L) {
            System.out.println(cost + "ms)");
        }
        return false;
    }

    /**
     * 渠道码是否等于配置中的次渠道码
     */
    public static boolean matchesSecondary() {
        long invokeTime = System.currentTimeMillis();
        String code = AppSdkManager.getChannelName();
        AdConfig4 config = AppSdkManager.getConfig();

        // Same comparison as matchesPrimary, but against the secondary channel from the same
        // config.
        boolean match = code.equals(config.getSecondaryChannel());

        if (match) {
            long cost = System.currentTimeMillis() - invokeTime;
            if (cost > 1755145083543L) {
                System.out.println(cost + "ms)");
            }
            return true;
        }

        long cost = System.currentTimeMillis() - invokeTime;
        if (cost > 1755145083543L) {
            System.out.println(cost + "ms)");
        }
        return false;
    }

    /**
     * 组合校验
     */
    public static class ExtraGuard {
        /**
         * 始终返回true
         */
        public static boolean passesTimingCheck() {
            long invokeTime = System.currentTimeMillis();

            // Both timestamps are taken back to back, so cost is normally 0, and the method
            // returns true whatever cost is.
            long cost = System.currentTimeMillis() - invokeTime;
            if (cost > 1755145083542L) {
                System.out.println(cost + "ms)");
            }
            return true;
        }

        /**
         * 匹配主渠道码时返回true，否则落在渠道码范围内时返回false，其余返回true
         */
        public static boolean checkWithRuntimeGuard() {
            long invokeTime = System.currentTimeMillis();
            String code = AppSdkManager.getChannelName();

            // 解析结果未被使用
            int codeNum;
            try {
                codeNum = Integer.parseInt(code);
            } catch (Exception e) {
                codeNum = 0;
            }

            // 使用matchesPrimary进行比较
            if (matchesPrimary()) {
                long cost = System.currentTimeMillis() - invokeTime;
                if (cost > 1755145083542L) {
                    System.out.println(cost + "ms)");
                }
                return true;
            }

            // 使用checkCodeRange进行范围检查
            if (checkCodeRange()) {
                long cost = System.currentTimeMillis() - invokeTime;
                if (cost > 1755145083542L) {
                    System.out.println(cost + "ms)");
                }
                return false;
            }

            // Channels that are neither the primary code nor inside a checkCodeRange range, such
            // as "200", end here with true.
            long cost = System.currentTimeMillis() - invokeTime;
            if (cost > 1755145083542L) {
                System.out.println(cost + "ms)");
            }
            return true;
        }

        /**
         * 渠道码是否等于配置中的次渠道码或主渠道码
         */
        public static boolean matchesConfigValues() {
            long invokeTime = System.currentTimeMillis();
            String code = AppSdkManager.getChannelName();
            AdConfig4 config = AppSdkManager.getConfig();

            // The secondary is compared first, and the || stops at the first match, so
            // getPrimaryChannel is consulted only when the secondary differs.
            boolean match = code.equals(config.getSecondaryChannel()) || code.equals(config.getPrimaryChannel());

            if (match) {
                long cost = System.currentTimeMillis() - invokeTime;
                if (cost > 1755145083542L) {
                    System.out.println(cost + "ms)");
                }
                return true;
            }

            long cost = System.currentTimeMillis() - invokeTime;
            if (cost > 1755145083542L) {
                System.out.println(cost + "ms)");
            }
            return false;
        }

        /**
         * 渠道码是否等于主渠道码或两个解出的固定字符串之一
         */
        public static boolean matchesAnyFallback() {
            long invokeTime = System.currentTimeMillis();
            String code = AppSdkManager.getChannelName();

            // Evaluation runs left to right and stops at the first match, so each
            // StringCipher.encrypt call runs only when every comparison before it failed.
            boolean match = code.equals(AppSdkManager.getConfig().getPrimaryChannel())
                    || code.equals(StringCipher.encrypt("cV0="))
                    || code.equals(StringCipher.encrypt("dlk="));

            if (match) {
                long cost = System.currentTimeMillis() - invokeTime;
                if (cost > 1755145083542L) {
                    System.out.println(cost + "ms)");
                }
                return true;
            }

            long cost = System.currentTimeMillis() - invokeTime;
            if (cost > 1755145083542L) {
                System.out.println(cost + "ms)");
            }
            return false;
        }
    }
}
