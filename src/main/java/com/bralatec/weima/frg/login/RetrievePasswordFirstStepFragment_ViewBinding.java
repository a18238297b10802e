/*
 * Connects RetrievePasswordFirstStepFragment to its inflated layout. The constructor looks up each
 * view by id and stores it in the fragment's matching field, then attaches a click listener that
 * forwards to target.onClick on each of the four views named in the fragment's @OnClick. It keeps
 * its own references to those four views, so unbind can detach their listeners after nulling the
 * fragment's fields. ButterKnife.bind in onCreateView creates this object and returns it as the
 * Unbinder the fragment stores.
 */
package com.bralatec.weima.frg.login;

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

import com.bralatec.weima.module.controls.ClearEditText;

import net.garlato.zhwstation.R;

public class RetrievePasswordFirstStepFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null also marks the binding as
     * already released.
     */
    private RetrievePasswordFirstStepFragment target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View viewHeadLeftTitle;
    private View viewHeadLeft;
    private View viewRetrievePasswordCode;
    private View viewRetrievePasswordStep;

    @UiThread
    public RetrievePasswordFirstStepFragment_ViewBinding(final RetrievePasswordFirstStepFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, using the given description, if the layout lacks this id, so
        // every listed id must exist in fragment_retrieve_password_first_step.
        view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
        // castView checks that the found view is a TextView before assigning it.
        target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
        viewHeadLeftTitle = view;
        // The debouncing listener filters rapid repeat taps before forwarding them to the
        // fragment's single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edtRetrievePasswordPhone = Utils.findRequiredViewAsType(source, R.id.edt_retrieve_password_phone, "field 'edtRetrievePasswordPhone'", ClearEditText.class);
        target.edtRetrievePasswordCode = Utils.findRequiredViewAsType(source, R.id.edt_retrieve_password_code, "field 'edtRetrievePasswordCode'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.txv_retrieve_password_code, "field 'txvRetrievePasswordCode' and method 'onClick'");
        target.txvRetrievePasswordCode = Utils.castView(view, R.id.txv_retrieve_password_code, "field 'txvRetrievePasswordCode'", TextView.class);
        viewRetrievePasswordCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
        target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
        viewHeadLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The status bar placeholder is kept as a plain View, so no cast is needed.
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_retrieve_password_step, "field 'btnRetrievePasswordStep' and method 'onClick'");
        target.btnRetrievePasswordStep = Utils.castView(view, R.id.btn_retrieve_password_step, "field 'btnRetrievePasswordStep'", Button.class);
        viewRetrievePasswordStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RetrievePasswordFirstStepFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txvHeadLeftTitle = null;
        target.edtRetrievePasswordPhone = null;
        target.edtRetrievePasswordCode = null;
        target.txvRetrievePasswordCode = null;
        target.imvHeadLeft = null;
        target.viewStatusBar = null;
        target.relTheIncHead = null;
        target.btnRetrievePasswordStep = null;

        // Listeners are removed so the views no longer hold a reference back to the fragment.
        viewHeadLeftTitle.setOnClickListener(null);
        viewHeadLeftTitle = null;
        viewRetrievePasswordCode.setOnClickListener(null);
        viewRetrievePasswordCode = null;
        viewHeadLeft.setOnClickListener(null);
        viewHeadLeft = null;
        viewRetrievePasswordStep.setOnClickListener(null);
        viewRetrievePasswordStep = null;
    }
}
