/*
 * Connects DepositFragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view by id, assigns it to the fragment's field, and for the
 * five clickable views installs a DebouncingOnClickListener that forwards to
 * DepositFragment.onClick. unbind reverses this: it nulls the fragment's fields and detaches those
 * listeners, and it may be called only once.
 */
package com.bralatec.weima.frg.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class DepositFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null marks the binding as already
     * cleared.
     */
    private DepositFragment target;

    /**
     * References to the five clickable views, held here so unbind can remove their listeners after
     * the fragment's own fields are nulled.
     */
    private View imvHeadLeftView;
    private View txvHeadLeftTitleView;
    private View txvAccountWechatCheckView;
    private View txvAccountAlipayCheckView;
    private View btnAccountConfirmChargeView;

    @UiThread
    public DepositFragment_ViewBinding(final DepositFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent from the layout,
        // so each of these ids must exist in fragment_deposit.
        view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
        target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
        imvHeadLeftView = view;
        // The debouncing listener drops repeat taps that come too fast, so a double tap on confirm
        // does not post two recharge requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
        target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
        txvHeadLeftTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_account_wechat_check, "field 'txvAccountWechatCheck' and method 'onClick'");
        target.txvAccountWechatCheck = Utils.castView(view, R.id.txv_account_wechat_check, "field 'txvAccountWechatCheck'", TextView.class);
        txvAccountWechatCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_account_alipay_check, "field 'txvAccountAlipayCheck' and method 'onClick'");
        target.txvAccountAlipayCheck = Utils.castView(view, R.id.txv_account_alipay_check, "field 'txvAccountAlipayCheck'", TextView.class);
        txvAccountAlipayCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_account_confirm_charge, "field 'btnAccountConfirmCharge' and method 'onClick'");
        target.btnAccountConfirmCharge = Utils.castView(view, R.id.btn_account_confirm_charge, "field 'btnAccountConfirmCharge'", Button.class);
        btnAccountConfirmChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining three views are bound without listeners, matching the fields that have no
        // @OnClick entry.
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
        target.tvMessage2 = Utils.findRequiredViewAsType(source, R.id.txv_account_selected_200, "field 'tvMessage2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DepositFragment target = this.target;
        // A second unbind call fails here instead of nulling fields that are already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means that even if a later step throws, this binding
        // counts as used.
        this.target = null;

        target.imvHeadLeft = null;
        target.txvHeadLeftTitle = null;
        target.txvAccountWechatCheck = null;
        target.txvAccountAlipayCheck = null;
        target.btnAccountConfirmCharge = null;
        target.viewStatusBar = null;
        target.relTheIncHead = null;
        target.tvMessage2 = null;

        // Detaching the listeners drops their captured reference to the fragment, so the views no
        // longer hold it alive.
        imvHeadLeftView.setOnClickListener(null);
        imvHeadLeftView = null;
        txvHeadLeftTitleView.setOnClickListener(null);
        txvHeadLeftTitleView = null;
        txvAccountWechatCheckView.setOnClickListener(null);
        txvAccountWechatCheckView = null;
        txvAccountAlipayCheckView.setOnClickListener(null);
        txvAccountAlipayCheckView = null;
        btnAccountConfirmChargeView.setOnClickListener(null);
        btnAccountConfirmChargeView = null;
    }
}
