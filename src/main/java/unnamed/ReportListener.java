/*
 * Callback set for receiving a report piece by piece: a name, a tag, leveled detail lines, tagged
 * counts, and start and end times.
 */
package unnamed;

/**
 * 自定义组装日志内容的接口
 */
public interface ReportListener {

    public void onName(String name);
    public void onTag(String tag);
    public void onDetail(int level,String tag,String content);
    public void onCount(String tag,int value);
    public void onStartTime(long startTime);
    public void onEndTime(long endTime);

    public static final int LEVEL_ONE=1;
    public static final int LEVEL_TWO=2;

}
