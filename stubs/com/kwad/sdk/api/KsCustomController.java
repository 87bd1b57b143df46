// Stand-in for Kuaishou's privacy controller (com.kwad.sdk.api.KsCustomController, not served): what the SDK may
// read of the device, as the app answers it.
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public abstract boolean canReadLocation();

    public abstract boolean canUsePhoneState();

    public abstract String getImei();

    public abstract String getAndroidId();

    public abstract boolean canUseOaid();

    public abstract String getOaid();

    public abstract boolean canUseNetworkState();

    public abstract boolean canReadInstalledPackages();
}
