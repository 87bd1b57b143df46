/*
 * Adapts the SDK's RewardVideoAD to the BaseAd framework and takes part in bidding.
 * onLoadCompleted builds a listener, creates the SDK ad and starts loading; the SDK callbacks then
 * update two load flags, write to the shared reporter and forward events to the shared
 * AdListener2. showAd shows the ad at most once and registers positionKey with the keywords in
 * ActivityAdManager; onADShow and show-phase errors remove that entry. onBidFinish and
 * onBidSuccess send win and loss notifications to the SDK. onLoadCompleted must run first, because
 * rewardVideoAd stays null until then and every later call checks for it. The static accessors at
 * the end let the anonymous listener read and write the controller's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * Single-use controller for one reward video ad: one SDK ad object, one show, and load state kept
 * across the SDK's asynchronous callbacks.
 */
public class RewardVideoController extends BaseAd {
// Handed to AdManager2 together with positionKey right before the ad is shown
private ArrayList<String> keywords;
/**
 * Null until onLoadCompleted creates it, so bidding calls and show calls made earlier do nothing.
 */
private RewardVideoAD rewardVideoAd;
/**
 * Set to true by the first onADLoad and never cleared in this class. It makes repeat onADLoad
 * calls no-ops, and onError uses it to decide whether a failure belongs to loading or to showing.
 */
private boolean adLoaded;
/**
 * The key under which showAd registers the keywords with ActivityAdManager and which onADShow and
 * onError remove. It stays fixed for the life of the controller.
 */
private String positionKey;
/**
 * Set once by showAd and never reset here, so each controller asks the SDK to show at most once.
 * isShown also reads it, so it reports true before the SDK confirms the show.
 */
private boolean showRequested;

public RewardVideoController(Context context, AbstractLoader adPositionInfo, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdContainer adCallback, String adCode) {
super(context, adPositionInfo, positionConfigItem, adListener, adCallback, adCode);
this.adLoaded = false;
this.showRequested = false;
// Ends with the position type followed by this instance's hashCode, so two controllers for the
// same position type get different keys unless their hash codes match.
this.positionKey = StringDecoder.encrypt("") + positionConfigItem.getAdPositionType() + this.hashCode();
this.keywords = new ArrayList<>();
// Four fixed entries, added only here. showAd passes this same list to ActivityAdManager.
this.keywords.add(StringDecoder.encrypt(""));
this.keywords.add(StringDecoder.encrypt(""));
this.keywords.add(StringDecoder.encrypt(""));
this.keywords.add(StringDecoder.encrypt(""));
}

@Override
public void onLoadCompleted() {
final long startTime = System.currentTimeMillis();
// The callbacks cannot reach the inherited fields directly, so they go through the static
// accessors below, passing RewardVideoController.this.
RewardVideoADListener rewardListener = new RewardVideoADListener() {
@Override
public void onADClick() {
final long startTime = System.currentTimeMillis();
Logger2.debug(getShowLogTag(RewardVideoController.this), StringDecoder.encrypt(""));
// The null check and the call use differently named accessors, but both return the same listener
// field, so the check does guard the call.
if (getClickListener(RewardVideoController.this) != null) {
// The layout-stability flag is stored on the reporter before the listener hears about the click,
// so anything the listener triggers sees the updated reporter.
getReporter(RewardVideoController.this).setFeatured(ActivityAdManager.getInstance().isLayoutStable());
getErrorListener(RewardVideoController.this).onAdClicked();
}
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
}

@Override
public void onADShow() {
final long startTime = System.currentTimeMillis();
Logger2.debug(getExposeLogTagAlt(RewardVideoController.this), RewardVideoController.this.toString() + StringDecoder.encrypt("") + getPlacementId(RewardVideoController.this) + StringDecoder.encrypt("") + getAdType(RewardVideoController.this));
// Removes the keyword entry that showAd registered under positionKey; the boolean returned by
// removeMatched is stored on the reporter through setTracked.
final boolean tracked = ActivityAdManager.getInstance().removeMatched(getPositionKey(RewardVideoController.this));
getShowReporter(RewardVideoController.this).setTracked(tracked);
// getShowStatsReporter and getExposeReporter return the same reporter object, so its getVersion3
// value is registered and the result is written back onto that same reporter.
final boolean enabled = ActivityAdManager.getInstance().registerValue(StringDecoder.encrypt(""), getShowStatsReporter(RewardVideoController.this).getVersion3());
getExposeReporter(RewardVideoController.this).setEnabled(enabled);
// Again the check and the call read the same listener field, and onAdShowed fires only after both
// reporter updates.
if (getShowCallback(RewardVideoController.this) != null) {
getShowListener(RewardVideoController.this).onAdShowed();
}
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
}

@Override
public void onADExpose() {
final long startTime = System.currentTimeMillis();
// Only logs; the show is reported to the listener and the reporter in onADShow, not here.
Logger2.debug(getExposeLogTag(RewardVideoController.this), RewardVideoController.this.toString() + StringDecoder.encrypt("") + getExposePlacementId(RewardVideoController.this) + StringDecoder.encrypt("") + getExposeAdType(RewardVideoController.this));
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
}

@Override
public void onVideoCached() {
final long startTime = System.currentTimeMillis();
// Only logs. Readiness is signalled in onADLoad, so a cached video on its own does not notify the
// listener.
Logger2.debug(getVideoCachedLogTag(RewardVideoController.this), RewardVideoController.this.toString() + StringDecoder.encrypt(""));
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
}

@Override
public void onVideoComplete() {
final long startTime = System.currentTimeMillis();
Logger2.debug(getVideoCompleteLogTag(RewardVideoController.this), RewardVideoController.this.toString() + StringDecoder.encrypt(""));
// Forwards the end of playback as onAdPlayEnd. The reward itself is forwarded separately in
// onReward.
if (getVideoCompleteListener(RewardVideoController.this) != null) {
getVideoCompleteCallback(RewardVideoController.this).onAdPlayEnd();
}
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
}

@Override
public void onADClose() {
final long startTime = System.currentTimeMillis();
Logger2.debug(getLoadLogTag(RewardVideoController.this), RewardVideoController.this.toString() + StringDecoder.encrypt(""));
// Order matters here: beforeAdClosed reaches the listener first, then the reporter records layout
// stability, then onAdClosed fires. All three accessors read the same listener and reporter
// fields.
if (getCloseListener(RewardVideoController.this) != null) {
getLoadListener(RewardVideoController.this).beforeAdClosed();
getCloseReporter(RewardVideoController.this).setFeatured(ActivityAdManager.getInstance().isLayoutStable());
getVideoCachedListener(RewardVideoController.this).onAdClosed();
}
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
}

@Override
public void onReward(final Map<String, Object> map) {
final long startTime = System.currentTimeMillis();
Logger2.debug(getRewardLogTag(RewardVideoController.this), RewardVideoController.this.toString() + StringDecoder.encrypt(""));
// The map is used without a null check, so a null map would throw here. One entry is read only for
// the log; onAdRewarded gets no reward data.
final Object rewardData = map.get(StringDecoder.encrypt(""));
Logger2.debug(getRewardDataLogTag(RewardVideoController.this), RewardVideoController.this.toString() + rewardData);
if (getRewardListener(RewardVideoController.this) != null) {
getRewardCallback(RewardVideoController.this).onAdRewarded();
}
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
}

@Override
public void onError(AdError adError) {
final long startTime = System.currentTimeMillis();
// Defaults of 500 and an empty message cover a null adError. With a null error only the log line
// runs: neither failure branch below is taken.
int errorCode = 500;
String errorMsg = "";
if (adError != null) {
errorCode = adError.getErrorCode();
errorMsg = adError.getErrorMsg();
}
Logger2.debug(getErrorLogTag(RewardVideoController.this), RewardVideoController.this.toString() + StringDecoder.encrypt("") + getErrorPlacementId(RewardVideoController.this) + StringDecoder.encrypt("") + getErrorAdType(RewardVideoController.this) + StringDecoder.encrypt("") + ((adError != null) ? adError.getErrorMsg() : ""));
if (adError != null) {
// An error after a successful load belongs to the show phase
if (isLoaded(RewardVideoController.this)) {
// Show-phase failure: the pending keyword entry is removed so it does not linger, a show error is
// recorded as code, separator and message, and onAdFailed then gets the numeric code and the raw
// message.
ActivityAdManager.getInstance().removeMatched(getPositionKey(RewardVideoController.this));
reportErrorMessage(RewardVideoController.this, adError.getErrorCode() + StringDecoder.encrypt("") + adError.getErrorMsg());
RewardVideoController.this.onAdFailed(errorCode, errorMsg);
}
else {
// Load-phase failure: a win/loss result is reported with the fixed arguments shown, the load error
// is recorded in the same code-separator-message form, and forwardLoadFailure then calls resetAd.
RewardVideoController.this.reportWinLoss("", 0, 3);
reportLoadError(RewardVideoController.this, adError.getErrorCode() + StringDecoder.encrypt("") + adError.getErrorMsg());
forwardLoadFailure(RewardVideoController.this);
}
}
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
}

@Override
public void onADLoad() {
final long startTime = System.currentTimeMillis();
Logger2.debug(getLoadExposeLogTag(RewardVideoController.this), RewardVideoController.this.toString() + StringDecoder.encrypt("") + getLoadPlacementId(RewardVideoController.this) + StringDecoder.encrypt("") + getShowAdType(RewardVideoController.this));
// A second onADLoad after a successful one returns here, so the bid result, the extras and the
// listener each fire only once per controller.
if (isLoaded(RewardVideoController.this)) {
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return;
}
// adLoaded is set before the bid result is handed on, so an error that arrives from this point on
// is handled as a show-phase failure.
setAdLoaded(RewardVideoController.this, true);
// The SDK's eCPM and eCPM level become this ad's bid result, and its extra info is applied before
// readiness is announced.
RewardVideoController.this.onBidResult(getRewardVideoAd(RewardVideoController.this).getECPM(), getRewardVideoAd(RewardVideoController.this).getECPMLevel());
RewardVideoController.this.applyExtras(getRewardVideoAd(RewardVideoController.this).getExtraInfo());
// setLoaded writes the inherited adReady field, which is a separate flag from adLoaded; it is set
// only after the bid data has been applied.
setLoaded(RewardVideoController.this, true);
// The listener is notified last, once both flags and the bid data are in place.
if (getExposeListener(RewardVideoController.this) != null) {
getLoadedListener(RewardVideoController.this).onAdLoaded();
}
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
}
};
// The ad is built from adSource, the listener above and bidToken. The field is assigned before
// loadAD, so callbacks caused by loadAD find rewardVideoAd already set.
this.rewardVideoAd = this.createRewardVideoAd(context, this.adSource, rewardListener, this.bidToken);
// Loading runs asynchronously; success comes back through onADLoad and failure through onError.
this.rewardVideoAd.loadAD();
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
}

@Override
public void onBidFinish() {
final long startTime = System.currentTimeMillis();
if (this.rewardVideoAd != null) {
// Passes loserPriceCents to the SDK as the win notification. Nothing is sent if loading never
// started.
this.rewardVideoAd.sendWinNotification(this.loserPriceCents);
}
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
}

@Override
public Object prepareData() throws Throwable {
final long startTime = System.currentTimeMillis();
// Delegates to buildJsonData, which hands the SDK ad to buildBidJson.
final JSONObject jsonObject = this.buildJsonData();
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return jsonObject;
}

@Override
public void onBidSuccess(final String s, final int n) {
final long startTime = System.currentTimeMillis();
// Despite the method name, this sends the SDK a loss notification, with n as the first argument,
// the fixed 1 as the second and s as the third, after logging the platform name, adSource, s and
// n. Nothing is sent if loading never started.
if (this.rewardVideoAd != null) {
Logger2.debug(this.logTag, StringDecoder.encrypt("") + this.getSdkInstance().getPlatformName() + StringDecoder.encrypt("") + this.adSource + StringDecoder.encrypt("") + s + StringDecoder.encrypt("") + n);
this.rewardVideoAd.sendLossNotification(n, 1, s);
}
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
}

@Override
public boolean hasActivity() {
final long startTime = System.currentTimeMillis();
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return true;
}

@Override
public void showAd(final Activity activity) {
final long startTime = System.currentTimeMillis();
// A second call only logs a warning, even if the first call found no ad to show.
if (this.showRequested) {
Logger2.warn(null, StringDecoder.encrypt(""));
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return;
}
// If loading never started, nothing happens and showRequested stays false, so a later call can
// still try.
if (this.rewardVideoAd != null) {
// An ad the SDK already reports as shown is not shown again; a warning is logged and showRequested
// stays false.
if (!this.rewardVideoAd.hasShown()) {
// The flag is set before showAD so that a repeat call returns early. The keywords are registered
// before showAD so that onADShow finds the entry to remove.
this.showRequested = true;
ActivityAdManager.getInstance().putKeywords(this.positionKey, this.keywords);
this.rewardVideoAd.showAD();
}
else {
Logger2.warn(null, StringDecoder.encrypt(""));
}
}
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
}

@Override
public boolean supportsBidding() {
final long startTime = System.currentTimeMillis();
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return true;
}

@Override
public boolean isReady() {
final long startTime = System.currentTimeMillis();
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return true;
}

@Override
public boolean isShown() {
final long startTime = System.currentTimeMillis();
final boolean shown;
// Before showAd has claimed the ad, the answer comes from the SDK's hasShown, and it is false when
// no ad was created. After the claim it is true, whether or not the SDK has displayed anything
// yet.
if (!this.showRequested) {
shown = (this.rewardVideoAd != null && this.rewardVideoAd.hasShown());
}
else {
shown = true;
}
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return shown;
}

public JSONObject buildJsonData() throws Throwable {
final long startTime = System.currentTimeMillis();
// rewardVideoAd is passed as it is, so before onLoadCompleted buildBidJson receives null.
final JSONObject bidJson = this.buildBidJson(this.rewardVideoAd);
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return bidJson;
}

/**
 * Every log-tag accessor in this class returns the same logTag field, whatever event its name
 * mentions.
 */
public static String getLoadLogTag(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final String logTag = controller.logTag;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return logTag;
}

public static String getLoadExposeLogTag(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final String logTag = controller.logTag;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return logTag;
}

/**
 * Writes the inherited adReady field, not adLoaded; setAdLoaded is the one onError and onADLoad
 * rely on. Returns its argument.
 */
public static boolean setLoaded(final RewardVideoController controller, final boolean adReady) {
final long startTime = System.currentTimeMillis();
controller.adReady = adReady;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return adReady;
}

/**
 * Returns the shared listener; onADClose uses it for onAdClosed despite the name.
 */
public static AdListener2 getVideoCachedListener(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final AdListener2 listener = controller.listener;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return listener;
}

public static String getShowLogTag(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final String logTag = controller.logTag;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return logTag;
}

/**
 * All reporter accessors return the single inherited reporter field, so updates made through any
 * one of them land on the same object.
 */
public static AdPositionConfig getReporter(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final AdPositionConfig reporter = controller.reporter;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return reporter;
}

public static AdPositionConfig getShowReporter(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final AdPositionConfig reporter = controller.reporter;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return reporter;
}

public static AdListener2 getLoadListener(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final AdListener2 listener = controller.listener;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return listener;
}

/**
 * The placement-id accessors all return adCode.
 */
public static String getErrorPlacementId(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final String adCode = controller.adCode;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return adCode;
}

/**
 * The ad-type accessors return adSource, not the configured position type.
 */
public static String getAdType(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final String adSource = controller.adSource;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return adSource;
}

/**
 * Reads adLoaded, the flag set by the first onADLoad. Both onError and onADLoad branch on it.
 */
public static boolean isLoaded(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final boolean adLoaded = controller.adLoaded;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return adLoaded;
}

/**
 * Records a load-phase error message through the inherited setLoadError.
 */
public static void reportLoadError(final RewardVideoController controller, final String message) {
final long startTime = System.currentTimeMillis();
controller.setLoadError(message);
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
}

public static String getPlacementId(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final String adCode = controller.adCode;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return adCode;
}

public static AdPositionConfig getCloseReporter(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final AdPositionConfig reporter = controller.reporter;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return reporter;
}

public static String getErrorLogTag(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final String logTag = controller.logTag;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return logTag;
}

/**
 * The only writer of adLoaded apart from the constructor; returns its argument.
 */
public static boolean setAdLoaded(final RewardVideoController controller, final boolean adLoaded) {
final long startTime = System.currentTimeMillis();
controller.adLoaded = adLoaded;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return adLoaded;
}

public static AdListener2 getVideoCompleteCallback(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final AdListener2 listener = controller.listener;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return listener;
}

public static AdListener2 getLoadedListener(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final AdListener2 listener = controller.listener;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return listener;
}

public static String getExposePlacementId(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final String adCode = controller.adCode;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return adCode;
}

public static String getVideoCachedLogTag(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final String logTag = controller.logTag;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return logTag;
}

public static AdListener2 getClickListener(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final AdListener2 listener = controller.listener;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return listener;
}

public static AdPositionConfig getShowStatsReporter(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final AdPositionConfig reporter = controller.reporter;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return reporter;
}

public static String getExposeLogTag(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final String logTag = controller.logTag;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return logTag;
}

public static String getExposeLogTagAlt(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final String logTag = controller.logTag;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return logTag;
}

public static String getShowAdType(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final String adSource = controller.adSource;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return adSource;
}

/**
 * The same key is used by showAd to register and by onADShow and onError to remove, so changing it
 * in one place without the others would break the pairing.
 */
public static String getPositionKey(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final String positionKey = controller.positionKey;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return positionKey;
}

public static AdListener2 getRewardCallback(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final AdListener2 listener = controller.listener;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return listener;
}

/**
 * Calls resetAd only; despite its name it does not notify the listener itself.
 */
public static void forwardLoadFailure(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
controller.resetAd();
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
}

public static AdPositionConfig getExposeReporter(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final AdPositionConfig reporter = controller.reporter;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return reporter;
}

public static String getVideoCompleteLogTag(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final String logTag = controller.logTag;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return logTag;
}

public static String getErrorAdType(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final String adSource = controller.adSource;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return adSource;
}

public static AdListener2 getShowCallback(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final AdListener2 listener = controller.listener;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return listener;
}

/**
 * Returns null before onLoadCompleted. onADLoad relies on it being set, which holds because the
 * field is assigned before loadAD starts loading.
 */
public static RewardVideoAD getRewardVideoAd(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final RewardVideoAD rewardVideoAd = controller.rewardVideoAd;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return rewardVideoAd;
}

public static String getRewardDataLogTag(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final String logTag = controller.logTag;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return logTag;
}

public static String getExposeAdType(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final String adSource = controller.adSource;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return adSource;
}

public static AdListener2 getExposeListener(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final AdListener2 listener = controller.listener;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return listener;
}

public static AdListener2 getErrorListener(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final AdListener2 listener = controller.listener;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return listener;
}

public static AdListener2 getCloseListener(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final AdListener2 listener = controller.listener;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return listener;
}

/**
 * Records a show-phase error message through the inherited setShowError. onError then still calls
 * onAdFailed itself.
 */
public static void reportErrorMessage(final RewardVideoController controller, final String message) {
final long startTime = System.currentTimeMillis();
controller.setShowError(message);
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
}

public static String getLoadPlacementId(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final String adCode = controller.adCode;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return adCode;
}

public static String getRewardLogTag(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final String logTag = controller.logTag;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return logTag;
}

/**
 * Each listener accessor returns the same inherited listener field, so a null check through one
 * accessor covers calls made through another.
 */
public static AdListener2 getRewardListener(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final AdListener2 listener = controller.listener;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return listener;
}

public static AdListener2 getVideoCompleteListener(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final AdListener2 listener = controller.listener;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return listener;
}

public static AdListener2 getShowListener(final RewardVideoController controller) {
final long startTime = System.currentTimeMillis();
final AdListener2 listener = controller.listener;
final long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1755145093096L) {
System.out.println(elapsed + "");
}
return listener;
}
}
