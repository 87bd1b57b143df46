/*
 * Extends the ad loader so that Baidu ad objects are told whether they won or lost a bid, and with
 * what parameters. When a bid is won, updatePrice decrypts a price string using a configured key,
 * or falls back to a second plain string, and stores the parsed result in the price field.
 * getPriceStatus later reads that field to label the price state. On a win, onBiddingSuccess sends
 * the map from buildFailureParams to the SDK ad object. On a loss, onBiddingFail sends the map
 * from buildSuccessParams. Subclasses supply the SDK object through getAdObject and, for
 * reporting, the source ad through getSourceAd.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 竞价广告加载器抽象类
 * 继承自普通广告加载器，向百度广告 SDK 通知竞价成功、失败结果。
 *
 * 核心功能：
 * - 解密并解析服务端返回的加密价格信息（base64）
 * - 计算竞价价格、通知竞价结果
 * - 构造用于上报的竞价参数
 *
 * @see AdLoader 普通广告加载器基类
 */
public abstract class AbstractBiddingLoader extends AdLoader {

    /** 解析失败时的价格 */
    private static final double PRICE_PARSE_ERROR = -2d;
    /** 无价格标识 */
    private static final double NO_PRICE = -1d;
    /** 尚未解析价格时的初始值 */
    private static final double MIN_POSITIVE_PRICE = Double.MIN_VALUE;
    /** 当前竞价价格（根据解密结果动态调整） */
    private double price;

    public AbstractBiddingLoader(Context context, AbstractLoader abstractLoader,
                                 PositionConfigBean.PositionConfigItem item, AdListener2 adListener2,
                                 AdContainer container, String strategyGroupId) {
        super(context, abstractLoader, item, adListener2, container, strategyGroupId);
        // The price starts at MIN_POSITIVE_PRICE so that getPriceStatus can tell "never parsed"
        // apart from NO_PRICE (-1), PRICE_PARSE_ERROR (-2) and a real parsed price.
        this.price = MIN_POSITIVE_PRICE;
    }

