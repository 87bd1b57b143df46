// Stand-in for Sigmob's bid ad (com.sigmob.sdk.base.models.rtb.Ad, not served): its product and materials.
package com.sigmob.sdk.base.models.rtb;

import java.util.List;

public class Ad {
    public String product_id;
    public List<MaterialMeta> materials;
}
