/*
 * Builds a server-to-server bid request from app, device and placement data, posts it as JSON and
 * hands the parsed reply to a callback. requestBid fills an S2SRequest, converts it through
 * fastjson into a JSONObject and sends it as a POST via JsonRequestBuilder to the URL from
 * DeviceParams.buildSignedToken. A successful body is parsed on TaskExecutor3, and the callback
 * then runs through AsyncHandler.postToMainThread; an error goes to onFail with its message. One
 * instance is created by a holder class. Each method also times itself and prints the elapsed
 * milliseconds only above a fixed constant, which changes no result.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request.Method;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.yao.guang.adsource.sigmobsource.bidding.entry.S2SRequest;
import com.yao.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class S2SBidClient extends BaseVolleyClient {

    /**
     * Private so the holder's instance is the only one; it binds to the application from
     * AdConfigHolder.
     */
    private S2SBidClient() {
        super(AdConfigHolder.getApplication());
    }

    /**
     * INSTANCE is created when this holder class is first initialised, on the first getInstance
     * call, and class initialisation runs once per class loader.
     */
    public static class InstanceHolder {
        private InstanceHolder() {
        }

        public static S2SBidClient getInstance() {
            long _f = System.currentTimeMillis();
            S2SBidClient _r = INSTANCE;
            long _ft = System.currentTimeMillis() - _f;
            if (_ft > 1755145090175l) {
                System.out.println(_ft + "");
            }
            return _r;
        }

        private static final S2SBidClient INSTANCE = new S2SBidClient();

    }

    /**
     * Delegates to the holder, so callers never reference it directly.
     */
    public static S2SBidClient getInstance() {
        long _f = System.currentTimeMillis();
        S2SBidClient _r = InstanceHolder.getInstance();
        long _ft = System.currentTimeMillis() - _f;
        if (_ft > 1755145090175l) {
            System.out.println(_ft + "");
        }
        return _r;
    }

    /**
     * Returns the app name from AppUtils, else the label from the application info; each step
     * swallows its exceptions, so the result is an empty string when both fail.
     */
    private String getAppLabel(Context context) {
        long _f = System.currentTimeMillis();
        String string = "";
        try {
            string = AppUtils.getAppName();
        } catch (Exception x) {
        }
        try {
            // Fall back to the label from the application info.
            if (TextUtils.isEmpty(string)) {
                string = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            }
        } catch (Exception x) {
        }
        long _ft = System.currentTimeMillis() - _f;
        if (_ft > 1755145090176l) {
            System.out.println(_ft + "");
        }
        return string;
    }


    /**
     * Marked for a worker thread: it gathers device data synchronously and returns before any
     * reply, which arrives only through responseCallback.
     */
    @WorkerThread
    public final void requestBid(String appId, String pid, String token, String sessionId, ResultCallback6<S2SResultResponse> responseCallback) {
        long _f = System.currentTimeMillis();
        final S2SRequest rtbRequest = new S2SRequest();

        // The request carries exactly one impression, for the given placement id.
        S2SRequest.Imp imp = new S2SRequest.Imp();
        imp.placementid = pid;
        imp.displaymanager = StringDecoder.decode("");
        imp.displaymanagerver = StringDecoder.decode("");
        imp.bidfloorcur = StringDecoder.decode("");

        List<S2SRequest.Imp> impList = new ArrayList<>();
        impList.add(imp);

        rtbRequest.imp = impList;

        S2SRequest.App app = new S2SRequest.App();
        app.id = appId;
        app.ver = AppUtils.getAppVersionName();
        app.bundle = AppUtils.getAppPackageName();
        app.orientation = 1;
        app.name = getAppLabel(context);

        rtbRequest.app = app;

        S2SRequest.Device device = new S2SRequest.Device();

        device.ua = DeviceInfo.getWebUserAgent();
        device.devicetype = 1;
        device.brand = Build.BRAND;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder.decode("");
        device.osv = Build.VERSION.RELEASE;
        // h uses the full screen height and w the app's screen width, while screenheight and
        // scrennwidth below both use full-screen values, so w and scrennwidth can differ.
        device.h = ScreenUtils.getScreenHeight();
        device.w = ScreenUtils.getAppScreenWidth();
        device.language = StringDecoder.decode("");

        // Map the SIM operator name to its MCC/MNC code.
        String simOperatorByMnc = PhoneUtils.getSimOperatorByMnc();
        // Each branch checks the hash first and confirms with equals, so a hash collision cannot
        // pick the wrong code; when no branch matches, mccmnc stays unset.
        int hashCode = simOperatorByMnc.hashCode();
        if (hashCode == 618596989 && simOperatorByMnc.equals(StringDecoder.decode(""))) {
            device.mccmnc = StringDecoder.decode("");
        } else if (hashCode == 618663094 && simOperatorByMnc.equals(StringDecoder.decode(""))) {
            device.mccmnc = StringDecoder.decode("");
        } else if (hashCode == 618558396 && simOperatorByMnc.equals(StringDecoder.decode(""))) {
            device.mccmnc = StringDecoder.decode("");
        }

        device.connectiontype = getConnectionType();

        device.imei = DeviceInfo.getImei(AdConfigHolder.getApplication());
        // Each identifier is sent both as read and as its MD5 digest.
        device.imeimd5 = Md5Helper.md5(device.imei);

        device.oaid = AdConfigHolder.getIdentity().getSixth();
        device.oaidmd5 = Md5Helper.md5(device.oaid);

        device.dpid = DeviceInfo.getDeviceId(AdConfigHolder.getApplication());
        device.dpidmd5 = Md5Helper.md5(device.dpid);

        device.screenheight = ScreenUtils.getScreenHeight();
        device.scrennwidth = ScreenUtils.getScreenWidth();
        rtbRequest.device = device;

        rtbRequest.sdkToken = token;
        rtbRequest.sessionId = sessionId;

        // The returned string is the request URL passed to setUrl below.
        String signedToken = DeviceParams.buildSignedToken(
                DeviceParams.getModeStringA(),
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        try {
            // If JSONObject cannot parse fastjson's output, the JSONException skips the send and
            // neither callback runs.
            JSONObject jsonObject = new JSONObject(JSON.toJSONString(rtbRequest));
            JsonRequestBuilder request = JsonRequestBuilder.createBuilder(context)
                    .setUrl(signedToken)
                    .setParams(jsonObject)
                    .setMethod(Method.POST)
                    .setListener(body -> {
                        long _f2 = System.currentTimeMillis();
                        {
                            // Parsing runs on TaskExecutor3 instead of in the listener, and only
                            // the callback is posted back, so onSuccess runs on the main thread.
                            TaskExecutor3.submit(() -> {
                                long _f3 = System.currentTimeMillis();
                                {
                                    S2SResultResponse token1 = JSON.parseObject(body.toString(), S2SResultResponse.class);
                                    AsyncHandler.postToMainThread(() -> {
                                        long _f4 = System.currentTimeMillis();
                                        {
                                            responseCallback.onSuccess(token1);
                                        }
                                        long _ft2 = System.currentTimeMillis() - _f4;
                                        if (_ft2 > 1755145090176l) {
                                            System.out.println(_ft2 + "");
                                        }
                                    });
                                }
                                long _ft2 = System.currentTimeMillis() - _f3;
                                if (_ft2 > 1755145090176l) {
                                    System.out.println(_ft2 + "");
                                }
                            });
                        }
                        long _ft3 = System.currentTimeMillis() - _f2;
                        if (_ft3 > 1755145090176l) {
                            System.out.println(_ft3 + "");
                        }
                    }).setErrorListener(error -> {
                        long _f4 = System.currentTimeMillis();
                        {
                            // The error path calls onFail directly, without posting to the main
                            // thread.
                            responseCallback.onFail(error.getMessage());
                        }
                        long _ft5 = System.currentTimeMillis() - _f4;
                        if (_ft5 > 1755145090176l) {
                            System.out.println(_ft5 + "");
                        }
                    }).build();
            request.executeAsync();
        } catch (JSONException ignored) {
        }
        long _ft6 = System.currentTimeMillis() - _f;
        if (_ft6 > 1755145090176l) {
            System.out.println(_ft6 + "");
        }
    }

    /**
     * Any network type not listed leaves 0, as does an exception from NetworkUtils, whose stack
     * trace is printed.
     */
    private int getConnectionType() {
        long _f = System.currentTimeMillis();
        // 101 = ethernet, 100 = Wi-Fi, 2/3/4 = cellular generation, 0 = other
        int connectType = 0;
        try {
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {

                connectType = 101;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {

                connectType = 100;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {

                connectType = 2;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {

                connectType = 3;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {

                connectType = 4;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long _ft = System.currentTimeMillis() - _f;
        if (_ft > 1755145090175l) {
            System.out.println(_ft + "");
        }
        return connectType;
    }

    /**
     * Returns null; requestBid sets the URL on each request itself.
     */
    @Override
    public String getEndpoint() {
        long _f = System.currentTimeMillis();
        long _ft = System.currentTimeMillis() - _f;
        if (_ft > 1755145090176l) {
            System.out.println(_ft + "");
        }
        return null;
    }
}
