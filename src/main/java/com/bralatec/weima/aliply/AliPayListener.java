/*
 * Receives a payment's outcome: onSuccess, or onFailure with a readable reason.
 */
package com.bralatec.weima.aliply;

/**
 * 支付宝支付结果监听器
 */
public interface AliPayListener {
    void onSuccess();

    void onFailure(String message);
}
