/*
 * Shared int event codes, 0 to 2, read by event receivers.
 */
package com.bralatec.weima.entity.rxbus;

public interface RxbusCode {
    //充值界面，首页
    int RX_HOME_TO_ACCOUNT = 0;

    //优惠券修改
    int RX_SEND_COUPON = 1;

    //支付方式修改
    int RX_SEND_PAY = 2;
}