    /**
     * 判断竞价类型是否为 5
     *
     * @return 竞价类型为 5 时返回 true
     */
    public final boolean isBidWon() {
        long startTime = System.currentTimeMillis();
        // bidType comes from the superclass. The result depends only on its current value, so it
        // changes whenever bidType changes.
        boolean result = bidType == 5;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145091582L) {
            System.out.println((endTime - startTime) + "");
        }
        return result;
    }

    /**
     * 从价格字符串更新竞价价格
     * 仅在 isBidWon() 为 true 时更新价格
     *
     * @param encryptedPrice      加密的价格
     * @param encryptedSeatPrice  解密结果为空时使用的备用价格（直接解析）
     */
    public final void updatePrice(String encryptedPrice, String encryptedSeatPrice) {
        long startTime = System.currentTimeMillis();
        // If the bid type does not match, nothing is decrypted and both price and the bid price
        // stay as they were, including the initial MIN_POSITIVE_PRICE.
        if (!isBidWon()) {
            return;
        }

        // This returns null for an empty payload, a missing key, an Android version below O, or
        // any decode or decrypt failure. Each of these cases makes the next line parse
        // encryptedSeatPrice instead.
        String decryptStr = decryptPayload(encryptedPrice);
        // 解密结果为空时使用备用价格
        double finalPrice = parsePrice(TextUtils.isEmpty(decryptStr) ? encryptedSeatPrice : decryptStr);
        // finalPrice is the value parsePrice has just stored in price, so the field and the bid
        // price agree. With seat price "1500" and a failed decryption, both become 15.0.
        setBidPrice(finalPrice);
        // These diagnostics, including the raw and decrypted prices, are built and logged only
        // when the SDK runs with a debug config.
        if (AppSdkManager.isDebugConfig()) {
            AppLogger.info(logTag,
                    StringCipher.encrypt("") +
                            getAdSource().getSourceType() +
                            StringCipher.encrypt("") +
                            positionId +
                            StringCipher.encrypt("") +
                            encryptedSeatPrice +
                            StringCipher.encrypt("") +
                            encryptedPrice +
                            StringCipher.encrypt("") +
                            decryptStr +
                            StringCipher.encrypt("") +
                            finalPrice
            );
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145091582L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 解析价格字符串并保存
     *
     * @param priceStr 价格字符串
     * @return 价格除以 100 的结果；为空时返回 -1，解析失败时返回 -2
     */
    private double parsePrice(@Nullable String priceStr) {
        long startTime = System.currentTimeMillis();
        // Null and empty strings are treated alike and map to NO_PRICE (-1). That is distinct from
        // the -2 returned when the text is present but not numeric.
        if (priceStr == null || priceStr.isEmpty()) {
            price = NO_PRICE;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145091582L) {
                System.out.println((endTime - startTime) + "");
            }
            return price;
        }
        try {
            // Double.parseDouble accepts forms such as "12.5" or "1e3" and trims leading and
            // trailing whitespace. Text like "abc" throws and goes to the catch block.
            double parsedPrice = Double.parseDouble(priceStr);
            // The input is taken to be in hundredths. For example, "1234" becomes 12.34 and "50"
            // becomes 0.5.
            price = parsedPrice / 100.0; // 转换单位
        } catch (Exception e) {
            // The catch covers every Exception, so any malformed input leaves price at -2 rather
            // than propagating.
            price = PRICE_PARSE_ERROR;
        }
        // The value is copied before returning so that the returned number is exactly what was
        // just written to the field.
        final double priceValue = price;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145091582L) {
            System.out.println((endTime - startTime) + "");
        }
        return priceValue;
    }

    /**
     * 构建通知竞价失败时上报的参数
     *
     * @param loader 当前广告加载器
     * @return 包含价格状态、出价价格、编码、时间等信息的参数集合
     */
    public LinkedHashMap<String, Object> buildSuccessParams(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A LinkedHashMap keeps the keys in insertion order, so the SDK and the debug log see the
        // parameters in the order they are put here. onBiddingFail sends this map.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();

        // 竞价信息
        params.put(StringCipher.encrypt(""), getPriceStatus());
        if (loader != null) {
            // BigDecimal scaling avoids binary rounding on the multiply, and intValue then drops
            // any fraction. An eCPM of 12.34 becomes 1234, and 12.345 becomes 1234.
            params.put(StringCipher.encrypt(""), BigDecimal.valueOf(loader.getEcpm()).multiply(BigDecimal.valueOf(100.0)).intValue());
        }
        // A null loader yields code 10.
        params.put(StringCipher.encrypt(""), getLoaderStatusCode(loader));
        long timestamp = System.currentTimeMillis() / 1000L;
        // The timestamp is Unix seconds narrowed to int.
        params.put(StringCipher.encrypt(""), (int) timestamp);
        if (loader != null) {
            // 3 marks a cached loader, 1 a non-cached one, and 4 is used when there is no loader
            // at all.
            params.put(StringCipher.encrypt(""), loader.isCached() ? 3 : 1);
        } else {
            params.put(StringCipher.encrypt(""), 4);
        }

        params.put(StringCipher.encrypt(""), 2);
        params.put(StringCipher.encrypt(""), 2);

        // The extras entry is added only when a loader exists and returns non-null extra info.
        // Otherwise the key is absent, not mapped to null.
        String extras = loader == null ? null : loader.getExtraInfo();
        if (extras != null) {
            params.put(StringCipher.encrypt(""), extras);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145091582L) {
            System.out.println((endTime - startTime) + "");
        }
        return params;
    }

    /**
     * 根据加载器的广告源返回对应编码
     */
    private int getLoaderStatusCode(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // With no loader, the method returns 10, the same code used for an unrecognised source
        // type.
        if (loader == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145091582L) {
                System.out.println((endTime - startTime) + "");
            }
            return 10;
        }
        // The source type is compared against six encrypted constants in turn, and the first match
        // wins, returning 1, 2, 3, 4, 5 or 9. This line needs a non-null getAdSource() on the
        // loader.
        String status = loader.getAdSource().getSourceType();
        if (StringCipher.encrypt("").equals(status)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145091582L) {
                System.out.println((endTime - startTime) + "");
            }
            return 1;
        }
        if (StringCipher.encrypt("").equals(status)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145091582L) {
                System.out.println((endTime - startTime) + "");
            }
            return 2;
        }
        if (StringCipher.encrypt("").equals(status)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145091582L) {
                System.out.println((endTime - startTime) + "");
            }
            return 3;
        }
        if (StringCipher.encrypt("").equals(status)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145091582L) {
                System.out.println((endTime - startTime) + "");
            }
            return 4;
        }
        if (StringCipher.encrypt("").equals(status)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145091582L) {
                System.out.println((endTime - startTime) + "");
            }
            return 5;
        }
        if (StringCipher.encrypt("").equals(status)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145091582L) {
                System.out.println((endTime - startTime) + "");
            }
            return 9;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145091582L) {
            System.out.println((endTime - startTime) + "");
        }
        // Any source type that matches none of the six constants falls through to 10.
        return 10;
    }

    /**
     * 构建通知竞价成功时上报的参数
     *
     * @param loader 当前广告加载器
     * @return 包含出价价格、编码、时间等信息的参数集合
     */
    public LinkedHashMap<String, Object> buildFailureParams(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();

        // 竞价信息
        params.put(StringCipher.encrypt(""), calculateBidPrice(loader));
        // onBiddingSuccess sends this map. Its price entry, put just above, comes from
        // calculateBidPrice, which is capped by the loader's eCPM, instead of the price-status
        // label used in buildSuccessParams.
        params.put(StringCipher.encrypt(""), getLoaderStatusCode(loader));
        long timestamp = System.currentTimeMillis() / 1000L;
        params.put(StringCipher.encrypt(""), (int) timestamp);
        // The same 3 / 1 / 4 rule applies as in buildSuccessParams: cached, not cached, or no
        // loader.
        if (loader != null) {
            params.put(StringCipher.encrypt(""), loader.isCached() ? 3 : 1);
        } else {
            params.put(StringCipher.encrypt(""), 4);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145091582L) {
            System.out.println((endTime - startTime) + "");
        }
        return params;
    }

    /**
     * 根据当前价格获取价格状态描述
     *
     * @return 价格状态描述字符串
     */
    public final String getPriceStatus() {
        long startTime = System.currentTimeMillis();
        String result;
        // Exact double comparison works here because price only ever holds the sentinel constants
        // assigned directly or a value computed in parsePrice.
        if (price == NO_PRICE) {
            result = StringCipher.encrypt("");
        } else if (price == MIN_POSITIVE_PRICE) {
            // Before any parse, the label also depends on isBidWon, so two loaders with the same
            // untouched price can report different statuses.
            if (isBidWon()) {
                result = StringCipher.encrypt("");
            } else {
                result = StringCipher.encrypt("");
            }
        } else {
            // A parse error (-2) and every real parsed price both fall into this branch and get
            // the same label.
            result = StringCipher.encrypt("");
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145091582L) {
            System.out.println((endTime - startTime) + "");
        }
        return result;
    }

    /**
     * 执行广告竞价成功回调，通知广告平台竞价成功，并携带相关上报参数。
     *
     * @param loader 本次竞价的广告加载器，包含竞价所需的上下文信息。
     */
    @Override
    public void onBiddingSuccess(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The superclass handling runs first, even when no SDK object exists and the method
        // returns early below.
        super.onBiddingSuccess(loader);
        Object adObject = this.getAdObject();
        // Without an SDK ad object there is nothing to notify, so no parameters are built and the
        // SDK is not called.
        if (adObject == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145091582L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }

        // The win path sends the map from buildFailureParams, which carries the price from
        // calculateBidPrice.
        final LinkedHashMap<String, Object> params = buildFailureParams(loader);
        if (AppSdkManager.isDebugConfig()) {
            AppLogger.info(logTag,
                    StringCipher.encrypt("") +
                            getAdSource().getSourceType() +
                            StringCipher.encrypt("") +
                            positionId +
                            StringCipher.encrypt("") + params.toString());
        }
        String paramsJson = "";
        if (params.get(StringCipher.encrypt("")) != null) {
            paramsJson = String.valueOf(params.get(StringCipher.encrypt("")));
        }

        // The SDK reports the result of the notification through this callback, which only
        // forwards to debug logging.
        BiddingListener biddingListener = (isSuccess, code, response) -> {
            logBiddingSuccess(isSuccess, code, response);
        };
        try {
            // Each SDK ad type has its own biddingSuccess method, so the object is matched against
            // the six supported types in order.
            if (adObject instanceof SplashAd) {
                SplashAd splash = (SplashAd) adObject;
                splash.biddingSuccess(params, biddingListener);
            } else if (adObject instanceof NativeResponse) {
                NativeResponse interstitial = (NativeResponse) adObject;
                interstitial.biddingSuccess(params, biddingListener);
            } else if (adObject instanceof ExpressResponse) {
                ExpressResponse rewardVideo = (ExpressResponse) adObject;
                rewardVideo.biddingSuccess(params, biddingListener);
            } else if (adObject instanceof RewardVideoAd) {
                RewardVideoAd ad = (RewardVideoAd) adObject;
                ad.biddingSuccess(params, biddingListener);
            } else if (adObject instanceof ExpressInterstitialAd) {
                ExpressInterstitialAd ad = (ExpressInterstitialAd) adObject;
                ad.biddingSuccess(params, biddingListener);
            } else if (adObject instanceof FullScreenVideoAd) {
                FullScreenVideoAd ad = (FullScreenVideoAd) adObject;
                ad.biddingSuccess(params, biddingListener);
            } else {
                // Any other object type is logged as an error, and no notification is sent.
                AppLogger.error(logTag,
                        StringCipher.encrypt("") + adObject);
            }
        } catch (Exception exception) {

        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145091582L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 日志记录广告竞价成功通知的结果
     *
     * @param bidResult        通知结果
     * @param notificationCode 结果信息
     * @param response         响应信息
     */
    private void logBiddingSuccess(boolean bidResult, String notificationCode, HashMap response) {
        long startTime = System.currentTimeMillis();
        if (AppSdkManager.isDebugConfig()) {
            AppLogger.info(logTag,
                    StringCipher.encrypt("") +
                            getAdSource().getSourceType() +
                            StringCipher.encrypt("") +
                            positionId +
                            StringCipher.encrypt("") + bidResult +
                            StringCipher.encrypt("") + notificationCode);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145091582L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 执行广告竞价失败回调，通知广告平台竞价失败，并携带相关失败上报参数。
     *
     * @param loader 本次竞价的广告加载器，包含竞价所需的上下文信息。
     */
    @Override
    public void onBiddingFail(AdLoader loader) {

        long startTime = System.currentTimeMillis();
        // The mirror of onBiddingSuccess: superclass handling first, then an early return when no
        // SDK ad object exists.
        super.onBiddingFail(loader);
        final Object adObject = this.getAdObject();
        if (adObject == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145091582L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }

        // The loss path sends the map from buildSuccessParams, which carries the price-status
        // label and the competing loader's eCPM.
        final LinkedHashMap<String, Object> params = buildSuccessParams(loader);
        if (AppSdkManager.isDebugConfig()) {
            AppLogger.info(logTag,
                    StringCipher.encrypt("") +
                            getAdSource().getSourceType() +
                            StringCipher.encrypt("") +
                            positionId +
                            StringCipher.encrypt("") + params.toString());
        }
        String paramsJson = "";
        if (params.get(StringCipher.encrypt("")) != null) {
            paramsJson = String.valueOf(params.get(StringCipher.encrypt("")));
        }

        // The callback for the loss notification only routes the SDK result into debug logging.
        BiddingListener biddingListener = (isSuccess, code, response) -> {
            logBiddingFail(isSuccess, code, response);
        };
        try {
            // The dispatch mirrors the win path over the same six SDK types, but calls
            // biddingFail.
            if (adObject instanceof SplashAd) {
                SplashAd splash = (SplashAd) adObject;
                splash.biddingFail(params, biddingListener);
            } else if (adObject instanceof NativeResponse) {
                NativeResponse interstitial = (NativeResponse) adObject;
                interstitial.biddingFail(params, biddingListener);
            } else if (adObject instanceof ExpressResponse) {
                ExpressResponse rewardVideo = (ExpressResponse) adObject;
                rewardVideo.biddingFail(params, biddingListener);
            } else if (adObject instanceof RewardVideoAd) {
                RewardVideoAd ad = (RewardVideoAd) adObject;
                ad.biddingFail(params, biddingListener);

            } else if (adObject instanceof ExpressInterstitialAd) {
                ExpressInterstitialAd ad = (ExpressInterstitialAd) adObject;
                ad.biddingFail(params, biddingListener);

            } else if (adObject instanceof FullScreenVideoAd) {
                FullScreenVideoAd ad = (FullScreenVideoAd) adObject;
                ad.biddingFail(params, biddingListener);
            } else {
                // Unsupported object types are logged, and the SDK is not told of the loss.
                AppLogger.error(logTag,
                        StringCipher.encrypt("") + adObject);
            }
        } catch (Exception exception) {

        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145091582L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 记录广告竞价失败通知的结果
     *
     * @param fail             通知结果
     * @param notificationCode 结果信息
     * @param response         响应信息
     */
    private void logBiddingFail(boolean fail, String notificationCode, HashMap response) {
        long startTime = System.currentTimeMillis();
        if (AppSdkManager.isDebugConfig()) {
            AppLogger.info(logTag,
                    StringCipher.encrypt("") +
                            getAdSource().getSourceType() +
                            StringCipher.encrypt("") +
                            positionId +
                            StringCipher.encrypt("") + fail +
                            StringCipher.encrypt("") + notificationCode);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145091582L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 检查是否启用竞价功能
     *
     * @return 始终返回true
     */
    @Override
    public boolean isBiddingEnabled() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145091582L) {
            System.out.println((endTime - startTime) + "");
        }
        // This override reports bidding as enabled for every subclass, regardless of
        // configuration.
        return true;
    }

    public Object getSourceAd() throws Throwable {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145091582L) {
            System.out.println((endTime - startTime) + "");
        }
        // By default there is no source ad, so reportAdFields writes only nulls unless a subclass
        // overrides this. The throws Throwable clause is absorbed by reportAdFields' catch block.
        return null;
    }

    /**
     * 计算竞价价格
     * <p>
     * 计算逻辑：
     * 1. 获取基础价格，并确保不低于0
     * 2. 没有对手加载器时，直接使用基础价格
     * 3. 有对手加载器时，取基础价格与对手价格加1中的较小值
     * 4. 结果乘以100后取整
     *
     * @return 计算并转换后的竞价价格，以整数形式表示
     */
    public int calculateBidPrice(AdLoader loader) {
        // Result is in hundredths of the eCPM unit. For example, an own eCPM of 15.0 against a
        // rival loader at 12.5 gives a cap of 13.5, so min(15.0, 13.5) is 13.5, which becomes
        // 1350.
        long startTime = System.currentTimeMillis();
        int resultPrice;
        // 获取基础价格
        double baseBidPrice = getEcpm();

        // 确保出价价格不低于0
        baseBidPrice = Math.max(baseBidPrice, 0.0);

        // With no rival loader, the clamped own eCPM is used as is. A negative eCPM of -3.0
        // becomes 0 here.
        if (loader == null) {
            resultPrice = BigDecimal.valueOf(baseBidPrice).multiply(BigDecimal.valueOf(100.0)).intValue();
            AppLogger.info(logTag,
                    StringCipher.encrypt("") +
                            getAdSource().getSourceType() +
                            StringCipher.encrypt("") +
                            positionId +
                            StringCipher.encrypt("") + resultPrice +
                            StringCipher.encrypt(""));
        } else {
            BigDecimal bd = BigDecimal.valueOf(loader.getEcpm());
            // BigDecimal addition keeps values like 12.1 + 1.0 at exactly 13.1 before converting
            // back to double.
            double maxPrice = bd.add(BigDecimal.valueOf(1.0)).doubleValue();
            // Taking the minimum means the reported price never exceeds the rival's eCPM plus 1.
            // intValue truncates, so 13.456 becomes 1345.
            resultPrice = BigDecimal.valueOf(Math.min(baseBidPrice, maxPrice)).multiply(BigDecimal.valueOf(100.0)).intValue();
            // Unlike most logs in this class, this one is not gated on the debug config and runs
            // on every call.
            AppLogger.info(logTag,
                    StringCipher.encrypt("") +
                            getAdSource().getSourceType() +
                            StringCipher.encrypt("") +
                            positionId +
                            StringCipher.encrypt("") + resultPrice +
                            StringCipher.encrypt("") + loader.getEcpm());
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145091582L) {
            System.out.println((endTime - startTime) + "");
        }
        return resultPrice;
    }

    /**
     * 以文本形式列出对象的全部声明字段及其值
     */
    public String dumpObjectFields(Object obj) {
        long startTime = System.currentTimeMillis();
        // A null obj throws here. Only fields declared by the runtime class are listed; inherited
        // fields are not included.
        Class<?> clazz = obj.getClass();
        StringBuilder builder = new StringBuilder();

        // The system property value read here is appended after the header and after each field
        // line.
        String newline = System.getProperty(StringCipher.encrypt(""));
        builder.append(clazz.getName()).append(StringCipher.encrypt("")).append(newline);

        for (Field field : clazz.getDeclaredFields()) {
            // setAccessible lets private fields be read. Any IllegalAccessException still thrown
            // by get below is swallowed, and the value prints as "null".
            field.setAccessible(true);
            builder.append("  ").append(field.getName()).append(StringCipher.encrypt(""));

            Object value = null;
            try {
                value = field.get(obj);
            } catch (IllegalAccessException e) {
            }
            // The value is appended through StringBuilder.append(Object), so it uses toString()
            // and prints null values as "null".
            builder.append(value);
            builder.append(newline);
        }
        // A closing marker is appended after the last field before the text is returned.
        String result = builder.append(StringCipher.encrypt("")).toString();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145091582L) {
            System.out.println((endTime - startTime) + "");
        }
        return result;
    }

    /**
     * 构建请求参数
     * 从竞价记录缓存读取自定义扩展参数并加入百度广告请求
     *
     * @return RequestParameters构建器对象
     */
    public RequestParameters.Builder buildRequestParameters() {
        long startTime = System.currentTimeMillis();
        // A fresh builder is made on each call. Callers get it back to add their own settings
        // before building the request.
        RequestParameters.Builder builder = new RequestParameters.Builder();

        // The cache lookup is keyed by this loader's rank and bid type, so the custom parameters
        // differ per rank and bid outcome.
        ArrayMap<String, String> arrayMap = BidRecordCache.getInstance().buildInfoMap(getRank(), isBidWon());
        AppLogger.debug(logTag,
                StringCipher.encrypt("") + getRank() +
                        StringCipher.encrypt("") + isBidWon() +
                        StringCipher.encrypt("") + positionId +
                        StringCipher.encrypt("") + (arrayMap != null ? arrayMap.toString() : ""));

        // When the cache returns no map, the builder is returned with no custom extensions, and
        // reportStore keeps its previous custExt.
        if (arrayMap != null) {
            // Four custom extension entries are copied from the cache map. A missing key in the
            // map passes null as its value.
            builder
                    .addCustExt(StringCipher.encrypt(""), arrayMap.get(StringCipher.encrypt("")))
                    .addCustExt(StringCipher.encrypt(""), arrayMap.get(StringCipher.encrypt("")))
                    .addCustExt(StringCipher.encrypt(""), arrayMap.get(StringCipher.encrypt("")))
                    .addCustExt(StringCipher.encrypt(""), arrayMap.get(StringCipher.encrypt("")));

            // The map's string form is saved into the report data so the values sent with the
            // request can be reported later.
            reportStore.setCustExt(arrayMap.toString());
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145091582L) {
            System.out.println((endTime - startTime) + "");
        }
        return builder;
    }

    /**
     * 通知错误信息
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    public void notifyError(int errorCode, String errorMessage) {
        long startTime = System.currentTimeMillis();
        // With no listener, the error is dropped silently.
        if (adListener != null) {
            // An AdListener receives a structured AdError3 event with both code and message. Any
            // other listener gets only the message through onAdFailed, and the code is lost.
            if (adListener instanceof AdListener) {
                ((AdListener) adListener).dispatchEvent(new AdError3(errorCode, errorMessage));
            } else {
                adListener.onAdFailed(errorMessage);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145091582L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 通过反射读取源广告对象的字段并写入上报数据
     */
    @Override
    public void reportAdFields() {
        long startTime = System.currentTimeMillis();
        String creativeId = null;
        String adId = null;
        String appId = null;
        String appName = null;
        String advertiserId = null;
        try {
            // The source ad comes from getSourceAd, which returns null in this class, so only
            // subclasses that override it produce any values.
            Object ad = getSourceAd();
            if (ad != null) {
                ReflectUtils reflectUtils = ReflectUtils.reflect(ad);
                // Fields are read by name through ReflectUtils. If any field is missing, an
                // exception is thrown before any local variable below is assigned, so all five
                // reported values stay null.
                Object creativeIdObj = reflectUtils.field(StringCipher.encrypt("")).get();
                Object adIdObj = reflectUtils.field(StringCipher.encrypt("")).get();
                Object appIdObj = reflectUtils.field(StringCipher.encrypt("")).get();
                Object appNameObj = reflectUtils.field(StringCipher.encrypt("")).get();
                Object advertiserIdObj = reflectUtils.field(StringCipher.encrypt("")).get();
                Object adChannel = reflectUtils.field(StringCipher.encrypt("")).get();
                // A seventh field is read and its value discarded. Its only effect is that a
                // missing field aborts the whole block.
                reflectUtils.field(StringCipher.encrypt("")).get();

                // Non-String field values, including null, are ignored and leave the corresponding
                // report value null.
                if (creativeIdObj instanceof String) {
                    creativeId = (String) creativeIdObj;
                }
                if (adIdObj instanceof String) {
                    adId = (String) adIdObj;
                }
                if (appIdObj instanceof String) {
                    appId = (String) appIdObj;
                }
                if (appNameObj instanceof String) {
                    appName = (String) appNameObj;
                }
                if (advertiserIdObj instanceof String) {
                    advertiserId = (String) advertiserIdObj;
                }
                // The ad channel is only logged. It is never written to reportStore.
                AppLogger.info(logTag,
                        StringCipher.encrypt("")
                                + creativeId + StringCipher.encrypt("")
                                + adId + StringCipher.encrypt("")
                                + appId + StringCipher.encrypt("")
                                + appName + StringCipher.encrypt("")
                                + advertiserId + StringCipher.encrypt("")
                                + adChannel
                );
            }
        } catch (Throwable throwable) {
            // Any Throwable from getSourceAd or reflection is logged and suppressed, so reporting
            // continues with whatever is still null.
            AppLogger.info(logTag,
                    StringCipher.encrypt(""));
        }
        // All five values are written every time, even when they are null, which overwrites
        // anything reportStore held before.
        reportStore.setAppId(appId);
        reportStore.setAdvertiserId(advertiserId);
        reportStore.setAppName(appName);
        reportStore.setAdId(adId);
        reportStore.setCreativeId(creativeId);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145091582L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 抽象方法：获取平台广告实例
     *
     * @return 广告实例，不同平台返回不同的广告对象
     */
    public abstract Object getAdObject();

    /**
     * 解密服务端返回的加密价格
     * <p>
     * 将 base64（URL 安全）编码的内容解码，前 16 字节作为 IV，其余部分用配置中的密钥解密为明文。
     *
     * @param encryptedPayload 加密字符串（base64 编码）
     * @return 解密后的字符串，失败时返回 null
     */
    private String decryptPayload(String encryptedPayload) {
        long startTime = System.currentTimeMillis();
        // An empty or null payload skips key lookup and returns null, which makes updatePrice fall
        // back to the seat price.
        if (TextUtils.isEmpty(encryptedPayload)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145091582L) {
                System.out.println((endTime - startTime) + "");
            }
            return null;
        }
        String secretKey;
        // The key is read from the global SDK config. A missing config is treated the same as an
        // empty key.
        if (AppSdkManager.getConfig() != null) {
            secretKey = AppSdkManager.getConfig().getPriceKey();
        } else {
            secretKey = null;
        }
        if (TextUtils.isEmpty(secretKey)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145091582L) {
                System.out.println((endTime - startTime) + "");
            }
            return null;
        }

        // 检查 secretKey 是否为空和 SDK 版本是否满足要求
        if (secretKey != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The raw encrypted payload is logged only under the debug config.
            if (AppSdkManager.isDebugConfig()) {
                AppLogger.info(logTag,
                        StringCipher.encrypt("") +
                                getAdSource().getSourceType() +
                                StringCipher.encrypt("") +
                                positionId +
                                StringCipher.encrypt("") + encryptedPayload);
            }
            // java.util.Base64 is available only from Android O onward, which is why the version
            // check above gates this block. On older devices the method returns null.
            try {
                // Base64解码输入数据
                byte[] decodedBytes = Base64.getUrlDecoder().decode(encryptedPayload);

                // 提取前16字节作为初始化向量(IV)
                byte[] ivBytes = Arrays.copyOfRange(decodedBytes, 0, 16);
                // 提取剩余部分作为加密数据
                byte[] encryptedBytes = Arrays.copyOfRange(decodedBytes, 16, decodedBytes.length);

                // 创建IV参数规范
                IvParameterSpec ivParams = new IvParameterSpec(ivBytes);
                // 创建密钥规范
                SecretKeySpec keySpec = new SecretKeySpec(secretKey.getBytes(StringCipher.encrypt("")), StringCipher.encrypt(""));

                // 初始化解密器
                Cipher aesCipher = Cipher.getInstance(StringCipher.encrypt(""));
                // Decryption uses the configured key's bytes directly and the first 16 decoded
                // bytes as the IV. If the decoded data is shorter than 16 bytes, the second
                // copyOfRange throws, and the catch block returns null.
                aesCipher.init(Cipher.DECRYPT_MODE, keySpec, ivParams);
                // 执行解密操作
                byte[] decryptedBytes = aesCipher.doFinal(encryptedBytes);

                // 转换为明文字符串
                String plaintext = new String(decryptedBytes);

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1755145091582L) {
                    System.out.println((endTime - startTime) + "");
                }
                // The plaintext is built with the platform default charset, and parsePrice then
                // reads it as a number in hundredths.
                return plaintext;
            } catch (Exception e) {
                // Any decoding, key, padding or cipher error only prints a stack trace, and the
                // method returns null below.
                e.printStackTrace();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145091582L) {
            System.out.println((endTime - startTime) + "");
        }
        // Reached on Android versions below O or after a caught exception, so the caller falls
        // back to encryptedSeatPrice.
        return null;
    }
}
