// Stand-in for the OAID SDK's query result (not served): what one query of an id source answered.
package app.oaid.sdk.client;

public class OaidResult {
    public String id;
    public String reqId;
    public boolean isTrackLimited;
    public long takeMs;
    public long time;
    public int queryTimes;
    public long hwIdVersionCode;
    public String errorMsg;
}
