/*
 * Extends the platform ad loader to add logging. logMessage writes an error-level line with the
 * class name, placement, request id and source. doLoad runs the parent load and then logs the
 * source id.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class LogTrackingAdRequest extends PlatformAdLoader {

    public LogTrackingAdRequest(Context context, AbstractLoader controller,
                                PositionConfigBean.PositionConfigItem adSlot,
                                AdListener2 dispatcher, AdContainer container, String sourceId) {
        super(context, controller, adSlot, dispatcher, container, sourceId);
    }

    @Override
    public void logMessage(String text) {
        long startTimeMillis = System.currentTimeMillis();
        // The source falls back to adPlatform when sourceId is empty or equals a fixed cipher
        // string.
        String source = sourceId;
        if (TextUtils.isEmpty(sourceId) || StringCipher.encrypt("").equals(sourceId))
            source = adPlatform;
        // Locale.CHINA fixes how numbers in the message are formatted, whatever the device locale.
        String msg = String.format(Locale.CHINA, StringCipher.encrypt(""),
                LogTrackingAdRequest.class.getSimpleName(), adPlacement, adRequestId, source);
        AppLogger.error(tag, msg);

        long finishTimeMillis = System.currentTimeMillis();
        long useTimeMillis = finishTimeMillis - startTimeMillis;
        if (useTimeMillis > 1755145083173L) {
            System.out.println(useTimeMillis + "");
        }
    }

    @Override
    public void doLoad() {
        long startTimeMillis = System.currentTimeMillis();
        // The parent load runs first, so the info line is written only after it returns and not at
        // all if it throws.
        super.doLoad();
        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("")  + sourceId);
        String msg = StringCipher.encrypt("") + sourceId + StringCipher.encrypt("") + adPlatform + StringCipher.encrypt("");

        long finishTimeMillis = System.currentTimeMillis();
        long useTimeMillis = finishTimeMillis - startTimeMillis;
        if (useTimeMillis > 1755145083173L) {
            System.out.println(useTimeMillis + "");
        }
    }
}
