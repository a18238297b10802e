/*
 * Binds RetrievePasswordSecondStepFragment's views in the same way as the first step's binding.
 * Each id is looked up and assigned to the matching field, and the three views in the fragment's
 * @OnClick get listeners that forward to target.onClick. unbind reverses this by nulling the
 * fields and detaching the listeners, and it may be called only once.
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

public class RetrievePasswordSecondStepFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private RetrievePasswordSecondStepFragment target;

    private View viewHeadLeftTitle;
    private View viewHeadLeft;
    /**
     * Held only so unbind can clear the listener on the submit button.
     */
    private View viewRetrieveSubmitLogin;

    @UiThread
    public RetrievePasswordSecondStepFragment_ViewBinding(final RetrievePasswordSecondStepFragment target, View source) {
        this.target = target;

        View view;
        // If fragment_retrieve_password_second_step lacks this id, findRequiredView throws and
        // names the field and method in its message.
        view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
        target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
        viewHeadLeftTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The edit fields are looked up and cast in one call because they have no click handler.
        target.edtRetrieveNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_retrieve_new_password, "field 'edtRetrieveNewPassword'", ClearEditText.class);
        target.edtRetrieveConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_retrieve_confirm_password, "field 'edtRetrieveConfirmPassword'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
        target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
        viewHeadLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_retrieve_submit_login, "field 'btnRetrieveSubmitLogin' and method 'onClick'");
        target.btnRetrieveSubmitLogin = Utils.castView(view, R.id.btn_retrieve_submit_login, "field 'btnRetrieveSubmitLogin'", Button.class);
        viewRetrieveSubmitLogin = view;
        // Taps pass through the debouncing listener, so rapid repeat taps on submit are filtered
        // before they reach onClick's request code.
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
        RetrievePasswordSecondStepFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second call hit the check above and throw.
        this.target = null;

        target.txvHeadLeftTitle = null;
        target.edtRetrieveNewPassword = null;
        target.edtRetrieveConfirmPassword = null;
        target.imvHeadLeft = null;
        target.viewStatusBar = null;
        target.relTheIncHead = null;
        target.btnRetrieveSubmitLogin = null;

        // Detaching the listeners drops the anonymous classes' references to the fragment.
        viewHeadLeftTitle.setOnClickListener(null);
        viewHeadLeftTitle = null;
        viewHeadLeft.setOnClickListener(null);
        viewHeadLeft = null;
        viewRetrieveSubmitLogin.setOnClickListener(null);
        viewRetrieveSubmitLogin = null;
    }
}
