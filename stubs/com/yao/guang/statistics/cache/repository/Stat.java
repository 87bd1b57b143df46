// Stand-in for the YaoGuang SDK's cached statistics record (com.yao.guang.statistics.cache.repository.Stat,
// not served): one row of table_stat_event, the fields the app's StatDaoImpl binds and reads.
package com.yao.guang.statistics.cache.repository;

public class Stat {
    public int id;
    public String sessionId;
    public String eventName;
    public String content;
    public long statCacheTime;
    public boolean uploadEnable;
    public boolean uploadSuccess;
}
