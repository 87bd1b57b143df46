// Stand-in for the YaoGuang SDK's ad material record (com.yao.guang.adcore.ad.material.repo.db.MaterialInfo,
// not served): one row of table_material_info, the fields the app's MaterialInfoDaoImpl binds and reads.
package com.yao.guang.adcore.ad.material.repo.db;

public class MaterialInfo {
    public int id;
    public String sessionId;
    public String sourceId;
    public String requestId;
    public String placementId;
    public long insertTime;
    public long insertDayInYear;

    public String getRequestId() {
        return requestId;
    }
}
