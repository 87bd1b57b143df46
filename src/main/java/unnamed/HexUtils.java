/*
 * Converts between byte arrays and hexadecimal text, using two characters per byte with the high
 * nibble first. bytesToHex masks each byte with 0xFF so negative bytes map into 00 to ff, and it
 * always emits lowercase digits from HEX_CHARS. hexToBytes reads character pairs with
 * Character.digit and throws IllegalArgumentException, with a message from StringStore, on any
 * non-hex character. The class holds no state and cannot be instantiated.
 */
package unnamed;

import java.text.MessageFormat;

/**
 * 十六进制编码工具类
 * 用于将字节数组转换为十六进制字符串，或将十六进制字符串转换回字节数组
 */
public final class HexUtils {
    /**
     * 十六进制字符数组，用于快速转换
     * 包含0-9和a-f共16个字符，对应0-15的二进制值
     */
    private static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    /**
     * 私有构造函数，防止类被实例化
     * 此类仅提供静态工具方法
     */
    private HexUtils() {
        // 防止实例化
    }

    /**
     * 将十六进制字符串转换为字节数组
     *
     * @param hexString 十六进制字符串
     * @return 对应的字节数组
     * @throws IllegalArgumentException 如果输入字符串包含无效字符
     */
    public static byte[] hexToBytes(String hexString) {
        // 获取十六进制字符串的长度
        int length = hexString.length();
        // 创建字节数组，长度为十六进制字符串长度的一半
        byte[] bytes = new byte[length / 2];

        // 遍历十六进制字符串，每两个字符转换为一个字节
        for (int i = 0; i < length; i += 2) {
            // 将高四位字符转换为数字
            int high = Character.digit(hexString.charAt(i), 16);
            // 将低四位字符转换为数字
            int low = Character.digit(hexString.charAt(i + 1), 16);

            // 检查是否为无效的十六进制字符
            if (high == -1 || low == -1) {
                // 如果遇到无效字符，抛出异常
                throw new IllegalArgumentException(MessageFormat.format(StringStore.getInstance().invalidHexMessage, hexString));
            }

            // 将高低四位合并为一个字节，并存入字节数组
            bytes[i / 2] = (byte) ((high << 4) | low);
        }
        // Example: "0aFF" gives bytes 0x0a and 0xff (-1 as a signed byte), because Character.digit
        // accepts either case. An odd-length input throws StringIndexOutOfBoundsException from
        // charAt(i + 1).
        return bytes;
    }

    /**
     * 将字节数组转换为十六进制字符串
     *
     * @param bytes 要转换的字节数组
     * @return 对应的十六进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        // 创建字符数组，长度为字节数组长度的两倍
        // 因为每个字节需要两个十六进制字符表示
        char[] hexChars = new char[bytes.length * 2];

        // 遍历字节数组，将每个字节转换为两个十六进制字符
        for (int i = 0; i < bytes.length; i++) {
            // 将字节转换为无符号值，确保负数字节也能正确转换
            int b = bytes[i] & 0xFF;

            // 将高四位转换为十六进制字符
            hexChars[i * 2] = HEX_CHARS[b >>> 4];
            // 将低四位转换为十六进制字符
            hexChars[i * 2 + 1] = HEX_CHARS[b & 0x0F];
        }

        // 将字符数组转换为字符串并返回
        return new String(hexChars);
    }
}
