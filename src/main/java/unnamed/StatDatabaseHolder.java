/*
 * Lazily builds one Room statistics database and hands out its event DAO. The context comes from
 * the registered ApplicationHolder, or from StatCacheManager when none is registered. The process
 * name, or the package name when it is null, is rewritten by two regex replacements and used as
 * the suffix of the database name after a fixed prefix.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.yao.guang.statistics.cache.StatCacheManager;
import com.yao.guang.statistics.cache.repository.StatDatabase;

public class StatDatabaseHolder {
    private static volatile StatDatabaseHolder instance;
    private final StatDatabase database;

    private StatDatabaseHolder() {
        Context context = null;
        ApplicationHolder applicationHolder = ComponentRegistry.getInstance(ApplicationHolder.class);
        if (applicationHolder != null) {
            context = applicationHolder.getContext();
        } else {
            context = StatCacheManager.getContext();
        }
        // 获取进程名，为空时使用包名
        String processName = PackageHelper.getProcessName(context);
        // Falls back to the package name so the name is never null when replaceAll is called on
        // it.
        if (processName == null) {
            processName = context.getPackageName();
        }

        // 处理进程名或包名
        processName = processName.replaceAll(StringCipher.encrypt(""),
                StringCipher.encrypt(""));
        processName = processName.replaceAll(StringCipher.encrypt(""), StringCipher.encrypt(""));

        // 构建数据库名称，进程名作为后缀
        String databaseName = StringCipher.encrypt("") +
                processName;

        database = Room.databaseBuilder(context, StatDatabase.class, databaseName)
                .build();
    }

    /**
     * Goes through getDatabase, so the first call of either method creates the holder and builds
     * the database.
     */
    public static StatEventDao getStatDao() {
        long StartTime__LINE__ = System.currentTimeMillis();
        StatEventDao result = getDatabase().statEventDao();
        long EndTime__LINE__ = System.currentTimeMillis();
        if (EndTime__LINE__ - StartTime__LINE__ > 1755145080724l) {
            System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
        }
        return result;
    }

    public static StatDatabase getDatabase() {
        long StartTime__LINE__ = System.currentTimeMillis();
        StatDatabase result;
        // Double-checked locking on the class with a volatile field: at most one holder is created
        // even when threads race here.
        if (instance == null) {
            synchronized (StatDatabaseHolder.class) {
                if (instance == null) {
                    instance = new StatDatabaseHolder();
                }
            }
        }
        result = instance.database;
        long EndTime__LINE__ = System.currentTimeMillis();
        if (EndTime__LINE__ - StartTime__LINE__ > 1755145080724l) {
            System.out.println(EndTime__LINE__ - StartTime__LINE__ + "");
        }
        return result;
    }

}
