package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's names, ids, tokens and regions as the SDK keeps them in its preferences: a primary store and a
 * secondary one (AppInfoHelper). Their file names and keys are hidden like the other strings.
 */
public class AppInfoStore extends PrefsStore {

    private AppInfoStore(Context context, String name) {
        super(context, name);
    }

    /** The primary store; none without a context. */
    public static AppInfoStore ofPrimary(Context context) {
        return context == null ? null : new AppInfoStore(context, StringCipher.encrypt(""));
    }

    /** The secondary store; none without a context. */
    public static AppInfoStore ofSecondary(Context context) {
        return context == null ? null : new AppInfoStore(context, StringCipher.encrypt(""));
    }

    /** Whether the SDK has its application to read the stores with. */
    public static boolean checkReady() {
        return AppSdkManager.getApplication() != null;
    }

    public String getPrimaryName() {
        return getString(StringCipher.encrypt(""));
    }

    public String getPrimaryId() {
        return getString(StringCipher.encrypt(""));
    }

    public String getPrimaryKey() {
        return getString(StringCipher.encrypt(""));
    }

    public String getPrimaryToken() {
        return getString(StringCipher.encrypt(""));
    }

    public String getSecondaryName() {
        return getString(StringCipher.encrypt(""));
    }

    public String getSecondaryId() {
        return getString(StringCipher.encrypt(""));
    }

    public String getSecondaryToken() {
        return getString(StringCipher.encrypt(""));
    }

    public String getRegion() {
        return getString(StringCipher.encrypt(""));
    }

    public String getSecondaryRegion() {
        return getString(StringCipher.encrypt(""));
    }

    public String getLabel() {
        return getString(StringCipher.encrypt(""));
    }

    /** Whether the store holds an entry under every one of the ids. */
    public boolean hasAll(List<String> ids) {
        for (String id : ids) {
            if (!contains(id)) {
                return false;
            }
        }
        return true;
    }

    /** The entries of the list that the store holds. */
    public List<String> filterEntries(List<String> entries) {
        List<String> held = new ArrayList<>();
        for (String entry : entries) {
            if (contains(entry)) {
                held.add(entry);
            }
        }
        return held;
    }
}
