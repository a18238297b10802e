/*
 * Measures the cache size through AppDataManager, clears the internal cache and then the external
 * one, and measures again. It returns both sizes, the freed amount and their formatted strings in
 * a CleanCacheEntity.
 */
package com.bralatec.weima.asy;

import android.content.Context;
import android.os.AsyncTask;

import com.bralatec.weima.entity.CleanCacheEntity;
import com.bralatec.weima.manager.AppDataManager;

/**
 * Clears the internal and external cache directories; the result is a CleanCacheEntity with the
 * sizes before and after.
 */
public class ClearCacheAsyTask extends AsyncTask {

    private Context context;

    public ClearCacheAsyTask(Context context) {
        // Keeping only the application context means the task does not hold the caller's activity
        // while it runs.
        this.context = context.getApplicationContext();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        CleanCacheEntity entity = new CleanCacheEntity();
        long before = AppDataManager.getCacheSize(context);
        AppDataManager.clearInternalCache(context);
        AppDataManager.clearExternalCache(context);
        long after = AppDataManager.getCacheSize(context);
        entity.setOriginalCacheSize(before);
        entity.setCurrentCacheSize(after);
        entity.setCurrentCacheSizeUnit(AppDataManager.formatSize(after));
        // The freed amount is the size before minus the size after; for example, 5000 before and
        // 1200 after gives 3800.
        entity.setHaveCleanCacheSize(before - after);
        entity.setHaveCleanCacheSizeUnit(AppDataManager.formatSize(before - after));
        return entity;
    }

    public void stopTask() {
        cancel(true);
    }
}
