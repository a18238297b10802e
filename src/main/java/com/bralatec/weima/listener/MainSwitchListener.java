/*
 * Callback that switches the main screen to the page at a position.
 */
package com.bralatec.weima.listener;

public interface MainSwitchListener {
    /**
     * 切换到指定的界面
     */
    void onSwitch(int position);
}
