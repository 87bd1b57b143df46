/*
 * The body nests one object per part: a list of impressions, then app, device and sdk. The device
 * object holds its own geo and id objects. Fields left unset stay null, 0 or false, as Java
 * defaults give.
 */
package unnamed;

import java.util.List;

/** The JSON body of a GDT server-side bid request (fastjson writes its public fields). */
public class BidRequestBody {
    public String id;
    /**
     * One entry per ad slot requested, each with its own id, currency, tag id and screen size.
     */
    public List<ImpressionItem> impressions;
    public AppInfo app;
    public DeviceInfo device;
    public SdkInfo sdk;

    public static class ImpressionItem {
        public String id;
        public String currency;
        public String tagId;
        public ScreenSize screenSize;

        public static class ScreenSize {
            public int width;
            public int height;
        }
    }

    public static class AppInfo {
        public String appId;
        public String bundle;
        public String name;
    }

    public static class DeviceInfo {
        public String userAgent;
        public int screenWidth;
        public int screenHeight;
        public int connectionType;
        public String imei;
        public String imeiMd5;
        public String sessionId;
        public GeoInfo geo;
        public String make;
        public String model;
        public String os;
        public String osVersion;
        public String deviceType;
        public String language;
        /**
         * The oaid and android id sit in their own object, apart from the IMEI fields above.
         */
        public DeviceIds ids;

        public static class GeoInfo {
            public String country;
        }

        public static class DeviceIds {
            public String oaid;
            public String androidId;
        }
    }

    public static class SdkInfo {
        public String buyerId;
        public boolean wxInstalled;
        public String version;
        public String info;
    }
}
