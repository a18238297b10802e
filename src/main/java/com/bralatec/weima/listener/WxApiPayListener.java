/*
 * Receives the outcome of a WeChat payment as an integer pay type.
 */
package com.bralatec.weima.listener;

/**
 * 微信支付返回监听器
 */

public interface WxApiPayListener {
    void onPayResult(int payType);
}
