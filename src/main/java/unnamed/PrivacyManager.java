/*
 * Holds the process-wide privacy-consent state, keeps the accepted flag and the policy URL in a
 * PrefsStore, and drives the consent dialog flow. ensurePolicy is the entry point. It defers to
 * LaunchManager when that dialog is already shown and returns at once when consent is stored.
 * Otherwise it shows the dialog, either directly or after a config snapshot request. Agreeing in
 * the dialog persists consent and reports to the listener, while revokePolicy clears stored state
 * and ends the process. policyAccepted is persisted, but policyAgreed lives only in memory.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.yao.guang.pack.activity.LogoutTipActivity;
import com.yao.guang.pack.dialog.PrivacyPolicyDialog;
import com.yao.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.yao.guang.pack.dialog.RevokePrivacyPolicyDialog;
import com.yao.guang.statistics.cache.StatCacheManager;

import org.json.JSONObject;

public class PrivacyManager {
    /**
     * volatile is required for the double-checked locking in getInstance, so other threads never
     * see a half-built instance.
     */
    private static volatile PrivacyManager instance;
    private PrefsStore preferenceStore;
    /**
     * Persisted consent, loaded in the constructor and set by markPolicyAccepted.
     */
    private boolean policyAccepted;
    /**
     * Loaded from preferences, replaced by handlePolicyResponse and used as the fetch address in
     * fetchPolicyConfig.
     */
    private String policyUrl;
    private ConfigManager userManager;
    private String cachedIdentifier;
    /**
     * In-memory only: it starts false on each launch and changes only through setPolicyAgreed.
     */
    private boolean policyAgreed;

    /**
     * Reads the store immediately, so the application must already be available from AppSdkManager
     * on the first getInstance call.
     */
    private PrivacyManager() {
        policyAgreed = false;
        userManager = ConfigManager.getInstance();
        Application app = AppSdkManager.getApplication();
        preferenceStore = new PrefsStore(app, StringCipher.encrypt(""));
        policyAccepted = preferenceStore.getBoolean(StringCipher.encrypt(""), false);
        policyUrl = preferenceStore.getString(StringCipher.encrypt(""));
    }

    public static PrivacyManager getInstance() {
        long time=System.currentTimeMillis();
        // The second null check inside the lock stops two threads that both saw null from each
        // building an instance.
        if (instance == null) {
            synchronized (PrivacyManager.class) {
                if (instance == null) {
                    instance = new PrivacyManager();
                }
            }
        }
        long cost=System.currentTimeMillis()-time;
        if (cost>1755145083399L){
            System.out.println(cost+"");
        }
        return instance;
    }

    /**
     * Static wrappers let the anonymous callbacks below call private methods through
     * PrivacyManager.this.
     */
    public static void acceptPolicy(PrivacyManager manager) {
        long time=System.currentTimeMillis();
        manager.markPolicyAccepted();
        long cost=System.currentTimeMillis()-time;
        if (cost>1755145083399L){
            System.out.println(cost+"");
        }
    }

    public static void showPrivacyFlow(PrivacyManager manager, Activity activity, AdEventListener listener) {
        long time=System.currentTimeMillis();
        manager.showPolicyDialog(activity, listener);
        long cost=System.currentTimeMillis()-time;
        if (cost>1755145083399L){
            System.out.println(cost+"");
        }
    }

    /**
     * Sets the field and the stored flag together, so consent survives a restart.
     */
    private void markPolicyAccepted() {
        long time=System.currentTimeMillis();
        policyAccepted = true;
        preferenceStore.putBoolean(StringCipher.encrypt(""), true);
        long cost=System.currentTimeMillis()-time;
        if (cost>1755145083399L){
            System.out.println(cost+"");
        }
    }

    public boolean isPolicyAgreed() {
        long time=System.currentTimeMillis();
        boolean res = policyAgreed;
        long cost=System.currentTimeMillis()-time;
        if (cost>1755145083399L){
            System.out.println(cost+"");
        }
        return res;
    }

    /**
     * Stored consent is checked first, so the request is consulted only when consent is not stored
     * and needsPolicyCheck is true.
     */
    public boolean canProceed(AdRequest2 request) {
        long time=System.currentTimeMillis();
        if (policyAccepted){
            long cost=System.currentTimeMillis()-time;
            if (cost>1755145083399L){
                System.out.println(cost+"");
            }
            return false;
        }
        if (needsPolicyCheck()) {
            boolean success=request.isSuccess();
            long cost=System.currentTimeMillis()-time;
            if (cost>1755145083399L){
                System.out.println(cost+"");
            }
            return success;
        }

        long cost=System.currentTimeMillis()-time;
        if (cost>1755145083399L){
            System.out.println(cost+"");
        }

        return true;
    }

    /**
     * Side effects run only on a change from true to false: that change calls analytics
     * initialize(false) and flushPendingEvents(false), while every other combination just stores
     * the value.
     */
    public void setPolicyAgreed(boolean agreed, boolean isOnPolicy) {
        long time=System.currentTimeMillis();
        boolean preAgreed = this.policyAgreed;
        this.policyAgreed = agreed;
        if (preAgreed && !agreed) {
            AnalyticsReporter.getInstance().initialize(agreed);
            StatReporter.getInstance(AppSdkManager.getApplication()).flushPendingEvents(agreed);
            // User info is fetched only when the call comes from the policy flow and the config
            // manager reports no stored enabled state.
            if (isOnPolicy && !ConfigManager.getInstance().isStoredEnabled()) {
                ConfigManager.getInstance().fetchUserInfo();
            }
        }

        long cost=System.currentTimeMillis()-time;
        if (cost>1755145083399L){
            System.out.println(cost+"");
        }
    }

    /**
     * Returns true when there is no config. It returns false when the cached URL matches any
     * blocked URL; otherwise it returns true only for restriction level 0, so level 2 gives false.
     * An empty cached URL skips the blocked-list check.
     */
    public boolean needsPolicyCheck() {
        long time=System.currentTimeMillis();
        AdConfig4 cfg = AppSdkManager.getConfig();
        if (cfg != null) {
            if(cfg.getBlockedUrls()!=null&&!TextUtils.isEmpty(userManager.getCachedUrl())) {
                for (String url : cfg.getBlockedUrls()) {
                    if (userManager.getCachedUrl().equals(url)) {

                        long cost=System.currentTimeMillis()-time;
                        if (cost>1755145083399L){
                            System.out.println(cost+"");
                        }

                        return false;
                    }
                }
            }
            boolean res = cfg.getRestrictionLevel() == 0;
            long cost=System.currentTimeMillis()-time;
            if (cost>1755145083399L){
                System.out.println(cost+"");
            }
            return res;
        }

        long cost=System.currentTimeMillis()-time;
        if (cost>1755145083399L){
            System.out.println(cost+"");
        }
        return true;
    }

    public boolean isPolicyAccepted() {
        long time=System.currentTimeMillis();
        boolean res = policyAccepted;
        long cost=System.currentTimeMillis()-time;
        if (cost>1755145083399L){
            System.out.println(cost+"");
        }
        return res;
    }

    public void ensurePolicy(Activity activity, AdEventListener listener) {
        long time=System.currentTimeMillis();
        // While the LaunchManager dialog is shown, the activity and listener are attached to it
        // and none of the checks below run.
        if (LaunchManager.getInstance().isDialogShown()) {
            LaunchManager.getInstance().attach(activity, listener);
            long cost=System.currentTimeMillis()-time;
            if (cost>1755145083399L){
                System.out.println(cost+"");
            }
            return;
        }


        // Stored consent closes the listener without any dialog.
        if (policyAccepted) {
            listener.onAdClosed();
            long cost=System.currentTimeMillis()-time;
            if (cost>1755145083399L){
                System.out.println(cost+"");
            }
            return;
        }

        // Strict mode always shows the policy dialog first
        if (AppSdkManager.getConfig().isStrictPolicyMode()) {
            showPolicyDialog(activity, listener);
            DelayUtils.waitFor(2000L);
            long cost=System.currentTimeMillis()-time;
            if (cost>1755145083399L){
                System.out.println(cost+"");
            }
            return;
        }

        // With a cached URL the decision is made right away. Without one, it waits for the
        // snapshot callback.
        if (!TextUtils.isEmpty(userManager.getCachedUrl())) {
            if (needsPolicyCheck()) {
                if (!userManager.isEnabled()) {
                    // When the check applies and the user manager is not enabled, consent is
                    // recorded and the listener closed without showing the dialog.
                    markPolicyAccepted();
                    listener.onAdClosed();

                    long cost=System.currentTimeMillis()-time;
                    if (cost>1755145083399L){
                        System.out.println(cost+"");
                    }
                    return;
                }
                showPolicyDialog(activity, listener);
            } else {
                showPolicyDialog(activity, listener);
            }
        } else {
            // The callback repeats the decision but uses the request's success in place of
            // isEnabled. A failed request records consent and closes the listener.
            userManager.requestSnapshot(new ResultCallback2() {
                @Override
                public void onResult(AdRequest2 request) {
                    long time=System.currentTimeMillis();
                    if (needsPolicyCheck()) {
                        if (request.isSuccess()) {
                            showPrivacyFlow(PrivacyManager.this, activity, listener);
                        } else {
                            acceptPolicy(PrivacyManager.this);
                            listener.onAdClosed();
                        }
                    } else {
                        showPrivacyFlow(PrivacyManager.this, activity, listener);
                    }

                    long cost=System.currentTimeMillis()-time;
                    if (cost>1755145083397L){
                        System.out.println(cost+"");
                    }
                }
            });
        }

        long cost=System.currentTimeMillis()-time;
        if (cost>1755145083399L){
            System.out.println(cost+"");
        }
    }

    /**
     * Attaches to the launch flow if it is already running, otherwise shows the privacy policy dialog
     * and reports the user's choice to the listener.
     */
    private void showPolicyDialog(Activity activity, AdEventListener listener) {
        long time=System.currentTimeMillis();
        LaunchManager.getInstance().requestStartup(new Listener2() {
            @Override
            public void onAgree() {
                long time=System.currentTimeMillis();
                long cost=System.currentTimeMillis()-time;
                if (cost>1755145083398L){
                    System.out.println(cost+"");
                }
            }

            @Override
            public void onResult(boolean launched) {
                long time=System.currentTimeMillis();
                // When startup launched, the activity and listener are attached to that flow and
                // no dialog is built.
                if (launched) {
                    LaunchManager.getInstance().attach(activity, listener);
                    long cost=System.currentTimeMillis()-time;
                    if (cost>1755145083398L){
                        System.out.println(cost+"");
                    }
                    return;
                }
                PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
                // The listener gets onAdError(0) as the dialog is shown, onAdError(1) then
                // onAdClosed after the first action, and onAdError(2) from the second action.
                listener.onAdError(0);
                dialog.show(new Runnable() {
                    @Override
                    public void run() {
                        long time=System.currentTimeMillis();
                        // Consent is persisted before the listener is notified, so code run from
                        // onAdClosed sees isPolicyAccepted as true. The setPolicyAgreed(false,
                        // true) call has side effects only if policyAgreed was true.
                        acceptPolicy(PrivacyManager.this);
                        PrivacyManager.this.setPolicyAgreed(false, true);
                        listener.onAdError(1);
                        listener.onAdClosed();
                        StatCacheManager.getInstance(activity).flush();
                        long cost=System.currentTimeMillis()-time;
                        if (cost>1755145083398L){
                            System.out.println(cost+"");
                        }
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        long time=System.currentTimeMillis();
                        listener.onAdError(2);
                        long cost=System.currentTimeMillis()-time;
                        if (cost>1755145083398L){
                            System.out.println(cost+"");
                        }
                    }
                });
                long cost=System.currentTimeMillis()-time;
                if (cost>1755145083398L){
                    System.out.println(cost+"");
                }
            }
        });

        long cost=System.currentTimeMillis()-time;
        if (cost>1755145083399L){
            System.out.println(cost+"");
        }
    }

    /**
     * Shows the revoke dialog; on confirmation notifies the logout listener, then logs out and exits.
     */
    public void revokePolicy(Activity activity) {
        long time=System.currentTimeMillis();
        // The first action does nothing beyond the timing check.
        RevokePrivacyPolicyDialog.show(activity, () -> {
            long time2=System.currentTimeMillis();
            long cost2=System.currentTimeMillis()-time2;
            if (cost2>1755145083399L){
                System.out.println(cost2+"");
            }
        }, new Runnable() {
            @Override
            public void run() {
                long time=System.currentTimeMillis();
                AdConfig4 config= AppSdkManager.getConfig();
                // The logout listener is optional; a missing config or listener just skips
                // straight to logout.
                if(config!=null&&config.getLogoutListener()!=null){
                    config.getLogoutListener().onComplete();
                }
                logout(PrivacyManager.this, activity);

                long cost=System.currentTimeMillis()-time;
                if (cost>1755145083399L){
                    System.out.println(cost+"");
                }
            }
        });

        long cost=System.currentTimeMillis()-time;
        if (cost>1755145083399L){
            System.out.println(cost+"");
        }
    }

    private void logoutAndExit(Activity activity) {
        long time=System.currentTimeMillis();
        // Clears the stored consent flag and a stored string. The in-memory policyAccepted is left
        // as is because the process exits soon after.
        preferenceStore.putBoolean(StringCipher.encrypt(""), false);
        preferenceStore.putString(StringCipher.encrypt(""), null);
        LogoutTipActivity.start(activity);
        LaunchManager.getInstance().setDialogShown(false);
        LaunchManager.getInstance().reset(false);
        ActivityUtils.finishAllActivities();
        // System.exit runs on the main thread 100 ms after the activities are finished; nothing
        // after it in the lambda executes.
        AsyncHandler.postDelayedMain(() -> {
            long time2=System.currentTimeMillis();
            System.exit(0);
            long cost2=System.currentTimeMillis()-time2;
            if (cost2>1755145083399L){
                System.out.println(cost2+"");
            }
        }, 100L);

        long cost=System.currentTimeMillis()-time;
        if (cost>1755145083399L){
            System.out.println(cost+"");
        }
    }

    public static void logout(PrivacyManager manager, Activity activity){
        long time=System.currentTimeMillis();
        manager.logoutAndExit(activity);
        long cost=System.currentTimeMillis()-time;
        if (cost>1755145083399L){
            System.out.println(cost+"");
        }
    }

    public void fetchPolicyConfig(Activity activity) {
        long time=System.currentTimeMillis();
        // The check item is marked done before the request is even sent. A failed fetch is
        // ignored, leaving policyUrl and the stored value unchanged.
        StandardCheckManager.markItemDone(1);
        AnalyticsClient.getInstance().fetchJson(policyUrl, res -> handlePolicyResponse(activity, res),
                err -> {
                    long time2=System.currentTimeMillis();
                    long cost2=System.currentTimeMillis()-time2;
                    if (cost2>1755145083399L){
                        System.out.println(cost2+"");
                    }
                });

        long cost=System.currentTimeMillis()-time;
        if (cost>1755145083399L){
            System.out.println(cost+"");
        }
    }

    private void handlePolicyResponse(Activity activity, JSONObject resp) {
        long time=System.currentTimeMillis();
        // org.json's optString returns an empty string for a missing key, so a response without
        // the URL field replaces policyUrl and the stored value with an empty string.
        boolean changed = resp.optBoolean(StringCipher.encrypt(""), false);
        String url = resp.optString(StringCipher.encrypt(""));
        String msg = resp.optString(StringCipher.encrypt(""));
        policyUrl = url;
        if (changed) {
            PrivacyPolicyVChangeDialog.show(activity, msg);
        }

        preferenceStore.putString(StringCipher.encrypt(""), url);

        long cost=System.currentTimeMillis()-time;
        if (cost>1755145083399L){
            System.out.println(cost+"");
        }
    }

    public int getPolicyState() {
        long time=System.currentTimeMillis();
        long cost=System.currentTimeMillis()-time;
        if (cost>1755145083399L){
            System.out.println(cost+"");
        }
        // Always returns 0.
        return 0;
    }

    public String getIdentifier() {
        long time=System.currentTimeMillis();
        // Reads the stored value on every call. When it is empty, the device id from AppSdkManager
        // is stored in its place, so later calls return that stored id.
        cachedIdentifier = preferenceStore.getString(StringCipher.encrypt(""));
        if (TextUtils.isEmpty(cachedIdentifier)) {
            cachedIdentifier = AppSdkManager.getDeviceId(AppSdkManager.getApplication());
            preferenceStore.putString(StringCipher.encrypt(""), cachedIdentifier);
        }

        long cost=System.currentTimeMillis()-time;
        if (cost>1755145083399L){
            System.out.println(cost+"");
        }
        return cachedIdentifier;
    }
}
