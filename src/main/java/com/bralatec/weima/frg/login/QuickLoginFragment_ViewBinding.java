/*
 * Connects a QuickLoginFragment to its inflated layout. The constructor finds each required view
 * by id and casts it into the fragment's matching field. It attaches debounced click listeners to
 * five views, and each of them calls the fragment's onClick. The clickable views are also held
 * here so that unbind can remove their listeners. unbind clears the fragment's fields and those
 * listeners and may be called only once.
 */
package com.bralatec.weima.frg.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralatec.weima.module.controls.ClearEditText;

import net.garlato.zhwstation.R;

public class QuickLoginFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The check at the start of unbind depends on that.
   */
  private QuickLoginFragment target;

  /**
   * Each View field here is held only so that unbind can detach its listener.
   */
  private View imvHeadLeftView;

  private View txvHeadLeftTitleView;

  private View txvQuickLoginCodeView;

  private View btnQuickLoginView;

  private View checkAgreePrivacyView;

  @UiThread
  public QuickLoginFragment_ViewBinding(final QuickLoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent from source, so the
    // layout and the fragment's fields must stay in step.
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    // castView throws if the found view is not an ImageView, and the error message names the
    // field.
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    imvHeadLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The left title uses the same onClick path as the back arrow, so tapping either one goes
    // back.
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    txvHeadLeftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edtQucikLoginPhone = Utils.findRequiredViewAsType(source, R.id.edt_qucik_login_phone, "field 'edtQucikLoginPhone'", ClearEditText.class);
    target.edtQuickLoginCode = Utils.findRequiredViewAsType(source, R.id.edt_quick_login_code, "field 'edtQuickLoginCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.txv_quick_login_code, "field 'txvQuickLoginCode' and method 'onClick'");
    target.txvQuickLoginCode = Utils.castView(view, R.id.txv_quick_login_code, "field 'txvQuickLoginCode'", TextView.class);
    txvQuickLoginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quick_login, "field 'btnQuickLogin' and method 'onClick'");
    target.btnQuickLogin = Utils.castView(view, R.id.btn_quick_login, "field 'btnQuickLogin'", Button.class);
    btnQuickLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The checkbox gets a listener too. onClick has no case for its id, so forwarded taps are
    // ignored while the checkbox still toggles.
    view = Utils.findRequiredView(source, R.id.chk_agree_terms, "field 'checkAgreePrivacy' and method 'onClick'");
    target.checkAgreePrivacy = Utils.castView(view, R.id.chk_agree_terms, "field 'checkAgreePrivacy'", CheckBox.class);
    checkAgreePrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The status bar and header are bound without listeners, so unbind only nulls them.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
  }

  /**
   * target is taken and cleared first, then the fragment's fields, then the listeners. Removing
   * each listener releases the listener's reference to the fragment from that view.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuickLoginFragment target = this.target;
    // A second call finds target null and throws instead of dereferencing views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeadLeft = null;
    target.txvHeadLeftTitle = null;
    target.edtQucikLoginPhone = null;
    target.edtQuickLoginCode = null;
    target.txvQuickLoginCode = null;
    target.btnQuickLogin = null;
    target.checkAgreePrivacy = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;

    imvHeadLeftView.setOnClickListener(null);
    imvHeadLeftView = null;
    txvHeadLeftTitleView.setOnClickListener(null);
    txvHeadLeftTitleView = null;
    txvQuickLoginCodeView.setOnClickListener(null);
    txvQuickLoginCodeView = null;
    btnQuickLoginView.setOnClickListener(null);
    btnQuickLoginView = null;
    checkAgreePrivacyView.setOnClickListener(null);
    checkAgreePrivacyView = null;
  }
}
