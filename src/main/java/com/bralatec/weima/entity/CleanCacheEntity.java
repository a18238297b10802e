/*
 * Carries cache-size figures for a cache-clearing screen: the original total, the current size and
 * the cleared amount, the last two each with a separate unit string. It has no Gson annotations
 * and no logic, and the numbers and units are stored independently, so any conversion between them
 * happens in the callers.
 */
package com.bralatec.weima.entity;

/**
 * 清除缓存
 */

public class CleanCacheEntity {
    private long OriginalCacheSize;//最初的缓存总大小
    private long currentCacheSize;//当前缓存大小
    private String currentCacheSizeUnit;//当前缓存大小单位
    private long haveCleanCacheSize;//已清理缓存大小
    private String haveCleanCacheSizeUnit;//已清理缓存大小单位

    public long getOriginalCacheSize() {
        return OriginalCacheSize;
    }

    /**
     * The field name starts with a capital letter, so the parameter differs from it in case and no
     * this prefix is needed.
     */
    public void setOriginalCacheSize(long originalCacheSize) {
        OriginalCacheSize = originalCacheSize;
    }

    public long getCurrentCacheSize() {
        return currentCacheSize;
    }

    public void setCurrentCacheSize(long currentCacheSize) {
        this.currentCacheSize = currentCacheSize;
    }

    public String getCurrentCacheSizeUnit() {
        return currentCacheSizeUnit;
    }

    public void setCurrentCacheSizeUnit(String currentCacheSizeUnit) {
        this.currentCacheSizeUnit = currentCacheSizeUnit;
    }

    public long getHaveCleanCacheSize() {
        return haveCleanCacheSize;
    }

    public void setHaveCleanCacheSize(long haveCleanCacheSize) {
        this.haveCleanCacheSize = haveCleanCacheSize;
    }

    public String getHaveCleanCacheSizeUnit() {
        return haveCleanCacheSizeUnit;
    }

    public void setHaveCleanCacheSizeUnit(String haveCleanCacheSizeUnit) {
        this.haveCleanCacheSizeUnit = haveCleanCacheSizeUnit;
    }
}
