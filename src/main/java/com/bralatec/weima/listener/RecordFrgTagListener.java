package com.bralatec.weima.listener;

/**
 * 记录界面 选择tag 被点击listener
 */

public interface RecordFrgTagListener {

}
