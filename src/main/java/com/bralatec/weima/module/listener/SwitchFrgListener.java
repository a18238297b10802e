/*
 * Contract for switching fragment pages: show one by tab tag, switch with a Bundle, a direction
 * string and two flags, pop the top one, and finish.
 */
package com.bralatec.weima.module.listener;

import android.os.Bundle;

/**
 * 类描述：Fragment页面切换的规范
 */

public interface SwitchFrgListener {

    public void showFragment(String newTabTag);
    public void switchFragment(String newTabTag,Bundle message,String direction,boolean isNeedDown ,boolean isFirstTab);
    public void popFragment();

    public void onFinish();
}
