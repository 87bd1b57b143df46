/* Stand-in for the YaoGuang SDK's bid record bean (closed SDK, not served): one position's winning bid, as BidRecordCache keeps it. */
package com.yao.guang.pack.bean;

public class BidRecordBean {
    public String sessionId;
    public String sourceSessionId;
    public String sourceName;
    public String sourceType;
    public int positionCacheId;
    public double ecpm;
    public String adUnitId;
    public boolean isShowed;
    public long requestTime;

    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sourceSessionId, String sourceName, String sourceType, int positionCacheId,
                         double ecpm, String adUnitId, boolean isShowed, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceName = sourceName;
        this.sourceType = sourceType;
        this.positionCacheId = positionCacheId;
        this.ecpm = ecpm;
        this.adUnitId = adUnitId;
        this.isShowed = isShowed;
        this.requestTime = requestTime;
    }
}
