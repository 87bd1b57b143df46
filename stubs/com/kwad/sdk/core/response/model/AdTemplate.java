// Stand-in for Kuaishou's ad template of a loaded ad (com.kwad.sdk.core.response.model.AdTemplate, not served):
// the ad infos it carries.
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdTemplate {
    public List<AdInfo> adInfoList = new ArrayList<>();
}
