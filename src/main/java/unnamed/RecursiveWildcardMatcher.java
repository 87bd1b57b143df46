package unnamed;

/**
 * Рекурсивный шаблон пути «**».
 */
public final class RecursiveWildcardMatcher extends TaggedKey {

    /** Тег рекурсивного подстановочного знака. */
    public static final String WILDCARD_MATCH = "**";

    public static final String DEEP_WILDCARD = "/**";

    /**
     * Конструктор.
     *
     * @param enabled      флаг активности
     */
    public RecursiveWildcardMatcher(boolean enabled) {
        super(WILDCARD_MATCH, enabled);
    }

    // Есть ли в строке '/' не на последней позиции
    private static boolean hasSlashInside(String s) {
        int index = s.indexOf('/');
        return index >= 0 && index < s.length() - 1;
    }

    @Override
    public final boolean matchPath(String key, boolean isPath, boolean isLeaf) {
        return !enabled || isPath || !isLeaf && hasSlashInside(key);
    }

    @Override
    public final boolean matchSubstring(String text, int substrLength, int inputLength) {
        return true;
    }
}
