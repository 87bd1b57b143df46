/*
 * Checks that each ad source in CheckAdType is present in the cache and new enough. initialize
 * walks every ad type, recording a found entry's target name or marking it missing, then stores
 * one summary entry: 100 when nothing is missing, otherwise -1 with the missing names. checkCatch
 * compares each found entry's targetCode with the type's minimum, warns with toasts at the first
 * one that is too old, and schedules a delayed failure.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.yao.guang.support.debug.check.CheckAdType;
import com.yao.guang.support.debug.check.VersionAccessError;

import java.util.Arrays;
import java.util.List;

public class AdVersionChecker extends CacheBase {

    /**
     * Holds every CheckAdType constant in declaration order, so checkCatch reports the first
     * outdated type in that order.
     */
    private final List<CheckAdType> adTypes = Arrays.asList(CheckAdType.values());

    public AdVersionChecker(CacheBase cacheOwner) {
        super(cacheOwner);
    }

    /**
     * Builds the error and throws it, so this never returns normally; since no throws clause is
     * declared, VersionAccessError must be unchecked.
     */
    public static void failWithVersionError(String message) {
        long start = System.currentTimeMillis();
        VersionAccessError error = new VersionAccessError(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084933L) System.out.println(elapsed + "");
        throw error;
    }

    @Override
    public void initialize(Context context) {
        long start = System.currentTimeMillis();
        StringBuilder missingSdk = new StringBuilder();
        for (CheckAdType adType : adTypes) {
            AdVersionRegistry.VersionInfo info = findCacheEntry(adType.getAdSourceName());
            String targetName = adType.getName() + StringCipher.decode("");
            // A source with no cached entry is stored by name and appended to the missing list,
            // each name followed by a comma.
            if (info == null) {
                putString(targetName);

                missingSdk.append(StringCipher.decode("")).append(targetName).append(',');
            } else {
                addPrimaryEntry(targetName, info.getTargetName());
            }
        }
        if (TextUtils.isEmpty(missingSdk)) {
            addTertiaryEntry(StringCipher.decode(""),
                    100,
                    StringCipher.decode(""));
        } else {
            // The list always ends in a comma, so the last character is cut: with A and B missing,
            // the buffer ends in "B," and the stored text ends in "B".
            addTertiaryEntry(StringCipher.decode(""),
                    -1,
                    missingSdk.substring(0, missingSdk.length() - 1));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084933L) System.out.println(elapsed + "");
    }

    @Override
    public String getKey() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084933L) System.out.println(elapsed + "");
        // Supplies no key and always returns null.
        return null;
    }

    @Override
    public boolean checkCatch(Context context) {
        long start = System.currentTimeMillis();
        for (CheckAdType adType : adTypes) {
            AdVersionRegistry.VersionInfo info = findCacheEntry(adType.getAdSourceName());
            // A missing source never makes this return true.
            if (info == null) {
                continue;
            }
            // Only a strictly lower code fails: with a minimum of 6, a targetCode of 5 is flagged
            // while 6 passes.
            if (info.targetCode < adType.getMinVersionCode()) {
                String source = adType.getName();
                String msg = StringCipher.decode("") + source
                        + StringCipher.decode("") + adType.getVersion();
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                // Fails with the same message once the warnings have been shown
                AsyncHandler.postDelayedMain(new ThrowingTaskRunnable(msg), 10000L);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145084933L) System.out.println(elapsed + "");
                // Stops at the first outdated type, so at most one delayed failure is scheduled
                // per call.
                return true;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084933L) System.out.println(elapsed + "");
        return false;
    }
}
