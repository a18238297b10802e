/*
 * Wires a LoginFragment's views and clicks to the fragment. The constructor looks up each required
 * view in the inflated layout and stores a typed reference in the fragment's field. It routes taps
 * on six views to the fragment's single onClick through debouncing listeners. Views that carry a
 * click are also kept in this object so unbind can detach their listeners later. unbind may run
 * once, after the constructor, and a second call throws.
 */
package com.bralatec.weima.frg.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralatec.weima.module.controls.ClearEditText;

import net.garlato.zhwstation.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private LoginFragment target;

  /**
   * Kept only so unbind can remove this view's click listener. The other View fields below follow
   * the same pattern.
   */
  private View imvHeadLeftView;

  private View txvHeadRightView;

  private View txvLoginForgetPasswordView;

  private View btnLoginView;

  private View imbWechatView;

  private View mobileQuickLoginView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so a layout lacking any of these
    // ids fails here, at construction. The description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    imvHeadLeftView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The title is bound as a field only. It has no click handler and so no stored View.
    target.txvHeadTitle = Utils.findRequiredViewAsType(source, R.id.txv_head_title, "field 'txvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txv_head_right, "field 'txvHeadRight' and method 'onClick'");
    target.txvHeadRight = Utils.castView(view, R.id.txv_head_right, "field 'txvHeadRight'", TextView.class);
    txvHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edtLoginUserName = Utils.findRequiredViewAsType(source, R.id.edt_login_user_name, "field 'edtLoginUserName'", ClearEditText.class);
    target.edtLoginPassword = Utils.findRequiredViewAsType(source, R.id.edt_login_password, "field 'edtLoginPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.txv_login_forget_password, "field 'txvLoginForgetPassword' and method 'onClick'");
    target.txvLoginForgetPassword = Utils.castView(view, R.id.txv_login_forget_password, "field 'txvLoginForgetPassword'", TextView.class);
    txvLoginForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_wechat, "field 'imbWechat' and method 'onClick'");
    target.imbWechat = Utils.castView(view, R.id.imb_wechat, "field 'imbWechat'", ImageButton.class);
    imbWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound as a plain View without a cast, so any view type at this id is accepted.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
    // Only the click is bound here. The fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.txv_login_mobile_quick_login, "method 'onClick'");
    mobileQuickLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * The stored View fields are dereferenced without null checks, so this relies on the constructor
   * having completed.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a hierarchy that is being torn
    // down.
    target.imvHeadLeft = null;
    target.txvHeadTitle = null;
    target.txvHeadRight = null;
    target.edtLoginUserName = null;
    target.edtLoginPassword = null;
    target.txvLoginForgetPassword = null;
    target.btnLogin = null;
    target.imbWechat = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;

    // Removing the listener drops the anonymous listener's reference to the fragment before the
    // field itself is cleared.
    imvHeadLeftView.setOnClickListener(null);
    imvHeadLeftView = null;
    txvHeadRightView.setOnClickListener(null);
    txvHeadRightView = null;
    txvLoginForgetPasswordView.setOnClickListener(null);
    txvLoginForgetPasswordView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    imbWechatView.setOnClickListener(null);
    imbWechatView = null;
    mobileQuickLoginView.setOnClickListener(null);
    mobileQuickLoginView = null;
  }
}
