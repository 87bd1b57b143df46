// Stand-in for the closed com.yao.guang SDK's statistics database (not served): the Room database of
// table_stat_event whose DAO (StatEventDao, StatDaoImpl) the app's copy of the SDK holds.
package com.yao.guang.statistics.cache.repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.StatEventDao;

@Database(entities = {Stat.class}, version = 1, exportSchema = false)
public abstract class StatDatabase extends RoomDatabase {

    public abstract StatEventDao statEventDao();
}
