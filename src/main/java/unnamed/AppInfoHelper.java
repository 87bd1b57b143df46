/*
 * Static helpers that look up an AppInfoStore for a Context and forward one call to it. Only
 * getSecondaryId and getSecondaryToken use ofSecondary; every other method uses ofPrimary. A null
 * lookup becomes null for the string and list getters and false for the two boolean checks.
 * Nothing is cached, so each call repeats the lookup.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class AppInfoHelper {

    /**
     * The && short-circuits, so the static checkReady is consulted only once a primary store
     * exists.
     */
    public static boolean isReady(Context context) {
        return AppInfoStore.ofPrimary(context) != null && AppInfoStore.checkReady();
    }

    /**
     * Despite the secondary wording, the value is read from the store returned by ofPrimary.
     */
    public static String getSecondaryName(Context context) {
        AppInfoStore store = AppInfoStore.ofPrimary(context);
        return store == null ? null : store.getSecondaryName();
    }

    public static String getPrimaryName(Context context) {
        AppInfoStore store = AppInfoStore.ofPrimary(context);
        return store == null ? null : store.getPrimaryName();
    }

    /**
     * One of only two methods that look up the store via ofSecondary; returns null when that
     * lookup yields null.
     */
    public static String getSecondaryId(Context context) {
        AppInfoStore store = AppInfoStore.ofSecondary(context);
        return store == null ? null : store.getSecondaryId();
    }

    public static String getSecondaryToken(Context context) {
        AppInfoStore store = AppInfoStore.ofSecondary(context);
        return store == null ? null : store.getSecondaryToken();
    }

    public static String getPrimaryToken(Context context) {
        AppInfoStore store = AppInfoStore.ofPrimary(context);
        return store == null ? null : store.getPrimaryToken();
    }

    public static String getPrimaryId(Context context) {
        AppInfoStore store = AppInfoStore.ofPrimary(context);
        return store == null ? null : store.getPrimaryId();
    }

    public static String getPrimaryKey(Context context) {
        AppInfoStore store = AppInfoStore.ofPrimary(context);
        return store == null ? null : store.getPrimaryKey();
    }

    /**
     * Returns false rather than failing when no primary store is found.
     */
    public static boolean hasAll(Context context, List<String> ids) {
        AppInfoStore store = AppInfoStore.ofPrimary(context);
        return store != null && store.hasAll(ids);
    }

    /**
     * Returns a raw List; null here means no primary store was found.
     */
    public static List filterEntries(Context context, List<String> jsonArray) {
        AppInfoStore store = AppInfoStore.ofPrimary(context);
        return store == null ? null : store.filterEntries(jsonArray);
    }

    public static String getRegion(Context context) {
        AppInfoStore store = AppInfoStore.ofPrimary(context);
        return store == null ? null : store.getRegion();
    }

    public static String getSecondaryRegion(Context context) {
        AppInfoStore store = AppInfoStore.ofPrimary(context);
        return store == null ? null : store.getSecondaryRegion();
    }

    public static String getLabel(Context context) {
        AppInfoStore store = AppInfoStore.ofPrimary(context);
        return store == null ? null : store.getLabel();
    }
}
