/*
 * Builds a server-to-server bid request from app, placement, screen, network and device-identifier
 * data and sends it asynchronously, handing a GDTS2SBiddingBean.Resp or an error message to a
 * ResultCallback6. requestBid picks one of two paths: sendJsonBidRequest fills a BidRequestBody,
 * serializes it with fastjson and rebuilds the JSON reply into a Resp, while
 * sendProtobufBidRequest builds a Req message and passes the Resp it gets straight through. Both
 * paths share the helpers for network type, app name, package presence and the reflective SDK
 * version lookup, so a change to any helper alters both payloads. One instance exists, created by
 * InstanceHolder on first use; its constructor reads AppSdkManager.getApplication() at that
 * moment, so the application must already be set there.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.qq.e.comm.managers.GDTAdSdk;
import com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广点通竞价请求客户端
 * 
 * 负责向广告平台发起竞价请求，获取广告竞价信息
 * 支持自动选择协议（JSON/Protobuf）
 */
public final class GdtBidRequester extends BaseVolleyClient {

    // 微信包名（加密存储）
    private static final String wechatPackageName = StringCipher.encrypt("");
    // SDK版本字段名（加密存储）
    private static final String opensdkFieldName = StringCipher.encrypt("");
    // SDK版本类名（加密存储）
    private static final String opensdkClassName = StringCipher.encrypt("");

    /**
     * 单例持有者
     */
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which the JVM does once and
         * thread-safely on first use of the class, so no locking is needed around it.
         */
        private final static GdtBidRequester INSTANCE = new GdtBidRequester();

        private InstanceHolder() {}

