/*
 * Sets up KsAdSDK with this program's configuration, then hands control back to the base class
 * through start(). loadInternal first resolves an app id: the direct value first, otherwise the
 * first entry of a split id list. It then builds an SdkConfig whose custom controller answers the
 * SDK's device and privacy queries from AppSdkManager's strict-policy flag, DeviceInfo and
 * AppSdkManager's identity. Finally it starts the SDK and calls start(). reportStatus forwards the
 * user's authorization to the SDK's personalized-recommendation switch after the base class has
 * handled it. The other overrides report which styles this platform supports and the name the
 * factory compares when choosing loaders.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

/**
 * 快手聚合包装
 */
public class KsAdAdapter extends AbstractLoader {

    /**
     * Expects a non-null adConfig4. When no app id can be found, it logs an error and returns
     * before KsAdSDK.init, so neither the SDK nor this adapter's start() runs.
     */
    @Override
    public void loadInternal(Context context, AdConfig4 adConfig4) {
        long startTime = System.currentTimeMillis();
        String idSeparator = StringCipher.encrypt("");
        String appId = adConfig4.getAppId();
        String appKey = adConfig4.getAppKey();
        String appWebKey = adConfig4.getAppWebKey();
        // Falls back to splitIds only when getAppId is null or empty, and the first element wins.
        // For example, a split result of [a, b] gives appId a.
        if (TextUtils.isEmpty(appId)) {
            List<String> appIds = adConfig4.splitIds(idSeparator);
            if (appIds != null && appIds.size() > 0) {
                appId = appIds.get(0);
            }
        }
        // Checked again because the split list may be null or empty, or its first entry may itself
        // be empty.
        if (TextUtils.isEmpty(appId)) {
            AppLogger.error(null, StringCipher.encrypt(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145096195l) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // appKey and appWebKey are replaced by empty strings when null, so the builder never
        // receives null for them. appName and the debug flag come straight from the config.
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(appId)
                .appName(adConfig4.getAppName())
                .showNotification(true)
                .debug(adConfig4.isDebug())
                .appKey(appKey == null ? "" : appKey)
                .appWebKey(appWebKey == null ? "" : appWebKey)
                .customController(new KsCustomController() {

                    // Location reading follows the strict-policy flag. While strict policy mode is
                    // on, the SDK is told it may not read location.
                    @Override
                    public boolean canReadLocation() {
                        long callStart = System.currentTimeMillis();
                        boolean allowed = !AppSdkManager.getConfig().isStrictPolicyMode();
                        long callElapsed = System.currentTimeMillis() - callStart;
                        if (callElapsed > 1755145096195l) {
                            System.out.println(callElapsed + "");
                        }
                        return allowed;
                    }

                    // Uses the same rule as canReadLocation: network state is refused while strict
                    // policy mode is on.
                    @Override
                    public boolean canUseNetworkState() {
                        long callStart = System.currentTimeMillis();
                        boolean allowed = !AppSdkManager.getConfig().isStrictPolicyMode();
                        long callElapsed = System.currentTimeMillis() - callStart;
                        if (callElapsed > 1755145096195l) {
                            System.out.println(callElapsed + "");
                        }
                        return allowed;
                    }

                    // Returns DeviceInfo.getDeviceId for the context passed to loadInternal, which
                    // this anonymous controller captures.
                    @Override
                    public String getAndroidId() {
                        long callStart = System.currentTimeMillis();
                        String androidId = DeviceInfo.getDeviceId(context);
                        long callElapsed = System.currentTimeMillis() - callStart;
                        if (callElapsed > 1755145096195l) {
                            System.out.println(callElapsed + "");
                        }
                        return androidId;
                    }

                    // The IMEI comes from DeviceInfo.getImei on the same captured context.
                    @Override
                    public String getImei() {
                        long callStart = System.currentTimeMillis();
                        String imei = DeviceInfo.getImei(context);
                        long callElapsed = System.currentTimeMillis() - callStart;
                        if (callElapsed > 1755145096195l) {
                            System.out.println(callElapsed + "");
                        }
                        return imei;
                    }

                    // Answers false whether or not strict policy mode is on.
                    @Override
                    public boolean canUseOaid() {
                        long callStart = System.currentTimeMillis();
                        long callElapsed = System.currentTimeMillis() - callStart;
                        if (callElapsed > 1755145096195l) {
                            System.out.println(callElapsed + "");
                        }
                        return false;
                    }

                    // The OAID handed to the SDK is read from AppSdkManager's identity through
                    // getSixth at each call.
                    @Override
                    public String getOaid() {
                        long callStart = System.currentTimeMillis();
                        String oaid = AppSdkManager.getIdentity().getSixth();
                        long callElapsed = System.currentTimeMillis() - callStart;
                        if (callElapsed > 1755145096195l) {
                            System.out.println(callElapsed + "");
                        }
                        return oaid;
                    }

                    // Refused unconditionally, independent of the strict-policy flag.
                    @Override
                    public boolean canUsePhoneState() {
                        long callStart = System.currentTimeMillis();
                        long callElapsed = System.currentTimeMillis() - callStart;
                        if (callElapsed > 1755145096195l) {
                            System.out.println(callElapsed + "");
                        }
                        return false;
                    }

                    // Refused unconditionally as well.
                    @Override
                    public boolean canReadInstalledPackages() {
                        long callStart = System.currentTimeMillis();
                        long callElapsed = System.currentTimeMillis() - callStart;
                        if (callElapsed > 1755145096195l) {
                            System.out.println(callElapsed + "");
                        }
                        return false;
                    }
                })
                .build());
        // Order matters: the SDK is initialized and started before this adapter's own start() is
        // called.
        KsAdSDK.start();
        start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145096195l) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The base class handles the flag first. The same flag then toggles the SDK's personalized
     * recommendation, so passing false turns it off.
     */
    @Override
    public void reportStatus(boolean isAuthorized) {
        long startTime = System.currentTimeMillis();
        super.reportStatus(isAuthorized);
        KsAdSDK.setPersonalRecommend(isAuthorized);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145096195l) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Answers false for every style value.
     */
    @Override
    public boolean checkPermission(int style) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145096195l) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * Only styles 1 and 2 are supported. For example, style 3 returns false.
     */
    @Override
    public boolean isSupported(int style) {
        long startTime = System.currentTimeMillis();
        boolean supported = style == 1 || style == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145096195l) {
            System.out.println(elapsed + "");
        }
        return supported;
    }

    /**
     * AdLoaderFactory3.createLoader compares this name with its own StringCipher.encrypt result to
     * decide whether to build any loader.
     */
    @Override
    public String getPlatformName() {
        long startTime = System.currentTimeMillis();
        String platformName = StringCipher.encrypt("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145096195l) {
            System.out.println(elapsed + "");
        }
        return platformName;
    }

}
