/*
 * Lets JavaScript in a WebView page close the hosting activity through a method exposed with
 * @JavascriptInterface.
 */
package com.bralatec.weima.entity;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * 给H5回传处理事件
 */

public class JsFeedBack {
    private Activity mActivity;

    public JsFeedBack(Activity activity) {
        mActivity = activity;
    }

    /**
     * h5中关闭页面
     */
    @JavascriptInterface
    public void finish() {
        // Nothing happens without an activity, and exceptions are only printed rather than thrown.
        try {
            if (mActivity != null) {
                mActivity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
