// Stand-in for Sigmob's privacy info of an ad material (com.sigmob.sdk.base.models.rtb.AdPrivacy, not served).
package com.sigmob.sdk.base.models.rtb;

import java.util.Map;

public class AdPrivacy {
    public Map<String, String> privacy_template_info;
}
