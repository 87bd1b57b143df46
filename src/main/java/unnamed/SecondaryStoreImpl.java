package unnamed;

/** StorageManager's second store. */
public class SecondaryStoreImpl implements SecondaryStore {
}
