/*
 * Handles the two buttons of a hint dialog for the owning ChargeTerminalDetailsFragment. Confirm
 * opens SelectCouponFragment under request code 408 with the record id, and the fragment's
 * onActivityResult picks up the choice. Cancel posts request 65 without a coupon, and the
 * fragment's onResponse handles the reply.
 */
package com.bralatec.weima.frg.details.device;

import android.os.Bundle;

import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.dialog.HintDialogFragment;
import com.bralatec.weima.frg.user.SelectCouponFragment;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.volley1.VolleyUtils;

class ChargeTerminalDetailsFragment$4 implements HintDialogFragment.HintDialogListener {
    long recordId;
    ChargeTerminalDetailsFragment fragment;

    ChargeTerminalDetailsFragment$4(ChargeTerminalDetailsFragment fragment, long recordId) {
        this.fragment = fragment;
        this.recordId = recordId;
    }

    @Override
    public void onConfirm(int action) {
        Bundle bundle = new Bundle();
        bundle.putLong("recordId", this.recordId);
        this.fragment.openActivityForResult(PersonalCenterActivity.class, 408, SelectCouponFragment.class.getName(), bundle);
    }

    @Override
    public void onCancel(int action) {
        // Both coupon fields are cleared first so that the JSON built next carries use false and
        // id 0, and so the fragment's own state matches what was sent.
        this.fragment.useCoupon = false;
        this.fragment.couponId = 0;
        String json = HttpJSonHelper.buildCardCouponJson(this.fragment.getContext(), this.fragment.useCoupon, this.fragment.couponId, this.fragment.appointNo);
        VolleyUtils.getInstance(this.fragment.getContext()).postJsonObjectRequest(this.fragment.activity, 65, json, this.fragment);
    }
}