        /**
         * Returns the single INSTANCE; the outer getInstance delegates here, so both entry points
         * give the same object.
         */
        public static GdtBidRequester getInstance() {
            long startTimeMillis = System.currentTimeMillis();
            GdtBidRequester returnInstance = INSTANCE;
            long endTimeMillis = System.currentTimeMillis();
            if (endTimeMillis - startTimeMillis > 1755145093075L) {
                System.out.println(endTimeMillis - startTimeMillis + "");
            }
            return returnInstance;
        }
    }

    /**
     * 私有构造函数
     */
    private GdtBidRequester() {
        // The base client gets the Application from AppSdkManager; the protobuf path later builds
        // its request with the inherited context field.
        super(AppSdkManager.getApplication());
    }

    /**
     * 获取端点URL
     * 
     * @return 始终为null
     */
    @Override
    public String getEndpoint() {
        // Always null; neither send path reads it, because each sets its own URL directly on its
        // request builder.
        long startTimeMillis = System.currentTimeMillis();
        String returnString = null;
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1755145093076L) {
            System.out.println(endTimeMillis - startTimeMillis + "");
        }
        return returnString;
    }

    /**
     * 获取SDK单例实例
     * 
     * @return 广点通竞价请求客户端单例实例
     */
    public static GdtBidRequester getInstance() {
        long startTimeMillis = System.currentTimeMillis();
        GdtBidRequester returnInstance = InstanceHolder.getInstance();
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1755145093076L) {
            System.out.println(endTimeMillis - startTimeMillis + "");
        }
        return returnInstance;
    }

    /**
     * 检查是否安装了微信
     * 
     * @return 是否安装微信
     */
    public static boolean isWxInstalled() {
        long startTimeMillis = System.currentTimeMillis();
        // Delegates to isPackageInstalled with wechatPackageName; the result is sent as
        // wxInstalled in both request formats.
        boolean returnBoolean = isPackageInstalled(wechatPackageName);
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1755145093076L) {
            System.out.println(endTimeMillis - startTimeMillis + "");
        }
        return returnBoolean;
    }

    /**
     * 获取网络连接类型
     * 
     * @return 网络类型：1-以太网，2-WiFi，4-2G，5-3G，6-4G，0-未知
     */
    private int getNetworkConnectionType(){
        long startTimeMillis = System.currentTimeMillis();
        // Starts at 0 so any type not matched below, such as 5G, unknown or no network, and any
        // thrown exception, reports 0; for example a 4G link gives 6 and WiFi gives 2, while 3 is
        // never produced.
        int returnType = 0;
        try {
            NetworkUtils.NetworkType info = NetworkUtils.getNetworkType();
            if (info == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                returnType =  1; // 以太网
            } else if (info == NetworkUtils.NetworkType.NETWORK_WIFI) {
                returnType =  2; // WiFi
            } else if (info == NetworkUtils.NetworkType.NETWORK_2G) {
                returnType =  4;
            }else if (info == NetworkUtils.NetworkType.NETWORK_3G) {
                returnType =  5;
            }else if (info == NetworkUtils.NetworkType.NETWORK_4G) {
                returnType =  6;
            }
        }catch (Exception e){
            // The failure is only printed and the 0 default kept, so the bid request is still
            // built and sent.
            e.printStackTrace();
        }
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1755145093076L) {
            System.out.println(endTimeMillis - startTimeMillis + "");
        }
        return returnType;
    }

    /**
     * 通过反射读取OpenSDK版本号
     * 
     * @return SDK版本号字符串，获取失败返回空字符串
     */
    public static String getOpenSdkVersion(){
        long startTimeMillis = System.currentTimeMillis();
        try {
            // Class and field names both come from StringCipher; for a static field the argument
            // to field.get is ignored, otherwise get throws and the method falls through to the
            // empty result.
            Class<?> clazz = Class.forName(opensdkClassName);
            Field field = clazz.getDeclaredField(opensdkFieldName);
            field.setAccessible(true);
            Object value = field.get(clazz);
            if (value != null) {
                // A non-String value makes this cast throw ClassCastException, which the Throwable
                // catch turns into the empty-string result.
                String returnString = (String) value;
                long endTimeMillis = System.currentTimeMillis();
                if (endTimeMillis - startTimeMillis > 1755145093076L) {
                    System.out.println(endTimeMillis - startTimeMillis + "");
                }
                return returnString;
            }
        }catch (Throwable t){
        }
        // Reached when the class or field is absent, the value is null, or anything is thrown;
        // returning an empty string instead of null matters because setOpensdkVer in the protobuf
        // path is a generated setter, and those throw NullPointerException on null.
        String returnString = "";
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1755145093076L) {
            System.out.println(endTimeMillis - startTimeMillis + "");
        }
        return returnString;
    }

    /**
     * 发送竞价请求
     *
     * 自动选择使用JSON或Protobuf协议
     *
     * @param appId 应用ID
     * @param posId 广告位ID
     * @param buyerId 买方ID
     * @param sessionId 会话ID
     * @param adsMacroSessionId 广告宏替换会话ID
     * @param callback 响应回调
     */
    @WorkerThread
    public void requestBid(String appId, String posId, String buyerId, String sessionId, String adsMacroSessionId,
                           ResultCallback6<GDTS2SBiddingBean.Resp> callback) {
        // Marked @WorkerThread because both paths assemble the payload synchronously, querying the
        // package manager, screen metrics, network state and device identifiers before
        // executeAsync is called.
        long startTimeMillis = System.currentTimeMillis();
        // 根据SDK版本和配置决定使用JSON还是Protobuf
        if (AppSdkManager.getSdkVersionCode() >= 30500
                ? AdConfigManager.getInstance().isInWhiteList(StringCipher.encrypt(""))
                : AdConfigManager.getInstance().isDefaultEnabled()) {
            // Taken when the SDK version code is at least 30500 and the isInWhiteList check
            // passes, or when it is below 30500 and isDefaultEnabled is true; for example version
            // 30400 with the default enabled uses JSON, and version 30500 outside the list uses
            // protobuf.
            sendJsonBidRequest(appId, posId, buyerId, sessionId, callback);
        } else {
            // The protobuf path receives adsMacroSessionId in its sessionId parameter, whereas the
            // JSON path receives sessionId, so each argument only matters for the path chosen
            // above.
            sendProtobufBidRequest(appId, posId, buyerId, adsMacroSessionId, callback);
        }
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1755145093076L) {
            System.out.println(endTimeMillis - startTimeMillis + "");
        }
    }

    /**
     * 获取应用名称
     * 
     * @param application 应用上下文
     * @return 应用名称
     */
    private String getAppName(Context application) {
        long startTimeMillis = System.currentTimeMillis();
        // Starts empty so a failure in both lookups returns an empty string rather than null.
        String appName = "";
        try {
            // AppUtils is tried first; only if it throws or returns empty is the label read from
            // the given context's ApplicationInfo.
            appName = AppUtils.getAppName();
        }catch (Exception e){
        }
        try {
            if (TextUtils.isEmpty(appName)) {
                ApplicationInfo applicationInfo = application.getApplicationInfo();
                // loadLabel returns the package name when no label is set, so this fallback
                // normally leaves appName non-empty.
                appName = applicationInfo.loadLabel(application.getPackageManager()).toString();
            }
        }catch (Exception e){
        }
        String returnString = appName;
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1755145093076L) {
            System.out.println(endTimeMillis - startTimeMillis + "");
        }
        return returnString;
    }

    /**
     * 发送Protobuf格式的竞价请求
     * 
     * @param appId 应用ID
     * @param posId 广告位ID
     * @param buyerId 买方ID
     * @param sessionId 会话ID
     * @param callback 响应回调
     */
    private void sendProtobufBidRequest(String appId, String posId, String buyerId, String sessionId,
                                        ResultCallback6<GDTS2SBiddingBean.Resp> callback) {
        long startTimeMillis = System.currentTimeMillis();
        // Read once up front and encoded as the integers from getNetworkConnectionType, e.g. WiFi
        // as 2.
        int networkConnectionType = getNetworkConnectionType();
        // 构建扩展信息
        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder()
                .setBuyerId(ProtoStrings.nullToEmpty(buyerId))
                .setWxInstalled(isWxInstalled())
                .setOpensdkVer(getOpenSdkVersion())
                .setSdkInfo(GDTAdSdk.getGDTAdManger().getSDKInfo(posId))
                .build();

        // 构建应用信息
        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                .setId(ProtoStrings.nullToEmpty(appId))
                .setBundle(ProtoStrings.nullToEmpty(AppUtils.getAppPackageName()))
                .setName(ProtoStrings.nullToEmpty(getAppName(AppSdkManager.getApplication())))
                .build();

        // 构建广告位信息
        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(StringCipher.encrypt(""))
                .setTagid(ProtoStrings.nullToEmpty(posId))
                .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                        .setH(ScreenUtils.getAppScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth())
                        .build()).build();

        // 构建设备信息
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(ProtoStrings.nullToEmpty(DeviceInfo.getWebUserAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(networkConnectionType)
                .setIfa(ProtoStrings.nullToEmpty(DeviceInfo.getImei(AppSdkManager.getApplication())))
                .setMake(ProtoStrings.nullToEmpty(Build.MANUFACTURER))
                .setModel(ProtoStrings.nullToEmpty(Build.MODEL))
                .setOsv(ProtoStrings.nullToEmpty(Build.VERSION.RELEASE))
                .setOs(StringCipher.encrypt(""))
                .setDevicetype(StringCipher.encrypt(""))
                .setLanguage(StringCipher.encrypt(""))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringCipher.encrypt("")).build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(ProtoStrings.nullToEmpty(AppSdkManager.getIdentity().getSixth()))
                        .setAndroidId(ProtoStrings.nullToEmpty(DeviceParams.getDeviceId(AppSdkManager.getApplication())))
                        .build())
                .build();

        // 构建请求
        GDTS2SBiddingBean.Req req = GDTS2SBiddingBean.Req.newBuilder()
                .setExt(ext)
                .setApp(app)
                .addImp(imp)
                .setSessionId(ProtoStrings.nullToEmpty(sessionId))
                .setDevice(device)
                .build();

        // Most strings in the messages above pass through ProtoStrings.nullToEmpty because
        // generated protobuf setters throw NullPointerException on null; the default Resp instance
        // given with context ties the builder to Resp, the type the listener hands to onSuccess.
        ProtobufRequest protobufRequest = (ProtobufRequest) ProtobufRequest.newBuilder(context,
                        GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestMessage(req)
                .setUrl(DeviceParams.buildSignedToken(
                        DeviceParams.getModeStringA(),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""))
                )
                .setCachePolicy(new RetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
                .setListener(result -> {
                    long callbackStartTimeMillis = System.currentTimeMillis();
                    // The full reply is rendered to text only when logging is on, since
                    // JsonFormat.printToString walks the whole message.
                    if (AppLogger.isEnabled()) {
                        AppLogger.info(StringCipher.encrypt(""),
                                StringCipher.encrypt("") + JsonFormat.printToString(result));
                    }
                    // The parsed protobuf reply reaches the callback unchanged, unlike the JSON
                    // path which rebuilds it field by field.
                    callback.onSuccess(result);
                    long callbackEndTimeMillis = System.currentTimeMillis();
                    if (callbackEndTimeMillis - callbackStartTimeMillis > 1755145093076L) {
                        System.out.println(callbackEndTimeMillis - callbackStartTimeMillis + "");
                    }
                })
                .setErrorListener(error -> {
                    long callbackStartTimeMillis = System.currentTimeMillis();
                    // Only the error's message string is forwarded, and getMessage can return
                    // null, so onFail may receive null.
                    callback.onFail(error.getMessage());
                    long callbackEndTimeMillis = System.currentTimeMillis();
                    if (callbackEndTimeMillis - callbackStartTimeMillis > 1755145093076L) {
                        System.out.println(callbackEndTimeMillis - callbackStartTimeMillis + "");
                    }
                })
                .build();
        // 执行请求
        protobufRequest.executeAsync();
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1755145093076L) {
            System.out.println(endTimeMillis - startTimeMillis + "");
        }
    }

    /**
     * 发送JSON格式的竞价请求
     * 
     * @param appId 应用ID
     * @param posId 广告位ID
     * @param buyerId 买方ID
     * @param sessionId 会话ID
     * @param callback 响应回调
     */
    private void sendJsonBidRequest(String appId, String posId, String buyerId, String sessionId,
                                    ResultCallback6<GDTS2SBiddingBean.Resp> callback) {
        long startTimeMillis = System.currentTimeMillis();
        // 构建JSON请求体
        BidRequestBody jsonBody = new BidRequestBody();
        // Both the request id and the impression id are read from AdStatReporter.getSessionId,
        // while the sessionId argument is placed in the device section instead.
        jsonBody.id = AdStatReporter.getSessionId();

        // 构建展示信息
        BidRequestBody.ImpressionItem imp = new BidRequestBody.ImpressionItem();
        imp.id = AdStatReporter.getSessionId();
        imp.currency = StringCipher.encrypt("");
        BidRequestBody.ImpressionItem.ScreenSize screenSize = new BidRequestBody.ImpressionItem.ScreenSize();
        screenSize.height = ScreenUtils.getAppScreenHeight();
        screenSize.width = ScreenUtils.getAppScreenWidth();
        imp.screenSize = screenSize;
        // posId and other values here are assigned without null guards; fastjson leaves null
        // fields out when serializing by default, so a null value simply drops that field from the
        // body.
        imp.tagId = posId;

        // The body carries exactly one impression, matching the single addImp in the protobuf
        // path.
        List<BidRequestBody.ImpressionItem> impressions = new ArrayList<>();
        impressions.add(imp);
        jsonBody.impressions = impressions;

        // 构建应用信息
        BidRequestBody.AppInfo appInfo = new BidRequestBody.AppInfo();
        appInfo.appId = appId;
        appInfo.bundle = AppUtils.getAppPackageName();
        appInfo.name = getAppName(AppSdkManager.getApplication());
        jsonBody.app = appInfo;

        // 构建设备信息
        BidRequestBody.DeviceInfo deviceInfo = new BidRequestBody.DeviceInfo();
        deviceInfo.userAgent = DeviceInfo.getWebUserAgent();
        // Device height uses getScreenHeight while the impression uses getAppScreenHeight; both
        // paths pair it with the app screen width, and these two device values later serve as
        // defaults for each bid's h and w.
        deviceInfo.screenHeight = ScreenUtils.getScreenHeight();
        deviceInfo.screenWidth = ScreenUtils.getAppScreenWidth();
        deviceInfo.connectionType = getNetworkConnectionType();
        deviceInfo.imei = DeviceInfo.getImei(AppSdkManager.getApplication());
        // The hash is taken from whatever getImei returned, so Md5Helper's handling of null or
        // empty input decides this field when no IMEI is available.
        deviceInfo.imeiMd5 = Md5Helper.md5(deviceInfo.imei);
        deviceInfo.sessionId = sessionId;
        // 地理位置信息
        BidRequestBody.DeviceInfo.GeoInfo geoInfo = new BidRequestBody.DeviceInfo.GeoInfo();
        geoInfo.country = StringCipher.encrypt("");
        deviceInfo.geo = geoInfo;
        deviceInfo.make = Build.MANUFACTURER;
        deviceInfo.model = Build.MODEL;
        deviceInfo.os = StringCipher.encrypt("");
        deviceInfo.osVersion = Build.VERSION.RELEASE;
        deviceInfo.deviceType = StringCipher.encrypt("");
        deviceInfo.language = StringCipher.encrypt("");
        // 设备标识信息
        BidRequestBody.DeviceInfo.DeviceIds ids = new BidRequestBody.DeviceInfo.DeviceIds();
        // The identity's getSixth value is sent as oaid, and the Android id comes from
        // DeviceParams, the same two values the protobuf DeviceExt carries.
        ids.oaid = AppSdkManager.getIdentity().getSixth();
        ids.androidId = DeviceParams.getDeviceId(AppSdkManager.getApplication());
        deviceInfo.ids = ids;
        jsonBody.device = deviceInfo;

        // 构建SDK信息
        BidRequestBody.SdkInfo sdkInfo = new BidRequestBody.SdkInfo();
        // buyerId, wxInstalled, the reflective SDK version and GDTAdSdk's getSDKInfo for posId
        // mirror the fields of the protobuf Ext message.
        sdkInfo.buyerId = buyerId;
        sdkInfo.wxInstalled = isWxInstalled();
        sdkInfo.version = getOpenSdkVersion();
        sdkInfo.info = GDTAdSdk.getGDTAdManger().getSDKInfo(posId);
        jsonBody.sdk = sdkInfo;

        // The URL is a fixed StringCipher value, unlike the protobuf path, which builds its URL
        // with DeviceParams.buildSignedToken.
        String bidUrl = StringCipher.encrypt("");
        try {
            // fastjson turns the object into a string that org.json parses back into a JSONObject
            // for setParams; any exception while parsing or building lands in the catch below and
            // is reported through onFail without sending.
            JSONObject jsonObject = new JSONObject(JSON.toJSONString(jsonBody));
            // 构建JSON请求
            JsonRequestBuilder jsonRequest = JsonRequestBuilder.createBuilder(AppSdkManager.getApplication())
                    .setMethod(Request.Method.POST).setUrl(bidUrl)
                    .setCachePolicy(new RetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
                    .setParams(jsonObject)
                    .setListener(jsonRes -> {
                        long callbackStartTimeMillis = System.currentTimeMillis();
                        GDTS2SBiddingBean.Resp resp;
                        try {
                            // 解析JSON响应并转换为Protobuf格式
                            GDTS2SBiddingBean.Resp.Builder respBuilder = GDTS2SBiddingBean.Resp.newBuilder();
                            // Each top-level field is read with optString and an empty default, so
                            // a missing key yields an empty string instead of failing or handing
                            // null to a protobuf setter.
                            respBuilder.setId(jsonRes.optString(StringCipher.encrypt(""), ""));
                            respBuilder.setBidid(jsonRes.optString(StringCipher.encrypt(""), ""));
                            respBuilder.setCur(jsonRes.optString(StringCipher.encrypt(""), ""));
                            respBuilder.setToken(jsonRes.optString(StringCipher.encrypt(""), ""));
                            respBuilder.setNbr(jsonRes.optString(StringCipher.encrypt(""), ""));
                            // 解析竞价座位信息
                            JSONArray seatbidArray = jsonRes.optJSONArray(StringCipher.encrypt(""));
                            // A missing or empty seatbid array still produces a successful Resp,
                            // just with no seat bids.
                            if (seatbidArray != null && seatbidArray.length() > 0) {
                                for (int i = 0; i < seatbidArray.length(); i++) {
                                    JSONObject seatbidItem = seatbidArray.optJSONObject(i);
                                    // Entries that are not JSON objects are skipped rather than
                                    // failing the whole reply.
                                    if (seatbidItem != null) {
                                        GDTS2SBiddingBean.SeatBid.Builder seatBuilder = GDTS2SBiddingBean.SeatBid.newBuilder();
                                        seatBuilder.setSeat(seatbidItem.optString(StringCipher.encrypt(""), ""));
                                        // 解析竞价信息
                                        JSONArray bidArray = seatbidItem.optJSONArray(StringCipher.encrypt(""));
                                        if (bidArray != null && bidArray.length() > 0) {
                                            for (int j = 0; j < bidArray.length(); j++) {
                                                JSONObject bidItem = bidArray.optJSONObject(j);
                                                if (bidItem != null) {
                                                    GDTS2SBiddingBean.Bid.Builder bidBuilder = GDTS2SBiddingBean.Bid.newBuilder();
                                                    // 解析价格信息
                                                    double price = Double.parseDouble(bidItem.optString(StringCipher.encrypt(""),
                                                            StringCipher.encrypt("")));
                                                    // The price above comes from Double.parseDouble on a
                                                    // string read with a StringCipher default; a value
                                                    // that does not parse throws NumberFormatException,
                                                    // so the outer catch calls onFail and the whole
                                                    // reply is dropped, including bids already parsed.
                                                    bidBuilder.setPrice(price);
                                                    bidBuilder.setLurl(bidItem.optString(StringCipher.encrypt(""), ""));
                                                    bidBuilder.setNurl(bidItem.optString(StringCipher.encrypt(""), ""));
                                                    bidBuilder.setId(bidItem.optString(StringCipher.encrypt(""), ""));
                                                    bidBuilder.setImpid(bidItem.optString(StringCipher.encrypt(""), ""));
                                                    bidBuilder.setCid(bidItem.optString(StringCipher.encrypt(""), ""));
                                                    bidBuilder.setCrid(bidItem.optString(StringCipher.encrypt(""), ""));
                                                    bidBuilder.setBundle(bidItem.optString(StringCipher.encrypt(""), ""));
                                                    // When the bid has no h, the device screen height
                                                    // from the request body is used, and w likewise
                                                    // falls back to the device screen width; for example
                                                    // an omitted h on a 2400-pixel-tall screen gives
                                                    // 2400.
                                                    bidBuilder.setH(bidItem.optInt(StringCipher.encrypt(""),
                                                            jsonBody.device.screenHeight));
                                                    bidBuilder.setW(bidItem.optInt(StringCipher.encrypt(""),
                                                            jsonBody.device.screenWidth));
                                                    seatBuilder.addBid(bidBuilder.build());
                                                }
                                            }
                                        }
                                        // A seat is added even when every bid in it was skipped,
                                        // so a seat may carry zero bids.
                                        respBuilder.addSeatbid(seatBuilder.build());
                                    }
                                }
                            }
                            resp = respBuilder.build();
                        } catch (Exception e) {
                            // Returning here skips onSuccess, so each reply leads to exactly one
                            // of onFail or onSuccess.
                            callback.onFail(e.getMessage());
                            return;
                        }
                        callback.onSuccess(resp);
                        long callbackEndTimeMillis = System.currentTimeMillis();
                        if (callbackEndTimeMillis - callbackStartTimeMillis > 1755145093076L) {
                            System.out.println(callbackEndTimeMillis - callbackStartTimeMillis + "");
                        }
                    })
                    .setErrorListener(err -> {
                        long callbackStartTimeMillis = System.currentTimeMillis();
                        // A null error still produces a failure call, with a StringCipher message
                        // in place of getMessage.
                        callback.onFail(err != null ? err.getMessage() : StringCipher.encrypt(""));
                        long callbackEndTimeMillis = System.currentTimeMillis();
                        if (callbackEndTimeMillis - callbackStartTimeMillis > 1755145093076L) {
                            System.out.println(callbackEndTimeMillis - callbackStartTimeMillis + "");
                        }
                    })
                    .build();
            // 执行请求
            jsonRequest.executeAsync();
        } catch (Exception e) {
            // Reached only for failures while building or starting the request; errors in parsing
            // the reply are handled inside the listener.
            callback.onFail(e.getMessage());
        }
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1755145093076L) {
            System.out.println(endTimeMillis - startTimeMillis + "");
        }
    }

    /**
     * 检查包是否已安装
     * 
     * @param packageName 包名
     * @return 包是否已安装
     */
    public static boolean isPackageInstalled(String packageName) {
        long startTimeMillis = System.currentTimeMillis();
        // Null or empty names return false without querying the package manager.
        if (TextUtils.isEmpty(packageName)) {
            boolean returnBoolean = false;
            long endTimeMillis = System.currentTimeMillis();
            if (endTimeMillis - startTimeMillis > 1755145093076L) {
                System.out.println(endTimeMillis - startTimeMillis + "");
            }
            return returnBoolean;
        }
        try {
            // Passes 256 as the flags argument; an uninstalled package makes getPackageInfo throw,
            // and the catch below turns that into false.
            PackageInfo packageInfo = AppSdkManager.getApplication()
                    .getPackageManager()
                    .getPackageInfo(packageName, 256);
            boolean returnBoolean = packageInfo != null;
            long endTimeMillis = System.currentTimeMillis();
            if (endTimeMillis - startTimeMillis > 1755145093076L) {
                System.out.println(endTimeMillis - startTimeMillis + "");
            }
            return returnBoolean;
        } catch (Throwable t) {
            // Any Throwable from the lookup returns false, so callers cannot tell an absent
            // package from a failed query.
            boolean returnBoolean = false;
            long endTimeMillis = System.currentTimeMillis();
            if (endTimeMillis - startTimeMillis > 1755145093076L) {
                System.out.println(endTimeMillis - startTimeMillis + "");
            }
            return returnBoolean;
        }
    }

}
