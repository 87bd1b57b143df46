package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.provider.Settings;

/** Where a debug build finds a value set for it from outside: the clipboard, the system settings, the app's preferences. */
public final class ValueLookup {

    /** The text of a clip labelled with the key. */
    public static String readClipboardValue(Context context, String key) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getDescription().getLabel() == null
                || !clip.getDescription().getLabel().toString().equals(key)) {
            return null;
        }
        CharSequence text = clip.getItemAt(0).getText();
        return text == null ? null : text.toString();
    }

    public static String readProviderValue(Context context, String key) {
        return Settings.System.getString(context.getContentResolver(), key);
    }

    public static String readCachedValue(Context context, String key) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(key, null);
    }
}
