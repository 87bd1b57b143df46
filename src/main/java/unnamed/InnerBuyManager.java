/*
 * Handles in-app purchases and VIP status for one Application. It creates orders through
 * AdReporter, hands the decoded payment info to an Alipay or WeChat bridge, and reports each
 * payment outcome as an event. VIP expiry, bound account, last lookup time and an identity string
 * (a device parameter, the app id and the channel name) are held in fields and in MMKV; the
 * constructor loads them and server responses rewrite them. getVipInfo answers from these fields
 * when it can and asks the server otherwise, after dropping cached state if the identity has
 * changed. userId stays null until setUserId is called, and subscribe, pay and getPurchaseList
 * send it as is.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;
import com.yao.guang.base.beans.ali.IAliPayCallBack;
import com.yao.guang.base.beans.wx.IWXPayCallBack;
import com.yao.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyManager implements FunctionInnerBuy {

    private Application application;

    private AdReporter userApi;
    /**
     * MMKV store name used by clearCache and persistState; other methods in this class pass their
     * store name to KeyValueStore3 inline.
     */
    private static final String cacheName = StringDecoder.encrypt("");
    /**
     * Key under which persistState stores the expiry.
     */
    private static final String expireTimeKey = StringDecoder.encrypt("");
    /**
     * Null until setUserId runs; subscribe, pay and getPurchaseList pass it to their requests
     * unchanged.
     */
    private String userId;
    /**
     * Known VIP expiry; 0 means none known, and any positive value lets getVipInfo answer without
     * a network request.
     */
    private long expireTime;
    private static final String identityKey = StringDecoder.encrypt("");
    private static final String accountKey = StringDecoder.encrypt("");
    /**
     * Key under which persistState stores the identity string current at the time of the save.
     */
    private static final String savedIdentityKey = StringDecoder.encrypt("");
    /**
     * Time in milliseconds of the last successful VIP lookup; getVipInfo reuses cached values
     * while this falls on today's date.
     */
    private long cacheTime;
    /**
     * Account bound to this install, empty when none; once it is set, bindAccount refuses any
     * different account without asking the server.
     */
    private String cachedAccount;
    /**
     * Identity loaded at construction; null or empty skips the check, otherwise a mismatch with
     * buildIdentity() makes getVipInfo drop all cached state.
     */
    private String savedIdentity;
    /**
     * Returns buildIdentity() for a given manager; getVipInfo's response handler uses it when
     * persisting the identity next to the fresh VIP data.
     */
    public static String getIdentity(InnerBuyManager manager) {
        long start = System.currentTimeMillis();
        String identity = manager.buildIdentity();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
        return identity;
    }

    /**
     * Concatenates one device parameter, the configured app id and the channel name with no
     * separator, e.g. "d1", "a9" and "c" give "d1a9c"; a change in any of the three makes the
     * result differ from the saved identity.
     */
    private String buildIdentity() {
        long start = System.currentTimeMillis();
        String identity = DeviceParams.buildDeviceParams(application).optString(StringDecoder.encrypt("")) +
                AdConfigHolder.getConfig().getAppId() +
                AdConfigHolder.getChannelName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
        return identity;
    }

    /**
     * Sets the account in memory only and returns it; getVipInfo and bindAccount write the store
     * themselves afterwards.
     */
    public static String setCachedAccount(InnerBuyManager manager, String s) {
        long start = System.currentTimeMillis();
        manager.cachedAccount = s;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
        return s;
    }
    /**
     * Reads cacheTime back; getVipInfo's handler calls it right after setCacheTime, so the stored
     * time equals the in-memory one.
     */
    public static long getCacheTime(InnerBuyManager manager) {
        long start = System.currentTimeMillis();
        long time = manager.cacheTime;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
        return time;
    }

    /**
     * Loads persisted expiry (0 when absent), last lookup time, bound account (empty when absent)
     * and saved identity (null when absent) into fields, so getVipInfo can answer from memory
     * straight after construction.
     */
    public InnerBuyManager(Application application) {
        this.application = application;
        userApi = new AdReporter(application);
        MMKV defaultMMKV = KeyValueStore3.getStore(StringDecoder.encrypt(""));
        expireTime = defaultMMKV.decodeLong(StringDecoder.encrypt(""), 0L);
        cacheTime = defaultMMKV.decodeLong(StringDecoder.encrypt(""));
        cachedAccount = defaultMMKV.decodeString(StringDecoder.encrypt(""), "");
        savedIdentity = defaultMMKV.decodeString(StringDecoder.encrypt(""));
    }

    public void setUserId(String userId) {
        long start = System.currentTimeMillis();
        this.userId = userId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084771L) System.out.println(elapsed + "");
    }

    /**
     * Starts a subscription: checks that a required app package is installed, then asks the server
     * for a subscription order. It passes the decoded pay info to AliPayBridge.initAlipaySdk.
     * Success here only means that call returned without throwing; no payment result is awaited.
     */
    public void subscribe(ProductParams buid,
                          SuccessCallback<PayResult> resultCallback,
                          ResultCallback3 errorCallback) {
        long start = System.currentTimeMillis();
        boolean installed = PackageHelper.isPackageInstalled(this.application,
                StringDecoder.encrypt(""));
        // When the package is missing, no request is sent and errorCallback gets code -1.
        if (!installed) {
            errorCallback.onResult(new NetworkResult(-1,
                    StringDecoder.encrypt("")));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145084772L) System.out.println(elapsed + "");
            return;
        }
        // Pay type 2 is the code pay() routes to its Alipay path.
        userApi.requestSubscribe(userId, buid.getProductId(), 2,
                new RequestCallbacks.ResponseListener() {
                    @Override
                    public void onResponse(Object s) {
                        long start = System.currentTimeMillis();
                        handleResponse((JSONObject) s);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1755145084769L) System.out.println(elapsed + "");
                    }

                    public void handleResponse(JSONObject response) {
                        long start = System.currentTimeMillis();
                        // A null response fails with -1 before any field is read or saved.
                        if (response == null) {
                            errorCallback.onResult(new NetworkResult(-1, StringDecoder.encrypt("")));
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1755145084769L) System.out.println(elapsed + "");
                            return;
                        }
                        // optString and optLong give an empty string and 0 for missing fields, so
                        // a response without an expiry stores 0.
                        String payInfo = response.optString(StringDecoder.encrypt(""));
                        String orderId = response.optString(StringDecoder.encrypt(""));
                        long expireTime = response.optLong(StringDecoder.encrypt(""));

                        // The expiry and current identity are persisted before decoding. They are
                        // kept even when decoding or SDK setup below throws.
                        InnerBuyManager.saveExpireTime(InnerBuyManager.this, expireTime);
                        try {
                            // Any exception from decoding or the SDK call is caught and turned
                            // into error -1, so it does not escape the network callback.
                            String decoded = Codec.decode(payInfo);
                            ServiceLocator.getInstance(AliPayBridge.class).initAlipaySdk(
                                    AdConfigHolder.getApplication(),
                                    decoded
                            );
                            // The result carries only the order id.
                            PayResult result = new PayResult();
                            result.setOrderId(orderId);
                            resultCallback.onSuccess(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            errorCallback.onResult(new NetworkResult(-1, StringDecoder.encrypt("")));
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1755145084769L) System.out.println(elapsed + "");
                    }
                }, e -> {
                    long start1 = System.currentTimeMillis();
                    errorCallback.onResult(NetworkResult.fromVolleyError(e));
                    long elapsed = System.currentTimeMillis() - start1;
                    if (elapsed > 1755145084772L) System.out.println(elapsed + "");
                });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
    }

    /**
     * Fetches one order's status and binds the whole JSON response onto OrderStatus with fastjson.
     * A null parse result becomes error -1, and network failures pass through
     * NetworkResult.fromVolleyError.
     */
    @Override
    public void queryOrderStatus(String orderId,
                                 SuccessCallback<OrderStatus> resultCallback,
                                 ResultCallback3 errorCallback) {
        long start = System.currentTimeMillis();
        userApi.requestOrderStatus(orderId, new RequestCallbacks.ResponseListener() {
            @Override
            public void onResponse(Object s) {
                long start = System.currentTimeMillis();
                handleResponse((JSONObject) s);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145084770L) System.out.println(elapsed + "");
            }

            public void handleResponse(JSONObject response) {
                long start = System.currentTimeMillis();
                // The org.json response is turned back into text so fastjson can bind it to
                // OrderStatus by field name.
                OrderStatus orderStatus = JSON.parseObject(response.toString(),
                        OrderStatus.class);
                if (orderStatus != null) {
                    resultCallback.onSuccess(orderStatus);
                } else {
                    errorCallback.onResult(new NetworkResult(-1,
                            StringDecoder.encrypt("")));
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145084770L) System.out.println(elapsed + "");
            }
        }, new RequestCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError e) {
                long start = System.currentTimeMillis();
                errorCallback.onResult(NetworkResult.fromVolleyError(e));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145084770L) System.out.println(elapsed + "");
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
    }

    /**
     * Answers VIP info in three tiers: a cached positive expiry, then a cached lookup from today,
     * then the server. Network errors are reported through resultCallback as a non-VIP result
     * (expiry 0, empty account), so this method has no error callback.
     */
    @Override
    public void getVipInfo(SuccessCallback<VipInfo> resultCallback) {
        long start = System.currentTimeMillis();
        // If the saved identity no longer matches, e.g. after the channel or app id changes, the
        // whole store is wiped and the three fields reset. Both tiers below then fall through to a
        // server request.
        if (!TextUtils.isEmpty(savedIdentity)) {
            if (!buildIdentity().equals(savedIdentity)) {
                clearCache();
                expireTime = 0L;
                cachedAccount = "";
                cacheTime = 0L;
            }
        }
        // Any positive expiry is returned as is, without comparing it to the current time.
        if (expireTime > 0L) {
            VipInfo result = new VipInfo();
            result.setExpireTime(expireTime);
            result.setAccount(cachedAccount);
            resultCallback.onSuccess(result);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145084772L) System.out.println(elapsed + "");
        } else if (cacheTime > 0L && TimeUtils.isToday(cacheTime)){
            VipInfo result = new VipInfo();
            result.setExpireTime(expireTime);
            result.setAccount(cachedAccount);
            resultCallback.onSuccess(result);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145084772L) System.out.println(elapsed + "");
        }else {
            //请求后台 获取用户相关信息
            userApi.requestVipInfo(new RequestCallbacks.ResponseListener() {
                @Override
                public void onResponse(Object s) {
                    long start = System.currentTimeMillis();
                    handleResponse((JSONObject) s);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1755145084770L) System.out.println(elapsed + "");
                }

                public void handleResponse(JSONObject response) {
                    long start = System.currentTimeMillis();
                    // Missing fields read as an empty string and 0.
                    String account = response.optString(StringDecoder.encrypt(""));
                    long expireTime = response.optLong(StringDecoder.encrypt(""));
                    // One specific server value for the account is treated as no account and kept
                    // empty, so bindAccount's cached-account check does not block on it.
                    if (StringDecoder.encrypt("").equals(account)) {
                        account = "";
                    }
                    VipInfo result = new VipInfo();
                    result.setExpireTime(expireTime);
                    result.setAccount(account);
                    // Fields are set first; the store write then reads cacheTime back through
                    // getCacheTime and the identity through getIdentity, so memory and store
                    // agree.
                    setExpireTime(InnerBuyManager.this, expireTime);
                    setCachedAccount(InnerBuyManager.this, account);
                    setCacheTime(InnerBuyManager.this, System.currentTimeMillis());
                    MMKV defaultMMKV = KeyValueStore3.getStore(StringDecoder.encrypt(""));
                    defaultMMKV.encode(StringDecoder.encrypt(""), expireTime);
                    defaultMMKV.encode(StringDecoder.encrypt(""), account);
                    defaultMMKV.encode(StringDecoder.encrypt(""), getCacheTime(InnerBuyManager.this));
                    defaultMMKV.encode(StringDecoder.encrypt(""), getIdentity(InnerBuyManager.this));
                    // The caller is notified only after both memory and store are updated.
                    resultCallback.onSuccess(result);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1755145084770L) System.out.println(elapsed + "");
                }
            }, new RequestCallbacks.ErrorListener() {
                @Override
                public void onError(VolleyError e) {
                    long start = System.currentTimeMillis();
                    // Failure is mapped to a non-VIP result, and cacheTime is left untouched, so
                    // the next call tries the server again.
                    VipInfo result = new VipInfo();
                    result.setExpireTime(0L);
                    result.setAccount("");
                    resultCallback.onSuccess(result);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1755145084771L) System.out.println(elapsed + "");
                }
            });
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145084772L) System.out.println(elapsed + "");
        }
    }

    /**
     * Same as getProductList with a null account.
     */
    @Override
    public void getAllProductList(SuccessCallback<JSONArray> resultCallback, ResultCallback3 errorCallback) {
        long start = System.currentTimeMillis();
        getProductList(null, resultCallback, errorCallback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
    }

    /**
     * Pays through pay() with type 1 from the top activity. Type 1 goes to WeChat, which uses the
     * Application, so the activity is not needed on that path.
     */
    @Override
    public void payDefault(ProductParams buid,
                           SuccessCallback<PayResult> resultCallback,
                           ResultCallback3 errorCallback) {
        long start = System.currentTimeMillis();
        pay(ActivityUtils.getTopActivity(), 1,
                buid, resultCallback, errorCallback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
    }

    // Pay types: 0 or 1 = WeChat, 2 = Alipay, 4 = rejected
    @Override
    public void pay(Activity activity,
                    int type,
                    ProductParams buid,
                    SuccessCallback<PayResult> resultCallback,
                    ResultCallback3 errorCallback) {
        // Creates an order on the server, then routes the decoded order info to the WeChat, Alipay
        // or reject path by type. Results arrive only through the callbacks; the payWith methods
        // also report each payment outcome as an event.
        long start = System.currentTimeMillis();
        // Unknown types fail at once with -1 and no order is created, e.g. type 3 never reaches
        // the server.
        if (type != 0 && type != 1
                && type != 2
                && type != 4) {
            errorCallback.onResult(new NetworkResult(-1, StringDecoder.encrypt("")));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145084772L) System.out.println(elapsed + "");
            return;
        }
        // Type 0 is folded into 1, so the server request, the dispatch below and the reported
        // payType all see 1.
        if (type == 0) {
            type = 1;
        }
        String productId = buid.getProductId();
        // Copied into an effectively final local so the listener can read the normalized type.
        int finalType = type;
        // Product id, source and extra from ProductParams are sent unchanged along with the
        // normalized type.
        userApi.requestCreateOrder(userId, productId, buid.getSource(), type,
                buid.getExtra(), new RequestCallbacks.ResponseListener() {
                    @Override
                    public void onResponse(Object s) {
                        long start = System.currentTimeMillis();
                        handleResponse((JSONObject) s);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1755145084768L) System.out.println(elapsed + "");
                    }

                    public void handleResponse(JSONObject response) {
                        long start = System.currentTimeMillis();
                        // A null response fails with -1 before anything is saved.
                        if (response == null) {
                            errorCallback.onResult(new NetworkResult(-1, StringDecoder.encrypt("")));
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1755145084768L) System.out.println(elapsed + "");
                            return;
                        }
                        String orderId = response.optString(StringDecoder.encrypt(""));
                        String orderInfo = response.optString(StringDecoder.encrypt(""));
                        // As in subscribe, the expiry is persisted before decoding and dispatch,
                        // whatever then happens to the payment.
                        long expireTime = response.optLong(StringDecoder.encrypt(""));
                        saveExpireTime(InnerBuyManager.this, expireTime);
                        try {
                            // An exception from decoding or from starting either SDK lands in the
                            // catch below, where it is logged and reported as error -1.
                            String payInfo = Codec.decode(orderInfo);
                            // finalType can only be 1, 2 or 4 here, because 0 became 1 and other
                            // values returned early. Type 4 has still created a server order
                            // before rejectPurchase reports failure.
                            if (finalType == 1) {
                                dispatchWechat(InnerBuyManager.this, orderId, payInfo, finalType,
                                        resultCallback, errorCallback);
                            } else if (finalType == 2) {
                                dispatchAlipay(InnerBuyManager.this, activity, orderId, finalType,
                                        payInfo, resultCallback, errorCallback);
                            } else if (finalType == 4) {
                                dispatchReject(InnerBuyManager.this, activity, orderId, productId,
                                        finalType, resultCallback, errorCallback);
                            }
                        } catch (Exception e) {
                            AdLogger.logCodeEvent(-1, StringDecoder.encrypt(""));
                            errorCallback.onResult(new NetworkResult(-1, StringDecoder.encrypt("")));
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1755145084768L) System.out.println(elapsed + "");
                    }
                }, e -> {
                    // Network errors are logged with their code and a prefixed message before
                    // being passed to errorCallback.
                    long start1 = System.currentTimeMillis();
                    NetworkResult errorInfo = NetworkResult.fromVolleyError(e);
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringDecoder.encrypt(""));
                    builder.append(errorInfo.getMessage());
                    AdLogger.logCodeEvent(errorInfo.getErrorCode(), builder.toString());
                    errorCallback.onResult(errorInfo);
                    long elapsed = System.currentTimeMillis() - start1;
                    if (elapsed > 1755145084772L) System.out.println(elapsed + "");
                });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
    }
    /**
     * Sets cacheTime in memory only and returns it so it can be used inline.
     */
    public static long setCacheTime(InnerBuyManager manager, long cacheTime) {
        long start = System.currentTimeMillis();
        manager.cacheTime = cacheTime;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
        return cacheTime;
    }

    /**
     * Clears every key in the cacheName store, not only the ones this class writes.
     */
    private void clearCache() {
        long start = System.currentTimeMillis();
        KeyValueStore3.getStore(cacheName).clearAll();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
    }

    /**
     * Forwards to reportPayment; the payWith callbacks use it to report each outcome.
     */
    public static void reportPayResult(InnerBuyManager manager, String orderId, int payType, int code, String errMsg) {
        long start = System.currentTimeMillis();
        manager.reportPayment(orderId, payType, code, errMsg);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
    }

    /**
     * Requests products, optionally scoped to an account (null when called from
     * getAllProductList), and hands back one array field of the response.
     */
    @Override
    public void getProductList(String account, SuccessCallback<JSONArray> resultCallback, ResultCallback3 errorCallback) {
        long start = System.currentTimeMillis();
        userApi.requestProductList(account, response -> {
            long start1 = System.currentTimeMillis();
            // optJSONArray returns null when the field is missing or not an array, which becomes
            // error -1.
            JSONArray array = response.optJSONArray(StringDecoder.encrypt(""));
            if (array != null) {
                resultCallback.onSuccess(array);
            } else {
                errorCallback.onResult(new NetworkResult(-1, StringDecoder.encrypt("")));
            }
            long elapsed = System.currentTimeMillis() - start1;
            if (elapsed > 1755145084772L) System.out.println(elapsed + "");
        }, error -> {
            long start2 = System.currentTimeMillis();
            errorCallback.onResult(NetworkResult.fromVolleyError(error));
            long elapsed = System.currentTimeMillis() - start2;
            if (elapsed > 1755145084772L) System.out.println(elapsed + "");
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
    }

    /**
     * Same pattern as getProductList, but the request is scoped by userId.
     */
    @Override
    public void getPurchaseList(SuccessCallback<JSONArray> resultCallback, ResultCallback3 errorCallback) {
        long start = System.currentTimeMillis();
        userApi.requestPurchaseList(userId, response -> {
            long start1 = System.currentTimeMillis();
            JSONArray array = response.optJSONArray(StringDecoder.encrypt(""));
            if (array != null) {
                resultCallback.onSuccess(array);
            } else {
                errorCallback.onResult(new NetworkResult(-1, StringDecoder.encrypt("")));
            }
            long elapsed = System.currentTimeMillis() - start1;
            if (elapsed > 1755145084772L) System.out.println(elapsed + "");
        }, error -> {
            long start2 = System.currentTimeMillis();
            errorCallback.onResult(NetworkResult.fromVolleyError(error));
            long elapsed = System.currentTimeMillis() - start2;
            if (elapsed > 1755145084772L) System.out.println(elapsed + "");
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
    }

    /**
     * Binds an account against the cached one. Empty input fails with -1; a matching cached
     * account succeeds locally; a different cached account fails with code 2 and sends no request.
     * Only with no cached account is the server asked: codes 1, 2 and 3 map to success, error 2
     * and error 3, any other code to error 0, and network failures to 500 with the exception
     * message.
     */
    @Override
    public void bindAccount(String account, SuccessCallback<String> resultCallback, ResultCallback3 errorCallback) {
        long start = System.currentTimeMillis();
        // Covers both null and empty accounts.
        if (TextUtils.isEmpty(account)) {
            if (errorCallback != null) {
                errorCallback.onResult(new NetworkResult(-1, StringDecoder.encrypt("")));
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145084772L) System.out.println(elapsed + "");
            return;
        }
        if (!TextUtils.isEmpty(cachedAccount)) {
            // Example: with "a" cached, bindAccount("a") succeeds and bindAccount("b") fails with
            // code 2, the same code a server refusal gives below.
            if (cachedAccount.equals(account)) {
                resultCallback.onSuccess(StringDecoder.encrypt(""));
            } else {
                errorCallback.onResult(new NetworkResult(2, StringDecoder.encrypt("")));
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145084772L) System.out.println(elapsed + "");
            return;
        }
        //执行绑定流程
        userApi.requestBindAccount(account, new RequestCallbacks.ResponseListener() {
            @Override
            public void onResponse(Object s) {
                long start = System.currentTimeMillis();
                handleResponse((JSONObject) s);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145084771L) System.out.println(elapsed + "");
            }

            public void handleResponse(JSONObject response) {
                long start = System.currentTimeMillis();
                // optInt gives 0 for a missing code, which falls to the default branch.
                int code = response.optInt(StringDecoder.encrypt(""));
                switch (code) {
                    case 1:
                        // Code 1 caches the account in memory and in the store; expiry and
                        // cacheTime are left as they were.
                        setCachedAccount(InnerBuyManager.this, account);
                        KeyValueStore3.getStore(StringDecoder.encrypt("")).encode(StringDecoder.encrypt(""), account);
                        resultCallback.onSuccess(StringDecoder.encrypt(""));
                        break;
                    case 2:
                        errorCallback.onResult(new NetworkResult(2, StringDecoder.encrypt("")));
                        break;
                    case 3:
                        errorCallback.onResult(new NetworkResult(3, StringDecoder.encrypt("")));
                        break;
                    default:
                        errorCallback.onResult(new NetworkResult(0, StringDecoder.encrypt("")));
                        break;
                }

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145084771L) System.out.println(elapsed + "");
            }
        }, new RequestCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError e) {
                long start = System.currentTimeMillis();
                errorCallback.onResult(new NetworkResult(500, e.getMessage()));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145084768L) System.out.println(elapsed + "");
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
    }

    /**
     * Builds a four-field event payload (order id, pay type, result code, message) and sends it
     * through DeviceInfo2.reportEvent. A JSONException only prints its trace, and the event is
     * still sent with the fields added so far.
     */
    private void reportPayment(String orderId, int payType, int code, String errMsg) {
        long start = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.encrypt(""), orderId);
            params.put(StringDecoder.encrypt(""), payType);
            params.put(StringDecoder.encrypt(""), code);
            params.put(StringDecoder.encrypt(""), errMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator.getInstance(DeviceInfo2.class).reportEvent(StringDecoder.encrypt(""), params);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
    }

    /**
     * Forwarder used by pay's listener for type 4.
     */
    public static void dispatchReject(InnerBuyManager manager, Activity activity, String orderId, String productId, int payType, SuccessCallback successCallback, ResultCallback3 failCallback) {
        long start = System.currentTimeMillis();
        manager.rejectPurchase(activity, orderId, productId, payType, successCallback, failCallback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
    }

    public String getUserId() {
        long start = System.currentTimeMillis();
        String id = userId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
        return id;
    }

    /**
     * Ends the type 4 path by reporting failure -1. It starts no payment SDK and reports no event,
     * and the order and product ids go unused.
     */
    private void rejectPurchase(Activity activity, String orderId, String productId, int payType,
                                SuccessCallback<PayResult> successCallback, ResultCallback3 failCallback) {
        long start = System.currentTimeMillis();
        failCallback.onResult(new NetworkResult(-1, StringDecoder.encrypt("")));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
    }

    /**
     * Starts Alipay with the activity and the decoded order info. On success the order id is
     * logged, the caller's callback runs, and then the event is reported with code 200 and an
     * empty message. On failure the SDK code and message are logged, passed to failCallback and
     * reported.
     */
    private void payWithAlipay(Activity activity, String orderId, int payType, String payInfo,
                               SuccessCallback<PayResult> successCallback, ResultCallback3 failCallback) {
        long start = System.currentTimeMillis();
        ServiceLocator.getInstance(AliPayBridge.class).payWithAlipay(activity, payInfo, orderId, new IAliPayCallBack() {
            @Override
            public void paySuccess() {
                long start = System.currentTimeMillis();
                AdLogger.logMessage(orderId);
                PayResult result = new PayResult();
                result.setOrderId(orderId);
                successCallback.onSuccess(result);
                reportPayResult(InnerBuyManager.this, orderId, payType, 200, "");
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145084769L) System.out.println(elapsed + "");
            }

            @Override
            public void payFail(int errorCode, String msg) {
                long start = System.currentTimeMillis();
                AdLogger.logCodeEvent(errorCode, msg);
                NetworkResult errorInfo = new NetworkResult(errorCode, msg);
                failCallback.onResult(errorInfo);
                reportPayResult(InnerBuyManager.this, orderId, payType, errorCode, msg);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145084769L) System.out.println(elapsed + "");
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
    }

    /**
     * Same flow as payWithAlipay, but through WxLoginService.wxPay with the Application rather
     * than an activity.
     */
    private void payWithWechat(String orderId, String payInfo, int payType,
                               SuccessCallback<PayResult> successCallback, ResultCallback3 failCallback) {
        long start = System.currentTimeMillis();
        ServiceLocator.getInstance(WxLoginService.class).wxPay(application, payInfo, new IWXPayCallBack() {
            @Override
            public void paySuccess() {
                long start = System.currentTimeMillis();
                AdLogger.logMessage(orderId);
                PayResult result = new PayResult();
                result.setOrderId(orderId);
                successCallback.onSuccess(result);
                reportPayResult(InnerBuyManager.this, orderId, payType, 200, "");
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145084768L) System.out.println(elapsed + "");
            }

            @Override
            public void payFail(int errorCode, String msg) {
                long start = System.currentTimeMillis();
                AdLogger.logCodeEvent(errorCode, msg);
                NetworkResult errorInfo = new NetworkResult(errorCode, msg);
                failCallback.onResult(errorInfo);
                reportPayResult(InnerBuyManager.this, orderId, payType, errorCode, msg);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145084769L) System.out.println(elapsed + "");
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
    }

    /**
     * Forwarder for pay's type 2; the raw SuccessCallback is passed through to payWithAlipay
     * unchanged.
     */
    public static void dispatchAlipay(InnerBuyManager manager, Activity activity, String orderId, int finalType, String payInfo, SuccessCallback successCallback, ResultCallback3 failCallback) {
        long start = System.currentTimeMillis();
        manager.payWithAlipay(activity, orderId, finalType, payInfo, successCallback, failCallback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
    }

    /**
     * Forwarder for pay's type 1, passing the raw callbacks to payWithWechat.
     */
    public static void dispatchWechat(InnerBuyManager manager, String orderId, String payInfo, int payType, SuccessCallback resultCallback, ResultCallback3 errorCallback) {
        long start = System.currentTimeMillis();
        manager.payWithWechat(orderId, payInfo, payType, resultCallback, errorCallback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
    }

    /**
     * Sets the expiry in memory only and returns it; saveExpireTime is the variant that also
     * persists.
     */
    public static long setExpireTime(InnerBuyManager manager, long s) {
        long start = System.currentTimeMillis();
        manager.expireTime = s;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
        return s;
    }

    /**
     * Used by the subscribe and pay listeners to persist a newly received expiry.
     */
    public static void saveExpireTime(InnerBuyManager manager, long tt) {
        long start = System.currentTimeMillis();
        manager.persistState(tt);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
    }

    /**
     * Updates the field and writes the expiry plus the current buildIdentity() string to the
     * cacheName store. cacheTime, account and the savedIdentity field are left as they were.
     */
    private void persistState(long tt) {
        long start = System.currentTimeMillis();
        expireTime = tt;
        MMKV defaultMMKV = KeyValueStore3.getStore(cacheName);
        defaultMMKV.encode(expireTimeKey, tt);
        defaultMMKV.encode(savedIdentityKey, buildIdentity());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084772L) System.out.println(elapsed + "");
    }
}
