package unnamed;

/** StorageManager's second store. */
public interface SecondaryStore {
}
