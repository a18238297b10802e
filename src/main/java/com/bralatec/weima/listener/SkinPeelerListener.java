package com.bralatec.weima.listener;

/**
 * 皮肤更换监听器
 */

public interface SkinPeelerListener {
}
