/*
 * Declares what an implementation must supply: string, int and boolean getters, a permission list,
 * an activity class bounded by RewardAdHandler, and a few actions that take an Android Context or
 * JSON objects. It extends ApplicationHolder.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public interface DeviceInfo2 extends ApplicationHolder
{


	public String getAppKey();

	

	

	

	public String getOsVersion();

	

	public int getBuildNumber();

	

	public int getAppVersionCode();

	

	public String getDeviceId();

	

	public boolean isEnabled();

	

	public boolean isTestMode();

	

	public String getToken();

	

	public String getVersionName();

	

	public String getUserAgent();

	public List<String> getPermissions();

	

	/**
	 * The bound means only classes that extend or implement RewardAdHandler can be returned.
	 */
	public Class<? extends RewardAdHandler> getActivityClass();

	

	public boolean isDebug();

	

	public int getSDKVersionCode();

	

	public String getManufacturer();

	

	public String getChannel();

	

	public boolean isRegistered();

	

	public String getRegion();

	

	public void applyConfig(JSONObject json);

	

	public void storeValue(Context context, String value);

	public void reportEvent(String event, JSONObject data);

	

	/**
	 * Declared without public, but interface members are public anyway.
	 */
	boolean isNetworkAvailable();

	

	public int getTargetSdkVersion();

	

	public String getPackageName();

	public JSONObject getExtraInfo();

	public boolean isFirstLaunch();

	public boolean isLimitAdTracking();

	public boolean isRooted();

	public String getCountry();

	public String getLanguage();

	public String getSessionId();

	public String getModel();
}
