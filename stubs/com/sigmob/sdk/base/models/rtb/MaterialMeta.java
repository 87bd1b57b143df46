// Stand-in for Sigmob's ad material (com.sigmob.sdk.base.models.rtb.MaterialMeta, not served).
package com.sigmob.sdk.base.models.rtb;

public class MaterialMeta {
    public String title;
    public String creative_title;
    public String desc;
    public String app_name;
    public AdPrivacy ad_privacy;
}
