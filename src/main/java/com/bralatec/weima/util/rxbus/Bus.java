package com.bralatec.weima.util.rxbus;

import android.support.annotation.NonNull;

/**
 * <p> 消息总线
 */

public interface Bus {
    /**
     * 注册
     */
    void register(@NonNull Object object);

    /**
     * 取消注册
     */
    void unregister(@NonNull Object object);

    /**
     * 推送事件
     */
    void post(@NonNull Object event);
}
