/*
 * Coupon prompt callbacks: confirming opens coupon selection for a record, and cancelling starts
 * settlement without a coupon.
 */
package com.bralatec.weima.frg.details.device;

import android.os.Bundle;

import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.dialog.HintDialogFragment;
import com.bralatec.weima.frg.user.SelectCouponFragment;

/**
 * Both fields must be set before either callback runs; neither method checks for null.
 */
class ChargingDetailsFragment$1 implements HintDialogFragment.HintDialogListener {

    /**
     * 传递参数
     */
    long recordId;
    ChargingDetailsFragment fragment;
    @Override
    public void onConfirm(int fragmentId) {
        //显示优惠券选择界面
        Bundle bundle = new Bundle();
        bundle.putLong("recordId", recordId);
        // Request code 408 is the one the fragment's onActivityResult matches to read the chosen
        // coupon.
        fragment.openActivityForResult(PersonalCenterActivity.class, 408,
                SelectCouponFragment.class.getName(), bundle);
    }

    @Override
    public void onCancel(int fragmentId) {
        fragment.showLoading("结算中");
        fragment.useCoupon = false;
        fragment.couponId = 0;
        // Message 21 on the fragment's handler runs the settlement request after 3 s, now with no
        // coupon.
        fragment.handler.sendEmptyMessageDelayed(21, 3000);
    }
}
