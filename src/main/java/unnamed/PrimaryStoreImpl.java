package unnamed;

import android.content.Context;

/** StorageManager's main store, over the app's context. */
public class PrimaryStoreImpl implements PrimaryStore {
    private final Context context;

    public PrimaryStoreImpl(Context context) {
        this.context = context;
    }
}
