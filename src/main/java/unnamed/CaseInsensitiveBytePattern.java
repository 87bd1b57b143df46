/*
 * Searches byte windows for a fixed text without regard to letter case. The constructor encodes
 * the text and lowercases each byte once. After that, a match only needs to fold the window's
 * bytes. indexIn scans a window for the first start index where every pattern byte matches.
 */
package unnamed;

import org.eclipse.jgit.util.StringUtils;

import org.eclipse.jgit.lib.Constants;

/**
 * 不区分大小写的字节模式匹配器
 * 用于搜索字节数组中是否包含指定的文本模式，忽略大小写差异
 */
public class CaseInsensitiveBytePattern {

    /**
     * 源文本对应的字节模式，已统一大小写
     */
    private final byte[] pattern;

    /**
     * 原始文本
     */
    private final String source;

    /**
     * 构造函数，初始化不区分大小写的字节模式匹配器
     *
     * @param text 源文本
     * @throws IllegalArgumentException 如果文本为空
     */
    public CaseInsensitiveBytePattern(String text) {
        // Rejects empty text because indexIn reads pattern[0] without checking the length.
        if (text.length() == 0) {
            throw new IllegalArgumentException(StringStore.getInstance().invalidArgumentMessage);
        }
        source = text;
        // Case is folded per encoded byte, not per character.
        byte[] b = Constants.encode(text);
        pattern = new byte[b.length];
        for (int i = 0; i < b.length; i++)
            pattern[i] = foldCase(b[i]);
    }

    /**
     * 统一字符的大小写形式
     *
     * @param b 字节表示的字符
     * @return 统一大小写后的字节
     */
    private static final byte foldCase(byte b) {
        // Masking with 0xff turns the signed byte into a char in 0..255, so bytes above 127 are
        // not sign-extended before lowercasing.
        char c = (char) (b & 0xff);
        return (byte) StringUtils.toLowerCase(c);
    }

    /**
     * 比较两个字节是否不同，不区分大小写
     *
     * @param pChar 模式中的字符（已统一大小写）
     * @param tChar 待比较的文本字节
     * @return 如果两个字节在忽略大小写的情况下不同则返回true
     */
    private static final boolean differsIgnoreCase(byte pChar, byte tChar) {
        // pChar comes from the already folded pattern, so only the window byte is folded. The
        // equality test skips the fold for exact matches.
        if (pChar == tChar)
            return false;
        if (pChar != foldCase(tChar))
            return true;
        return false;
    }

    /**
     * 返回模式对应的原始文本
     *
     * @return 原始文本
     */
    @Override
    public String toString() {
        return getText();
    }

    /**
     * 在给定的字节窗口中搜索模式的首次出现位置（不区分大小写）
     *
     * @param window 要搜索的字节窗口
     * @return 模式在窗口中首次出现的起始索引，如果未找到则返回-1
     */
    public int indexIn(ByteWindow window) {
        final byte[] pat = pattern;
        final int plen = pat.length;
        final byte first = pat[0];  // 预先获取首字母用于快速过滤
        final byte[] bytes = window.bytes;
        int offset = window.offset;
        // This is the last start index that leaves room for the whole pattern before end, so the
        // inner loop never reads past end. Example: offset 0, end 5 and pattern "abc" give limit
        // 2. For bytes "xxABC" the skip loop stops at 2 and the full check returns 2.
        final int limit = window.end - plen;  // 计算搜索的最大可能起始位置

        for (; offset <= limit; offset++) {
            // 快速找到第一个可能匹配的位置
            if (differsIgnoreCase(first, bytes[offset])) {
                // 搜索第一个匹配字符（快速跳过不可能的位置）
                while (++offset <= limit && differsIgnoreCase(first, bytes[offset]))
                    ;
                if (offset > limit)
                    break;
            }

            // 如果找到首字符匹配，检查完整的模式是否匹配
            int i = 1;  // 已经匹配了第一个字符
            // Comparison resumes after the first byte. A one-byte pattern returns at once because
            // i already equals plen.
            int j = offset + 1;

            while (true) {
                if (i >= plen)  // 完全匹配了整个模式
                    return offset;
                if (differsIgnoreCase(pat[i], bytes[j]))  // 发现不匹配，跳出内层循环
                    break;
                i++;
                j++;
            }
        }

        return -1;  // 未找到匹配
    }

    /**
     * 获取该模式对应的原始文本
     *
     * @return 原始文本
     */
    public String getText() {
        return source;
    }
}
