package unnamed;

/** Refuses a second value under a key already collected into a map. */
public final class DuplicateKeyHandler {
    private DuplicateKeyHandler() {
    }

    public static void onDuplicate(Object first, Object second) {
        throw new IllegalStateException(String.format("Duplicate key %s (attempted merging values %s and %s)", first, first, second));
    }
}
