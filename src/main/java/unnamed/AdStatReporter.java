/*
 * Builds ad lifecycle, load and pool statistics events as JSON and hands them to ReportManager for
 * sending. Most public report methods gather fields from an AdPositionConfig or PoolStats through
 * shared appenders (appendBasicInfo, appendAdFields, appendAdExtras, appendExtraLists,
 * appendExtraInfo) and then pass the object to the single instance. runOnWorker moves that work
 * off the main thread. There are two send paths: enqueueEvent goes through dispatchEvent, which
 * can also forward two event names to AdServiceHolder, and enqueueRaw goes through sendEvent. Both
 * wrap the fields with buildPayload, which adds device and app values fixed at instance creation
 * plus a per-call id, city and time.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.blankj.utilcode.util.JsonUtils;
import com.relax.game.business.api.GameBusinessSdk;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.base.beans.UserInfo;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatReporter {

    /**
     * Tag for the debug logs in buildPayload and reportAdWithCodeWork; it is public and not final,
     * so other code can reassign it.
     */
    public static String TAG = StringDecoder.encrypt("");

    /**
     * Device and app fields computed once, when the single instance is created; buildPayload
     * copies them into every payload, so later changes such as a screen rotation are not
     * reflected.
     */
    private final Map<String, Object> baseParams = buildBaseParams();

    /**
     * Maps an error code to the message text, or separator-joined texts, that matchesErrorMessage
     * accepts for reportAdWithCodeWork; filled once in the static block and only read afterwards.
     */
    private static final Map<Integer, String> errorMessages = new HashMap<>();

    static {
        errorMessages.put(310001, StringDecoder.encrypt(""));
        errorMessages.put(0x9C55, StringDecoder.encrypt(""));
        errorMessages.put(40006, StringDecoder.encrypt(""));
        errorMessages.put(40004, StringDecoder.encrypt(""));
        errorMessages.put(40003, StringDecoder.encrypt(""));
        errorMessages.put(20001, StringDecoder.encrypt(""));
        errorMessages.put(6000, StringDecoder.encrypt(""));
        errorMessages.put(5004, StringDecoder.encrypt(""));
        // An empty entry makes matchesErrorMessage accept any message for this code.
        errorMessages.put(200, "");
    }

    private AdStatReporter() {
    }

    /**
     * The JVM initialises this holder, and so creates the instance, only on the first call to get.
     * Class initialisation is thread-safe, so exactly one instance is built without locking.
     */
    public static class InstanceHolder {
        private static final AdStatReporter instance = new AdStatReporter();

        private InstanceHolder() {
        }

        public static AdStatReporter get() {
            return instance;
        }

    }

    /**
     * Static shortcut to the raw path: enqueueRaw sends through sendEvent, which drops the event
     * if the payload cannot be built and does not forward it to AdServiceHolder.
     */
    public static void logEvent(String eventName, JSONObject props) {
        getInstance().enqueueRaw(eventName, props);
    }

    /**
     * Sends only the source key, source name, config key and app key, plus the extra params; param
     * is dereferenced without a null check, so a null param fails inside the task.
     */
    public static void reportAdRequest(AdPositionConfig param) {
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.encrypt(""), param.getSourceKey());
                jsonObject.put(StringDecoder.encrypt(""), param.getSourceName());
                jsonObject.put(StringDecoder.encrypt(""), AdConfigManager.getInstance().getConfigKey());
                jsonObject.put(StringDecoder.encrypt(""), AdConfigHolder.getConfig().getAppKey());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This runs outside the try, so the extra params are merged and the event is sent even
            // when a put above failed.
            appendExtraInfo(jsonObject, param);
            getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
        });
    }


    /**
     * Writes the position-level fields of a PoolStats for reportPositionEvent and
     * reportPoolStatus; a JSONException propagates to the caller, which still sends whatever was
     * added before the failure.
     */
    private static void appendPositionFields(PoolStats pivot, JSONObject out) throws JSONException {
        out.put(StringDecoder.encrypt(""), pivot.getPositionId());
        out.put(StringDecoder.encrypt(""), pivot.getDeviceId());
        out.put(StringDecoder.encrypt(""), pivot.getHost());
        out.put(StringDecoder.encrypt(""), pivot.getAdPosName());
        out.put(StringDecoder.encrypt(""), pivot.getAdPositionType());
        out.put(StringDecoder.encrypt(""), pivot.getAdPositionTypeName());
        // With no virtual position id, the real position id and name are written instead, so the
        // pair is filled either way.
        if (TextUtils.isEmpty(pivot.getVAdPosId())) {
            out.put(StringDecoder.encrypt(""), pivot.getPositionId());
            out.put(StringDecoder.encrypt(""), pivot.getAdPosName());
        } else {
            out.put(StringDecoder.encrypt(""), pivot.getVAdPosId());
            out.put(StringDecoder.encrypt(""), pivot.getVAdPosName());
        }
        out.put(StringDecoder.encrypt(""), pivot.getStrategyId());
        out.put(StringDecoder.encrypt(""), pivot.getStrategyName());
        out.put(StringDecoder.encrypt(""), pivot.getCrowdId());
        out.put(StringDecoder.encrypt(""), pivot.getPageIndex());
        out.put(StringDecoder.encrypt(""), pivot.getShowRate());
        out.put(StringDecoder.encrypt(""), pivot.getRate());
    }

    /**
     * Enriched path: when called from the main thread, dispatchEvent runs on a worker; from any
     * other thread it runs at once on the caller's thread.
     */
    public void enqueueEvent(String eventName, JSONObject props) {
        runOnWorker(() -> {
            dispatchEvent(props, eventName);
        });
    }

    /**
     * Shared body for most ad lifecycle events: appendBasicInfo first, then source, position and
     * state fields. Optional text fields are written only when non-empty, and numeric ones only
     * when they are not at their unset value. A JSONException stops at the failing put, keeps the
     * fields added so far and is printed, not rethrown.
     */
    private static void appendAdFields(AdPositionConfig config, JSONObject representation) {
        appendBasicInfo(config, representation);
        try {
            representation.put(StringDecoder.encrypt(""), config.getOwner());
            representation.put(StringDecoder.encrypt(""), config.getSummary4());
            representation.put(StringDecoder.encrypt(""), config.getUrl());
            representation.put(StringDecoder.encrypt(""), config.getSourceUrl());
            representation.put(StringDecoder.encrypt(""), config.getRegion());
            representation.put(StringDecoder.encrypt(""), config.getSummary3());
            representation.put(StringDecoder.encrypt(""), config.getPath());
            representation.put(StringDecoder.encrypt(""), config.getEncoding());
            representation.put(StringDecoder.encrypt(""), config.getDescription());
            representation.put(StringDecoder.encrypt(""), config.getPosKey());
            representation.put(StringDecoder.encrypt(""), config.getVisible());
            if (!TextUtils.isEmpty(config.getSubject())) {
                representation.put(StringDecoder.encrypt(""), config.getSubject());
            }
            // -1 marks an unset bitrate, so that value is left out rather than reported.
            long bitrate = config.getBitrate();
            if (bitrate != -1) {
                representation.put(StringDecoder.encrypt(""), bitrate);
            }
            if (!TextUtils.isEmpty(config.getVAdPosId())) {
                representation.put(StringDecoder.encrypt(""), config.getVAdPosId());
            }
            if (!TextUtils.isEmpty(config.getDescription2())) {
                representation.put(StringDecoder.encrypt(""), config.getDescription2());
            }
            if (!TextUtils.isEmpty(config.getBody2())) {
                representation.put(StringDecoder.encrypt(""), config.getBody2());
            }
            if (!TextUtils.isEmpty(config.getUserAgent())) {
                representation.put(StringDecoder.encrypt(""), config.getUserAgent());
            }
            if (!TextUtils.isEmpty(config.getSubtitle())) {
                representation.put(StringDecoder.encrypt(""), config.getSubtitle());
            }
            if (!TextUtils.isEmpty(config.getDepth())) {
                representation.put(StringDecoder.encrypt(""), config.getDepth());
            }
            if (!TextUtils.isEmpty(config.getNickname())) {
                representation.put(StringDecoder.encrypt(""), config.getNickname());
            }
            if (!TextUtils.isEmpty(config.getStgName())) {
                representation.put(StringDecoder.encrypt(""), config.getStgName());
            }
            if (!TextUtils.isEmpty(config.getPriority2())) {
                representation.put(StringDecoder.encrypt(""), config.getPriority2());
            }
            if (config.getRating() != null) {
                representation.put(StringDecoder.encrypt(""), config.getRating());
            }
            representation.put(StringDecoder.encrypt(""), config.getShowRate());
            representation.put(StringDecoder.encrypt(""), config.getScale());
            representation.put(StringDecoder.encrypt(""), config.getWidth());

            String summary2 = config.getSummary2();
            if (!TextUtils.isEmpty(summary2)) {
                representation.put(StringDecoder.encrypt(""), summary2);
            }
            representation.put(StringDecoder.encrypt(""), config.getBody3());
            representation.put(StringDecoder.encrypt(""), config.getToken());

            representation.put(StringDecoder.encrypt(""), config.getExtraTag());
            representation.put(StringDecoder.encrypt(""), config.getPosition());
            representation.put(StringDecoder.encrypt(""), config.getSourceName());
            representation.put(StringDecoder.encrypt(""), config.getSourceAlias());
            representation.put(StringDecoder.encrypt(""), config.isEnabled());

            if (!TextUtils.isEmpty(config.getDeviceName())) {
                representation.put(StringDecoder.encrypt(""), config.getDeviceName());
            }
            // The module type is tied to the position type: both are written only when the
            // position type is non-empty.
            if (!TextUtils.isEmpty(config.getPosType())) {
                representation.put(StringDecoder.encrypt(""), config.getModuleType());
                representation.put(StringDecoder.encrypt(""), config.getPosType());
            }
            if (!TextUtils.isEmpty(config.getTag())) {
                representation.put(StringDecoder.encrypt(""), config.getTag());
            }
            // Likewise, the page count is sent only together with a non-empty summary.
            if (!TextUtils.isEmpty(config.getSummary())) {
                representation.put(StringDecoder.encrypt(""), config.getPageCount());
                representation.put(StringDecoder.encrypt(""), config.getSummary());
            }
            // The floor price comes from AdConfigManager, not from config, and is added only when
            // auto mode is on and a price is set.
            boolean isAuto = AdConfigManager.getInstance().isAutoEnabled();
            representation.put(StringDecoder.encrypt(""), config.isReady());
            if (isAuto) {
                Double floorPrice = AdConfigManager.getFloorPrice();
                if (floorPrice != null) {
                    representation.put(StringDecoder.encrypt(""), floorPrice.doubleValue());
                }
            }
            representation.put(StringDecoder.encrypt(""), config.getEnabled2());
            if (!TextUtils.isEmpty(config.getAdPosNameDesc())) {
                representation.put(StringDecoder.encrypt(""), config.getAdPosNameDesc());
            }

            if (!TextUtils.isEmpty(config.getLabel())) {
                representation.put(StringDecoder.encrypt(""), config.getLabel());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failure report that adds the error's message and code to the common fields. error must be
     * non-null, since its getters are called without a check. A null param returns before any task
     * is scheduled.
     */
    public static void reportAdStatus(AdPositionConfig param, AdError3 error) {
        if (param == null) {
            return;
        }
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                appendAdFields(param, jsonObject);
                jsonObject.put(StringDecoder.encrypt(""), error.getMessage());
                jsonObject.put(StringDecoder.encrypt(""), error.getCode());
                jsonObject.put(StringDecoder.encrypt(""), param.getTtlMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getElapsedMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getSummary5());
                appendExtraInfo(jsonObject, param);
                getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Raw sending: a JSONException from buildPayload drops the event silently, whereas
     * dispatchEvent falls back to sending the unenriched props.
     */
    private void sendEvent(String eventName, JSONObject props) {
        try {
            JSONObject body = buildPayload(eventName, props);
            ReportManager.getInstance(AdConfigHolder.getApplication()).send(eventName, body);
        } catch (JSONException ignored) {
        }
    }

    public void enqueueRaw(String eventName, JSONObject props) {
        runOnWorker(() -> {
            sendEvent(eventName, props);
        });
    }

    /**
     * Fill report: the common fields plus ttl, elapsed and remaining time.
     */
    public static void reportAdFill(AdPositionConfig param) {
        if (param == null) {
            return;
        }
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                appendAdFields(param, jsonObject);
                jsonObject.put(StringDecoder.encrypt(""), param.getTtlMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getElapsedMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getRemainingTime());
                appendExtraInfo(jsonObject, param);
                getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The bean is serialised by fastjson with a SimplePropertyPreFilter for its own class, then
     * parsed again into an org.json JSONObject so it can take the normal event path; a parse
     * failure is printed and nothing is sent.
     */
    public static void reportSerializedBean(BaseAdResponse bean) {
        runOnWorker(() -> {
            String json = JSON.toJSONString(bean, new SimplePropertyPreFilter(bean.getClass()), new SerializerFeature[0]);
            try {
                JSONObject jsonObject = new JSONObject(json);
                getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * The impression, start, loss and close reports build the same body from appendAdFields and
     * the extra params and differ only in event name; appendAdFields catches its own
     * JSONException, so no try is needed here.
     */
    public static void reportAdImpression(AdPositionConfig param) {
        if (param == null) {
            return;
        }
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            appendAdFields(param, jsonObject);
            appendExtraInfo(jsonObject, param);
            getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
        });
    }

    public static void reportAdResult(AdPositionConfig param, boolean success, int code) {
        if (param == null) {
            return;
        }
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                // success selects one of two status texts, and code is stored as a string, not a
                // number, e.g. 500 becomes "500".
                jsonObject.put(StringDecoder.encrypt(""), success ? StringDecoder.encrypt("") : StringDecoder.encrypt(""));
                jsonObject.put(StringDecoder.encrypt(""), String.valueOf(code));
                jsonObject.put(StringDecoder.encrypt(""), param.getOwner());
                jsonObject.put(StringDecoder.encrypt(""), param.getSummary4());
                jsonObject.put(StringDecoder.encrypt(""), param.getShowRate());
                // Prefers the source alias, then the source name. The empty string keeps the key
                // present when both are empty, because Android's JSONObject.put removes a key
                // whose value is null.
                if (!TextUtils.isEmpty(param.getSourceAlias())) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getSourceAlias());
                } else if (!TextUtils.isEmpty(param.getSourceName())) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getSourceName());
                } else {
                    jsonObject.put(StringDecoder.encrypt(""), "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            appendExtraInfo(jsonObject, param);
            getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
        });
    }

    /**
     * Exposure report: the enabled, cached and timing fields, the interaction type, and the eCPM
     * limit only when it is non-null.
     */
    public static void reportAdExposure(AdPositionConfig param) {
        if (param == null) {
            return;
        }
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                appendAdFields(param, jsonObject);
                jsonObject.put(StringDecoder.encrypt(""), param.getEnabled());
                jsonObject.put(StringDecoder.encrypt(""), param.getCached());
                jsonObject.put(StringDecoder.encrypt(""), param.getTtlMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getElapsedMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getInteractionType());
                if (param.getEcpmLimit() != null) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getEcpmLimit());
                }
                appendExtraInfo(jsonObject, param);
                getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public static void reportAdStart(AdPositionConfig param) {
        if (param == null) {
            return;
        }
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            appendAdFields(param, jsonObject);
            appendExtraInfo(jsonObject, param);
            getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
        });
    }

    public static void reportAdLoss(AdPositionConfig param) {
        if (param == null) {
            return;
        }
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            appendAdFields(param, jsonObject);
            appendExtraInfo(jsonObject, param);
            getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
        });
    }

    public static void reportAdClose(AdPositionConfig param) {
        if (param == null) {
            return;
        }
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            appendAdFields(param, jsonObject);
            appendExtraInfo(jsonObject, param);
            getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
        });
    }

    /**
     * Error report: the same fields as reportAdComplete, plus the bid info when it is non-null.
     */
    public static void reportAdError(AdPositionConfig param) {
        if (param == null) {
            return;
        }
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                appendAdFields(param, jsonObject);
                jsonObject.put(StringDecoder.encrypt(""), param.getEnabled());
                jsonObject.put(StringDecoder.encrypt(""), param.getCached());
                jsonObject.put(StringDecoder.encrypt(""), param.getTtlMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getElapsedMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getSummary5());
                if (param.getBidInfo() != null) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getBidInfo());
                }
                appendExtraInfo(jsonObject, param);
                getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Reward report: adds the close type after the shared enabled, cached and timing fields.
     */
    public static void reportAdReward(AdPositionConfig param) {
        if (param == null) {
            return;
        }
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                appendAdFields(param, jsonObject);
                jsonObject.put(StringDecoder.encrypt(""), param.getEnabled());
                jsonObject.put(StringDecoder.encrypt(""), param.getCached());
                jsonObject.put(StringDecoder.encrypt(""), param.getTtlMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getElapsedMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getCloseType());
                appendExtraInfo(jsonObject, param);
                getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Completion report: the common fields, enabled and cached state, timings and the fifth
     * summary.
     */
    public static void reportAdComplete(AdPositionConfig param) {
        if (param == null) {
            return;
        }
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                appendAdFields(param, jsonObject);
                jsonObject.put(StringDecoder.encrypt(""), param.getEnabled());
                jsonObject.put(StringDecoder.encrypt(""), param.getCached());
                jsonObject.put(StringDecoder.encrypt(""), param.getTtlMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getElapsedMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getSummary5());
                appendExtraInfo(jsonObject, param);
                getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Unlike most reports, the null check runs inside the task, so from the main thread a task is
     * still submitted for a null param and then does nothing.
     */
    public static void reportAdInteraction(AdPositionConfig param) {
        runOnWorker(() -> {
            if (param == null) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                appendAdFields(param, jsonObject);
                jsonObject.put(StringDecoder.encrypt(""), param.getEnabled());
                jsonObject.put(StringDecoder.encrypt(""), param.getCached());
                jsonObject.put(StringDecoder.encrypt(""), param.getTtlMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getElapsedMillis());
                if (param.getAdInfo() != null) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getAdInfo());
                }
                jsonObject.put(StringDecoder.encrypt(""), param.getInteractionCount());
                jsonObject.put(StringDecoder.encrypt(""), param.getInteractionDuration());
                if (param.getEcpmLimit() != null) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getEcpmLimit());
                }
                appendExtraInfo(jsonObject, param);
                getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Same fields as reportAdInteraction except the eCPM limit.
     */
    public static void reportAdInteractionStats(AdPositionConfig param) {
        if (param == null) {
            return;
        }
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                appendAdFields(param, jsonObject);
                jsonObject.put(StringDecoder.encrypt(""), param.getEnabled());
                jsonObject.put(StringDecoder.encrypt(""), param.getCached());
                jsonObject.put(StringDecoder.encrypt(""), param.getTtlMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getElapsedMillis());
                if (param.getAdInfo() != null) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getAdInfo());
                }
                jsonObject.put(StringDecoder.encrypt(""), param.getInteractionCount());
                jsonObject.put(StringDecoder.encrypt(""), param.getInteractionDuration());
                appendExtraInfo(jsonObject, param);
                getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Detailed report built on appendBasicInfo rather than appendAdFields. It adds position,
     * timing, format and template fields and the non-empty lists. param has no null check.
     */
    public static void reportAdDetailed(AdPositionConfig param) {
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                appendBasicInfo(param, jsonObject);
                jsonObject.put(StringDecoder.encrypt(""), param.getRegion());
                jsonObject.put(StringDecoder.encrypt(""), param.getSummary3());
                jsonObject.put(StringDecoder.encrypt(""), param.getPositionType());
                jsonObject.put(StringDecoder.encrypt(""), param.getPosName());
                jsonObject.put(StringDecoder.encrypt(""), param.getPosName());
                jsonObject.put(StringDecoder.encrypt(""), param.getNote());

                jsonObject.put(StringDecoder.encrypt(""), param.getTtlMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getElapsedMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getRemainingTime());
                jsonObject.put(StringDecoder.encrypt(""), param.getSourceName());

                jsonObject.put(StringDecoder.encrypt(""), param.getFormat());
                jsonObject.put(StringDecoder.encrypt(""), param.getTemplateId());
                appendExtraLists(jsonObject, param);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Outside the try, so the extra params are merged and the event is sent even after a
            // failed put, carrying the fields added before it.
            appendExtraInfo(jsonObject, param);
            getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
        });
    }

    /**
     * Source-level counterpart of reportAdDetailed: the same basic info and lists, with pos key,
     * path, encoding and description in place of format and template.
     */
    public static void reportAdSourceDetail(AdPositionConfig param) {
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                appendBasicInfo(param, jsonObject);
                jsonObject.put(StringDecoder.encrypt(""), param.getPosKey());
                jsonObject.put(StringDecoder.encrypt(""), param.getRegion());
                jsonObject.put(StringDecoder.encrypt(""), param.getSummary3());
                jsonObject.put(StringDecoder.encrypt(""), param.getPath());
                jsonObject.put(StringDecoder.encrypt(""), param.getEncoding());
                jsonObject.put(StringDecoder.encrypt(""), param.getDescription());
                jsonObject.put(StringDecoder.encrypt(""), param.getPositionType());
                jsonObject.put(StringDecoder.encrypt(""), param.getPosName());
                jsonObject.put(StringDecoder.encrypt(""), param.getTtlMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getElapsedMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getRemainingTime());
                jsonObject.put(StringDecoder.encrypt(""), param.getSourceName());
                appendExtraLists(jsonObject, param);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            appendExtraInfo(jsonObject, param);
            getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
        });
    }

    /**
     * Raw event made of four caller-given strings; a null argument leaves its key out, since
     * Android's JSONObject.put removes a key whose value is null.
     */
    public static void reportCustomEvent(String key, String token, String value,String otherkey) {
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.encrypt(""),key);
                jsonObject.put(StringDecoder.encrypt(""),token);
                jsonObject.put(StringDecoder.encrypt(""),value);
                jsonObject.put(StringDecoder.encrypt(""),otherkey);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Uses enqueueRaw, so the event gets the common payload but never reaches
            // AdServiceHolder.
            AdStatReporter.getInstance().enqueueRaw(StringDecoder.encrypt(""), jsonObject);
        });
    }

    /**
     * Two-string variant of reportCustomEvent on the same raw path.
     */
    public static void reportSimpleEvent(String token, String value) {
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.encrypt(""),token);
                jsonObject.put(StringDecoder.encrypt(""),value);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AdStatReporter.getInstance().enqueueRaw(StringDecoder.encrypt(""), jsonObject);
        });
    }


    /**
     * Timing report: basic info and bid extras including the bid result, then position state, the
     * three caller-given durations, scores and weights, lists, the session id and the extra
     * params. config has no null check.
     */
    public static void reportAdTiming(AdPositionConfig config, long wallpaper, long landscape, long singleImage) {
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                appendBasicInfo(config, jsonObject);
                appendAdExtras(jsonObject, config, true);
                jsonObject.put(StringDecoder.encrypt(""), config.getOwner());
                jsonObject.put(StringDecoder.encrypt(""), config.getSummary4());
                jsonObject.put(StringDecoder.encrypt(""), config.getRegion());
                jsonObject.put(StringDecoder.encrypt(""), config.getSummary3());
                jsonObject.put(StringDecoder.encrypt(""), config.getPath());
                jsonObject.put(StringDecoder.encrypt(""), config.getEncoding());
                jsonObject.put(StringDecoder.encrypt(""), config.getDescription());

                jsonObject.put(StringDecoder.encrypt(""), config.getPosKey());

                int paste = config.getSequence2();
                jsonObject.put(StringDecoder.encrypt(""), paste);

                // A zero sequence writes 0 in place of show rate and scale, e.g. sequence 0 with
                // show rate 3 still reports 0.
                if (paste == 0) {
                    jsonObject.put(StringDecoder.encrypt(""), 0);
                    jsonObject.put(StringDecoder.encrypt(""), 0);
                } else {
                    jsonObject.put(StringDecoder.encrypt(""), config.getShowRate());
                    jsonObject.put(StringDecoder.encrypt(""), config.getScale());
                }

                jsonObject.put(StringDecoder.encrypt(""), config.getEnabled());

                jsonObject.put(StringDecoder.encrypt(""), config.getCached());
                jsonObject.put(StringDecoder.encrypt(""), config.getExtraTag());

                jsonObject.put(StringDecoder.encrypt(""), config.getPosition());
                jsonObject.put(StringDecoder.encrypt(""), config.getBitrate());

                jsonObject.put(StringDecoder.encrypt(""), wallpaper);
                jsonObject.put(StringDecoder.encrypt(""), landscape);
                jsonObject.put(StringDecoder.encrypt(""), singleImage);
                jsonObject.put(StringDecoder.encrypt(""), config.getSourceName());
                jsonObject.put(StringDecoder.encrypt(""), config.getVisible());
                jsonObject.put(StringDecoder.encrypt(""), config.getRemainingMillis2());
                jsonObject.put(StringDecoder.encrypt(""), config.getDurationMillis2());
                // -1.0 marks an unset score, and the same holds for weight2 below; durationMillis
                // is sent only when it is positive.
                if (config.getScore() != -1.0) {
                    jsonObject.put(StringDecoder.encrypt(""), config.getScore());
                }
                jsonObject.put(StringDecoder.encrypt(""), config.getAlias2());

                jsonObject.put(StringDecoder.encrypt(""), config.getElapsedMillis3());
                jsonObject.put(StringDecoder.encrypt(""), config.getStageTime());
                if (config.getWeight2() != -1.0) {
                    jsonObject.put(StringDecoder.encrypt(""), config.getWeight2());
                }
                jsonObject.put(StringDecoder.encrypt(""), config.getElapsedMillis2());
                if (config.getDurationMillis() > 0) {
                    jsonObject.put(StringDecoder.encrypt(""), config.getDurationMillis());
                }
                jsonObject.put(StringDecoder.encrypt(""), config.getLevel());
                if (!TextUtils.isEmpty(config.getLinks())) {
                    jsonObject.put(StringDecoder.encrypt(""), config.getLinks());
                }
                if (config.getContent() != null && config.getContent().size() > 0) {
                    jsonObject.put(StringDecoder.encrypt(""), config.getContent());
                }
                if (config.getTags() != null && config.getTags().size() > 0) {
                    jsonObject.put(StringDecoder.encrypt(""), config.getTags());
                }
                if (!TextUtils.isEmpty(config.getRemark())) {
                    jsonObject.put(StringDecoder.encrypt(""), config.getRemark());
                }
                jsonObject.put(StringDecoder.encrypt(""), config.getAppVersion());
                jsonObject.put(StringDecoder.encrypt(""), config.getEnabled2());
                if (!TextUtils.isEmpty(config.getAdPosNameDesc())) {
                    jsonObject.put(StringDecoder.encrypt(""), config.getAdPosNameDesc());
                }
                if (!TextUtils.isEmpty(config.getLabel())) {
                    jsonObject.put(StringDecoder.encrypt(""), config.getLabel());
                }
                if (config.getPriority3() != null) {
                    jsonObject.put(StringDecoder.encrypt(""), config.getPriority3());
                }
                if (config.getWeight() != null) {
                    jsonObject.put(StringDecoder.encrypt(""), config.getWeight());
                }

                jsonObject.put(StringDecoder.encrypt(""), config.getCategory2());
                if (config.getPriority3() != null) {
                    jsonObject.put(StringDecoder.encrypt(""), config.getPriority3());
                }
                // Session id from AppSdkManager, the same value that getSessionId returns.
                jsonObject.put(StringDecoder.encrypt(""), AppSdkManager.getSessionId());
                appendExtraLists(jsonObject, config);
                appendExtraInfo(jsonObject, config);
                getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Reports a caller-given code together with the common fields and timings; as in
     * reportAdInteraction, the null check sits inside the task.
     */
    public static void reportAdCode(AdPositionConfig param, int code) {
        runOnWorker(() -> {
            if (param == null) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                appendAdFields(param, jsonObject);
                jsonObject.put(StringDecoder.encrypt(""), param.getTtlMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getElapsedMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getRemainingTime());
                jsonObject.put(StringDecoder.encrypt(""), code);
                appendExtraInfo(jsonObject, param);
                getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Delegates to AppSdkManager, the same source used for the session fields in the timing and
     * response reports.
     */
    public static String getSessionId() {
        return AppSdkManager.getSessionId();
    }


    /**
     * Status report without a reason; reportAdWithReason then leaves the reason field out.
     */
    public static void reportAdWithStatus(AdPositionConfig bean, int state) {
        reportAdWithReason(bean, state, null);
    }

    public static void reportAdWithReason(AdPositionConfig bean, int state, String reason) {

        // A null bean is logged as an error on the caller's thread, before any task is scheduled.
        if (bean == null) {
            AppLogger.error(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
            return;
        }
        runOnWorker(() -> {
            AppLogger.debug(StringDecoder.encrypt(""),
                    StringDecoder.encrypt("") + bean.getSummary4() + StringDecoder.encrypt(""));
            JSONObject root = new JSONObject();
            try {
                appendAdFields(bean, root);
                root.put(StringDecoder.encrypt(""), bean.getTtlMillis());
                root.put(StringDecoder.encrypt(""), bean.getElapsedMillis());
                root.put(StringDecoder.encrypt(""), bean.getRemainingTime());
                // state is stored as a string, e.g. 3 becomes "3".
                root.put(StringDecoder.encrypt(""), String.valueOf(state));
                if (!TextUtils.isEmpty(reason)) {
                    root.put(StringDecoder.encrypt(""), reason);
                }
                appendExtraInfo(root, bean);
                getInstance().enqueueEvent(StringDecoder.encrypt(""), root);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Load report without extra text; reportAdLoadWithExtra leaves that field out when it is null.
     */
    public static void reportAdLoad(AdPositionConfig param, String source, int code, String msg) {
        reportAdLoadWithExtra(param, source, code, msg, null);
    }

    /**
     * Load report: the code always; message, source, request id and extra only when non-empty;
     * eCPM only when it is not -1.0; plus request counters, timings, load mode and load source.
     */
    public static void reportAdLoadWithExtra(AdPositionConfig param, String source, int code, String msg, String extra) {
        if (param == null) {
            return;
        }
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                appendAdFields(param, jsonObject);
                jsonObject.put(StringDecoder.encrypt(""), code);
                if (!TextUtils.isEmpty(msg)) {
                    jsonObject.put(StringDecoder.encrypt(""), msg);
                }
                if (!TextUtils.isEmpty(source)) {
                    jsonObject.put(StringDecoder.encrypt(""), source);
                }
                if (!TextUtils.isEmpty(param.getRequestId())) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getRequestId());
                }
                jsonObject.put(StringDecoder.encrypt(""), param.getRequestCount());
                jsonObject.put(StringDecoder.encrypt(""), param.getRequestTime());
                jsonObject.put(StringDecoder.encrypt(""), param.getTtlMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getElapsedMillis());
                if (param.getAdInfo() != null) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getAdInfo());
                }
                if (param.getEcpm() != -1.0) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getEcpm());
                }
                if (!TextUtils.isEmpty(extra)) {
                    jsonObject.put(StringDecoder.encrypt(""), extra);
                }
                jsonObject.put(StringDecoder.encrypt(""), param.getLoadMode());
                jsonObject.put(StringDecoder.encrypt(""), param.getLoadSource());
                appendExtraInfo(jsonObject, param);
                getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The largest report. It adds request, response, cache, bid and floor data, optional PoolStats
     * fields, network type, SIM operator, session id and retry count to the common fields. stats
     * may be null. param is null-checked inside the task.
     */
    public static void reportAdResponse(AdPositionConfig param, PoolStats stats, int code, String msg) {
        runOnWorker(() -> {
            if (param == null) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                appendAdFields(param, jsonObject);
                jsonObject.put(StringDecoder.encrypt(""), code);
                jsonObject.put(StringDecoder.encrypt(""), msg);
                if (!TextUtils.isEmpty(param.getRequestId())) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getRequestId());
                }
                jsonObject.put(StringDecoder.encrypt(""), param.getRequestCount());
                jsonObject.put(StringDecoder.encrypt(""), param.getRequestTime());
                jsonObject.put(StringDecoder.encrypt(""), param.getTtlMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getElapsedMillis());
                if (param.getAdInfo() != null) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getAdInfo());
                }
                jsonObject.put(StringDecoder.encrypt(""), param.getResponseTime());
                if (param.getEcpm() != -1.0) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getEcpm());
                }
                long cacheTime = param.getCacheTime();
                // Cache time is sent only when it is positive, so 0 or a negative value means
                // none.
                if (cacheTime > 0L) {
                    jsonObject.put(StringDecoder.encrypt(""), cacheTime);
                }
                jsonObject.put(StringDecoder.encrypt(""), param.isUsePresetCache());
                if (!TextUtils.isEmpty(param.getSubject())) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getSubject());
                }
                if (stats != null) {
                    if (!TextUtils.isEmpty(stats.getDeviceId())) {
                        jsonObject.put(StringDecoder.encrypt(""), stats.getDeviceId());
                    }
                    if (stats.getConfigSnapshot() != null) {
                        jsonObject.put(StringDecoder.encrypt(""), stats.getConfigSnapshot());
                    }
                }
                jsonObject.put(StringDecoder.encrypt(""), param.getLoadMode());
                jsonObject.put(StringDecoder.encrypt(""), param.getLoadSource());
                if (param.getBidInfo() != null) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getBidInfo());
                }
                if (param.getFloorInfo() != null) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getFloorInfo());
                }
                jsonObject.put(StringDecoder.encrypt(""), DeviceInfo.getNetworkType(AdConfigHolder.getApplication()));
                jsonObject.put(StringDecoder.encrypt(""), DeviceInfo.getSimOperator(AdConfigHolder.getApplication()));
                jsonObject.put(StringDecoder.encrypt(""), AppSdkManager.getSessionId());
                if (param.getWeight() != null) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getWeight());
                }
                jsonObject.put(StringDecoder.encrypt(""), param.getRetryCount());
                appendExtraInfo(jsonObject, param);
                appendAdExtras(jsonObject, param, true);
                // The bid floor is added only for one specific owner value and only when it is
                // positive.
                if (StringDecoder.encrypt("").equals(param.getOwner()) && param.getBidFloor() > 0.0) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getBidFloor());
                }
                // Successful responses and failures go to different events
                if (code == 200) {
                    getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
                } else {
                    getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * If the payload cannot be built, the raw props are sent instead, so that exception does not
     * stop the send. After sending, a task is posted through AsyncHandler.postToMainThread for
     * every event, and only two event names are handed to AdServiceHolder, together with the
     * payload that was sent.
     */
    private void dispatchEvent(JSONObject props, String evt) {
        JSONObject enriched;
        try {
            enriched = buildPayload(evt, props);
        } catch (JSONException e) {
            enriched = props;
        }
        ReportManager.getInstance(AdConfigHolder.getApplication()).send(evt, enriched);

        final String finalEvt = evt;
        final JSONObject finalProps = enriched;
        AsyncHandler.postToMainThread(() -> {
            if (evt.equals(StringDecoder.encrypt("")) || evt.equals(StringDecoder.encrypt(""))) {
                AdServiceHolder.getInstance().handleEvent(AdConfigHolder.getApplication(), finalEvt, finalProps);
            }
        });
    }

    /**
     * Assembles the sent object: a copy of baseParams, then the device id, city and a
     * java.sql.Timestamp string of the current time, then props combined through
     * ReportHelper.mergeKeys, then three more fields. In debug config it also logs the event,
     * formatted by JsonUtils.
     */
    private JSONObject buildPayload(String eventName, JSONObject props) throws JSONException {
        JSONObject payload = new JSONObject(baseParams);
        String identifier = AppSdkManager.getDeviceId(AdConfigHolder.getApplication());
        payload.put(StringDecoder.encrypt(""), identifier);
        UserInfo userInfo = ServiceLocator.getInstance(UserApi.class).getUserInfo();
        // City is null when there is no user info, and Android's JSONObject.put then leaves that
        // key out.
        String city = userInfo != null ? userInfo.getCurrentCity() : null;
        payload.put(StringDecoder.encrypt(""), city);
        payload.put(StringDecoder.encrypt(""),
                new Timestamp(System.currentTimeMillis()).toString());
        ReportHelper.mergeKeys(props, payload);
        // identifier must be non-null here, because equals is called on it.
        payload.put(StringDecoder.encrypt(""), identifier.equals(StringDecoder.encrypt("")));
        payload.put(StringDecoder.encrypt(""), identifier);
        payload.put(StringDecoder.encrypt(""), true);
        if (AdConfigHolder.isDebugConfig()) {
            JSONObject debugLog = new JSONObject();
            // Events whose name has the checked prefix log only their own props; all others log
            // the full payload.
            if (eventName.startsWith(StringDecoder.encrypt(""))) {
                debugLog.put(eventName, props);
            } else {
                debugLog.put(eventName, payload);
            }
            AppLogger.debug(TAG, JsonUtils.formatJson(debugLog.toString()));
        }
        return payload;
    }

    /**
     * Gathers device and app facts once: OS version, manufacturer, brand, model, package version,
     * screen size, product id and fixed values. Several values are stored under two keys. The map
     * is returned unmodifiable, so later code can only read it.
     */
    private Map<String, Object> buildBaseParams() {
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        params.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        String osVersionKey = StringDecoder.encrypt("");
        String osVersion = Build.VERSION.RELEASE;
        // A null OS release is replaced by a fixed fallback text.
        params.put(osVersionKey, osVersion == null ? StringDecoder.encrypt("") : osVersion);
        params.put(StringDecoder.encrypt(""), osVersion == null ? StringDecoder.encrypt("") : osVersion);
        params.put(StringDecoder.encrypt(""), ReportHelper.getManufacturerTag());
        params.put(StringDecoder.encrypt(""), ReportHelper.getManufacturerTag());
        params.put(StringDecoder.encrypt(""), Build.BRAND);
        String model = Build.MODEL;
        // A null or empty model gets a fallback; otherwise it is trimmed.
        if (TextUtils.isEmpty(model)) {
            params.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
            params.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        } else {
            params.put(StringDecoder.encrypt(""), model.trim());
            params.put(StringDecoder.encrypt(""), model.trim());
        }
        // Any failure to read package info is ignored, and the version fields are then left out.
        try {
            PackageInfo packageInfo = AdConfigHolder.getApplication().getPackageManager()
                    .getPackageInfo(AdConfigHolder.getApplication().getPackageName(), 0);
            params.put(StringDecoder.encrypt(""), packageInfo.versionName);
            params.put(StringDecoder.encrypt(""), packageInfo.versionCode);
            params.put(StringDecoder.encrypt(""), packageInfo.versionName);
        } catch (Exception ignored) {
        }
        DisplayMetrics displayMetrics = AdConfigHolder.getApplication().getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        try {
            Display defaultDisplay = ((WindowManager) AdConfigHolder.getApplication()
                    .getSystemService(StringDecoder.encrypt(""))).getDefaultDisplay();
            int rotation = defaultDisplay.getRotation();
            // From API 17, the display's real size replaces the display-metrics size read above.
            if (Build.VERSION.SDK_INT >= 17) {
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                widthPixels = point.x;
                heightPixels = point.y;
            }
            // ReportHelper derives each of these four values from the rotation and both sizes.
            params.put(StringDecoder.encrypt(""), ReportHelper.pickUnlessZeroOrTwo(rotation, widthPixels, heightPixels));
            params.put(StringDecoder.encrypt(""), ReportHelper.pickIfZeroOrTwo(rotation, widthPixels, heightPixels));
            params.put(StringDecoder.encrypt(""), ReportHelper.pickUnlessZeroOrTwo(rotation, widthPixels, heightPixels));
            params.put(StringDecoder.encrypt(""), ReportHelper.pickIfZeroOrTwo(rotation, widthPixels, heightPixels));
        } catch (Exception e) {
            params.put(StringDecoder.encrypt(""), widthPixels);
            params.put(StringDecoder.encrypt(""), heightPixels);
            params.put(StringDecoder.encrypt(""), widthPixels);
            params.put(StringDecoder.encrypt(""), heightPixels);
        }
        params.put(StringDecoder.encrypt(""), GameBusinessSdk.getProductId());
        params.put(StringDecoder.encrypt(""), 31002);
        params.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        params.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        params.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        return Collections.unmodifiableMap(params);
    }

    /**
     * Common base for ad payloads: type, source, slot, mode, channel, flag, attempts, limit,
     * config and app keys, cache key, optional ids and state, and the user's IP and city when
     * available. It catches its own JSONException and keeps the fields written before a failure.
     */
    private static void appendBasicInfo(AdPositionConfig data, JSONObject obj) {
        try {
            obj.put(StringDecoder.encrypt(""), data.getAdType());
            obj.put(StringDecoder.encrypt(""), data.getSourceKey());
            obj.put(StringDecoder.encrypt(""), data.getAdSlotId());
            String subType = data.getAdSubType();
            // Without a sub type, the source key and ad mode fill the sub-type pair; with one, the
            // sub type and its alternate fill it.
            if (TextUtils.isEmpty(subType)) {
                obj.put(StringDecoder.encrypt(""), data.getSourceKey());
                obj.put(StringDecoder.encrypt(""), data.getAdMode());
            } else {
                obj.put(StringDecoder.encrypt(""), subType);
                obj.put(StringDecoder.encrypt(""), data.getSubTypeAlt());
            }

            obj.put(StringDecoder.encrypt(""), data.getAdMode());
            obj.put(StringDecoder.encrypt(""), data.getAdChannel());
            obj.put(StringDecoder.encrypt(""), data.getAdFlag());
            obj.put(StringDecoder.encrypt(""), data.getAttempts());
            obj.put(StringDecoder.encrypt(""), data.getLimit());
            obj.put(StringDecoder.encrypt(""), AdConfigManager.getInstance().getConfigKey());
            obj.put(StringDecoder.encrypt(""), AdConfigHolder.getConfig().getAppKey());
            obj.put(StringDecoder.encrypt(""), data.getCacheKey());
            if (!TextUtils.isEmpty(data.getLegacyId())) {
                obj.put(StringDecoder.encrypt(""), data.getLegacyId());
            }
            if (!TextUtils.isEmpty(data.getVersion3())) {
                obj.put(StringDecoder.encrypt(""), data.getVersion3());
            }
            obj.put(StringDecoder.encrypt(""), data.isUsePresetCache());
            obj.put(StringDecoder.encrypt(""), data.getVisible());
            if (!TextUtils.isEmpty(data.getSubject())) {
                obj.put(StringDecoder.encrypt(""), data.getSubject());
            }

            // IP and city are added only when a UserApi service is registered and it returns user
            // info.
            UserApi key = ServiceLocator.getInstance(UserApi.class);
            if (key != null) {
                UserInfo userInfo = key.getUserInfo();
                if (userInfo != null) {
                    String ip = userInfo.getCurrentIp();
                    String city = userInfo.getCurrentCity();
                    obj.put(StringDecoder.encrypt(""), ip);
                    obj.put(StringDecoder.encrypt(""), city);
                }
            }
            obj.put(StringDecoder.encrypt(""), data.getPredictPos2());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs reportAdWithCodeWork through AsyncHandler.executeTask and times both the scheduling and
     * the work, printing a duration only when it exceeds a fixed threshold.
     */
    public static void reportAdWithCode(AdPositionConfig data, int code, String msg) {
        long startTime = System.currentTimeMillis();
        AsyncHandler.executeTask(() -> {
            long operationStartTime = System.currentTimeMillis();
            reportAdWithCodeWork(data, code, msg);
            long operationDuration = System.currentTimeMillis() - operationStartTime;
            if (operationDuration > 1755145083243L) {
                System.out.println(operationDuration + "");
            }
        });
        long totalDuration = System.currentTimeMillis() - startTime;
        if (totalDuration > 1755145083242L) {
            System.out.println(totalDuration + "");
        }
    }

    /** The fetch of the product-to-position mapping: its result code, start and end time. */
    public static void reportPositionFetch(AdPositionConfig param) {
        // param has no null check; the event is sent even if a put fails, because the send sits
        // outside the try.
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.encrypt(""), param.getResultCode());
                jsonObject.put(StringDecoder.encrypt(""), param.getStartTime());
                jsonObject.put(StringDecoder.encrypt(""), param.getEndTime());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
        });
    }

    public static void reportAdCodePublic(AdPositionConfig param) {

    }



    /**
     * Code report with filtering. A disabled report is only logged as a preview in debug config.
     * For two specific position keys, unless the extra tag has a given value, the code and message
     * must pass matchesErrorMessage, or the event is only logged in debug. Otherwise the event
     * carries the common fields, timings, weight, error detail, bid extras without the bid result,
     * and the extra params. getPosKey must be non-null.
     */
    public static void reportAdWithCodeWork(AdPositionConfig param, int code, String msg) {
        if (param == null) return;
        runOnWorker(() -> {
            // Nothing is sent when reporting is disabled; the debug log only shows what would have
            // been sent.
            if (!param.isReportEnabled()) {
                if (AdConfigHolder.isDebugConfig()) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        appendAdFields(param, jsonObject);
                        jsonObject.put(StringDecoder.encrypt(""), code);
                        jsonObject.put(StringDecoder.encrypt(""), msg);
                        jsonObject.put(StringDecoder.encrypt(""), param.getTtlMillis());
                        jsonObject.put(StringDecoder.encrypt(""), param.getElapsedMillis());
                        jsonObject.put(StringDecoder.encrypt(""), param.getRemainingTime());
                        // Start and end times are written only when positive, so 0 stands for
                        // unset.
                        if (param.getStartTime() > 0L) {
                            jsonObject.put(StringDecoder.encrypt(""), param.getStartTime());
                        }
                        if (param.getEndTime() > 0L) {
                            jsonObject.put(StringDecoder.encrypt(""), param.getEndTime());
                        }
                        JSONObject debugLog = new JSONObject();
                        debugLog.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
                        debugLog.put(StringDecoder.encrypt(""), jsonObject);
                        AppLogger.debug(TAG, JsonUtils.formatJson(debugLog.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            if (param.getPosKey().equals(StringDecoder.encrypt("")) || param.getPosKey().equals(StringDecoder.encrypt(""))) {
                // With the exempt extra tag the filter is skipped: a warning is logged and the
                // event is reported whatever the code.
                if (!StringDecoder.encrypt("").equals(param.getExtraTag())) {
                    // Only configured error codes and messages are reported here
                    if (!matchesErrorMessage(code, msg)) {
                        if (AdConfigHolder.isDebugConfig()) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                appendAdFields(param, jsonObject);
                                jsonObject.put(StringDecoder.encrypt(""), code);
                                jsonObject.put(StringDecoder.encrypt(""), msg);
                                jsonObject.put(StringDecoder.encrypt(""), param.getTtlMillis());
                                jsonObject.put(StringDecoder.encrypt(""), param.getElapsedMillis());
                                jsonObject.put(StringDecoder.encrypt(""), param.getRemainingTime());
                                if (param.getStartTime() > 0L) {
                                    jsonObject.put(StringDecoder.encrypt(""), param.getStartTime());
                                }
                                if (param.getEndTime() > 0L) {
                                    jsonObject.put(StringDecoder.encrypt(""), param.getEndTime());
                                }
                                JSONObject debugLog = new JSONObject();
                                debugLog.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
                                debugLog.put(StringDecoder.encrypt(""), jsonObject);
                                AppLogger.debug(TAG, JsonUtils.formatJson(debugLog.toString()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        return;
                    }
                } else {
                    AppLogger.warn(TAG, StringDecoder.encrypt(""));
                }
            }
            JSONObject jsonObject = new JSONObject();
            try {
                appendAdFields(param, jsonObject);
                jsonObject.put(StringDecoder.encrypt(""), code);
                jsonObject.put(StringDecoder.encrypt(""), msg);
                jsonObject.put(StringDecoder.encrypt(""), param.getTtlMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getElapsedMillis());
                jsonObject.put(StringDecoder.encrypt(""), param.getRemainingTime());
                if (param.getStartTime() > 0L) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getStartTime());
                }
                if (param.getEndTime() > 0L) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getEndTime());
                }
                if (param.getWeight() != null) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getWeight());
                }
                if (!TextUtils.isEmpty(param.getErrorDetail())) {
                    jsonObject.put(StringDecoder.encrypt(""), param.getErrorDetail());
                }
                // false leaves out the bid result that the response and timing reports include.
                appendAdExtras(jsonObject, param, false);
                appendExtraInfo(jsonObject, param);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Sent even if a put failed, carrying the fields added before the failure.
            getInstance().enqueueEvent(StringDecoder.encrypt(""), jsonObject);
        });
    }


    /**
     * An unknown code returns false, and an empty entry matches any message. An entry without the
     * separator must equal msg exactly; otherwise msg must equal one of the separator-split parts.
     * For example, an entry of two texts joined by the separator accepts either text and rejects
     * anything else, including null. The timing lines print only above a fixed threshold.
     */
    private static boolean matchesErrorMessage(int code, String msg) {
        long startTime = System.currentTimeMillis();
        if (errorMessages.containsKey(code)) {
            String values = errorMessages.get(code);
            if (TextUtils.isEmpty(values)) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145083242L) System.out.println(duration + "");
                return true;
            }
            if (values != null) {
                if (!values.contains(StringDecoder.encrypt(""))) {
                    boolean result = values.equals(msg);
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1755145083242L) System.out.println(duration + "");
                    return result;
                }
                // String.split takes a regular expression, so the separator text is read as a
                // pattern.
                String[] parts = values.split(StringDecoder.encrypt(""));
                for (String part : parts) {
                    if (part.equals(msg)) {
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1755145083242L) System.out.println(duration + "");
                        return true;
                    }
                }
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083242L) System.out.println(duration + "");
        return false;
    }


    /**
     * Position event from PoolStats, sent on the raw path: position fields, strategy type, depth,
     * page, priority, first-load delay, retry category, and the status code converted to text.
     */
    public static void reportPositionEvent(PoolStats pivot) {
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                appendPositionFields(pivot, jsonObject);
                jsonObject.put(StringDecoder.encrypt(""), pivot.getAutoStrategyType());
                jsonObject.put(StringDecoder.encrypt(""), pivot.getDepth());
                jsonObject.put(StringDecoder.encrypt(""), pivot.getPageNumber());
                jsonObject.put(StringDecoder.encrypt(""), pivot.getPriority());
                long timestamp = pivot.getTimestamp();
                // A non-positive timestamp is left out.
                if (timestamp > 0) {
                    jsonObject.put(StringDecoder.encrypt(""), timestamp);
                }
                jsonObject.put(StringDecoder.encrypt(""), pivot.getFirstLoadDelay());

                jsonObject.put(StringDecoder.encrypt(""), pivot.getRetryCategory());
                int codeValue = pivot.getStatusCode();
                jsonObject.put(StringDecoder.encrypt(""), pivot.codeToString(codeValue));
                int retries = pivot.getRetries();
                // Zero or negative retries are reported as -1, e.g. 0 becomes -1 and 2 stays 2.
                jsonObject.put(StringDecoder.encrypt(""), retries <= 0 ? -1 : retries);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().enqueueRaw(StringDecoder.encrypt(""), jsonObject);
        });
    }

    /**
     * Pool status report on the raw path. Page index 2 skips the fill count and the failure
     * details; otherwise the failure details are added only for retry categories 2 and 4. The
     * category itself is always written last.
     */
    public static void reportPoolStatus(PoolStats stats) {
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                int statusType = stats.getRetryCategory();
                boolean skipDetails = stats.getPageIndex() == 2;
                appendPositionFields(stats, jsonObject);
                jsonObject.put(StringDecoder.encrypt(""), stats.getStatusText());
                if (!skipDetails) {
                    jsonObject.put(StringDecoder.encrypt(""), stats.getFillCount());
                }
                if (!skipDetails && (statusType == 2 || statusType == 4)) {
                    jsonObject.put(StringDecoder.encrypt(""), stats.codeToString(stats.getStatusCode()));
                    if (!TextUtils.isEmpty(stats.getVAdPosId())) {
                        jsonObject.put(StringDecoder.encrypt(""), stats.getVAdPosId());
                    }
                    jsonObject.put(StringDecoder.encrypt(""), stats.getFailCount());
                    if (!TextUtils.isEmpty(stats.getFailDetail())) {
                        jsonObject.put(StringDecoder.encrypt(""), stats.getFailDetail());
                    }
                    jsonObject.put(StringDecoder.encrypt(""), stats.getFailTime());
                }
                if (!TextUtils.isEmpty(stats.getExtraNote())) {
                    jsonObject.put(StringDecoder.encrypt(""), stats.getExtraNote());
                }
                jsonObject.put(StringDecoder.encrypt(""), statusType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().enqueueRaw(StringDecoder.encrypt(""), jsonObject);
        });
    }

    /**
     * Minimal raw event holding only the position id, device id and host.
     */
    public static void reportPoolBasic(PoolStats stats) {
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.encrypt(""), stats.getPositionId());
                jsonObject.put(StringDecoder.encrypt(""), stats.getDeviceId());
                jsonObject.put(StringDecoder.encrypt(""), stats.getHost());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().enqueueRaw(StringDecoder.encrypt(""), jsonObject);
        });
    }

    /**
     * Error-code event sent through logEvent; if a put fails, the exception is swallowed and
     * nothing is sent.
     */
    public static void reportErrorCode(int code, String msg) {
        runOnWorker(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.encrypt(""), code);
                jsonObject.put(StringDecoder.encrypt(""), msg);
                AdStatReporter.logEvent(StringDecoder.encrypt(""), jsonObject);
            } catch (JSONException ignored) {
            }
        });
    }

    /**
     * Bid id when non-empty; bid price when not negative, so 0 is included; bid type always;
     * winner price only together with a non-empty winner name; loss reason and template id when
     * non-empty; bid result only when includeH5 is true; format always.
     */
    private static void appendAdExtras(JSONObject target, AdPositionConfig source, boolean includeH5) throws JSONException {
        if (!TextUtils.isEmpty(source.getBidId())) {
            target.put(StringDecoder.encrypt(""), source.getBidId());
        }
        if (source.getBidPrice() >= 0.0) {
            target.put(StringDecoder.encrypt(""), source.getBidPrice());
        }
        target.put(StringDecoder.encrypt(""), source.getBidType());
        if (!TextUtils.isEmpty(source.getWinnerName())) {
            target.put(StringDecoder.encrypt(""), source.getWinnerName());
            target.put(StringDecoder.encrypt(""), source.getWinnerPrice());
        }
        if (!TextUtils.isEmpty(source.getLossReason())) {
            target.put(StringDecoder.encrypt(""), source.getLossReason());
        }
        if (!TextUtils.isEmpty(source.getTemplateId())) {
            target.put(StringDecoder.encrypt(""), source.getTemplateId());
        }
        if (includeH5) {
            target.put(StringDecoder.encrypt(""), source.getBidResult());
        }
        target.put(StringDecoder.encrypt(""), source.getFormat());
    }


    /**
     * Links, content and tags are added only when non-empty; empty collections are left out like
     * null ones.
     */
    private static void appendExtraLists(JSONObject target, AdPositionConfig config) throws JSONException {
        if (!TextUtils.isEmpty(config.getLinks())) {
            target.put(StringDecoder.encrypt(""), config.getLinks());
        }
        if (config.getContent() != null && config.getContent().size() > 0) {
            target.put(StringDecoder.encrypt(""), config.getContent());
        }
        if (config.getTags() != null && config.getTags().size() > 0) {
            target.put(StringDecoder.encrypt(""), config.getTags());
        }
    }

    /**
     * Copies limits from bean onto param. A non-empty strategy sets limit level 7; otherwise the
     * level is reset to 0. The ad id and platform lists are copied only when non-empty, so an
     * empty list in bean leaves param's earlier lists in place. bean must be non-null.
     */
    public static void applyPositionLimits(AdPositionConfig param, PositionConfigBean bean) {
        if (!TextUtils.isEmpty(bean.getLimitStg())) {
            AppLogger.warn(StringDecoder.encrypt(""),
                    StringDecoder.encrypt("") + bean.getLimitStg());
            param.setLimitStg(bean.getLimitStg());
            param.setLimitLevel(7);
        } else {
            param.setLimitLevel(0);
        }
        if (bean.getLimitAdId() != null && bean.getLimitAdId().size() > 0) {
            if (AdConfigHolder.isDebugConfig()) {
                AppLogger.warn(StringDecoder.encrypt(""),
                        StringDecoder.encrypt("") + JSON.toJSONString(bean.getLimitAdId()));
            }
            param.setLimitAdIds(bean.getLimitAdId());
        }
        if (bean.getLimitPlatform() != null && bean.getLimitPlatform().size() > 0) {
            if (AdConfigHolder.isDebugConfig()) {
                AppLogger.warn(StringDecoder.encrypt(""),
                        StringDecoder.encrypt("") + JSON.toJSONString(bean.getLimitPlatform()));
            }
            param.setLimitPlatforms(bean.getLimitPlatform());
        }
    }

    /**
     * Combines the config's extra params with the object through ReportHelper.mergeKeys; a null
     * map adds nothing.
     */
    private static void appendExtraInfo(JSONObject jsonObject,
                                        AdPositionConfig data) {
        if (data.getExtraParams() != null) {
            ReportHelper.mergeKeys(data.getExtraParams(), jsonObject);
        }
    }

    /**
     * On the main looper the task goes to TaskExecutor3; on any other thread, including one
     * without a looper, it runs at once. Calls from background threads are therefore synchronous,
     * and nested calls from inside a submitted task run inline unless that task is on the main
     * looper.
     */
    private static void runOnWorker(Runnable task) {
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            TaskExecutor3.submit(task);
        } else {
            task.run();
        }
    }

    /**
     * Returns the single instance held by InstanceHolder, created on first use.
     */
    public static AdStatReporter getInstance() {
        return InstanceHolder.get();
    }
}
