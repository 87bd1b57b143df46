package unnamed;

/** StorageManager's main store. */
public interface PrimaryStore {
}
