/*
 * Holds device and app settings as public, mutable String fields; obtain() returns whatever
 * ManagerRegistry.get yields for DeviceConfig.class instead of building a new object.
 */
package unnamed;

/**
 * 继承自BaseConfig，由ManagerRegistry提供实例
 */
public class DeviceConfig extends BaseConfig {
    public String sdkAppId;
    public String osVersion;
    public String serverUrl;
    public String appVersion;
    public String apiHost;
    public String regionCode;
    public String bundleName;
    public String logLevel;
    public String countryCode;
    public String channelCode;
    public String secretKey;
    public String posId;
    public String manufacturer;

    /**
     * 获取DeviceConfig实例
     * 
     * @return DeviceConfig实例
     */
    public static DeviceConfig obtain(){
        return ManagerRegistry.get(DeviceConfig.class);
    }
}
