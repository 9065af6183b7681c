/*
 * Empties the Room database's cache table and then its record table; the stateless shared INSTANCE
 * can be reused.
 */
package unnamed;

import com.lorvaria.base.database.XmRoomDatabase;

/**
 * 清除数据库缓存任务
 */
public final class CacheClearTask implements Runnable {

    public static final CacheClearTask INSTANCE = new CacheClearTask();

    @Override
    public void run() {
        XmRoomDatabase.INSTANCE.cacheDao().deleteAll();
        XmRoomDatabase.INSTANCE.recordDao().deleteAll();
    }
}
