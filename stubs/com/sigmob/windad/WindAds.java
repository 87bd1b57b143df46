// Stand-in for Sigmob's (Wind) ad SDK entry (com.sigmob.windad.WindAds, not served). No network: there is no SDK
// token for a server-side bid. The stand-in's ads are there when requested, report their callbacks on the main
// thread in the SDK's order and show as plain placeholder views (adstandin.Placeholder, green).
package com.sigmob.windad;

public class WindAds {
    private static final WindAds INSTANCE = new WindAds();

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    /** The stand-in's own version; no Sigmob SDK is in the app. */
    public static String getVersion() {
        return "0";
    }

    public String getSDKToken() {
        return null;
    }
}
