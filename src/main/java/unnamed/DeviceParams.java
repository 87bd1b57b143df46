/*
 * Builds the device and app parameter JSON that requests carry, and reshapes request bodies around
 * it. buildDeviceParams reads DeviceInfo2 and UserApi from ComponentRegistry, plus Build and
 * DeviceInfo, and encodes identifiers through encryptWithCache, whose two maps remember each
 * non-empty encoded value. attachDeviceInfo adds that object to a body and passes the result to
 * wrapInJsonObject. The getModeString methods branch on DeviceInfo2's app version code, and
 * buildSignedToken joins a base URL, path parts and a timestamp. Every JSON key comes from
 * StringCipher rather than a literal.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceParams {

  /**
   * Holds the same value as DEFAULT_MODE, so code that still compares against it matches the same
   * app version code, 0.
   */
  @Deprecated
  public static final int LEGACY_MODE = 0;
  /**
   * The getModeString methods compare the app version code against this in their first branch, but
   * only A, D and F use the name; B, C, E and G write the literal 0, so changing this constant
   * changes only the first three.
   */
  public static final int DEFAULT_MODE = 0;
  /** System property naming the base URL of the SDK's servers, whose own hosts are hidden: this machine by default. */
  public static final String BASE_URL_SETTING = "adcore.base.url";
  /**
   * Holds Codec.encode results keyed by their plain input, filled by encryptWithCache when its
   * flag is false. Nothing here removes entries, so the map grows with each distinct input.
   */
  private static final Map<String, String> primaryCache = new ConcurrentHashMap<>();
  /**
   * Holds Convert.convert results in the same way, used when encryptWithCache's flag is true.
   */
  private static final Map<String, String> convertCache = new ConcurrentHashMap<>();

  /**
   * Reads the app version code once per branch tested and picks one of four StringCipher results:
   * code 0, code 2 (written as a subtraction), code 3, or any other value. Example: code 5 matches
   * no branch and reaches the last return.
   */
  public static String getModeStringA()  {
long D = System.currentTimeMillis();DeviceInfo2 sdkConfig = getSdkConfig();String r0;if(sdkConfig.getAppVersionCode() == DEFAULT_MODE) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;} else if(sdkConfig.getAppVersionCode()-2 == 0) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;} else if(sdkConfig.getAppVersionCode() == 3) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;};r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;
  }

  /**
   * Prefers DeviceInfo2's getPackageName value as the identifier and asks DeviceInfo.getDeviceId
   * only when that value is null or empty. buildDeviceParams repeats this choice outside test
   * mode.
   */
  public static String getDeviceId(Context context) {
long D = System.currentTimeMillis();String inputResId = ComponentRegistry.getInstance(DeviceInfo2.class).getPackageName();if (TextUtils.isEmpty(inputResId)) {inputResId = DeviceInfo.getDeviceId(context);};long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return inputResId;
  }

  /**
   * Nests the given object under a StringCipher key in a fresh object. The reassignment happens
   * only after put succeeds, so if put throws, the caller gets the original object back unwrapped.
   */
  public static JSONObject wrapInJsonObject(JSONObject object)  {
long D = System.currentTimeMillis();JSONObject target = new JSONObject();try {target.put(StringCipher.encrypt(""), object);object = target;} catch (Exception e) {};long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return object;
  }

  /**
   * Fetches DeviceInfo2 from ComponentRegistry on each call, and the getModeString methods keep
   * that one instance for all their branch tests.
   */
  private static DeviceInfo2 getSdkConfig() {
long D = System.currentTimeMillis();DeviceInfo2 deviceInfo2 = ComponentRegistry.getInstance(DeviceInfo2.class);long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return deviceInfo2;
  }

  /**
   * Adds the buildDeviceParams output to the caller's object in place, then wraps it. A
   * JSONException from put is only printed, so the wrapped result can lack the device block.
   */
  public static JSONObject attachDeviceInfo(JSONObject object, Context context) {
long D = System.currentTimeMillis();try {object.put(StringCipher.encrypt(""), buildDeviceParams(context));} catch (JSONException e) {e.printStackTrace();};JSONObject wrapped = wrapInJsonObject(object);long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return wrapped;
  }

  /**
   * Uses the same four-way choice on the app version code as getModeStringA, but writes 0 directly
   * instead of DEFAULT_MODE.
   */
  public static String getModeStringB()  {
long D = System.currentTimeMillis();DeviceInfo2 sdkConfig = getSdkConfig();String r0;if(sdkConfig.getAppVersionCode() == 0) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;} else if(sdkConfig.getAppVersionCode()-2 == 0) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;} else if(sdkConfig.getAppVersionCode() == 3) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;};r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;
  }

  /**
   * Uses the same branching as getModeStringB, with the literal 0 in the first test.
   */
  public static String getModeStringC()  {
long D = System.currentTimeMillis();DeviceInfo2 sdkConfig = getSdkConfig();String r0;if(sdkConfig.getAppVersionCode() == 0) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;} else if(sdkConfig.getAppVersionCode()-2 == 0) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;} else if(sdkConfig.getAppVersionCode() == 3) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;};r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;
  }

  /**
   * Returns null for a null object. Through optJSONObject it also returns null when the key is
   * missing or maps to something other than a JSONObject, so callers must check for null.
   */
  @Nullable
  public static JSONObject extractNestedObject(JSONObject object)  {
long D = System.currentTimeMillis();JSONObject nested = object == null ? null : object.optJSONObject(StringCipher.encrypt(""));long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return nested;
  }

  /**
   * Joins the base, domain and authCode, then a StringCipher piece chosen by whether the text so
   * far already contains another StringCipher string, then one more StringCipher piece and
   * System.currentTimeMillis(). An empty rawPayload falls back to the BASE_URL_SETTING property or
   * its default. No hashing happens; only the trailing timestamp makes each result differ.
   * StringBuilder appends a null domain or authCode as the text null.
   */
  public static String buildSignedToken(String rawPayload, String domain, String authCode) {
long D = System.currentTimeMillis();if (TextUtils.isEmpty(rawPayload)) {rawPayload = System.getProperty(BASE_URL_SETTING, "http://127.0.0.1:8097/");};StringBuilder builder = new StringBuilder();builder.append(rawPayload);builder.append(domain);builder.append(authCode);if (builder.indexOf(StringCipher.encrypt("")) == -1) {builder.append(StringCipher.encrypt(""));} else {builder.append(StringCipher.encrypt(""));};builder.append(StringCipher.encrypt(""));builder.append(System.currentTimeMillis());String sb = builder.toString();long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return sb;
  }

  /**
   * Returns an empty object for a null context. Otherwise it fills fields in order inside one
   * outer try: the identifier (a StringCipher value in test mode, else the package name or the
   * device id), encoded once by Codec and once by Convert; the Codec-encoded IMEI; the DeviceInfo2
   * and Build fields; the encoded version name and the model when present; the URL-encoded
   * country; the user id when UserApi and UserInfo exist; and the app key. An encoding failure
   * skips only its own keys, but any other exception stops the fill and returns what was filled so
   * far.
   */
  public static JSONObject buildDeviceParams(Context context) {
long D = System.currentTimeMillis();JSONObject deviceParams = new JSONObject();DeviceInfo2 deviceInfo2 = ComponentRegistry.getInstance(DeviceInfo2.class);UserApi userApi = ComponentRegistry.getInstance(UserApi.class);if (context != null) {try {String resId;if (deviceInfo2.isTestMode()) {resId = StringCipher.encrypt("");} else {resId = deviceInfo2.getPackageName();if (TextUtils.isEmpty(resId)) {resId = DeviceInfo.getDeviceId(context);}};try {String encryptResId = encryptValue(resId);deviceParams.put(StringCipher.encrypt(""), encryptResId);String convertResId = encryptWithCache(resId, true);deviceParams.put(StringCipher.encrypt(""), convertResId);} catch (Exception e) {e.printStackTrace();};try {String encryptImei = encryptValue(DeviceInfo.getImei(context));deviceParams.put(StringCipher.encrypt(""), encryptImei);} catch (Exception e) {e.printStackTrace();};deviceParams.put(StringCipher.encrypt(""), StringCipher.encrypt(""));deviceParams.put(StringCipher.encrypt(""), deviceInfo2.getOsVersion());deviceParams.put(StringCipher.encrypt(""), deviceInfo2.getManufacturer());deviceParams.put(StringCipher.encrypt(""), deviceInfo2.getSessionId());deviceParams.put(StringCipher.encrypt(""), deviceInfo2.getLanguage());deviceParams.put(StringCipher.encrypt(""), deviceInfo2.getSDKVersionCode());deviceParams.put(StringCipher.encrypt(""), PackageHelper.getVersionName(context, context.getPackageName()));deviceParams.put(StringCipher.encrypt(""), deviceInfo2.getBuildNumber());deviceParams.put(StringCipher.encrypt(""), deviceInfo2.getTargetSdkVersion());String deviceVersion;try {deviceVersion = deviceInfo2.getVersionName();if (!TextUtils.isEmpty(deviceVersion)) {String encryptDeviceVersion = encryptValue(deviceVersion);deviceParams.put(StringCipher.encrypt(""), encryptDeviceVersion);}} catch (Exception e) {e.printStackTrace();};deviceVersion = deviceInfo2.getCountry();deviceParams.put(StringCipher.encrypt(""), TextUtils.isEmpty(deviceVersion) ? "" : URLEncoder.encode(deviceVersion, StringCipher.encrypt("")));deviceParams.put(StringCipher.encrypt(""), Build.BRAND);deviceParams.put(StringCipher.encrypt(""), Build.MANUFACTURER);deviceParams.put(StringCipher.encrypt(""), Build.MODEL);deviceParams.put(StringCipher.encrypt(""), Build.VERSION.RELEASE);deviceParams.put(StringCipher.encrypt(""), context.getPackageName());if (!TextUtils.isEmpty(deviceInfo2.getModel())) {deviceParams.put(StringCipher.encrypt(""), deviceInfo2.getModel());};if (userApi != null) {UserInfo userInfo = userApi.getUserInfo();if (userInfo != null) {deviceParams.put(StringCipher.encrypt(""), userInfo.getUserId());}};deviceParams.put(StringCipher.encrypt(""), deviceInfo2.getAppKey());} catch (JSONException e) {e.printStackTrace();} catch (UnsupportedEncodingException e2) {e2.printStackTrace();} catch (Exception e3) {e3.printStackTrace();}};long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return deviceParams;
  }

  /**
   * Puts the array under a StringCipher key. If put throws, the exception is dropped and the empty
   * object is returned.
   */
  public static JSONObject wrapJsonArray(JSONArray jsonArray)  {
long D = System.currentTimeMillis();JSONObject result = new JSONObject();try {result.put(StringCipher.encrypt(""), jsonArray);} catch (Exception e) {};long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return result;
  }

  /**
   * Takes the Codec path of encryptWithCache, so its results are stored in primaryCache.
   */
  private static String encryptValue(String cipherKey) throws Exception {
long D = System.currentTimeMillis();String encryptResId = encryptWithCache(cipherKey, false);long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return encryptResId;
  }

  /**
   * Branches like getModeStringA, with DEFAULT_MODE in the first test.
   */
  public static String getModeStringD()  {
long D = System.currentTimeMillis();DeviceInfo2 sdkConfig = getSdkConfig();String r0;if(sdkConfig.getAppVersionCode() == DEFAULT_MODE) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;} else if(sdkConfig.getAppVersionCode()-2 == 0) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;} else if(sdkConfig.getAppVersionCode() == 3) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;};r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;
  }

  /**
   * Branches like getModeStringB, on the literal 0.
   */
  public static String getModeStringE()  {
long D = System.currentTimeMillis();DeviceInfo2 sdkConfig = getSdkConfig();String r0;if(sdkConfig.getAppVersionCode() == 0) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;} else if(sdkConfig.getAppVersionCode()-2 == 0) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;} else if(sdkConfig.getAppVersionCode() == 3) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;};r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;
  }

  // Encoded values are cached per input; the flag picks Convert (own cache) over Codec.
  private static String encryptWithCache(String str, boolean cipherKey) throws Exception {
// Null or empty input returns an empty string without touching either cache. Only non-empty
// results are stored, so an input that encodes to empty is encoded again on every call. The
// containsKey and get calls are two separate steps, but nothing removes entries, so get still
// finds the value. If two threads both miss, each encodes and the later put wins.
long D = System.currentTimeMillis();String result;String encrypted;if (TextUtils.isEmpty(str)) {long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return "";};if (cipherKey) {Map<String, String> cache = convertCache;if (cache.containsKey(str)) {encrypted = cache.get(str);long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return encrypted;}result = Convert.convert(str);if (!TextUtils.isEmpty(result)) {cache.put(str, result);};long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return result;}Map<String, String> cache = primaryCache;if (cache.containsKey(str)) {encrypted = cache.get(str);long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return encrypted;}encrypted = Codec.encode(str);if (!TextUtils.isEmpty(encrypted)) {cache.put(str, encrypted);};long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return encrypted;
  }

  /**
   * Makes the same four-way choice again, with DEFAULT_MODE in the first test.
   */
  public static String getModeStringF()  {
long D = System.currentTimeMillis();DeviceInfo2 sdkConfig = getSdkConfig();String r0;if(sdkConfig.getAppVersionCode() == DEFAULT_MODE) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;} else if(sdkConfig.getAppVersionCode()-2 == 0) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;} else if(sdkConfig.getAppVersionCode() == 3) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;};r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;
  }

  /**
   * Makes the last copy of the choice, with the literal 0 in the first test.
   */
  public static String getModeStringG()  {
long D = System.currentTimeMillis();DeviceInfo2 sdkConfig = getSdkConfig();String r0;if(sdkConfig.getAppVersionCode() == 0) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;} else if(sdkConfig.getAppVersionCode()-2 == 0) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;} else if(sdkConfig.getAppVersionCode() == 3) {r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;};r0 = StringCipher.encrypt("");long N = System.currentTimeMillis() - D;if(N>1755145099539L)System.out.println(N+"");return r0;
  }
}
